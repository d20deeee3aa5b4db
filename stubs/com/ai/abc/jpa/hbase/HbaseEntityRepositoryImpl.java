/*
 * Stand-in for the maker's HBase framework, which can't be had here (see README). No HBase server
 * runs here: every table is a sorted map in memory, shared by all repositories of the process.
 */
package com.ai.abc.jpa.hbase;

import com.ai.abc.jpa.annotations.EDDLEntityTarget;
import com.ai.abc.jpa.hbase.model.HbasePage;
import com.ai.abc.util.serializer.BusinessObjectsSerializer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import org.apache.hadoop.hbase.Cell;
import org.apache.hadoop.hbase.KeyValue;
import org.apache.hadoop.hbase.client.Result;
import org.apache.hadoop.hbase.filter.Filter.ReturnCode;
import org.apache.hadoop.hbase.filter.FilterList;
import org.apache.hadoop.hbase.util.Bytes;

/**
 * Keeps entities as rows of the table named by their EDDLEntityTarget. The row key is the text of
 * each declared field, in order, each followed by a separator, up to the first null field; the row
 * holds the serialized entity in column family "cf", qualifier "data".
 */
public class HbaseEntityRepositoryImpl {

	private static final String SEPARATOR = "|";

	private static final Map<String, NavigableMap<String, String>> TABLES = new ConcurrentHashMap<>();

	public void persist(Object entity) {
		table(entity.getClass()).put(rowKey(entity), BusinessObjectsSerializer.serialize(entity));
	}

	/**
	 * The rows whose key starts with the key of the argument, in key order.
	 */
	public List<Result> findByRowKeyPrefixFilter(Object entity) {
		String prefix = rowKey(entity);
		List<Result> results = new ArrayList<>();
		for (Map.Entry<String, String> row : table(entity.getClass()).tailMap(prefix).entrySet()) {
			if (!row.getKey().startsWith(prefix)) {
				break;
			}
			results.add(toResult(row));
		}
		return results;
	}

	public <T> HbasePage<T> findEntity(Class<T> clazz, Object start, Object stop, int pageNumber, int pageSize) {
		return findEntity(clazz, start, stop, pageNumber, pageSize, null);
	}

	public <T> HbasePage<T> findEntity(Class<T> clazz, Object start, Object stop, int pageNumber, int pageSize,
			FilterList fl) {
		return findEntity(clazz, start, stop, pageNumber, pageSize, fl, false);
	}

	/**
	 * Page pageNumber (from 1) of the rows from start (inclusive) to stop (exclusive) that pass fl.
	 */
	public <T> HbasePage<T> findEntity(Class<T> clazz, Object start, Object stop, int pageNumber, int pageSize,
			FilterList fl, boolean isReversed) {
		List<T> results = new ArrayList<>();
		int skip = (pageNumber - 1) * pageSize;
		for (Map.Entry<String, String> row : range(clazz, start, stop, isReversed).entrySet()) {
			if (results.size() == pageSize) {
				break;
			}
			if ((fl == null || passes(fl, toResult(row).rawCells()[0])) && skip-- <= 0) {
				results.add(BusinessObjectsSerializer.deserialize(row.getValue(), clazz));
			}
		}
		return new HbasePage<>(results);
	}

	static NavigableMap<String, String> range(Class<?> clazz, Object start, Object stop, boolean isReversed) {
		NavigableMap<String, String> rows = table(clazz).subMap(rowKey(start), true, rowKey(stop), false);
		return isReversed ? rows.descendingMap() : rows;
	}

	private static NavigableMap<String, String> table(Class<?> clazz) {
		String tableName = clazz.getAnnotation(EDDLEntityTarget.class).tableName();
		return TABLES.computeIfAbsent(tableName, name -> new ConcurrentSkipListMap<>());
	}

	private static String rowKey(Object entity) {
		StringBuilder key = new StringBuilder();
		try {
			for (Field field : entity.getClass().getDeclaredFields()) {
				field.setAccessible(true);
				Object value = field.get(entity);
				if (value == null) {
					break;
				}
				key.append(value).append(SEPARATOR);
			}
		} catch (IllegalAccessException ex) {
			throw new IllegalStateException(ex);
		}
		return key.toString();
	}

	private static Result toResult(Map.Entry<String, String> row) {
		return Result.create(new Cell[] { new KeyValue(Bytes.toBytes(row.getKey()), Bytes.toBytes("cf"),
				Bytes.toBytes("data"), Bytes.toBytes(row.getValue())) });
	}

	/**
	 * Runs the row's one cell through the filter as a region server would.
	 */
	private static boolean passes(FilterList fl, Cell cell) {
		try {
			fl.reset();
			if (fl.filterRowKey(cell)) {
				return false;
			}
			ReturnCode code = fl.filterCell(cell);
			return (code == ReturnCode.INCLUDE || code == ReturnCode.INCLUDE_AND_NEXT_COL
					|| code == ReturnCode.INCLUDE_AND_SEEK_NEXT_ROW) && !fl.filterRow();
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
	}
}
