/*
 * Stand-in for the maker's HBase framework, which can't be had here (see README).
 */
package com.ai.abc.jpa.hbase.model;

import java.util.List;

/**
 * One page of entities read from a table.
 */
public class HbasePage<T> {

	private final List<T> results;

	public HbasePage(List<T> results) {
		this.results = results;
	}

	public List<T> getResults() {
		return results;
	}
}
