/*
 * Contract for storing and reading TerminalCommand entities in HBase. It covers saving, a single
 * lookup by row-key prefix, a bounded range list, raw prefix rows, and paged range scans that
 * accept an HBase FilterList with an optional reversed order.
 */
package com.ai.bss.terminal.command.repository;

import com.ai.abc.jpa.hbase.model.HbasePage;
import com.ai.bss.terminal.command.model.TerminalCommand;

import java.util.List;

import org.apache.hadoop.hbase.filter.FilterList;

public interface TerminalCommandRepository {

	public void saveTerminalCommand(TerminalCommand terminalCommand);
	
	public TerminalCommand findTerminalCommand(TerminalCommand terminalCommand);
	
	public List<TerminalCommand> findTerminalCommandList(TerminalCommand startTerminalCommand,TerminalCommand endTerminalCommand);

	/**
	 * Returns the untyped rows that the prefix scan yields, not deserialized TerminalCommand
	 * objects.
	 */
	public List findByRowKeyPrefixFilter(TerminalCommand terminalCommand);
	
	public HbasePage<TerminalCommand> findTerminalCommand(Object startEntity, Object stopEntity,
			   int pageNumber, int pageSize, FilterList fl);
	
	/**
	 * Same as the overload above, and also passes isReversed on to the paged scan.
	 */
	public HbasePage<TerminalCommand> findTerminalCommand(Object startEntity, Object stopEntity,
            int pageNumber, int pageSize, FilterList fl, boolean isReversed);
}
