package com.app.shared.location;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;

/**
 * A named test record. Its key is a new UUID, given when it is saved.
 */
@Entity
public class TestEntity {

	/**
	 * Generated on persist and set on the saved instance, so a new TestEntity is saved without
	 * one.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.UUID)
	private String testEntityId;

	private String name;

	public String getTestEntityId() {
		return testEntityId;
	}

	public void setTestEntityId(String testEntityId) {
		this.testEntityId = testEntityId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String _getPrimarykey() {
		return testEntityId;
	}
}
