/*
 * Contract for saving a TerminalDataPoint and finding one by the key fields of a sample entity.
 */
package com.ai.bss.terminal.command.repository;

import com.ai.bss.terminal.command.model.TerminalDataPoint;

public interface TerminalDataPointRepository {

	public void saveTerminalDataPoint(TerminalDataPoint terminalDataPoint);
	
	public TerminalDataPoint findTerminalDataPoint(TerminalDataPoint terminalDataPoint);
}
