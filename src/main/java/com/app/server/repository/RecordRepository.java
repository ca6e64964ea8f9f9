package com.app.server.repository;

import java.util.List;

/**
 * What every record's repository offers its controller: list, save, update and delete the records,
 * and find one by its key.
 */
public interface RecordRepository<T> {

	List<T> findAll();

	/**
	 * For a new record: these entities' keys are generated, so saving one that already carries a
	 * key fails.
	 */
	void save(T entity);

	void save(List<T> entities);

	/**
	 * Removes the record with this key; a key that matches none is no error.
	 */
	void delete(String id);

	void update(T entity);

	void update(List<T> entities);

	/**
	 * The record with this key, or null.
	 */
	T findById(String id);
}
