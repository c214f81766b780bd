/*
 * Adapts operation handles to the injected operation configuration service. It converts each
 * BOHandle to an OperationBOHandle, resolves the "#" and "*" revision placeholders to the current
 * revision, and reads the full operation configuration using the handle's string form as an
 * ObjectReference. getCurrentRevision is the shared step used by resolveCurrentRevision,
 * getProperties and isValid. When no current revision exists, the first two search by operation
 * name and throw error 18007 if nothing matches or 14900 otherwise. BusinessException from the
 * service is rethrown through Exceptions.convert, so setOperationConfigurationService must run
 * before any other call.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationConfigurationServiceAdapterInterface;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationFullConfiguration;
import com.sap.me.productdefinition.OperationSearchRequest;
import com.sap.me.productdefinition.OperationSearchResult;

/**
* Databased implementation of <code>OperationConfigurationServiceAdapterInterface</code>.
* 
*/
public class OperationConfigurationServiceAdapter implements OperationConfigurationServiceAdapterInterface
{
    /**
     * Injected by setOperationConfigurationService and always reached through its getter; every
     * lookup and read in this class depends on it being set.
     */
    private OperationConfigurationServiceInterface operationConfigurationService;
    
    /**
     * Key under which the offending operation handle is placed in the Data attached to the 18007
     * and 14900 errors.
     */
    private static final String OPERATION_BO = "OPERATION_BO";
    
    /**
     * Returns only the revision string of the operation's current revision. It returns null when
     * the handle can't be converted, when the service resolves nothing, or when the service throws
     * ObjectNotFoundException, which is logged rather than propagated. The "_SYSTEM" operation
     * short-circuits to "A" without calling the service.
     */
    public String getCurrentRevision(BOHandle boHandle) throws BasicBOBeanException {
        String revision = null;
        ObjectReference currentOperRevHandle = null;
        try {
            OperationBOHandle operationBOHandle = OperationBOHandle.convert(boHandle);
            if(operationBOHandle == null) {
                return revision;
            }
            if("_SYSTEM".equals(operationBOHandle.getOperation())) {
                return "A";
            }
            // The resolved reference's ref string is parsed back into a handle so that its
            // revision part can be read out.
            currentOperRevHandle = getOperationConfigurationService().resolveCurrentRevision(new ObjectReference(operationBOHandle.toString()));
            if(currentOperRevHandle != null) {
                OperationBOHandle operHandle = new OperationBOHandle(currentOperRevHandle.getRef());
                if(operHandle != null) {
                    revision = operHandle.getRevision();
                }
            }
            return revision;
        } catch (ObjectNotFoundException onf) {
            Utils.errorMsg(onf);
            return null;
        } catch (BusinessException be) {
            throw Exceptions.convert(be);
        }
    }
    /**
     * Returns null for a handle that can't be converted. It returns the argument unchanged when
     * the revision is anything other than "#" or "*", including null. Otherwise it builds a new
     * handle with the same site and operation: for example, a handle with revision "#" whose
     * current revision is "B" yields the same site and operation with revision "B".
     */
    public BOHandle resolveCurrentRevision(BOHandle operationBOHandle) throws BasicBOBeanException {
        OperationBOHandle opHand = OperationBOHandle.convert(operationBOHandle);
        if (opHand != null) {
            String opRev = opHand.getRevision();
            if (opRev != null && ("#".equals(opRev) || "*".equals(opRev))) {
                opRev = getCurrentRevision(operationBOHandle);
                if (opRev != null) {
                    opHand = new OperationBOHandle(opHand.getSite(), opHand
                            .getOperation(), opRev);
                    return opHand;
                } else {
                    // No current revision was found, so a search by operation name decides which
                    // error to raise; this branch always throws.
                    OperationSearchRequest operationSearchRequest = new OperationSearchRequest();
                    operationSearchRequest.setOperation(opHand.getOperation());
                    OperationSearchResult operationSearchResult = null;
                    try {
                        operationSearchResult = getOperationConfigurationService().findOperationConfiguration(
                                operationSearchRequest);
                    } catch(ObjectNotFoundException onf) {
                        Utils.errorMsg(onf);
                        operationSearchResult = null;
                    } catch(BusinessException be) {
                        throw Exceptions.convert(be);
                    }
                    // A null result, a null list or an empty list means the operation doesn't
                    // exist at all (18007). Any match means it exists without a current revision
                    // (14900).
                    if (operationSearchResult == null || operationSearchResult.getOperationList() == null || operationSearchResult.getOperationList().isEmpty()) {
                        throw new BasicBOBeanException(18007, new Data(
                                OPERATION_BO, opHand)); 
                    } else {
                        throw new BasicBOBeanException(14900, new Data(
                                OPERATION_BO, opHand));
                    }
                }
            }
        } else {
            return null;
        }
        
        return operationBOHandle;
    }
    
    /**
     * Reads the operation and returns its fields as Data, optionally narrowed to the
     * comma-separated names in name. A null revision throws error 10002, and the placeholders are
     * resolved exactly as in resolveCurrentRevision. The result is null when readOperation returns
     * null or when none of the requested properties has a value.
     */
    public Data getProperties(BOHandle operationBOHandle, String name) throws BasicBOBeanException {
        OperationBOHandle operHandle = OperationBOHandle.convert(operationBOHandle);
        String rev = operHandle.getRevision();
        if (rev == null) {
            throw new BasicBOBeanException(10002, new Data("COMPONENT", "Revision"));
        } else if ("#".equals(rev) || "*".equals(rev)) {
            rev = getCurrentRevision(operHandle);
            if (rev == null) {
                OperationSearchRequest operationSearchRequest = new OperationSearchRequest();
                operationSearchRequest.setOperation(operHandle.getOperation());
                OperationSearchResult operationSearchResult = null;
                try {
                    operationSearchResult = getOperationConfigurationService().findOperationConfiguration(operationSearchRequest);
                } catch(ObjectNotFoundException onf) {
                    Utils.errorMsg(onf);
                    operationSearchResult = null;
                } catch(BusinessException be) {
                    throw Exceptions.convert(be);
                }
                if (operationSearchResult == null || operationSearchResult.getOperationList() == null || operationSearchResult.getOperationList().isEmpty()) {
                    throw new BasicBOBeanException(18007, new Data(OPERATION_BO, operHandle));
                } else {
                    throw new BasicBOBeanException(14900, new Data(OPERATION_BO, operHandle));
                }
            } else {
                operHandle = new OperationBOHandle(operHandle.getSite(), operHandle.getOperation(), rev);
            }
        }
        OperationFullConfiguration operationFullConfiguration = null;
        Data operationData = null;
        try {
            operationFullConfiguration = getOperationConfigurationService().readOperation(new ObjectReference(operHandle.toString()));
            if(operationFullConfiguration != null) {
                operationData = MapperFactory.mapToData(operationFullConfiguration);
                // An empty name, or empty mapped data, skips filtering and returns every mapped
                // property.
                if(!Utils.isEmpty(operationData) && !Utils.isEmpty(name)) {
                    operationData = getSpecifiedProperties(operationData, name);
                }
            }
        } catch (BusinessException be) {
            throw Exceptions.convert(be);
        }
        if(Utils.isTraceEnabled(Utils.DEBUGGING)) {
            Utils.debugMsg("OperationConfigurationServiceAdapter.operationData:"+operationData);
        }
        return operationData;
    }
    
    /**
     * Copies a property only when its string value is non-empty. For name "A,B" with A set and B
     * blank, the result holds only A; if neither is set, the method returns null. Names are not
     * trimmed, so "A, B" looks up " B".
     */
    private Data getSpecifiedProperties(Data operationData, String name) {
        Data result = new Data();
        boolean found = false;
        if(name.contains(",")) {
            String[] properties = name.split(",");
            for(String property : properties) {
                if(!Utils.isEmpty(operationData.getString(property))) {
                    result.put(property, operationData.get(property));
                    found = true;
                }
            }
        } else {
            if(!Utils.isEmpty(operationData.getString(name))) {
                result.put(name, operationData.get(name));
                found = true;
            }
        }
        
        return found ? result : null;
    }
    
    /**
     * Returns false for a null revision or a placeholder with no current revision. Otherwise it
     * returns true exactly when readOperation returns a configuration. Exceptions from the service
     * are converted and thrown, not turned into false.
     */
    public boolean isValid(BOHandle operation) throws BasicBOBeanException {
        OperationBOHandle operationHandle = OperationBOHandle
                .convert(operation);
        String rev = operationHandle.getRevision();

        if (rev == null) {
            return false;
        } else if ("#".equals(rev) || "*".equals(rev)) {
            rev = getCurrentRevision(operationHandle);
            if (rev == null) {
                return false;
            } else {
                operationHandle = new OperationBOHandle(operationHandle
                        .getSite(), operationHandle.getOperation(), rev);
            }
        }

        OperationFullConfiguration operationFullConfiguration = null;
        try {

            operationFullConfiguration = getOperationConfigurationService()
                    .readOperation(
                            new ObjectReference(operationHandle.toString()));
        } catch (BusinessException be) {
            throw Exceptions.convert(be);
        }
        
        if (operationFullConfiguration != null)
        {
            return true;
        }
        else
        {
            return false;
        }
        
    }


    /**
     * @return the operationConfigurationService
     */
    public OperationConfigurationServiceInterface getOperationConfigurationService() {
        return operationConfigurationService;
    }


    /**
     * @param operationConfigurationService the operationConfigurationService to set
     */
    public void setOperationConfigurationService(
            OperationConfigurationServiceInterface operationConfigurationService) {
        this.operationConfigurationService = operationConfigurationService;
    }


}
