/*
 * Declares the TestEntity handlers, each giving back an HttpEntity around a ResponseBean reply
 * body. Unlike the Taluka handlers, there is no finder by foreign key and no search here, only
 * findById. Writes may also throw SpartanTransactionException.
 */
package com.app.server.service;

import com.app.shared.location.TestEntity;
import com.athena.framework.server.bean.FindByBean;
import com.athena.framework.server.bean.ResponseBean;
import com.athena.framework.server.exception.repository.SpartanPersistenceException;
import com.athena.framework.server.exception.repository.SpartanTransactionException;

import java.util.List;

import org.springframework.http.HttpEntity;

/**
 * The handlers of the TestEntity REST controller, which TestEntityServiceImpl implements.
 */
public abstract class TestEntityService {

	public abstract HttpEntity<ResponseBean> findAll() throws SpartanPersistenceException, Exception;

	public abstract HttpEntity<ResponseBean> save(TestEntity entity)
			throws SpartanPersistenceException, SpartanTransactionException, Exception;

	/**
	 * Besides the list, takes the isArray flag the single-record save lacks.
	 */
	public abstract HttpEntity<ResponseBean> save(List<TestEntity> entities, boolean isArray)
			throws SpartanPersistenceException, SpartanTransactionException, Exception;

	public abstract HttpEntity<ResponseBean> delete(String id)
			throws SpartanPersistenceException, SpartanTransactionException, Exception;

	public abstract HttpEntity<ResponseBean> update(TestEntity entity)
			throws SpartanPersistenceException, SpartanTransactionException, Exception;

	public abstract HttpEntity<ResponseBean> update(List<TestEntity> entities, boolean isArray)
			throws SpartanPersistenceException, SpartanTransactionException, Exception;

	/**
	 * The key comes in findKey of the FindByBean, typed Object, not as a String like delete's.
	 */
	public abstract HttpEntity<ResponseBean> findById(FindByBean findByBean) throws SpartanPersistenceException, Exception;
}
