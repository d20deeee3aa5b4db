/*
 * Paging contract for TerminalResourceOperation range scans: one form fills an HbasePageInfo and
 * returns typed entities, and the other returns raw page data in a map and takes a reversed flag.
 */
package com.ai.bss.terminal.command.repository;

import com.ai.bss.infrastructure.protocol.HbasePageInfo;
import com.ai.bss.terminal.command.model.TerminalResourceOperation;

import java.util.List;
import java.util.Map;

public interface TerminalResourceOperationRepositoryForPage {
	List<TerminalResourceOperation> findTerminalResourceOperationPage(Object startDto, Object endDto,String objKey, HbasePageInfo page);
	
	Map<String, Object> findTerminalResourceOperationPage(Object startDto, Object endDto,
			int pageSize, String objKey, boolean isReversed );
}
