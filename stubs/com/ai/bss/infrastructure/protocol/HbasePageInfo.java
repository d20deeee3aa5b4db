/*
 * Stand-in for the maker's infrastructure module, which can't be had here (see README).
 */
package com.ai.bss.infrastructure.protocol;

/**
 * Paging state of a caller: the page size it asks for, and the total and last row key a read
 * leaves behind.
 */
public class HbasePageInfo {

	private int pageSize;

	private int totalNumber;

	private String rowKey;

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getTotalNumber() {
		return totalNumber;
	}

	public void setTotalNumber(int totalNumber) {
		this.totalNumber = totalNumber;
	}

	public String getRowKey() {
		return rowKey;
	}

	public void setRowKey(String rowKey) {
		this.rowKey = rowKey;
	}
}
