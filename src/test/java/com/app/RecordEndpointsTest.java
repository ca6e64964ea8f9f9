/*
 * Drives the create, list, update, delete, key lookup, foreign-key finder and Taluka search
 * endpoints through MockMvc in a full application context. Parameterized tests run once per record
 * from records() or once per finder from finders(). Each test writes a fresh UUID into the rows it
 * makes, so it picks out its own rows among those other tests left behind. Every request goes
 * through call(), which checks the status and a true "success" and hands back "data".
 */
package com.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.params.provider.Arguments.arguments;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Calls the endpoints of the four controllers over the beans the program creates and its H2 database.
 * Every test stores values of its own, so the tests share the database without meeting.
 */
@SpringBootTest
@AutoConfigureMockMvc
class RecordEndpointsTest {

	@Autowired
	private MockMvc mvc;

	@Autowired
	private ObjectMapper json;

	/** Each record: its path, its key and one of its columns. */
	static Stream<Arguments> records() {
		// Each column is text set alone on create, so a fresh UUID in it marks the test's rows;
		// the key names where the generated id comes back.
		return Stream.of(arguments("Taluka", "talukaId", "talukaName"), arguments("TestEntity", "testEntityId", "name"),
				arguments("UserCart", "userCartId", "productId"), arguments("UserRoleBridge", "userRoleBridgeId", "roleId"));
	}

	/** Each finder by a foreign key: its record, its path and the column it matches. */
	static Stream<Arguments> finders() {
		return Stream.of(arguments("Taluka", "findByCountryId", "countryId"), arguments("Taluka", "findByStateId", "stateId"),
				arguments("Taluka", "findByRegionId", "regionId"), arguments("Taluka", "findByDistrictId", "districtId"),
				arguments("UserCart", "findByUserId", "userId"), arguments("UserCart", "findByProductId", "productId"),
				arguments("UserRoleBridge", "findByUserId", "userId"), arguments("UserRoleBridge", "findByRoleId", "roleId"));
	}

	/**
	 * A random UUID has 36 characters, which the search test relies on when it slices one.
	 */
	private static String unique() {
		return UUID.randomUUID().toString();
	}

	/** Sends the call as JSON, checks its status and "success", and gives back its "data". */
	private JsonNode call(MockHttpServletRequestBuilder request, Object body, int status) throws Exception {
		request.contentType(MediaType.APPLICATION_JSON);
		// A list body also sends the header isArray: true; a single map sends none.
		if (body instanceof List) {
			request.header("isArray", true);
		}
		if (body != null) {
			request.content(json.writeValueAsString(body));
		}
		String response = mvc.perform(request).andExpect(status().is(status)).andExpect(jsonPath("$.success").value(true))
				.andReturn().getResponse().getContentAsString();
		// path, not get: a reply without data gives a missing node, while a JSON null gives a null
		// node, whose isNull the delete test reads.
		return json.readTree(response).path("data");
	}

	private JsonNode create(String record, Map<String, String> fields) throws Exception {
		// Creating is expected to answer 201; every other call here expects 200.
		return call(post("/" + record), fields, 201);
	}

	private JsonNode find(String record, String finder, String key) throws Exception {
		// Every finder, findById included, takes its key in a findKey body.
		return call(post("/" + record + "/" + finder), Map.of("findKey", key), 200);
	}

	private List<JsonNode> listed(String record, String column, String value) throws Exception {
		// findAll returns rows from every test, so only those whose column text equals value are
		// kept.
		return Stream.of(json.treeToValue(call(get("/" + record + "/findAll"), null, 200), JsonNode[].class))
				.filter(row -> value.equals(row.path(column).asText())).toList();
	}

	@ParameterizedTest
	@MethodSource("records")
	void findAllListsEveryRecord(String record, String key, String column) throws Exception {
		String value = unique();
		String first = create(record, Map.of(column, value)).get(key).asText();
		String second = create(record, Map.of(column, value)).get(key).asText();
		// Compared as sets, order is free; the two keys must differ and no third row may hold the
		// value.
		assertEquals(Set.of(first, second), listed(record, column, value).stream().map(row -> row.get(key).asText()).collect(Collectors.toSet()));
	}

	@ParameterizedTest
	@MethodSource("records")
	void saveGivesANewKeyThatFindByIdGivesTheRecordBackBy(String record, String key, String column) throws Exception {
		String value = unique();
		JsonNode saved = create(record, Map.of(column, value));
		assertEquals(value, saved.get(column).asText());
		// JsonNode equality is deep, so every field of the saved reply, key included, must match
		// the lookup's.
		assertEquals(saved, find(record, "findById", saved.get(key).asText()));
	}

	@ParameterizedTest
	@MethodSource("records")
	void saveWithIsArrayStoresEveryRecord(String record, String key, String column) throws Exception {
		String value = unique();
		// Two equal maps sent as a list, so only the count of matching rows shows both were
		// stored.
		call(post("/" + record), List.of(Map.of(column, value), Map.of(column, value)), 201);
		assertEquals(2, listed(record, column, value).size());
	}

	@ParameterizedTest
	@MethodSource("records")
	void updateWritesOverTheRecordWithItsKey(String record, String key, String column) throws Exception {
		String id = create(record, Map.of(column, unique())).get(key).asText();
		String value = unique();
		// For an update, data is expected to be the record's key as text, not the record.
		assertEquals(id, call(put("/" + record), Map.of(key, id, column, value), 200).asText());
		assertEquals(value, find(record, "findById", id).get(column).asText());
	}

	@ParameterizedTest
	@MethodSource("records")
	void updateWithIsArrayWritesOverEveryRecord(String record, String key, String column) throws Exception {
		String first = create(record, Map.of(column, unique())).get(key).asText();
		String second = create(record, Map.of(column, unique())).get(key).asText();
		String value = unique();
		call(put("/" + record), List.of(Map.of(key, first, column, value), Map.of(key, second, column, value)), 200);
		assertEquals(value, find(record, "findById", first).get(column).asText());
		assertEquals(value, find(record, "findById", second).get(column).asText());
	}

	@ParameterizedTest
	@MethodSource("records")
	void deleteRemovesTheRecord(String record, String key, String column) throws Exception {
		String id = create(record, Map.of(column, unique())).get(key).asText();
		call(delete("/" + record + "/" + id), null, 200);
		// Looking up a removed key must still succeed, with data as JSON null.
		assertTrue(find(record, "findById", id).isNull());
	}

	@ParameterizedTest
	@MethodSource("finders")
	void findByForeignKeyGivesEveryRecordWithThatKey(String record, String finder, String column) throws Exception {
		String value = unique();
		create(record, Map.of(column, value));
		create(record, Map.of(column, value));
		// A row with another value, which the finder must leave out, so exactly two come back.
		create(record, Map.of(column, unique()));
		JsonNode found = find(record, finder, value);
		assertEquals(2, found.size());
		found.forEach(row -> assertEquals(value, row.get(column).asText()));
	}

	@Test
	void searchMatchesRowsWhoseColumnsContainTheGivenText() throws Exception {
		String name = unique();
		String state = unique();
		// The name alone would match both rows below, North and South; the state slice narrows it
		// to this one.
		String id = create("Taluka", Map.of("talukaName", "North " + name, "stateId", state)).get("talukaId").asText();
		create("Taluka", Map.of("talukaName", "South " + name, "stateId", unique()));
		// Characters 4 to 11 of the state UUID are matched by containment; fields not in the map
		// bind null and match every row.
		JsonNode found = call(post("/Taluka/search"), Map.of("talukaName", name, "stateId", state.substring(4, 12)), 200);
		assertEquals(1, found.size());
		assertEquals(id, found.get(0).get("talukaId").asText());
	}

	@Test
	void searchIgnoresUnknownKeysAndLeftOutFieldsMatchEmptyColumns() throws Exception {
		String name = unique();
		String id = create("Taluka", Map.of("talukaName", name)).get("talukaId").asText();
		// notAField names no Taluka column; the search must still succeed and select by talukaName
		// alone.
		JsonNode found = call(post("/Taluka/search"), Map.of("talukaName", name, "notAField", "x"), 200);
		assertEquals(1, found.size());
		assertEquals(id, found.get(0).get("talukaId").asText());
	}

	@Test
	void deleteOfAnUnknownKeyStillAnswersSuccess() throws Exception {
		// RecordRepositoryImpl.delete finds no row for a fresh key and skips remove, so a plain
		// success is expected.
		call(delete("/Taluka/" + unique()), null, 200);
	}

	@Test
	void saveWithIsArrayStoresNoneWhenOneFails() throws Exception {
		String name = unique();
		// The second entry carries a talukaId of its own, and the call is expected to fail.
		assertThrows(Exception.class, () -> call(post("/Taluka"),
				List.of(Map.of("talukaName", name), Map.of("talukaId", unique(), "talukaName", name)), 201));
		// Not even the first entry may remain, so the list must be saved whole or not at all.
		assertEquals(0, listed("Taluka", "talukaName", name).size());
	}
}
