/*
 * Spring Boot tests of the command repository. One checks saving and lookup by a terminalId
 * prefix; the other checks range listing and filtered, paged and reversed reads over four commands
 * of terminal R. The command helper is shared with the paging test by static import.
 */
package com.ai.bss.terminal.command.repository;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ai.bss.terminal.command.model.TerminalCommand;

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
class TerminalCommandRepositoryTest {

	@Autowired
	private TerminalCommandRepository repository;

	@Test
	void savesAndFindsByRowKeyPrefix() {
		repository.saveTerminalCommand(command("T1", 1L, "reboot"));
		repository.saveTerminalCommand(command("T10", 1L, "report"));
		assertEquals("reboot", repository.findTerminalCommand(command("T1", null, null)).getCommandContent());
		// Terminal T10 also begins with the text T1, yet the expected count is one, so the prefix
		// covers the whole terminalId and does not also match T10.
		assertEquals(1, repository.findByRowKeyPrefixFilter(command("T1", null, null)).size());
		assertNull(repository.findTerminalCommand(command("T2", null, null)));
	}

	@Test
	void listsAndPagesBetweenStartAndStop() {
		for (long id = 1; id <= 4; id++) {
			repository.saveTerminalCommand(command("R", id, id == 2 ? "drop" : "keep"));
		}
		assertEquals(List.of(1L, 2L, 3L), ids(repository.findTerminalCommandList(command("R", 1L, null), command("R", 4L, null))));
		// This filter keeps rows whose cf:data cell contains the text keep, which drops command 2.
		FilterList fl = new FilterList(new SingleColumnValueFilter(Bytes.toBytes("cf"), Bytes.toBytes("data"),
				CompareOperator.EQUAL, new SubstringComparator("keep")));
		// Of the ids that pass, 1, 3 and 4, page 2 of size 1 skips id 1 and returns id 3.
		assertEquals(List.of(3L), ids(repository.findTerminalCommand(command("R", 1L, null), command("R", 5L, null), 2, 1, fl).getResults()));
		// Reversed, the range is read from id 4 down, and the filter still removes id 2.
		assertEquals(List.of(4L, 3L, 1L), ids(repository.findTerminalCommand(command("R", 1L, null), command("R", 5L, null), 1, 10, fl, true).getResults()));
	}

	private static List<Long> ids(List<TerminalCommand> commands) {
		return commands.stream().map(TerminalCommand::getTerminalCommandId).toList();
	}

	static TerminalCommand command(String terminalId, Long terminalCommandId, String commandContent) {
		TerminalCommand command = new TerminalCommand();
		command.setTerminalId(terminalId);
		command.setTerminalCommandId(terminalCommandId);
		command.setCommandContent(commandContent);
		return command;
	}
}
