/*
 * JPA entity for one terminal command as a relational row. It holds the primary key
 * terminalCommandId, the terminal it belongs to and the command text, all read and written through
 * plain getters and setters.
 */
package com.ai.bss.terminal.command.model;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;

/**
 * The relational record of a terminal command, found by its terminalCommandId.
 */
@Entity
public class ResTerminalCommand {

	/**
	 * The key has no generation strategy, so the caller must set it before saving, as the example
	 * and test do.
	 */
	@Id
	private Long terminalCommandId;

	private String terminalId;

	private String commandContent;

	public Long getTerminalCommandId() {
		return terminalCommandId;
	}

	public void setTerminalCommandId(Long terminalCommandId) {
		this.terminalCommandId = terminalCommandId;
	}

	public String getTerminalId() {
		return terminalId;
	}

	public void setTerminalId(String terminalId) {
		this.terminalId = terminalId;
	}

	public String getCommandContent() {
		return commandContent;
	}

	public void setCommandContent(String commandContent) {
		this.commandContent = commandContent;
	}
}
