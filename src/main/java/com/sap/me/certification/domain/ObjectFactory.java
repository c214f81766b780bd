/*
 * Registry that JAXB reads to build the certification domain types while unmarshalling and to wrap
 * them as top-level XML elements. The no-argument methods return empty instances; the overloads
 * that take a value wrap it in a JAXBElement named by one of the QName constants, one per element
 * declaration.
 */
package com.sap.me.certification.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Object factory for domain service data objects for Certification.
 */
@XmlRegistry
public class ObjectFactory
{

    /**
     * Each QName must carry the same namespace and local name as the matching XmlElementDecl
     * below, because the wrapper is written under the QName while the declaration is what JAXB
     * registers for reading.
     */
    private final static QName _CertificationRequirementDO_QNAME = new QName("http://www.sap.com/me/certification/domain", "certificationRequirementDO");
    private final static QName _CertificationDO_QNAME = new QName("http://www.sap.com/me/certification/domain", "certificationDO");
    private final static QName _CertificationTypeDO_QNAME = new QName("http://www.sap.com/me/certification/domain", "certificationTypeDO");
    private final static QName _UserGroupCertificationDO_QNAME = new QName("http://www.sap.com/me/certification/domain", "userGroupCertificationDO");

    /**
     * Creates an empty certifiedObjectGBO object.
     * 
     */
    public CertifiedObjectGbo createCertifiedObjectGbo()
    {
        // Returns a new object with every reference null; the caller fills in whichever references
        // apply.
        return new CertifiedObjectGbo();
    }

    /**
     * Creates an empty certificationTypeDO object.
     * 
     */
    public CertificationTypeDO createCertificationTypeDO()
    {
        return new CertificationTypeDO();
    }

    /**
     * Creates an empty userGroupCertificationDO object.
     * 
     */
    public UserGroupCertificationDO createUserGroupCertificationDO()
    {
        return new UserGroupCertificationDO();
    }

    /**
     * Creates an empty certificationRequirementDO object.
     * 
     */
    public CertificationRequirementDO createCertificationRequirementDO()
    {
        return new CertificationRequirementDO();
    }

    /**
     * Creates an empty certificationDO object.
     * 
     */
    public CertificationDO createCertificationDO()
    {
        return new CertificationDO();
    }

    /**
     * Populates a certificationRequirementDO JAXBElement object.
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/certification/domain", name = "certificationRequirementDO")
    public JAXBElement<CertificationRequirementDO> createCertificationRequirementDO(CertificationRequirementDO value)
    {
        // Shares its name with the no-argument factory and differs only by parameter; the null
        // scope argument marks a global element rather than one local to an enclosing type.
        return new JAXBElement<CertificationRequirementDO>(_CertificationRequirementDO_QNAME, CertificationRequirementDO.class, null, value);
    }

    /**
     * Populates a certificationDO JAXBElement object.
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/certification/domain", name = "certificationDO")
    public JAXBElement<CertificationDO> createCertificationDO(CertificationDO value)
    {
        return new JAXBElement<CertificationDO>(_CertificationDO_QNAME, CertificationDO.class, null, value);
    }

    /**
     * Populates a certificationTypeDO JAXBElement object.
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/certification/domain", name = "certificationTypeDO")
    public JAXBElement<CertificationTypeDO> createCertificationTypeDO(CertificationTypeDO value)
    {
        return new JAXBElement<CertificationTypeDO>(_CertificationTypeDO_QNAME, CertificationTypeDO.class, null, value);
    }

    /**
     * Populates a userGroupCertificationDO JAXBElement object.
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/certification/domain", name = "userGroupCertificationDO")
    public JAXBElement<UserGroupCertificationDO> createUserGroupCertificationDO(UserGroupCertificationDO value)
    {
        return new JAXBElement<UserGroupCertificationDO>(_UserGroupCertificationDO_QNAME, UserGroupCertificationDO.class, null, value);
    }

}
