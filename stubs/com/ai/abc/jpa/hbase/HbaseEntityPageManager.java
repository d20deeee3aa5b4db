/*
 * Stand-in for the maker's HBase framework, which can't be had here (see README); it reads the
 * in-memory tables of HbaseEntityRepositoryImpl.
 */
package com.ai.abc.jpa.hbase;

import com.ai.abc.jpa.hbase.model.HbaseDataPager;
import com.ai.abc.jpa.hbase.model.HbaseDataResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;

/**
 * Reads a range of rows a page at a time, the page after the row key objKey.
 */
public class HbaseEntityPageManager {

	public HbaseDataPager getHbaseDatasByPage(Object start, Object end, int pageSize, String objKey) {
		return getHbaseDatasByPage(start, end, pageSize, objKey, false);
	}

	/**
	 * At most pageSize rows from start (inclusive) to end (exclusive), after objKey when it is not
	 * empty; the total size counts the whole range.
	 */
	public HbaseDataPager getHbaseDatasByPage(Object start, Object end, int pageSize, String objKey,
			boolean isReversed) {
		NavigableMap<String, String> rows = HbaseEntityRepositoryImpl.range(start.getClass(), start, end, isReversed);
		int totalSize = rows.size();
		if (objKey != null && !objKey.isEmpty()) {
			rows = rows.tailMap(objKey, false);
		}
		List<HbaseDataResult> results = new ArrayList<>();
		for (Map.Entry<String, String> row : rows.entrySet()) {
			if (results.size() == pageSize) {
				break;
			}
			results.add(new HbaseDataResult(row.getKey(), row.getValue()));
		}
		return new HbaseDataPager(results, totalSize, pageSize);
	}
}
