package com.app.server.repository;

import jakarta.persistence.EntityManager;
import jakarta.persistence.PersistenceContext;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * The records of one entity class in the database, each call in one transaction, so a list is saved
 * or updated whole or not at all. The repository of each record extends it with its own finders.
 */
@Transactional
public abstract class RecordRepositoryImpl<T> implements RecordRepository<T> {

	@PersistenceContext
	protected EntityManager emanager;

	private final Class<T> type;

	protected RecordRepositoryImpl(Class<T> type) {
		this.type = type;
	}

	@Override
	public List<T> findAll() {
		// The query uses the simple class name as the entity name, so an entity renamed with
		// @Entity(name) breaks it.
		return emanager.createQuery("select e from " + type.getSimpleName() + " e", type).getResultList();
	}

	@Override
	public void save(T entity) {
		emanager.persist(entity);
	}

	@Override
	public void save(List<T> entities) {
		entities.forEach(emanager::persist);
	}

	@Override
	public void delete(String id) {
		// remove needs a managed instance, hence the find first; a missing key gives null, and
		// nothing is removed.
		T entity = emanager.find(type, id);
		if (entity != null) {
			emanager.remove(entity);
		}
	}

	@Override
	public void update(T entity) {
		emanager.merge(entity);
	}

	@Override
	public void update(List<T> entities) {
		entities.forEach(emanager::merge);
	}

	@Override
	public T findById(String id) {
		return emanager.find(type, id);
	}

	/**
	 * Every record whose column equals the value.
	 */
	protected List<T> findBy(String column, String value) {
		// column goes into the JPQL text, so it must be a field name of the entity; only value is
		// bound. A null value matches no row, since = never holds for null.
		return emanager.createQuery("select e from " + type.getSimpleName() + " e where e." + column + " = :value", type)
				.setParameter("value", value).getResultList();
	}
}
