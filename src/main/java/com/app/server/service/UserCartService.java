/*
 * Declares the UserCart handlers, each answering an HttpEntity around a ResponseBean body. Besides
 * the shared list, save, update, delete and findById, two finders look up cart rows by user or by
 * product. Only save, delete and update also declare SpartanTransactionException.
 */
package com.app.server.service;

import com.app.shared.portal.UserCart;
import com.athena.framework.server.bean.FindByBean;
import com.athena.framework.server.bean.ResponseBean;
import com.athena.framework.server.exception.repository.SpartanPersistenceException;
import com.athena.framework.server.exception.repository.SpartanTransactionException;

import java.util.List;

import org.springframework.http.HttpEntity;

/**
 * The handlers of the UserCart REST controller, which UserCartServiceImpl implements.
 */
public abstract class UserCartService {

	public abstract HttpEntity<ResponseBean> findAll() throws SpartanPersistenceException, Exception;

	public abstract HttpEntity<ResponseBean> save(UserCart entity)
			throws SpartanPersistenceException, SpartanTransactionException, Exception;

	/**
	 * Takes an isArray flag alongside the list of carts.
	 */
	public abstract HttpEntity<ResponseBean> save(List<UserCart> entities, boolean isArray)
			throws SpartanPersistenceException, SpartanTransactionException, Exception;

	public abstract HttpEntity<ResponseBean> delete(String id)
			throws SpartanPersistenceException, SpartanTransactionException, Exception;

	public abstract HttpEntity<ResponseBean> update(UserCart entity)
			throws SpartanPersistenceException, SpartanTransactionException, Exception;

	public abstract HttpEntity<ResponseBean> update(List<UserCart> entities, boolean isArray)
			throws SpartanPersistenceException, SpartanTransactionException, Exception;

	/**
	 * Reads the product key from findKey in the body bean rather than from a String parameter.
	 */
	public abstract HttpEntity<ResponseBean> findByProductId(FindByBean findByBean) throws SpartanPersistenceException, Exception;

	public abstract HttpEntity<ResponseBean> findByUserId(FindByBean findByBean) throws SpartanPersistenceException, Exception;

	/**
	 * Like the finders, receives its key wrapped in a FindByBean, whereas delete takes a plain
	 * String.
	 */
	public abstract HttpEntity<ResponseBean> findById(FindByBean findByBean) throws SpartanPersistenceException, Exception;
}
