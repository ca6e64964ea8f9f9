/*
 * Serves UserRoleBridge records as a JSON REST resource under /UserRoleBridge. Each endpoint makes
 * one call on UserRoleBridgeRepository and reports the outcome through a ResponseBean holding
 * success, message and, where relevant, data. POST and PUT each have a single-entity and a list
 * form on the same path, and Spring routes to the list form when the request carries an isArray
 * header. Apart from findAll, each handler converts a TransactionException into a
 * SpartanTransactionException built from its root cause, while other exceptions pass through
 * unchanged.
 */
package com.app.server.service;

import com.app.server.repository.UserRoleBridgeRepository;
import com.app.shared.authorization.UserRoleBridge;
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
import org.springframework.http.ResponseEntity;
import org.springframework.transaction.TransactionException;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * The request scope creates a fresh controller per HTTP request. The TARGET_CLASS proxy is a
 * subclass proxy, so callers holding the bean reach the instance bound to the current request.
 */
@RestController
@Scope(value = "request", proxyMode = ScopedProxyMode.TARGET_CLASS)
@SourceCodeAuthorClass(createdBy = "developer@company.example", updatedBy = "", versionNumber = "1", comments = "Service for UserRoleBridge Transaction table", complexity = Complexity.MEDIUM)
@RequestMapping("/UserRoleBridge")
public class UserRoleBridgeServiceImpl extends UserRoleBridgeService {
    @Autowired
    private RuntimeLogInfoHelper runtimeLogInfoHelper;

    /**
     * Holds all reads and writes for this resource; each handler makes exactly one call on it.
     */
    @Autowired
    private UserRoleBridgeRepository<UserRoleBridge> userRoleBridgerepo;
    
    @Autowired
    private Sprinkler sprinkler;
    
    /**
     * Lists every bridge record in data with status 200 on a GET. With consumes set, a request
     * lacking an application/json Content-Type does not match. There is no try block, so a
     * repository failure is not converted.
     */
    @Override
    @RequestMapping(value= "/findAll",consumes = "application/json", method = RequestMethod.GET)
    public HttpEntity<ResponseBean> findAll()
            throws SpartanPersistenceException, Exception {
    	ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.OK;
        List<UserRoleBridge> lstuserrolebridge = userRoleBridgerepo.findAll();
        responseBean.add("success", true);
        responseBean.add("message", "Successfully retrived ");
        responseBean.add("data", lstuserrolebridge);
        return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
    }

    /**
     * Persists one bridge record and returns that same object in data with 201 Created. httpStatus
     * is already CREATED before the try, so the later assignment does not change it.
     */
    @Override
    @RequestMapping(consumes = "application/json", method = RequestMethod.POST)
    public HttpEntity<ResponseBean> save(@RequestBody UserRoleBridge entity)
            throws SpartanPersistenceException, SpartanTransactionException, Exception {
        ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.CREATED;
        try {
            userRoleBridgerepo.save(entity);
            responseBean.add("success", true);
            responseBean.add("message", "Successfully Created");
            responseBean.add("data", entity);
            httpStatus = HttpStatus.CREATED;
        } catch (TransactionException e) {
            // The root cause is the deepest nested exception and is null when there is none, so
            // the wrapped exception can have a null cause.
            throw new SpartanTransactionException("can not save", e.getRootCause());
        }
        return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
    }

    
    /**
     * Selected over the single save when an isArray header is sent, because a header condition
     * makes the mapping more specific. The body must then be a JSON array, which is saved through
     * one repository call, and the response carries no data.
     */
    @Override
    @RequestMapping(consumes = "application/json", headers = "isArray", method = RequestMethod.POST)
    public HttpEntity<ResponseBean> save(@RequestBody List<UserRoleBridge> entities, @RequestHeader("isArray") boolean isArray)
            throws SpartanPersistenceException, SpartanTransactionException, Exception {
        ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.CREATED;
        try {
            userRoleBridgerepo.save(entities);
            responseBean.add("success", true);
            responseBean.add("message", "Successfully Created");
            httpStatus = HttpStatus.CREATED;
        } catch (TransactionException e) {
            throw new SpartanTransactionException("can not save", e.getRootCause());
        }
        return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
    }

    /**
     * The cid path variable becomes the id argument, so DELETE /UserRoleBridge/42 deletes the
     * record keyed "42" and returns 200 with success and message only.
     */
    @Override
    @RequestMapping(value ="/{cid}",consumes = "application/json", method = RequestMethod.DELETE)
    public HttpEntity<ResponseBean> delete(@PathVariable("cid") String id)
            throws SpartanPersistenceException, SpartanTransactionException, Exception {
        ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.OK;
        try {
            userRoleBridgerepo.delete(id);
            httpStatus = HttpStatus.OK;
            responseBean.add("success", true);
            responseBean.add("message", "Successfully deleted ");
        } catch (TransactionException e) {
            throw new SpartanTransactionException("can not delete", e.getRootCause());
        }
        return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
    }

    /**
     * Updates one bridge record and reports its primary key as a string in data, rather than
     * echoing the entity.
     */
    @Override
    @RequestMapping(consumes = "application/json", method = RequestMethod.PUT)
    public HttpEntity<ResponseBean> update( @RequestBody UserRoleBridge entity) 
            throws SpartanPersistenceException, SpartanTransactionException, Exception {
    	ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.OK;
        try {
            userRoleBridgerepo.update(entity);
            responseBean.add("success", true);
            responseBean.add("message", "Successfully updated ");
            // A null primary key would make toString throw a NullPointerException, which the
            // TransactionException catch does not handle.
            responseBean.add("data", entity._getPrimarykey().toString());
        } catch (TransactionException e) {
            throw new SpartanTransactionException("can not update", e.getRootCause());
        }
        return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
    }
    
    
    /**
     * List form of update, chosen when the isArray header is present; on success it returns 200
     * with no data key.
     */
    @Override
    @RequestMapping(consumes = "application/json", headers = "isArray", method = RequestMethod.PUT)
    public HttpEntity<ResponseBean> update(@RequestBody List<UserRoleBridge> entities, @RequestHeader("isArray") boolean isArray)
            throws SpartanPersistenceException, SpartanTransactionException, Exception {
    	ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.OK;
        try {
            userRoleBridgerepo.update(entities);
            responseBean.add("success", true);
            responseBean.add("message", "Successfully updated entities");
            httpStatus = HttpStatus.OK;
        } catch (TransactionException e) {
            throw new SpartanTransactionException("can not update", e.getRootCause());
        }
        return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
    }
    
    

    /**
     * Reads the role key from a POSTed FindByBean. No consumes attribute is given, so this mapping
     * does not filter on Content-Type.
     */
    @Override
    @RequestMapping(value= "/findByRoleId",method = RequestMethod.POST)
    public HttpEntity<ResponseBean> findByRoleId(@RequestBody FindByBean requestBean)
            throws SpartanPersistenceException, Exception {
        ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.OK;
        try {
            // The find key is cast to String, so any other runtime type raises a
            // ClassCastException outside the catch.
            List<UserRoleBridge> lstuserrolebridge = userRoleBridgerepo.findByRoleId((String) requestBean.getFindKey());
            responseBean.add("success", true);
            responseBean.add("message", "Successfully retrived ");
            responseBean.add("data", lstuserrolebridge);
        } catch (TransactionException e) {
            throw new SpartanTransactionException("can not find ID", e.getRootCause());
        }
        return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
    }

    @Override
    @RequestMapping(value= "/findByUserId",method = RequestMethod.POST)
    public HttpEntity<ResponseBean> findByUserId(@RequestBody FindByBean requestBean)
            throws SpartanPersistenceException, Exception {
        ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.OK;
        try {
            // Applies the same String cast rule as findByRoleId but filters by user instead, and
            // returns the resulting list in data.
            List<UserRoleBridge> lstuserrolebridge = userRoleBridgerepo.findByUserId((String) requestBean.getFindKey());
            responseBean.add("success", true);
            responseBean.add("message", "Successfully retrived ");
            responseBean.add("data", lstuserrolebridge);
        } catch (TransactionException e) {
            throw new SpartanTransactionException("can not find ID", e.getRootCause());
        }
        return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
    }
    
    
    @Override
    @RequestMapping(value= "/findById",method = RequestMethod.POST)
    public HttpEntity<ResponseBean> findById(@RequestBody FindByBean requestBean)
            throws SpartanPersistenceException, Exception {
        ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.OK;
        try {
            // Puts a single record into data, as returned by the repository for the key.
            UserRoleBridge userRoleBridge = userRoleBridgerepo.findById((String) requestBean.getFindKey());
            responseBean.add("success", true);
            responseBean.add("message", "Successfully retrived ");
            responseBean.add("data", userRoleBridge);
        } catch (TransactionException e) {
            throw new SpartanTransactionException("can not find ID", e.getRootCause());
        }
        return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
    }
}
