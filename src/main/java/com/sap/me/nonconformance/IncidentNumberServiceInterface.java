/*
 * Declares the incident-number service: look up a key by object reference, generate a new number,
 * or save one from a request, each returning IncidentNumberKeyData.
 */
package com.sap.me.nonconformance;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

/**
 *   The IncidentNumberService interface
 *  
 */
public interface IncidentNumberServiceInterface {
    /**
     * Returned keys compare equal by ref alone, since IncidentNumberKeyData.equals ignores
     * incidentNumber.
     */
    public IncidentNumberKeyData findIncidentNumberKeyDataByRef(ObjectReference ref)
        throws BusinessException;

    public IncidentNumberKeyData generateIncidentNumber()
        throws BusinessException;

    public IncidentNumberKeyData saveIncidentNumber(SaveIncidentNumberRequest saveIncidentNumberRequest)
        throws BusinessException;
}
