/*
 * Registers the package's JAXB content classes with a context. Each create method returns a new
 * instance from that class's no-argument constructor. The factory holds no state, and no instance
 * is shared between calls.
 */
package com.sap.me.certification;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for the Java content classes in this package.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * JAXB needs this public no-argument constructor to create the registry itself.
     */
    public ObjectFactory() {}

    /**
     * The returned request has every field null; the caller must set the required sfcRef,
     * operationRef and userRef before marshalling.
     */
    public ValidateUserCertificateForSfcAndOperationRequest createValidateUserCertificateForSfcAndOperationRequest() {
        return new ValidateUserCertificateForSfcAndOperationRequest();
    }

    public CertificationBasicConfiguration createCertificationBasicConfiguration() {
        return new CertificationBasicConfiguration();
    }

    public CertificationFullConfiguration createCertificationFullConfiguration() {
        return new CertificationFullConfiguration();
    }

    public RequirementForCertificationForAllUserGroupsRequest createRequirementForCertificationForAllUserGroupsRequest() {
        return new RequirementForCertificationForAllUserGroupsRequest();
    }

    public CertificationTypeBasicConfiguration createCertificationTypeBasicConfiguration() {
        return new CertificationTypeBasicConfiguration();
    }

    public CertificationKeyData createCertificationKeyData() {
        return new CertificationKeyData();
    }

    /**
     * The response's list stays null until getRequirementForCertificationList is first called.
     */
    public FindRequirementForCertificationByKeyDataReponse createFindRequirementForCertificationByKeyDataReponse() {
        return new FindRequirementForCertificationByKeyDataReponse();
    }

    public CertifiedObjectGbo createCertifiedObjectGbo() {
        return new CertifiedObjectGbo();
    }

    public FindRequirementForCertificationByKeyDataRequest createFindRequirementForCertificationByKeyDataRequest() {
        return new FindRequirementForCertificationByKeyDataRequest();
    }

    /**
     * Each level of the chain KeyData, BasicConfiguration, Configuration and FullConfiguration has
     * its own method here, so the registry makes every subclass known to JAXB.
     */
    public RequirementForCertificationConfiguration createRequirementForCertificationConfiguration() {
        return new RequirementForCertificationConfiguration();
    }

    public FindCertificationByUserRequest createFindCertificationByUserRequest() {
        return new FindCertificationByUserRequest();
    }

    public CertificationConfiguration createCertificationConfiguration() {
        return new CertificationConfiguration();
    }

    public CertificationTypeKeyData createCertificationTypeKeyData() {
        return new CertificationTypeKeyData();
    }

    public UserGroupCertification createUserGroupCertification() {
        return new UserGroupCertification();
    }

    public RequirementForCertificationBasicConfiguration createRequirementForCertificationBasicConfiguration() {
        return new RequirementForCertificationBasicConfiguration();
    }

    /**
     * createdDateTime and modifiedDateTime start null, though both are required elements.
     */
    public RequirementForCertificationFullConfiguration createRequirementForCertificationFullConfiguration() {
        return new RequirementForCertificationFullConfiguration();
    }

    public RequirementForCertificationKeyData createRequirementForCertificationKeyData() {
        return new RequirementForCertificationKeyData();
    }

    public FindCertificationTypeConfigurationRequest createFindCertificationTypeConfigurationRequest() {
        return new FindCertificationTypeConfigurationRequest();
    }

    /**
     * Both references start null and must be set before marshalling.
     */
    public FindRequiredCertificationResponse createFindRequiredCertificationResponse() {
        return new FindRequiredCertificationResponse();
    }

}
