package com.ai.bss.terminal.command.model;

import com.ai.abc.jpa.annotations.EDDLEntityTarget;

/**
 * A command sent to a terminal, kept in the HBase table TERMINAL_COMMAND.
 * Its fields, in this order, make the row key.
 */
@EDDLEntityTarget(tableName = "TERMINAL_COMMAND")
public class TerminalCommand {

	/**
	 * This field comes first in the row key, so an object with only terminalId set is a key prefix
	 * for every command of that terminal.
	 */
	private String terminalId;

	/**
	 * The id is keyed as text, so a range compares ids as strings: "10" sorts between "1" and "2".
	 */
	private Long terminalCommandId;

	private String commandContent;

	public String getTerminalId() {
		return terminalId;
	}

	public void setTerminalId(String terminalId) {
		this.terminalId = terminalId;
	}

	public Long getTerminalCommandId() {
		return terminalCommandId;
	}

	public void setTerminalCommandId(Long terminalCommandId) {
		this.terminalCommandId = terminalCommandId;
	}

	public String getCommandContent() {
		return commandContent;
	}

	public void setCommandContent(String commandContent) {
		this.commandContent = commandContent;
	}
}
