/*
 * Looks up certification types for the current site and builds key data from certification type
 * references. findCertificationTypeConfiguration queries the injected domain service by example
 * and maps the matches into basic configuration beans, but returns only the first.
 * findCertificationTypeKeyDataByRef works from the reference string alone and needs no domain
 * service. setDomainService must be called before the find by type.
 */
package com.sap.me.certification.impl;

import com.sap.me.certification.CertificationTypeBasicConfiguration;
import com.sap.me.certification.CertificationTypeConfigurationServiceInterface;
import com.sap.me.certification.CertificationTypeKeyData;
import com.sap.me.certification.FindCertificationTypeConfigurationRequest;
import com.sap.me.certification.domain.CertificationTypeDO;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.user.UserCertTypesBOHandle;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CertificationTypeConfigurationService implements
        CertificationTypeConfigurationServiceInterface {

    /**
     * Queried by example; set by setDomainService.
     */
    private DomainServiceInterface<CertificationTypeDO> domainService;

    public CertificationTypeBasicConfiguration findCertificationTypeConfiguration(
            FindCertificationTypeConfigurationRequest request) throws BusinessException {
        // The example matches on the requested certification type and the current site.
        CertificationTypeDO exampleCertificationTypeDO = new CertificationTypeDO();
        exampleCertificationTypeDO.setCertificationType(request.getCertificationType());
        exampleCertificationTypeDO.setSite(CommonMethods.getSite());
        Collection<CertificationTypeDO> CertificationTypeDOs = domainService
                .readByExample(exampleCertificationTypeDO, new DomainFilterType[0]);
        List<CertificationTypeBasicConfiguration> certificationTypeConfigs =
            new ArrayList<CertificationTypeBasicConfiguration>();
        convertToCertificationTypeConfiguration(CertificationTypeDOs, certificationTypeConfigs);
        // No match returns null rather than an empty bean; when there are several matches, only
        // the first mapped bean is returned.
        if (certificationTypeConfigs.isEmpty()) {
            return null;
        }
        return certificationTypeConfigs.get(0);
    }

    private void convertToCertificationTypeConfiguration(
            Collection<CertificationTypeDO> CertificationTypeDOs,
            List<CertificationTypeBasicConfiguration> certificationTypeConfigs) {

    		// Appends the mapped beans to the given list, which the caller reads afterwards.
    		BeanMappingUtils.mapCollection(CertificationTypeDOs, certificationTypeConfigs,
                   CertificationTypeBasicConfiguration.class,new BeanMapperFlag[0]);
    }

    /**
     * Find user certification type data by ref.
     * 
     * @param certificationTypeRef
     *            Certification type ref to find
     * @return Certification type key data
     * @throws BusinessException
     */
    public CertificationTypeKeyData findCertificationTypeKeyDataByRef(ObjectReference certificationTypeRef)
            throws BusinessException {
        // The certification type is taken from a handle parsed from the reference string, with no
        // data access, and the ref is copied unchanged into the key data.
        UserCertTypesBOHandle handle = UserCertTypesBOHandle.convert(new BOHandle(certificationTypeRef.getRef()));
        CertificationTypeKeyData certificationTypeKeyData = new CertificationTypeKeyData();
        certificationTypeKeyData.setCertificationType(handle.getCertificationType());
        certificationTypeKeyData.setRef(certificationTypeRef.getRef());
        return certificationTypeKeyData;
    }

    public void setDomainService(DomainServiceInterface<CertificationTypeDO> domainService) {
        this.domainService = domainService;
    }
}
