/*
 * Implements TerminalResourceOperationRepository on top of the inherited
 * HbaseEntityRepositoryImpl. Saving calls persist, and a single lookup scans by row-key prefix and
 * deserializes the cf:data cell of the first row. The range list and paged queries delegate to
 * findEntity with the entity class. The lookup, list and prefix methods log any exception and
 * rewrap it as DataRetrievalFailureException, whereas both paged overloads let exceptions from
 * findEntity propagate as thrown.
 */
package com.ai.bss.terminal.command.repository;

import com.ai.abc.jpa.annotations.EDDLEntityTarget;
import com.ai.abc.jpa.hbase.HbaseEntityRepositoryImpl;
import com.ai.abc.jpa.hbase.model.HbasePage;
import com.ai.abc.util.serializer.BusinessObjectsSerializer;
import com.ai.bss.terminal.command.model.TerminalResourceOperation;

import java.util.List;

import org.apache.hadoop.hbase.client.Result;
import org.apache.hadoop.hbase.filter.FilterList;
import org.apache.hadoop.hbase.util.Bytes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataRetrievalFailureException;
import org.springframework.stereotype.Repository;

@Repository
public class TerminalResourceOperationRepositoryImpl extends HbaseEntityRepositoryImpl
		implements TerminalResourceOperationRepository {

	private static final Logger  log = LoggerFactory.getLogger(TerminalResourceOperationRepositoryImpl.class);

	@Override
	public void saveTerminalResourceOperation(TerminalResourceOperation terminalResourceOperation) {
		super.persist(terminalResourceOperation);
	}

	@Override
	public TerminalResourceOperation findTerminalResourceOperation(TerminalResourceOperation terminalResourceOperation) {
		try {
			// Key fields set on the argument form the prefix. An entity with only its leading key
			// fields set may match many rows, and the loop returns the first of them; null follows
			// when the list is empty.
			List<Result> results=super.findByRowKeyPrefixFilter(terminalResourceOperation);
			for(Result result : results){
				// The full entity is stored as one serialized string in family cf, qualifier data,
				// so no other columns are read.
				String value=Bytes.toString(result.getValue(Bytes.toBytes("cf"), Bytes.toBytes("data")));
				log.info(value);
				return BusinessObjectsSerializer.deserialize(value, TerminalResourceOperation.class);
			}
		}catch (Exception ex) {
			log.error(ex.getMessage());
			throw new DataRetrievalFailureException(ex.getMessage(), ex);
		}
		return null;
	}

	@Override
	public List<TerminalResourceOperation> findTerminalResourceOperationList(
			TerminalResourceOperation startTerminalResourceOperation, TerminalResourceOperation endTerminalResourceOperation) {
		try {
			// Reads page 1 with page size 5000 from the range between the two entities, so rows
			// past the 5000th are not returned.
			HbasePage<TerminalResourceOperation> resultsPage=super.findEntity(TerminalResourceOperation.class, startTerminalResourceOperation, endTerminalResourceOperation, 1, 5000);
			return resultsPage.getResults();
		}catch (Exception ex) {
			log.error(ex.getMessage());
			throw new DataRetrievalFailureException(ex.getMessage(), ex);
			}
	}

	@Override
	public List findByRowKeyPrefixFilter(TerminalResourceOperation terminalResourceOperation) {
		try {
			return super.findByRowKeyPrefixFilter(terminalResourceOperation);
		} catch (Exception e) {
			// Logs the full stack trace, unlike the other methods here, which log only the
			// message.
			log.error("findPrefixFilter exception ",e);
			throw new DataRetrievalFailureException(e.getMessage(), e);
		}
	}

	@Override
	public HbasePage<TerminalResourceOperation> findTerminalResourceOperation(Object startDto, Object endDto, int pageNumber, int pageSize,
			FilterList fl) {
		return super.findEntity(TerminalResourceOperation.class, startDto, endDto, pageNumber, pageSize, fl);
	}

	@Override
	public HbasePage<TerminalResourceOperation> findTerminalResourceOperation(Object startDto, Object endDto, int pageNumber, int pageSize,
			FilterList fl, boolean isReversed) {
		return super.findEntity(TerminalResourceOperation.class, startDto, endDto, pageNumber, pageSize, fl, isReversed);
	}
	
	private String getTableName(Object dto){
		Class<?> clazz = dto.getClass();
		EDDLEntityTarget annotation = clazz.getAnnotation(EDDLEntityTarget.class);
		return annotation.tableName();
	}


}
