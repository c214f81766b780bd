/*
 * Declares the carrier type service contract: create accepts a configuration and returns the full
 * form, which adds a modification time, and update takes that full form. Read and delete work by
 * object reference, and two lookups return basic configurations.
 */
package com.sap.me.productdefinition;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

public interface CarrierTypeConfigurationServiceInterface {

    CarrierTypeFullConfiguration createCarrierType(CarrierTypeConfiguration carrierType)
            throws InvalidCarrierTypeCapacityException, BusinessException;

    CarrierTypeFullConfiguration updateCarrierType(CarrierTypeFullConfiguration carrierType)
            throws InvalidCarrierTypeException, BusinessException;

    CarrierTypeFullConfiguration readCarrierType(ObjectReference carrierTypeReference)
            throws InvalidCarrierTypeException, BusinessException;

    void deleteCarrierType(ObjectReference carrierTypeReference)
            throws InvalidCarrierTypeException, BusinessException;

    /**
     * Returns a collection, so several carrier types can match one key-field mask.
     */
    Collection<CarrierTypeBasicConfiguration> findCarrierTypesByKeyFieldsMask(FindCarrierTypesByKeyFieldsRequest request)
            throws BusinessException;

    CarrierTypeBasicConfiguration resolveCarrierTypeByFields(ResolveCarrierTypeByFieldsRequest request)
            throws InvalidCarrierTypeException, BusinessException;

}
