/*
 * Ties the generic JPA repository to TestEntity and adds no finders of its own.
 */
package com.app.server.repository;

import com.app.shared.location.TestEntity;

import org.springframework.stereotype.Repository;

/**
 * The TestEntity records in the database.
 */
@Repository
public class TestEntityRepositoryImpl extends RecordRepositoryImpl<TestEntity> implements TestEntityRepository<TestEntity> {

	public TestEntityRepositoryImpl() {
		// This class gives the entity name in every JPQL query built above.
		super(TestEntity.class);
	}
}
