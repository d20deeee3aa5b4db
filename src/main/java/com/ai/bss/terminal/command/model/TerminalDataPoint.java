package com.ai.bss.terminal.command.model;

import com.ai.abc.jpa.annotations.EDDLEntityTarget;

/**
 * A data point reported by a terminal, kept in the HBase table TERMINAL_DATA_POINT.
 * Its fields, in this order, make the row key.
 */
@EDDLEntityTarget(tableName = "TERMINAL_DATA_POINT")
public class TerminalDataPoint {

	/**
	 * This field leads the row key, so a terminal's points sort together; adding dataPointId
	 * narrows a prefix to one point.
	 */
	private String terminalId;

	private Long dataPointId;

	private String dataPointValue;

	public String getTerminalId() {
		return terminalId;
	}

	public void setTerminalId(String terminalId) {
		this.terminalId = terminalId;
	}

	public Long getDataPointId() {
		return dataPointId;
	}

	public void setDataPointId(Long dataPointId) {
		this.dataPointId = dataPointId;
	}

	public String getDataPointValue() {
		return dataPointValue;
	}

	public void setDataPointValue(String dataPointValue) {
		this.dataPointValue = dataPointValue;
	}
}
