/*
 * Stand-in for the maker's serializer, which can't be had here (see README): JSON through Jackson.
 */
package com.ai.abc.util.serializer;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.UncheckedIOException;

/**
 * Turns business objects into the text stored in a row and back.
 */
public class BusinessObjectsSerializer {

	private static final ObjectMapper MAPPER = new ObjectMapper();

	public static String serialize(Object object) {
		try {
			return MAPPER.writeValueAsString(object);
		} catch (JsonProcessingException ex) {
			throw new UncheckedIOException(ex);
		}
	}

	public static <T> T deserialize(String text, Class<T> clazz) {
		try {
			return MAPPER.readValue(text, clazz);
		} catch (JsonProcessingException ex) {
			throw new UncheckedIOException(ex);
		}
	}
}
