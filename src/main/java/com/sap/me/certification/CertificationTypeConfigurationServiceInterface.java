/*
 * Declares two lookups of certification types, one returning key data by object reference and one
 * returning the basic configuration for a request, and both declare BusinessException.
 */
package com.sap.me.certification;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

public interface CertificationTypeConfigurationServiceInterface {

    CertificationTypeKeyData findCertificationTypeKeyDataByRef(ObjectReference objectReference)
            throws BusinessException;

    CertificationTypeBasicConfiguration findCertificationTypeConfiguration(
            FindCertificationTypeConfigurationRequest parameters)
            throws BusinessException;

}
