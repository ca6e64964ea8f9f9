// Stand-in for the framework's ResponseBean, which no registry serves: the response body, one JSON object
// whose keys stand in the order they were added.
package com.athena.framework.server.bean;

import com.fasterxml.jackson.annotation.JsonAnyGetter;

import java.util.LinkedHashMap;
import java.util.Map;

public class ResponseBean {

	private final Map<String, Object> fields = new LinkedHashMap<String, Object>();

	public void add(String key, Object value) {
		fields.put(key, value);
	}

	@JsonAnyGetter
	Map<String, Object> fields() {
		return fields;
	}
}
