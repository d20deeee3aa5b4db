/*
 * Stand-in for the maker's HBase framework, which can't be had here (see README).
 */
package com.ai.abc.jpa.hbase.model;

/**
 * One row of a page: its row key and the stored text.
 */
public class HbaseDataResult {

	private final String rowkey;

	private final String value;

	public HbaseDataResult(String rowkey, String value) {
		this.rowkey = rowkey;
		this.value = value;
	}

	public String getRowkey() {
		return rowkey;
	}

	public String getValue() {
		return value;
	}
}
