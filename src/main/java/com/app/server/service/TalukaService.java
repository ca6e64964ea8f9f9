/*
 * Declares one abstract handler for each Taluka operation, each answering an HttpEntity that wraps
 * a ResponseBean, the reply body whose keys keep the order they were added in. Only the writes
 * (save, delete and update) also declare SpartanTransactionException; the reads, finders and
 * search declare just SpartanPersistenceException and Exception.
 */
package com.app.server.service;

import com.app.shared.location.Taluka;
import com.athena.framework.server.bean.FindByBean;
import com.athena.framework.server.bean.ResponseBean;
import com.athena.framework.server.exception.repository.SpartanPersistenceException;
import com.athena.framework.server.exception.repository.SpartanTransactionException;

import java.util.List;
import java.util.Map;

import org.springframework.http.HttpEntity;

/**
 * The handlers of the Taluka REST controller, which TalukaServiceImpl implements.
 */
public abstract class TalukaService {

	public abstract HttpEntity<ResponseBean> findAll() throws SpartanPersistenceException, Exception;

	public abstract HttpEntity<ResponseBean> save(Taluka entity)
			throws SpartanPersistenceException, SpartanTransactionException, Exception;

	/**
	 * The list form carries an isArray flag as well as the list, on top of the overload by
	 * parameter type.
	 */
	public abstract HttpEntity<ResponseBean> save(List<Taluka> entities, boolean isArray)
			throws SpartanPersistenceException, SpartanTransactionException, Exception;

	/**
	 * Takes the key as a bare String, while findById and the finders take a FindByBean.
	 */
	public abstract HttpEntity<ResponseBean> delete(String id)
			throws SpartanPersistenceException, SpartanTransactionException, Exception;

	public abstract HttpEntity<ResponseBean> update(Taluka entity)
			throws SpartanPersistenceException, SpartanTransactionException, Exception;

	public abstract HttpEntity<ResponseBean> update(List<Taluka> entities, boolean isArray)
			throws SpartanPersistenceException, SpartanTransactionException, Exception;

	/**
	 * The only handler taking a loose map, of field name to search value, instead of a Taluka or
	 * FindByBean.
	 */
	public abstract HttpEntity<ResponseBean> search(Map<String, Object> fieldData)
			throws SpartanPersistenceException, Exception;

	/**
	 * The key arrives as the FindByBean's findKey, which is typed Object.
	 */
	public abstract HttpEntity<ResponseBean> findByCountryId(FindByBean findByBean) throws SpartanPersistenceException, Exception;

	public abstract HttpEntity<ResponseBean> findByStateId(FindByBean findByBean) throws SpartanPersistenceException, Exception;

	public abstract HttpEntity<ResponseBean> findByRegionId(FindByBean findByBean) throws SpartanPersistenceException, Exception;

	public abstract HttpEntity<ResponseBean> findByDistrictId(FindByBean findByBean) throws SpartanPersistenceException, Exception;

	public abstract HttpEntity<ResponseBean> findById(FindByBean findByBean) throws SpartanPersistenceException, Exception;
}
