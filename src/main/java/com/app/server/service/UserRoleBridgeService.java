/*
 * Declares the UserRoleBridge handlers, each giving back an HttpEntity holding a ResponseBean
 * body. Apart from the shared operations, two finders select links by role or by user. The write
 * handlers alone may raise SpartanTransactionException; reads declare SpartanPersistenceException
 * and Exception.
 */
package com.app.server.service;

import com.app.shared.authorization.UserRoleBridge;
import com.athena.framework.server.bean.FindByBean;
import com.athena.framework.server.bean.ResponseBean;
import com.athena.framework.server.exception.repository.SpartanPersistenceException;
import com.athena.framework.server.exception.repository.SpartanTransactionException;

import java.util.List;

import org.springframework.http.HttpEntity;

/**
 * The handlers of the UserRoleBridge REST controller, which UserRoleBridgeServiceImpl implements.
 */
public abstract class UserRoleBridgeService {

	public abstract HttpEntity<ResponseBean> findAll() throws SpartanPersistenceException, Exception;

	public abstract HttpEntity<ResponseBean> save(UserRoleBridge entity)
			throws SpartanPersistenceException, SpartanTransactionException, Exception;

	/**
	 * The list variant has an extra isArray flag beside the list.
	 */
	public abstract HttpEntity<ResponseBean> save(List<UserRoleBridge> entities, boolean isArray)
			throws SpartanPersistenceException, SpartanTransactionException, Exception;

	public abstract HttpEntity<ResponseBean> delete(String id)
			throws SpartanPersistenceException, SpartanTransactionException, Exception;

	public abstract HttpEntity<ResponseBean> update(UserRoleBridge entity)
			throws SpartanPersistenceException, SpartanTransactionException, Exception;

	public abstract HttpEntity<ResponseBean> update(List<UserRoleBridge> entities, boolean isArray)
			throws SpartanPersistenceException, SpartanTransactionException, Exception;

	/**
	 * The role key arrives in the FindByBean as findKey, typed Object.
	 */
	public abstract HttpEntity<ResponseBean> findByRoleId(FindByBean findByBean) throws SpartanPersistenceException, Exception;

	public abstract HttpEntity<ResponseBean> findByUserId(FindByBean findByBean) throws SpartanPersistenceException, Exception;

	/**
	 * Takes a FindByBean like the finders; delete instead gets its key as a String.
	 */
	public abstract HttpEntity<ResponseBean> findById(FindByBean findByBean) throws SpartanPersistenceException, Exception;
}
