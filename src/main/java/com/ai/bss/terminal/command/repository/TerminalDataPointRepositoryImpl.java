/*
 * Stores TerminalDataPoint entities through the inherited HBase repository and reads one back by
 * row-key prefix. A lookup deserializes the cf:data cell of the first matching row and returns
 * null when no row matches. Any failure is logged by message and rethrown as
 * DataRetrievalFailureException.
 */
package com.ai.bss.terminal.command.repository;

import com.ai.abc.jpa.hbase.HbaseEntityRepositoryImpl;
import com.ai.abc.util.serializer.BusinessObjectsSerializer;
import com.ai.bss.terminal.command.model.TerminalDataPoint;

import java.util.List;

import org.apache.hadoop.hbase.client.Result;
import org.apache.hadoop.hbase.util.Bytes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataRetrievalFailureException;
import org.springframework.stereotype.Repository;

@Repository
public class TerminalDataPointRepositoryImpl extends HbaseEntityRepositoryImpl
		implements TerminalDataPointRepository {

	private static final Logger  log = LoggerFactory.getLogger(TerminalDataPointRepositoryImpl.class);

	@Override
	public void saveTerminalDataPoint(TerminalDataPoint terminalDataPoint) {
		super.persist(terminalDataPoint);
	}

	@Override
	public TerminalDataPoint findTerminalDataPoint(TerminalDataPoint terminalDataPoint) {
		try {
			List<Result> results=super.findByRowKeyPrefixFilter(terminalDataPoint);
			// The method returns inside the loop, so only the first row in scan order is used even
			// when the prefix matches several.
			for(Result result : results){
				String value=Bytes.toString(result.getValue(Bytes.toBytes("cf"), Bytes.toBytes("data")));
				log.info(value);
				return BusinessObjectsSerializer.deserialize(value, TerminalDataPoint.class);
			}
		}catch (Exception ex) {
			log.error(ex.getMessage());
			throw new DataRetrievalFailureException(ex.getMessage(), ex);
		}
		return null;
	}


}
