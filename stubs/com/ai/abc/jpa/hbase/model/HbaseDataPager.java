/*
 * Stand-in for the maker's HBase framework, which can't be had here (see README).
 */
package com.ai.abc.jpa.hbase.model;

import com.ai.abc.util.serializer.BusinessObjectsSerializer;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of one page, with the size of the whole range and the page size asked for.
 */
public class HbaseDataPager {

	private final List<HbaseDataResult> hbaseDataResultList;

	private final int totalSize;

	private final int pageSize;

	public HbaseDataPager(List<HbaseDataResult> hbaseDataResultList, int totalSize, int pageSize) {
		this.hbaseDataResultList = hbaseDataResultList;
		this.totalSize = totalSize;
		this.pageSize = pageSize;
	}

	public List<HbaseDataResult> getHbaseDataResultList() {
		return hbaseDataResultList;
	}

	public int getTotalSize() {
		return totalSize;
	}

	public int getPageSize() {
		return pageSize;
	}

	/**
	 * The page's rows deserialized to the class.
	 */
	public <T> List<T> getList(Class<T> clazz) {
		List<T> list = new ArrayList<>();
		for (HbaseDataResult result : hbaseDataResultList) {
			list.add(BusinessObjectsSerializer.deserialize(result.getValue(), clazz));
		}
		return list;
	}
}
