/*
 * Contract for storing TerminalResourceOperation entities and reading them back. It covers a
 * single lookup, a bounded range list, raw prefix rows, and paged range scans that take an HBase
 * FilterList and optionally a reversed order.
 */
package com.ai.bss.terminal.command.repository;

import com.ai.abc.jpa.hbase.model.HbasePage;
import com.ai.bss.terminal.command.model.TerminalResourceOperation;

import java.util.List;

import org.apache.hadoop.hbase.filter.FilterList;

public interface TerminalResourceOperationRepository {

	public void saveTerminalResourceOperation(TerminalResourceOperation terminalResourceOperation);
	
	/**
	 * Returns one entity matched on the key fields of the sample argument, or null when none
	 * match.
	 */
	public TerminalResourceOperation findTerminalResourceOperation(TerminalResourceOperation terminalResourceOperation);
	
	/**
	 * Capped at 5000 results.
	 */
	public List<TerminalResourceOperation> findTerminalResourceOperationList(TerminalResourceOperation startTerminalResourceOperation,TerminalResourceOperation endTerminalResourceOperation);

	/**
	 * Returns raw HBase rows.
	 */
	public List findByRowKeyPrefixFilter(TerminalResourceOperation terminalResourceOperation);
	
	public HbasePage<TerminalResourceOperation> findTerminalResourceOperation(Object startEntity, Object stopEntity,
			   int pageNumber, int pageSize, FilterList fl);
	
	/**
	 * Adds isReversed, which is passed through to the paged scan.
	 */
	public HbasePage<TerminalResourceOperation> findTerminalResourceOperation(Object startEntity, Object stopEntity,
            int pageNumber, int pageSize, FilterList fl, boolean isReversed);
}
