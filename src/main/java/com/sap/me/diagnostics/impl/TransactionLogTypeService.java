/*
 * Exposes transaction log type settings by delegating to TransactionLogTypeDomainService, which
 * must be injected through setDomainService before any call, since every public method uses it.
 * Reads fetch domain objects and copy them into configuration beans with BeanMappingUtils. A
 * single update loads the domain object by reference, overlays the request's values with a flat
 * mapping and hands the object back for persistence. The bulk update turns each basic
 * configuration into a single-update request and runs that same path once per entry, in list
 * order.
 */
package com.sap.me.diagnostics.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.diagnostics.FindAllTransactionLogTypesResponse;
import com.sap.me.diagnostics.TransactionLogTypeBasicConfiguration;
import com.sap.me.diagnostics.TransactionLogTypeFullConfiguration;
import com.sap.me.diagnostics.TransactionLogTypeNotFoundException;
import com.sap.me.diagnostics.TransactionLogTypeServiceInterface;
import com.sap.me.diagnostics.UpdateAllTransactionLogTypesRequest;
import com.sap.me.diagnostics.UpdateTransactionLogTypeRequest;
import com.sap.me.diagnostics.UpdateTransactionLogTypeResponse;
import com.sap.me.diagnostics.domain.TransactionLogTypeDO;
import com.sap.me.frame.domain.BusinessException;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Logger;

/**
 * The Class TransactionLogTypeService.
 */
public class TransactionLogTypeService implements TransactionLogTypeServiceInterface {

    private static Logger logger = Logger.getLogger(TransactionLogTypeService.class.getName());

    /**
     * Stays null until setDomainService runs; every public method reads it.
     */
    private TransactionLogTypeDomainService domainService;

    /**
     * Sets the domain service.
     * 
     * @param domainService
     *        the new domain service
     */
    public void setDomainService(TransactionLogTypeDomainService domainService) {
        this.domainService = domainService;
    }

    @Override
    public FindAllTransactionLogTypesResponse findAllTransactionLogTypes() throws BusinessException {
        // invoke the domain service component
        Collection<TransactionLogTypeDO> domainObjects = this.domainService.findAllTransactionLogTypes();

        // map the results to the response object
        List<TransactionLogTypeBasicConfiguration> result = new LinkedList<TransactionLogTypeBasicConfiguration>();
        // Each domain object becomes a new TransactionLogTypeBasicConfiguration in the list, so an
        // empty domain collection gives a response with an empty list rather than null.
        BeanMappingUtils.mapCollection(domainObjects, result, TransactionLogTypeBasicConfiguration.class);
        FindAllTransactionLogTypesResponse response = new FindAllTransactionLogTypesResponse();
        response.setTransactionLogTypes(result);
        return response;
    }

    /**
     * Builds an empty full configuration first and lets BeanMappingUtils.map fill it from the
     * domain object found by ref.getRef().
     */
    public TransactionLogTypeFullConfiguration readTransactionLogType(ObjectReference ref) throws BusinessException {
        // create the result object
        TransactionLogTypeFullConfiguration result = new TransactionLogTypeFullConfiguration();

        // invoke the domain service component
        TransactionLogTypeDO domainObject = this.domainService.readById(ref.getRef());

        // add the domain result to the response
        BeanMappingUtils.map(domainObject, result);

        return result;
    }

    public UpdateTransactionLogTypeResponse updateTransactionLogType(UpdateTransactionLogTypeRequest request)
            throws TransactionLogTypeNotFoundException, BusinessException {
        // get the domain object
        TransactionLogTypeDO domainObject = this.domainService.readById(request.getRef());
        // A lookup that finds nothing is the only case that raises
        // TransactionLogTypeNotFoundException here.
        if (domainObject == null) {
            // The exception carries the request's transaction type value, not the reference that
            // failed, so it names the type the caller meant to change.
            throw new TransactionLogTypeNotFoundException(request.getTransactionType().value());
        }

        // set new values
        BeanMappingUtils.map(request, domainObject, BeanMapperFlag.FLAT);

        // update
        this.domainService.update(domainObject);

        // return response
        return new UpdateTransactionLogTypeResponse(domainObject.getId());
    }

    /**
     * Entries are applied one at a time through updateTransactionLogType. An exception on one
     * entry stops the loop, and entries earlier in the list stay updated because nothing here
     * undoes them.
     */
    public void updateTransactionLogTypes(UpdateAllTransactionLogTypesRequest request)
            throws TransactionLogTypeNotFoundException, BusinessException {
        List<TransactionLogTypeBasicConfiguration> txnLogTypes = request.getTransactionLogTypes();
        for (Iterator<TransactionLogTypeBasicConfiguration> iterator = txnLogTypes.iterator(); iterator.hasNext();) {
            TransactionLogTypeBasicConfiguration basicConfig = iterator.next();
            // Every field is copied by hand rather than by bean mapping, so a new configuration
            // field must also be copied here or bulk updates will not carry it into the request.
            UpdateTransactionLogTypeRequest updateTxnLogTypeRequest = new UpdateTransactionLogTypeRequest(
                    basicConfig.getRef(), basicConfig.getTransactionType());
            updateTxnLogTypeRequest.setEnablePayloadLogging(basicConfig.isEnablePayloadLogging());
            updateTxnLogTypeRequest.setEnableResultLogging(basicConfig.isEnableResultLogging());
            updateTxnLogTypeRequest.setMaxPayloadSize(basicConfig.getMaxPayloadSize());
            updateTxnLogTypeRequest.setMaxResultSize(basicConfig.getMaxResultSize());
            updateTxnLogTypeRequest.setAgingPeriod(basicConfig.getAgingPeriod());
            updateTxnLogTypeRequest.setSqlExecutionThreshold(basicConfig.getSqlExecutionThreshold());
            updateTxnLogTypeRequest.setRecordTransactionMetadata(basicConfig.isRecordTransactionMetadata());
            updateTxnLogTypeRequest.setEnableTransactionLog(basicConfig.isEnableTransactionLog());
            updateTxnLogTypeRequest.setAutoDisableTransactionLog(basicConfig.isAutoDisableTransactionLog());

            // Reuses the single-update path, so each entry gets the same lookup, not-found check
            // and flat mapping; the returned response is dropped.
            updateTransactionLogType(updateTxnLogTypeRequest);
        }
    }

}
