/*
 * Implements TerminalCommandRepository over the inherited HbaseEntityRepositoryImpl. Writes go
 * straight to persist, and single lookups run a row-key prefix scan and deserialize the cf:data
 * cell of the first row. List and page queries delegate to findEntity. The lookup, list and prefix
 * methods log any exception and rewrap it as Spring's DataRetrievalFailureException, while the two
 * paged overloads let exceptions pass through unchanged.
 */
package com.ai.bss.terminal.command.repository;

import com.ai.abc.jpa.annotations.EDDLEntityTarget;
import com.ai.abc.jpa.hbase.HbaseEntityRepositoryImpl;
import com.ai.abc.jpa.hbase.model.HbasePage;
import com.ai.abc.util.serializer.BusinessObjectsSerializer;
import com.ai.bss.terminal.command.model.TerminalCommand;

import java.util.List;

import org.apache.hadoop.hbase.client.Result;
import org.apache.hadoop.hbase.filter.FilterList;
import org.apache.hadoop.hbase.util.Bytes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataRetrievalFailureException;
import org.springframework.stereotype.Repository;

@Repository
public class TerminalCommandRepositoryImpl extends HbaseEntityRepositoryImpl implements TerminalCommandRepository {

	private static final Logger  log = LoggerFactory.getLogger(TerminalCommandRepositoryImpl.class);

	@Override
	public void saveTerminalCommand(TerminalCommand terminalCommand) {
		super.persist(terminalCommand);
	}

	@Override
	public TerminalCommand findTerminalCommand(TerminalCommand terminalCommand) {
		try {
			// The entity's key fields act as a row-key prefix, so several rows may match. The loop
			// returns on its first pass, giving the first row in scan order, and null is returned
			// when nothing matches.
			List<Result> results=super.findByRowKeyPrefixFilter(terminalCommand);
			for(Result result : results){
				// Each row keeps the whole entity as one serialized string in column family cf,
				// qualifier data.
				String value=Bytes.toString(result.getValue(Bytes.toBytes("cf"), Bytes.toBytes("data")));
				log.info(value);
				return BusinessObjectsSerializer.deserialize(value, TerminalCommand.class);
			}
		}catch (Exception ex) {
			log.error(ex.getMessage());
			throw new DataRetrievalFailureException(ex.getMessage(), ex);
		}
		return null;
	}

	@Override
	public List<TerminalCommand> findTerminalCommandList(TerminalCommand startTerminalCommand,
			TerminalCommand endTerminalCommand) {
		try {
			// This is fixed to page 1 with size 5000, so a range holding more rows returns only
			// the first 5000.
			HbasePage<TerminalCommand> resultsPage=super.findEntity(TerminalCommand.class, startTerminalCommand, endTerminalCommand, 1, 5000);
			return resultsPage.getResults();
		}catch (Exception ex) {
			log.error(ex.getMessage());
			throw new DataRetrievalFailureException(ex.getMessage(), ex);
			}
	}

	@Override
	public List findByRowKeyPrefixFilter(TerminalCommand terminalCommand) {
		try {
			return super.findByRowKeyPrefixFilter(terminalCommand);
		} catch (Exception e) {
			// Logs the full stack trace, unlike the other methods here, which log only the
			// message.
			log.error("findPrefixFilter exception ",e);
			throw new DataRetrievalFailureException(e.getMessage(), e);
		}
	}

	@Override
	public HbasePage<TerminalCommand> findTerminalCommand(Object startDto, Object endDto, int pageNumber, int pageSize,
			FilterList fl) {
		return super.findEntity(TerminalCommand.class, startDto, endDto, pageNumber, pageSize, fl);
	}

	@Override
	public HbasePage<TerminalCommand> findTerminalCommand(Object startDto, Object endDto, int pageNumber, int pageSize,
			FilterList fl, boolean isReversed) {
		return super.findEntity(TerminalCommand.class, startDto, endDto, pageNumber, pageSize, fl, isReversed);
	}
	
	private String getTableName(Object dto){
		Class<?> clazz = dto.getClass();
		EDDLEntityTarget annotation = clazz.getAnnotation(EDDLEntityTarget.class);
		return annotation.tableName();
	}


}
