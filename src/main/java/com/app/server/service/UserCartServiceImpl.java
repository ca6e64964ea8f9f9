/*
 * Exposes UserCart records as a JSON REST resource under /UserCart. Each HTTP call becomes one
 * call on the injected UserCartRepository, and the result is wrapped in a ResponseBean with
 * success, message and, for most endpoints, data keys. POST and PUT each have a single-entity form
 * and a list form on the same path, told apart by whether the request carries an isArray header.
 * Writes and keyed lookups catch Spring's TransactionException and rethrow it as a
 * SpartanTransactionException that carries the root cause; findAll has no such wrapping.
 */
package com.app.server.service;

import com.app.server.repository.UserCartRepository;
import com.app.shared.portal.UserCart;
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
 * Request scope with a TARGET_CLASS proxy gives each HTTP request its own instance, and lets a
 * class-based proxy stand in wherever this bean is injected into longer-lived beans.
 */
@RestController
@Scope(value = "request", proxyMode = ScopedProxyMode.TARGET_CLASS)
@SourceCodeAuthorClass(createdBy = "developer@company.example", updatedBy = "developer@company.example", versionNumber = "4", comments = "Service for UserCart Master table Entity", complexity = Complexity.LOW)
@RequestMapping("/UserCart")
public class UserCartServiceImpl extends UserCartService {
    @Autowired
    private RuntimeLogInfoHelper runtimeLogInfoHelper;

    @Autowired
    private Sprinkler sprinkler;

    /**
     * Every endpoint hands its persistence work or lookup to this repository, making one call per
     * request.
     */
    @Autowired
    private UserCartRepository<UserCart> userCartrepo;

    /**
     * Returns every stored cart in data with status 200. Because consumes is set on a GET, the
     * mapping only matches requests whose Content-Type is application/json. There is no try block,
     * so repository exceptions reach the caller unwrapped.
     */
    @Override
    @RequestMapping(value = "/findAll", consumes = "application/json", method = RequestMethod.GET)
    public HttpEntity<ResponseBean> findAll() throws SpartanPersistenceException, Exception {
        ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.OK;
        List<UserCart> lstusercart = userCartrepo.findAll();
        responseBean.add("success", true);
        responseBean.add("message", "Successfully retrived ");
        responseBean.add("data", lstusercart);
        return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
    }

    /**
     * Handles a POST without the isArray header, persists the one cart and echoes the same entity
     * object back in data with 201 Created.
     */
    @Override
    @RequestMapping(consumes = "application/json", method = RequestMethod.POST)
    public HttpEntity<ResponseBean> save(@RequestBody UserCart entity) throws SpartanPersistenceException, SpartanTransactionException, Exception {
        ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.CREATED;
        try {
            userCartrepo.save(entity);
            responseBean.add("success", true);
            responseBean.add("message", "Successfully Created");
            responseBean.add("data", entity);
            httpStatus = HttpStatus.CREATED;
        } catch (TransactionException e) {
            // getRootCause returns the innermost nested cause, or null when the
            // TransactionException has none, so the wrapped exception may carry no cause.
            throw new SpartanTransactionException("can not save", e.getRootCause());
        }
        return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
    }

    /**
     * The headers condition makes this mapping match only when an isArray header is present, and
     * Spring prefers it over the plain POST because it is more specific. The whole list is saved
     * in one repository call and, unlike the single save, no data key is returned.
     */
    @Override
    @RequestMapping(consumes = "application/json", headers = "isArray", method = RequestMethod.POST)
    public HttpEntity<ResponseBean> save(@RequestBody List<UserCart> entities, @RequestHeader("isArray") boolean isArray) throws SpartanPersistenceException, SpartanTransactionException, Exception {
        ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.CREATED;
        try {
            userCartrepo.save(entities);
            responseBean.add("success", true);
            responseBean.add("message", "Successfully Created");
            httpStatus = HttpStatus.CREATED;
        } catch (TransactionException e) {
            throw new SpartanTransactionException("can not save", e.getRootCause());
        }
        return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
    }

    /**
     * The cid path segment is passed as the id string, so DELETE /UserCart/abc removes the cart
     * keyed "abc" and answers 200 with no data key.
     */
    @Override
    @RequestMapping(value = "/{cid}", consumes = "application/json", method = RequestMethod.DELETE)
    public HttpEntity<ResponseBean> delete(@PathVariable("cid") String id) throws SpartanPersistenceException, SpartanTransactionException, Exception {
        ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.OK;
        try {
            userCartrepo.delete(id);
            httpStatus = HttpStatus.OK;
            responseBean.add("success", true);
            responseBean.add("message", "Successfully deleted ");
        } catch (TransactionException e) {
            throw new SpartanTransactionException("can not delete", e.getRootCause());
        }
        return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
    }

    /**
     * Handles a PUT without the isArray header; data holds the updated cart's primary key as text
     * rather than the entity itself.
     */
    @Override
    @RequestMapping(consumes = "application/json", method = RequestMethod.PUT)
    public HttpEntity<ResponseBean> update(@RequestBody UserCart entity) throws SpartanPersistenceException, SpartanTransactionException, Exception {
        ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.OK;
        try {
            userCartrepo.update(entity);
            responseBean.add("success", true);
            responseBean.add("message", "Successfully updated ");
            // If _getPrimarykey returns null, the toString call throws a NullPointerException,
            // which is not a TransactionException and so escapes the catch unwrapped.
            responseBean.add("data", entity._getPrimarykey().toString());
        } catch (TransactionException e) {
            throw new SpartanTransactionException("can not update", e.getRootCause());
        }
        return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
    }

    /**
     * Matched instead of the single PUT when the isArray header is present. All entities go to one
     * repository update call, and the reply has only success and message.
     */
    @Override
    @RequestMapping(consumes = "application/json", headers = "isArray", method = RequestMethod.PUT)
    public HttpEntity<ResponseBean> update(@RequestBody List<UserCart> entities, @RequestHeader("isArray") boolean isArray) throws SpartanPersistenceException, SpartanTransactionException, Exception {
        ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.OK;
        try {
            userCartrepo.update(entities);
            responseBean.add("success", true);
            responseBean.add("message", "Successfully updated entities");
            httpStatus = HttpStatus.OK;
        } catch (TransactionException e) {
            throw new SpartanTransactionException("can not update", e.getRootCause());
        }
        return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
    }

    /**
     * The lookup key arrives in a POSTed FindByBean rather than in the URL; this mapping, like the
     * other find-by endpoints, sets no consumes condition.
     */
    @Override
    @RequestMapping(value = "/findByProductId", method = RequestMethod.POST)
    public HttpEntity<ResponseBean> findByProductId(@RequestBody FindByBean findByBean) throws SpartanPersistenceException, Exception {
        ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.OK;
        try {
            // The find key is cast to String, so a key that deserialised as a number or another
            // type throws ClassCastException outside the catch and reaches the caller unwrapped.
            List<UserCart> lstusercart = userCartrepo.findByProductId((String) findByBean.getFindKey());
            responseBean.add("success", true);
            responseBean.add("message", "Successfully retrived ");
            responseBean.add("data", lstusercart);
        } catch (TransactionException e) {
            throw new SpartanTransactionException("can not find ID", e.getRootCause());
        }
        return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
    }

    @Override
    @RequestMapping(value = "/findByUserId", method = RequestMethod.POST)
    public HttpEntity<ResponseBean> findByUserId(@RequestBody FindByBean findByBean) throws SpartanPersistenceException, Exception {
        ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.OK;
        try {
            // Uses the same String cast as findByProductId and returns the repository's list in
            // data with status 200.
            List<UserCart> lstusercart = userCartrepo.findByUserId((String) findByBean.getFindKey());
            responseBean.add("success", true);
            responseBean.add("message", "Successfully retrived ");
            responseBean.add("data", lstusercart);
        } catch (TransactionException e) {
            throw new SpartanTransactionException("can not find ID", e.getRootCause());
        }
        return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
    }

    @Override
    @RequestMapping(value = "/findById", method = RequestMethod.POST)
    public HttpEntity<ResponseBean> findById(@RequestBody FindByBean findByBean) throws SpartanPersistenceException, Exception {
        ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.OK;
        try {
            // Puts a single cart, rather than a list, into data, whatever the repository returns
            // for the key.
            UserCart userCart = userCartrepo.findById((String) findByBean.getFindKey());
            responseBean.add("success", true);
            responseBean.add("message", "Successfully retrived ");
            responseBean.add("data", userCart);
        } catch (TransactionException e) {
            throw new SpartanTransactionException("can not find ID", e.getRootCause());
        }
        return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
    }
}
