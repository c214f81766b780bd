/*
 * Adds no fields to its parent and exists as its own JAXB type between the basic and full
 * configurations. The three-argument constructor passes the key values up the chain.
 */
package com.sap.me.certification;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RequirementForCertificationConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequirementForCertificationConfiguration")
public class RequirementForCertificationConfiguration
extends RequirementForCertificationBasicConfiguration
implements Serializable{

    private static final long serialVersionUID = 1001L;

    public RequirementForCertificationConfiguration() {

    }

    /**
     * ref stays null here. The inherited equals compares ref only, so two objects built from
     * different keys compare equal.
     */
    public RequirementForCertificationConfiguration(String certificationRef, String userGroupRef, CertifiedObjectGbo certifiedObjectGbo) {
        super(certificationRef, userGroupRef, certifiedObjectGbo);
    }

}
