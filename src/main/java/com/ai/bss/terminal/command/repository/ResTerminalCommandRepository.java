/*
 * Spring Data JPA repository for ResTerminalCommand rows, giving standard CRUD and Specification
 * queries plus one lookup by the terminalCommandId property.
 */
package com.ai.bss.terminal.command.repository;

import com.ai.bss.terminal.command.model.ResTerminalCommand;

import java.io.Serializable;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@SuppressWarnings("serial")
@Repository
public interface ResTerminalCommandRepository
		extends JpaRepository<ResTerminalCommand, Serializable>, JpaSpecificationExecutor {

	/**
	 * Spring Data derives the query from the method name, and a single-entity return means more
	 * than one matching row raises an error instead of picking one.
	 */
	public ResTerminalCommand findByTerminalCommandId (Long terminalCommandId);
}
