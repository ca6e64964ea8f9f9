package com.app.server.service;

import com.app.server.repository.TalukaRepository;
import com.app.shared.location.Taluka;
import com.athena.annotation.Complexity;
import com.athena.annotation.SourceCodeAuthorClass;
import com.athena.framework.server.bean.FindByBean;
import com.athena.framework.server.bean.ResponseBean;
import com.athena.framework.server.exception.repository.SpartanPersistenceException;
import com.athena.framework.server.exception.repository.SpartanTransactionException;
import com.athena.framework.server.helper.RuntimeLogInfoHelper;
import com.spartan.sprinkler.core.Sprinkler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
 * REST controller for Taluka records under "/Taluka". Request scope with a target-class proxy
 * gives every HTTP request its own instance, so the injected fields hold no state across requests.
 * Every handler answers with a ResponseBean carrying "success", "message" and, for most reads and
 * single writes, "data".
 */
@RestController
@Scope(value = "request", proxyMode = ScopedProxyMode.TARGET_CLASS)
@SourceCodeAuthorClass(createdBy = "developer@company.example", updatedBy = "", versionNumber = "1", comments = "Service for Taluka Master table Entity", complexity = Complexity.LOW)
@RequestMapping("/Taluka")
public class TalukaServiceImpl extends TalukaService {

	/**
	 * Inject Runtime Logger Helper.
	 */
	@Autowired
	private RuntimeLogInfoHelper runtimeLogInfoHelper;

	/**
	 * The Repository Instance.
	 */
	@Autowired
	private TalukaRepository<Taluka> talukarepo;
	
	@Autowired
	private Sprinkler sprinkler;

	/**
	 * RequestMapping for get list of findAll Entities.
	 *
	 * 
	 * @return : List of Taluka object For AthenaResponse Message
	 * @throws : Throws
	 *             SpartanPersistenceException and Exception
	 */
	@Override
	@RequestMapping(value = "/findAll", consumes = { MediaType.APPLICATION_JSON_VALUE }, method = { RequestMethod.GET })
	public HttpEntity<ResponseBean> findAll()

			throws SpartanPersistenceException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
			               // No try block here, unlike the writes, so any repository exception,
			               // including a TransactionException, leaves the method as it is. Every
			               // row is returned in a single response.
			               List<Taluka> lsttaluka = talukarepo.findAll();
			               responseBean.add("success", true);
			               responseBean.add("message","Successfully retrived ");
			               responseBean.add("data",lsttaluka);
			              return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}
	
	

	/**
	 * RequestMapping for save Single Entity.
	 *
	 * @param Single
	 *            Taluka Object : To be stored in the Database
	 * @return : Updated object with status message for AthenaResponse Message
	 * @throws : Throws
	 *             SpartanPersistenceException, SpartanTransactionException and
	 *             Exception
	 */

	
	@Override
	@RequestMapping(consumes = { MediaType.APPLICATION_JSON_VALUE }, method = { RequestMethod.POST })
	public HttpEntity<ResponseBean> save(@RequestBody Taluka entity)

			throws SpartanPersistenceException, SpartanTransactionException, Exception {
		ResponseBean responseBean = new ResponseBean();
		// CREATED is set at the start and again after the save. A failure throws instead of
		// changing the status, so a normal return is always 201.
		HttpStatus httpStatus = HttpStatus.CREATED;
		try{
            talukarepo.save(entity);
            responseBean.add("success", true);
            responseBean.add("message","Successfully Created");
            responseBean.add("data",entity);
            httpStatus = HttpStatus.CREATED;
		}catch(TransactionException e){
			// Only TransactionException is rewrapped, keeping its root cause rather than the
			// Spring wrapper. Any other failure from the repository leaves the method unchanged
			// through the declared Exception.
			throw new SpartanTransactionException("can not save",e.getRootCause());
         }
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}
	
	/**
	 * RequestMapping for save a group of Entities.
	 *
	 * @param List of Taluka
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
	public  HttpEntity<ResponseBean>  save(@RequestBody List<Taluka> entities,@RequestHeader("isArray") boolean isArray)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.CREATED;
		try{
		     // The whole list goes to the repository in one call. Unlike the single save, the
		     // saved entities are not echoed back under "data", so callers get only the status.
		     talukarepo.save(entities);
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
			     // The path segment "cid" is passed as the id to delete. The response reports
			     // success whenever the repository returns without a TransactionException; it does
			     // not check whether a row existed.
			     talukarepo.delete(id);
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
	 *            Taluka Object : To be updated in the Database.
	 * @return : Primary key of the updated object for AthenaResponse Message
	 * @throws : Throws
	 *             SpartanPersistenceException, SpartanTransactionException and
	 *             Exception
	 */
	@Override
	@RequestMapping(consumes = { MediaType.APPLICATION_JSON_VALUE }, method = { RequestMethod.PUT })
	public HttpEntity<ResponseBean> update(@RequestBody Taluka entity)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try {
			 talukarepo.update(entity);
				responseBean.add("success", true);
		        responseBean.add("message","Successfully updated ");
		        // The response carries only the primary key as a string, not the entity. A Taluka
		        // whose primary key is null throws a NullPointerException here after the update
		        // has already run, and that exception is not caught.
		        responseBean.add("data",entity._getPrimarykey().toString());
		         
		        }catch(TransactionException e){
	         throw new SpartanTransactionException("can not update",e.getRootCause());
        	}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

	/**
	 * RequestMapping for update a group of Entities.
	 *
	 * @param List of Taluka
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
	public HttpEntity<ResponseBean> update(@RequestBody List<Taluka> entities,@RequestHeader("isArray") boolean isArray)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try {
			 talukarepo.update(entities);
			 responseBean.add("success", true);
		     responseBean.add("message","Successfully updated entities");
		     httpStatus = HttpStatus.OK;
						}catch(TransactionException e){
							throw new SpartanTransactionException("can not update",e.getRootCause());
	         }
	         return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	         }
	
	/**
	 * RequestMapping for find by Multiple column.
	 *
	 * @param Map<String,
	 *            Object> fieldData
	 * @return List of matching records for AthenaResponse Message
	 * @throws : Throws
	 *             SpartanPersistenceException and Exception
	 */

	@Override
	@RequestMapping(value = "/search", consumes = { MediaType.APPLICATION_JSON_VALUE }, method = {
			RequestMethod.POST })
	public HttpEntity<ResponseBean> search(@RequestBody Map<String, Object> fieldData)

			throws SpartanPersistenceException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
				// "Taluka.DefaultFinders" names the finder the repository runs, and the field map
				// from getFieldMetaData tells it how to type each key in fieldData. A search key
				// must appear in that map to be typed as a String.
				List<Object> lsttaluka = talukarepo.search("Taluka.DefaultFinders", fieldData, getFieldMetaData());
					               responseBean.add("success", true);
					               responseBean.add("message","Successfully retrived ");
					               responseBean.add("data",lsttaluka);
					              return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
				}
	/**
	 * Searchable field names mapped to their types.
	 */
	private Map<String,String> getFieldMetaData(){
		// A new map is built on every call, so the repository may change it without affecting
		// later searches. Adding a searchable column means adding its name and type here; a name
		// missing from this map has no declared type for the search.
		Map<String,String> fieldMetaData=new HashMap<String, String>();
		fieldMetaData.put("countryId", "String");
		fieldMetaData.put("districtId", "String");
		fieldMetaData.put("regionId", "String");
		fieldMetaData.put("stateId", "String");
		fieldMetaData.put("talukaCode", "String");
		fieldMetaData.put("talukaName", "String");
		
		return fieldMetaData;
		
	}
	/**
	 * RequestMapping for findbyforeign key.
	 *
	 * @param Single
	 *            countryId Object : to all records of taluka based on country id
	 * @return : Retrieved List of objects for AthenaResponse Message
	 * @throws : Throws
	 *             SpartanPersistenceException, SpartanTransactionException and
	 *             Exception
	 */

	@Override
	@RequestMapping(value = "/findByCountryId", method = { RequestMethod.POST })
	public HttpEntity<ResponseBean> findByCountryId(@RequestBody FindByBean findByBean)
			throws SpartanPersistenceException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
				try{
				// The find key is cast to String. A FindByBean whose key is some other type fails
				// here with a ClassCastException, which the TransactionException handler does not
				// catch. An unmatched id comes back as whatever list the repository returns, still
				// with success true.
				List<Taluka> lsttaluka = talukarepo.findByCountryId((String) findByBean.getFindKey());
					               responseBean.add("success", true);
					               responseBean.add("message","Successfully retrived ");
					               responseBean.add("data",lsttaluka);
				}catch(TransactionException e){
					            	   throw new SpartanTransactionException("can not find ID",e.getRootCause());
					               }
				return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
			}
	   
	/**
	 * RequestMapping for findbyforeign key.
	 *
	 * @param Single
	 *            stateId Object : to all records of taluka based on state id
	 * @return : Retrieved List of entities for AthenaResponse Message
	 * @throws : Throws
	 *             SpartanPersistenceException, SpartanTransactionException and
	 *             Exception
	 */

	@Override
	@RequestMapping(value = "/findByStateId", method = { RequestMethod.POST })
	public HttpEntity<ResponseBean> findByStateId(@RequestBody FindByBean findByBean)

			throws SpartanPersistenceException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
			try{
						List<Taluka> lsttaluka = talukarepo.findByStateId((String) findByBean.getFindKey());
						              responseBean.add("success", true);
						              responseBean.add("message","Successfully retrived ");
						              responseBean.add("data",lsttaluka);
					}catch(TransactionException e){
					     throw new SpartanTransactionException("can not find ID",e.getRootCause());
				          }
						return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
					}	
				
	/**
	 * RequestMapping for findbyforeign key.
	 *
	 * @param Single
	 *            regionId Object : to all records of taluka based on region id
	 * @return : Retrieved List of entities for AthenaResponse Message
	 * @throws : Throws
	 *             SpartanPersistenceException, SpartanTransactionException and
	 *             Exception
	 */

	@Override
	@RequestMapping(value = "/findByRegionId", method = { RequestMethod.POST })
	public HttpEntity<ResponseBean> findByRegionId(@RequestBody FindByBean findByBean)

			throws SpartanPersistenceException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try{
						List<Taluka> lsttaluka = talukarepo.findByRegionId((String) findByBean.getFindKey());
							                responseBean.add("success", true);
							                responseBean.add("message","Successfully retrived ");
							                responseBean.add("data",lsttaluka);
						               }catch(TransactionException e){
						                     throw new SpartanTransactionException("can not find ID",e.getRootCause());
						               }
						                return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
					                } 

	/**
	 * RequestMapping for findbyforeign key.
	 *
	 * @param Single
	 *            districtId Object : to all records of taluka based on district id
	 * @return : Retrieved List of entities for AthenaResponse Message
	 * @throws : Throws
	 *             SpartanPersistenceException, SpartanTransactionException and
	 *             Exception
	 */

	
	@Override
	@RequestMapping(value = "/findByDistrictId", method = { RequestMethod.POST })
	public HttpEntity<ResponseBean> findByDistrictId(@RequestBody FindByBean findByBean)

			throws SpartanPersistenceException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
     	try{
		                       List<Taluka> lsttaluka = talukarepo.findByDistrictId((String) findByBean.getFindKey());
		                     responseBean.add("success", true);
		                    responseBean.add("message","Successfully retrived ");
		                   responseBean.add("data",lsttaluka);
		        }catch(TransactionException e){
		    	throw new SpartanTransactionException("can not find ID",e.getRootCause());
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
			                       // When nothing matches, "data" holds whatever the
			                       // repository returns for a missing id.
			                       Taluka taluka = talukarepo.findById((String) findByBean.getFindKey());
			                     responseBean.add("success", true);
			                    responseBean.add("message","Successfully retrived ");
			                   responseBean.add("data",taluka);
			        }catch(TransactionException e){
			    	throw new SpartanTransactionException("can not find ID",e.getRootCause());
			  }
			return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
		}
	}
