package com.ai.bss.terminal.command.model;

import com.ai.abc.jpa.annotations.EDDLEntityTarget;

/**
 * An operation on a terminal's resource, kept in the HBase table TERMINAL_RESOURCE_OPERATION.
 * Its fields, in this order, make the row key.
 */
@EDDLEntityTarget(tableName = "TERMINAL_RESOURCE_OPERATION")
public class TerminalResourceOperation {

	private String terminalId;

	private Long resourceOperationId;

	/**
	 * This field is also part of the row key, so range bounds and prefix objects leave it null to
	 * end the key after resourceOperationId.
	 */
	private String operationType;

	public String getTerminalId() {
		return terminalId;
	}

	public void setTerminalId(String terminalId) {
		this.terminalId = terminalId;
	}

	public Long getResourceOperationId() {
		return resourceOperationId;
	}

	public void setResourceOperationId(Long resourceOperationId) {
		this.resourceOperationId = resourceOperationId;
	}

	public String getOperationType() {
		return operationType;
	}

	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}
}
