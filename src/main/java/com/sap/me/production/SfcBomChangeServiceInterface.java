package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.productdefinition.InvalidComponentWithRevisionException;
import com.sap.me.production.exception.startservice.RequiredValueMissingException;

/**
 * This interface defines the methods that change one component to the other in bom in sfcs.
 *
 *
 */
public interface SfcBomChangeServiceInterface
    {
    /**
     * Changes a component in the bom of the given sfcs according to the input request.
     *
     * @param managerRequest request for sfc bom component change
     * @return Instance of SfcBomChangeResponse which holds the data
     *
     * @throws com.sap.me.productdefinition.InvalidComponentWithRevisionException
     * @throws com.sap.me.production.ComponentNotFoundInSfcException
     * @throws com.sap.me.production.exception.startservice.RequiredValueMissingException
     * @throws BusinessException
     */
    SfcBomChangeResponse changeSfcBomComponent(SfcBomChangeRequest managerRequest)
        throws RequiredValueMissingException, InvalidComponentWithRevisionException,
        ComponentNotFoundInSfcException, BusinessException;

    }
