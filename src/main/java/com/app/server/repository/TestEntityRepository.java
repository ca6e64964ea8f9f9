package com.app.server.repository;

/**
 * The stored TestEntity records, as TestEntityServiceImpl calls them.
 */
public interface TestEntityRepository<T> extends RecordRepository<T> {
}
