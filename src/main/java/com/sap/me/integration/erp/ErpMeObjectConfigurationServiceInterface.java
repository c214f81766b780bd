/*
 * Declares the search, create, read, update and delete operations for ERP object configurations.
 * Reads and deletes take an ERP_ME_OBJECT reference, and create and update can reject an invalid
 * source class name or ERP field name.
 */
package com.sap.me.integration.erp;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;
import com.zaltero.frame.metadata.ReferenceType;

import java.util.Collection;

public interface ErpMeObjectConfigurationServiceInterface {

    /**
     * Returns configurations typed as the basic class, without the field detail list.
     */
    Collection<ErpMeObjectBasicConfiguration> findErpMEObjectByKeyFields(
            FindErpMEObjectByKeyFieldRequest request)
        throws BusinessException;

    ErpMeObjectFullConfiguration createErpMeObject(
            ErpMeObjectConfiguration config)
        throws InvalidSourceDtoClassNameException, InvalidErpFieldNameException , BusinessException;

    ErpMeObjectFullConfiguration readErpMeObject(
            @ReferenceType("ERP_ME_OBJECT") ObjectReference ref)
        throws BusinessException;

    ErpMeObjectFullConfiguration readErpMeObjectHiddenFields(
            @ReferenceType("ERP_ME_OBJECT") ObjectReference ref)
        throws BusinessException;

    ErpMeObjectFullConfiguration updateErpMeObject(
            ErpMeObjectFullConfiguration config)
        throws InvalidSourceDtoClassNameException, InvalidErpFieldNameException , BusinessException;

    void deleteErpMeObject(
            @ReferenceType("ERP_ME_OBJECT") ObjectReference ref)
        throws BusinessException;

}
