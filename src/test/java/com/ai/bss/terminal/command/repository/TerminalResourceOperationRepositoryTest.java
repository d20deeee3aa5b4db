/*
 * Spring Boot tests of the resource operation repository, parallel to the command tests. They
 * cover lookup by a terminalId prefix, listing between a start and a stop key, and filtered, paged
 * and reversed reads. The operation helper builds the key objects and is reused by the paging
 * test.
 */
package com.ai.bss.terminal.command.repository;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ai.bss.terminal.command.model.TerminalResourceOperation;

import java.util.List;

import org.apache.hadoop.hbase.CompareOperator;
import org.apache.hadoop.hbase.filter.FilterList;
import org.apache.hadoop.hbase.filter.SingleColumnValueFilter;
import org.apache.hadoop.hbase.filter.SubstringComparator;
import org.apache.hadoop.hbase.util.Bytes;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class TerminalResourceOperationRepositoryTest {

	@Autowired
	private TerminalResourceOperationRepository repository;

	@Test
	void savesAndFindsByRowKeyPrefix() {
		repository.saveTerminalResourceOperation(operation("T1", 1L, "read"));
		repository.saveTerminalResourceOperation(operation("T10", 1L, "write"));
		// Setting only terminalId leaves the other fields null, so the object acts as a key
		// prefix. T10 sorts after T1 but must not match it.
		assertEquals("read", repository.findTerminalResourceOperation(operation("T1", null, null)).getOperationType());
		assertEquals(1, repository.findByRowKeyPrefixFilter(operation("T1", null, null)).size());
		assertNull(repository.findTerminalResourceOperation(operation("T2", null, null)));
	}

	@Test
	void listsAndPagesBetweenStartAndStop() {
		for (long id = 1; id <= 4; id++) {
			repository.saveTerminalResourceOperation(operation("R", id, id == 2 ? "drop" : "keep"));
		}
		// Start id 1 is included and stop id 4 is excluded, giving ids 1, 2 and 3.
		assertEquals(List.of(1L, 2L, 3L), ids(repository.findTerminalResourceOperationList(operation("R", 1L, null), operation("R", 4L, null))));
		FilterList fl = new FilterList(new SingleColumnValueFilter(Bytes.toBytes("cf"), Bytes.toBytes("data"),
				CompareOperator.EQUAL, new SubstringComparator("keep")));
		// The filter leaves ids 1, 3 and 4. Page 2 with one row per page is the second of these,
		// id 3.
		assertEquals(List.of(3L), ids(repository.findTerminalResourceOperation(operation("R", 1L, null), operation("R", 5L, null), 2, 1, fl).getResults()));
		// Reversed, page 1 of size 10 lists the same three ids from high to low.
		assertEquals(List.of(4L, 3L, 1L), ids(repository.findTerminalResourceOperation(operation("R", 1L, null), operation("R", 5L, null), 1, 10, fl, true).getResults()));
	}

	private static List<Long> ids(List<TerminalResourceOperation> operations) {
		return operations.stream().map(TerminalResourceOperation::getResourceOperationId).toList();
	}

	static TerminalResourceOperation operation(String terminalId, Long resourceOperationId, String operationType) {
		TerminalResourceOperation operation = new TerminalResourceOperation();
		operation.setTerminalId(terminalId);
		operation.setResourceOperationId(resourceOperationId);
		operation.setOperationType(operationType);
		return operation;
	}
}
