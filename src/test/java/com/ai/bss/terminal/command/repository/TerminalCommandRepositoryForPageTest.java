/*
 * Spring Boot test of paged command reads. It saves three commands under terminal P and walks them
 * two at a time, carrying the last row key in one HbasePageInfo. It then checks the state an empty
 * range leaves and the map form of a page.
 */
package com.ai.bss.terminal.command.repository;

import static com.ai.bss.terminal.command.repository.TerminalCommandRepositoryTest.command;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ai.abc.jpa.hbase.model.HbaseDataResult;
import com.ai.bss.infrastructure.protocol.HbasePageInfo;
import com.ai.bss.terminal.command.model.TerminalCommand;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class TerminalCommandRepositoryForPageTest {

	@Autowired
	private TerminalCommandRepository repository;

	@Autowired
	private TerminalCommandRepositoryForPage forPage;

	@Test
	void pagesKeepingThePagingState() {
		for (long id = 1; id <= 3; id++) {
			repository.saveTerminalCommand(command("P", id, "c" + id));
		}
		HbasePageInfo page = new HbasePageInfo();
		page.setPageSize(2);
		List<TerminalCommand> first = forPage.findTerminalCommandPage(command("P", 1L, null), command("P", 4L, null), "", page);
		assertEquals(List.of("c1", "c2"), first.stream().map(TerminalCommand::getCommandContent).toList());
		assertEquals(3, page.getTotalNumber());
		// Passing back the row key left by the first read resumes after that row, so only the
		// third command remains.
		List<TerminalCommand> second = forPage.findTerminalCommandPage(command("P", 1L, null), command("P", 4L, null), page.getRowKey(), page);
		assertEquals(List.of("c3"), second.stream().map(TerminalCommand::getCommandContent).toList());

		assertTrue(forPage.findTerminalCommandPage(command("Q", 1L, null), command("Q", 4L, null), "", page).isEmpty());
		// An empty range resets both the total and the stored row key on the same page object.
		assertEquals(0, page.getTotalNumber());
		assertEquals("", page.getRowKey());

		Map<String, Object> map = forPage.findTerminalCommandPage(command("P", 1L, null), command("P", 4L, null), 2, "", true);
		assertEquals(3, map.get("totalSize"));
		assertEquals(2, map.get("pageSize"));
		List<?> rows = (List<?>) map.get("hbaseDataResultList");
		// With the reversed flag set to true, the range is read from its highest key down, so the
		// first raw row is command 3, whose key begins with terminal and id, each followed by a
		// bar.
		assertTrue(((HbaseDataResult) rows.get(0)).getRowkey().startsWith("P|3|"));
	}
}
