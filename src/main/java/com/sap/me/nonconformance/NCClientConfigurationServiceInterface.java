/*
 * Declares the NC client configuration reads: the full configuration by object reference, or the
 * basic configuration by name.
 */
package com.sap.me.nonconformance;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

/**
 *   The NCClientConfigurationService interface
 *  
 */
public interface NCClientConfigurationServiceInterface {
    public NCClientFullConfiguration readNcClientConfiguration(ObjectReference ref)
        throws BusinessException;

    /**
     * The full configuration extends this basic type, so it holds everything this call returns.
     */
    public NCClientBasicConfiguration findNcClientConfigurationByName(FindNCClientByNameRequest findNcClientByNameRequest)
        throws BusinessException;
}
