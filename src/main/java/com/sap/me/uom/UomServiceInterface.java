package com.sap.me.uom;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

/**
 * Every operation reports failure as BusinessException. Create and update take and return a full
 * UomConfiguration, read and delete locate it by ObjectReference, and the commercial lookup
 * returns a bare String.
 */
public interface UomServiceInterface {


    /**
     * Creates a Uom from the given configuration and returns its configuration.
     */
    UomConfiguration createUom(UomConfiguration createUomBody)
        throws BusinessException
    ;

    /**
     * Returns the configuration of the Uom the reference points to.
     */
    UomConfiguration readUom(ObjectReference readUomBody)
        throws BusinessException
    ;

    /**
     * Updates a Uom from the given configuration and returns its configuration.
     */
    UomConfiguration updateUom(UomConfiguration updateUomBody)
        throws BusinessException
    ;

    /**
     * Deletes the Uom the reference points to.
     */
    void deleteUom(ObjectReference deleteUomBody)
        throws BusinessException
    ;

    /**
     * Finds Uom configurations by the criteria set on the FindUomRequest
     * (erpInternalUom, uomIsoCode, erpPrimary), which are all optional.
     */
    FindUomResponse findUom(FindUomRequest findUomBody)
        throws BusinessException
    ;

    /**
     * Finds the commercial Uom for a Uom id or ISO code in the requested locale.
     */
    String findCommercialUomByUomIdOrIsoCodeAndLocale(FindCommercialUomRequest findCommercialUomBody)
        throws BusinessException
    ;

}
