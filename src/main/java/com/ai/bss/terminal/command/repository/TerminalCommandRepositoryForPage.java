/*
 * Paging contract for TerminalCommand range scans: one form fills an HbasePageInfo and returns
 * typed entities, and the other returns raw page data in a map and can scan in reverse.
 */
package com.ai.bss.terminal.command.repository;

import com.ai.bss.infrastructure.protocol.HbasePageInfo;
import com.ai.bss.terminal.command.model.TerminalCommand;

import java.util.List;
import java.util.Map;

public interface TerminalCommandRepositoryForPage {
	List<TerminalCommand> findTerminalCommandPage(Object startDto, Object endDto,String objKey, HbasePageInfo page);
	
	Map<String, Object> findTerminalCommandPage(Object startDto, Object endDto,
			int pageSize, String objKey, boolean isReversed );

}
