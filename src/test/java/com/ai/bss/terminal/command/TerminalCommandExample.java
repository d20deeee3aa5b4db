/*
 * Spring Boot program that drives the command repositories end to end. It saves two commands for
 * terminal T1, reads one back by a key prefix, pages through a key range, and then saves and reads
 * one relational record. The try-with-resources block closes the application context when the run
 * ends.
 */
package com.ai.bss.terminal.command;

import com.ai.bss.infrastructure.protocol.HbasePageInfo;
import com.ai.bss.terminal.command.model.ResTerminalCommand;
import com.ai.bss.terminal.command.model.TerminalCommand;
import com.ai.bss.terminal.command.repository.ResTerminalCommandRepository;
import com.ai.bss.terminal.command.repository.TerminalCommandRepository;
import com.ai.bss.terminal.command.repository.TerminalCommandRepositoryForPage;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * A caller's application: takes the repositories from its context, saves two commands of one
 * terminal and one relational record, and prints what it reads back.
 */
@SpringBootApplication
public class TerminalCommandExample {

	public static void main(String[] args) {
		try (ConfigurableApplicationContext context = SpringApplication.run(TerminalCommandExample.class, args)) {
			TerminalCommandRepository commands = context.getBean(TerminalCommandRepository.class);
			commands.saveTerminalCommand(command(1L, "reboot"));
			commands.saveTerminalCommand(command(2L, "report"));
			// Only terminalId is set and the later key fields stay null, so this object names the
			// terminal alone and serves as a row-key prefix.
			TerminalCommand prefix = new TerminalCommand();
			prefix.setTerminalId("T1");
			System.out.println("by prefix: " + commands.findTerminalCommand(prefix).getCommandContent());

			HbasePageInfo page = new HbasePageInfo();
			page.setPageSize(10);
			// Start id 1 is inclusive and stop id 3 exclusive, as the paging tests expect, so with
			// page size 10 this lists commands 1 and 2. The empty string asks for the first page.
			for (TerminalCommand command : context.getBean(TerminalCommandRepositoryForPage.class)
					.findTerminalCommandPage(command(1L, null), command(3L, null), "", page)) {
				System.out.println("page: " + command.getTerminalCommandId() + " " + command.getCommandContent());
			}
			// The read leaves the range total and the key of its last returned row in page.
			// Handing that key back fetches the next page.
			System.out.println("total " + page.getTotalNumber() + ", last row key " + page.getRowKey());

			ResTerminalCommandRepository records = context.getBean(ResTerminalCommandRepository.class);
			ResTerminalCommand record = new ResTerminalCommand();
			record.setTerminalCommandId(1L);
			record.setTerminalId("T1");
			record.setCommandContent("reboot");
			// This record goes through the relational repository and is kept apart from the
			// TERMINAL_COMMAND table used above.
			records.save(record);
			System.out.println("by terminalCommandId: " + records.findByTerminalCommandId(1L).getCommandContent());
		}
	}

	private static TerminalCommand command(Long terminalCommandId, String commandContent) {
		TerminalCommand command = new TerminalCommand();
		command.setTerminalId("T1");
		command.setTerminalCommandId(terminalCommandId);
		command.setCommandContent(commandContent);
		return command;
	}
}
