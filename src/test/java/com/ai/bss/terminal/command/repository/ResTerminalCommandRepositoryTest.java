/*
 * Spring Boot test of the relational command repository. It saves two records for terminal J1,
 * then checks that lookup by terminalCommandId returns the matching record.
 */
package com.ai.bss.terminal.command.repository;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ai.bss.terminal.command.model.ResTerminalCommand;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class ResTerminalCommandRepositoryTest {

	@Autowired
	private ResTerminalCommandRepository repository;

	@Test
	void findsByTerminalCommandId() {
		for (long id = 1; id <= 2; id++) {
			ResTerminalCommand record = new ResTerminalCommand();
			record.setTerminalCommandId(id);
			record.setTerminalId("J1");
			record.setCommandContent("c" + id);
			repository.save(record);
		}
		assertEquals("c2", repository.findByTerminalCommandId(2L).getCommandContent());
		// An id that was never saved yields null rather than an exception.
		assertNull(repository.findByTerminalCommandId(99L));
	}
}
