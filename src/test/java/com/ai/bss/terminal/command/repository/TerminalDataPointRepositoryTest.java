/*
 * Spring Boot test of the data point repository. It saves two points of terminal D1 and finds each
 * one by terminalId and dataPointId, expecting null for an id that was never saved.
 */
package com.ai.bss.terminal.command.repository;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ai.bss.terminal.command.model.TerminalDataPoint;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class TerminalDataPointRepositoryTest {

	@Autowired
	private TerminalDataPointRepository repository;

	@Test
	void savesAndFindsByRowKeyPrefix() {
		repository.saveTerminalDataPoint(dataPoint(1L, "20.5"));
		repository.saveTerminalDataPoint(dataPoint(2L, "21.0"));
		// The probe sets terminalId and dataPointId and leaves the value null, so the lookup
		// depends only on the first two key fields.
		assertEquals("20.5", repository.findTerminalDataPoint(dataPoint(1L, null)).getDataPointValue());
		assertEquals("21.0", repository.findTerminalDataPoint(dataPoint(2L, null)).getDataPointValue());
		assertNull(repository.findTerminalDataPoint(dataPoint(3L, null)));
	}

	private static TerminalDataPoint dataPoint(Long dataPointId, String dataPointValue) {
		TerminalDataPoint dataPoint = new TerminalDataPoint();
		dataPoint.setTerminalId("D1");
		dataPoint.setDataPointId(dataPointId);
		dataPoint.setDataPointValue(dataPointValue);
		return dataPoint;
	}
}
