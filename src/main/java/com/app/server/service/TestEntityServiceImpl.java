package com.app.server.service;

import com.app.server.repository.TestEntityRepository;
import com.app.shared.location.TestEntity;
import com.athena.annotation.Complexity;
import com.athena.annotation.SourceCodeAuthorClass;
import com.athena.framework.server.bean.FindByBean;
import com.athena.framework.server.bean.ResponseBean;
import com.athena.framework.server.exception.repository.SpartanPersistenceException;
import com.athena.framework.server.exception.repository.SpartanTransactionException;
import com.athena.framework.server.helper.RuntimeLogInfoHelper;
import com.spartan.sprinkler.core.Sprinkler;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.context.annotation.ScopedProxyMode;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.transaction.TransactionException;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST controller for TestEntity records under "/TestEntity". It has the same request-scoped
 * layout as the Taluka controller but offers only CRUD and findById, with no search or foreign-key
 * finders.
 */
@RestController
@Scope(value = "request", proxyMode = ScopedProxyMode.TARGET_CLASS)
@SourceCodeAuthorClass(createdBy = "developer@company.example", updatedBy = "", versionNumber = "1", comments = "Service for TestEntity Master table Entity", complexity = Complexity.LOW)
@RequestMapping("/TestEntity")
public class TestEntityServiceImpl extends TestEntityService {

	/**
	 * Inject Runtime Logger Helper.
	 */
	@Autowired
	private RuntimeLogInfoHelper runtimeLogInfoHelper;

	@Autowired
	private Sprinkler sprinkler;
	
	/**
	 * The Repository Instance.
	 */
	@Autowired
	private TestEntityRepository<TestEntity> testEntityrepo;

	/**
	 * RequestMapping for get list of testEntityrepo.findAll Entities.
	 *
	 * 
	 * @return : List of TestEntity object For AthenaResponse Message
	 * @throws : Throws
	 *             SpartanPersistenceException and Exception
	 */
	@Override
	@RequestMapping(value = "/findAll", consumes = { MediaType.APPLICATION_JSON_VALUE }, method = { RequestMethod.GET })
	public HttpEntity<ResponseBean> findAll()

			throws SpartanPersistenceException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		   // Unguarded call, so repository exceptions leave the method unwrapped, and all rows
		   // come back in one response.
		   List<TestEntity> lsttestentity = testEntityrepo.findAll();
			               responseBean.add("success", true);
			               responseBean.add("message","Successfully retrived ");
			               responseBean.add("data", lsttestentity);
			              return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}
	
	

	/**
	 * RequestMapping for save Single Entity.
	 *
	 * @param Single
	 *            TestEntity Object : To be stored in the Database
	 * @return : Updated object with status message for AthenaResponse Message
	 * @throws : Throws
	 *             SpartanPersistenceException, SpartanTransactionException and
	 *             Exception
	 */

	
	@Override
	@RequestMapping(consumes = { MediaType.APPLICATION_JSON_VALUE }, method = { RequestMethod.POST })
	public HttpEntity<ResponseBean> save(@RequestBody TestEntity entity)

			throws SpartanPersistenceException, SpartanTransactionException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.CREATED;
		try{
            testEntityrepo.save(entity);
            responseBean.add("success", true);
            responseBean.add("message","Successfully Created");
            responseBean.add("data",entity);
            httpStatus = HttpStatus.CREATED;
		}catch(TransactionException e){
			// The rethrow keeps the root cause of the Spring TransactionException. Other
			// exceptions pass through untouched under the declared Exception.
			throw new SpartanTransactionException("can not save",e.getRootCause());
         }
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}
	
	/**
	 * RequestMapping for save a group of Entities.
	 *
	 * @param List of TestEntity
	 *            objects : Para 1 - To be stored in the Database.
	 * @param boolean
	 *            isArray : Para 2 - To check whether the incoming object is an
	 *            Array or not ,need to pass true so there won't be any
	 *            ambiguity between multiple methods.
	 * @return : Status message for AthenaResponse Message
	 * @throws : Throws
	 *             SpartanPersistenceException, SpartanTransactionException and
	 *             Exception
	 */

	
	@Override
	@RequestMapping(consumes = { MediaType.APPLICATION_JSON_VALUE }, headers = { "isArray" }, method = {
			RequestMethod.POST })
	public  HttpEntity<ResponseBean>  save(@RequestBody List<TestEntity> entities,@RequestHeader("isArray") boolean isArray)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.CREATED;
		try{
		     testEntityrepo.save(entities);
		     responseBean.add("success", true);
	         responseBean.add("message","Successfully Created");
				httpStatus = HttpStatus.CREATED;
			}catch(TransactionException e){
				throw new SpartanTransactionException("can not save",e.getRootCause());
	         }
	         return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
         }
	/**
	 * RequestMapping for delete a Single Entity.
	 *
	 * @param Single
	 *            Objectid : Para 1 - Of the object that needs to be deleted.
	 * @return : Status message for AthenaResponse Message
	 * @throws : Throws
	 *             SpartanPersistenceException, SpartanTransactionException and
	 *             Exception
	 */

	@Override
	@RequestMapping(value = "/{cid}", consumes = { MediaType.APPLICATION_JSON_VALUE }, method = {
			RequestMethod.DELETE })
	public HttpEntity<ResponseBean> delete(@PathVariable(value = "cid") String id)

			throws SpartanPersistenceException, SpartanTransactionException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try{
			     // The "cid" path segment is the id to delete. Success is reported whenever no
			     // TransactionException occurs, whether or not the record existed.
			     testEntityrepo.delete(id);
			     httpStatus = HttpStatus.OK;
		         responseBean.add("success", true);
		         responseBean.add("message","Successfully deleted ");
		        }catch(TransactionException e){
	         throw new SpartanTransactionException("can not delete",e.getRootCause());
	           }

		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

	/**
	 * RequestMapping for update Single Entity.
	 *
	 * @param Single
	 *            TestEntity Object : To be updated in the Database.
	 * @return : Primary key of the updated object for AthenaResponse Message
	 * @throws : Throws
	 *             SpartanPersistenceException, SpartanTransactionException and
	 *             Exception
	 */
	@Override
	@RequestMapping(consumes = { MediaType.APPLICATION_JSON_VALUE }, method = { RequestMethod.PUT })
	public HttpEntity<ResponseBean> update(@RequestBody TestEntity entity)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try {
			 testEntityrepo.update(entity);
				responseBean.add("success", true);
		        responseBean.add("message","Successfully updated ");
		        // Only the primary key, converted to a string, is returned. A null key throws a
		        // NullPointerException after the update has run, outside the TransactionException
		        // handling.
		        responseBean.add("data",entity._getPrimarykey().toString());
		         
		        }catch(TransactionException e){
	         throw new SpartanTransactionException("can not update",e.getRootCause());
        	}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

	/**
	 * RequestMapping for update a group of Entities.
	 *
	 * @param List of TestEntity
	 *            objects : Para 1 - To be updated in the Database.
	 * @param boolean
	 *            isArray : Para 2 - To check whether the incoming object is an
	 *            Array or not ,need to pass true so there won't be any
	 *            ambiguity between multiple methods.
	 * @return Status message for AthenaResponse Message
	 * @throws : Throws
	 *             SpartanPersistenceException, SpartanTransactionException and
	 *             Exception
	 */

	@Override
	@RequestMapping(consumes = { MediaType.APPLICATION_JSON_VALUE }, headers = { "isArray" }, method = {
			RequestMethod.PUT })
	public HttpEntity<ResponseBean> update(@RequestBody List<TestEntity> entities,@RequestHeader("isArray") boolean isArray)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try {
			 testEntityrepo.update(entities);
			 responseBean.add("success", true);
		     responseBean.add("message","Successfully updated entities");
		     httpStatus = HttpStatus.OK;
						}catch(TransactionException e){
							throw new SpartanTransactionException("can not update",e.getRootCause());
	         }
	         return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	         }

	/**
	 * RequestMapping for find by id or primary key column.
	 *
	 * @param Single
	 *            Objectid : Para 1 - To get the Detailed information of a
	 *            single Object
	 * @return : Retrieved entity for AthenaResponse Message
	 * @throws : Throws
	 *             SpartanPersistenceException, SpartanTransactionException and
	 *             Exception
	 */
	@Override
	@RequestMapping(value = "/findById", method = { RequestMethod.POST })
	public HttpEntity<ResponseBean> findById(@RequestBody FindByBean findByBean)

			throws SpartanPersistenceException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
   try{
			   // The find key must be a String or the cast throws a ClassCastException, which is
			   // not wrapped. A missing id leaves "data" as whatever the repository returns, still
			   // reported as success.
			   TestEntity testEntity = testEntityrepo.findById((String) findByBean.getFindKey());
			                     responseBean.add("success", true);
			                    responseBean.add("message","Successfully retrived ");
			                   responseBean.add("data", testEntity);
			        }catch(TransactionException e){
			    	throw new SpartanTransactionException("can not find ID",e.getRootCause());
			  }
			return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
		}
}
