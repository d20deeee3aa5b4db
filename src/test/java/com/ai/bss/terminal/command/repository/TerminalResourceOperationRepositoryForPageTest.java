/*
 * Spring Boot test of paged reads of resource operations, mirroring the command paging test. It
 * reads three operations of terminal P two per page, handing the last row key back through one
 * HbasePageInfo, and then checks an empty range and the map result.
 */
package com.ai.bss.terminal.command.repository;

import static com.ai.bss.terminal.command.repository.TerminalResourceOperationRepositoryTest.operation;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ai.abc.jpa.hbase.model.HbaseDataResult;
import com.ai.bss.infrastructure.protocol.HbasePageInfo;
import com.ai.bss.terminal.command.model.TerminalResourceOperation;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class TerminalResourceOperationRepositoryForPageTest {

	@Autowired
	private TerminalResourceOperationRepository repository;

	@Autowired
	private TerminalResourceOperationRepositoryForPage forPage;

	@Test
	void pagesKeepingThePagingState() {
		for (long id = 1; id <= 3; id++) {
			repository.saveTerminalResourceOperation(operation("P", id, "o" + id));
		}
		HbasePageInfo page = new HbasePageInfo();
		page.setPageSize(2);
		// An empty start key asks for the first page. The read stores the total of 3 and the key
		// of its last row in page.
		List<TerminalResourceOperation> first = forPage.findTerminalResourceOperationPage(operation("P", 1L, null), operation("P", 4L, null), "", page);
		assertEquals(List.of("o1", "o2"), first.stream().map(TerminalResourceOperation::getOperationType).toList());
		assertEquals(3, page.getTotalNumber());
		List<TerminalResourceOperation> second = forPage.findTerminalResourceOperationPage(operation("P", 1L, null), operation("P", 4L, null), page.getRowKey(), page);
		assertEquals(List.of("o3"), second.stream().map(TerminalResourceOperation::getOperationType).toList());

		// Terminal Q has no rows, so the list is empty and the same page object is reset to a
		// total of 0 and an empty row key.
		assertTrue(forPage.findTerminalResourceOperationPage(operation("Q", 1L, null), operation("Q", 4L, null), "", page).isEmpty());
		assertEquals(0, page.getTotalNumber());
		assertEquals("", page.getRowKey());

		// The map carries totalSize, pageSize and the raw rows under hbaseDataResultList. Passing
		// true reverses the order, so the first row is operation 3.
		Map<String, Object> map = forPage.findTerminalResourceOperationPage(operation("P", 1L, null), operation("P", 4L, null), 2, "", true);
		assertEquals(3, map.get("totalSize"));
		assertEquals(2, map.get("pageSize"));
		List<?> rows = (List<?>) map.get("hbaseDataResultList");
		assertTrue(((HbaseDataResult) rows.get(0)).getRowkey().startsWith("P|3|"));
	}
}
