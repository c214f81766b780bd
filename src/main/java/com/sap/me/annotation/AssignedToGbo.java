/*
 * Holds where an annotation assignment points, as two optional string references: an SFC and a BOM
 * component, written to XML in that order. Equality and hashing both use the two references and
 * treat null as a value, so instances work as set members or map keys. getService returns
 * whichever reference is set and prefers the SFC.
 */
package com.sap.me.annotation;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssignedToGbo", propOrder = {
    "sfcRef",
    "bomComponentRef"
})
public class AssignedToGbo implements Serializable, FactoryServiceInterface {

    private final static long serialVersionUID = 1001L;
    @MaxLength(value = 412)
    protected String sfcRef;
    @MaxLength(value = 412)
    protected String bomComponentRef;

    public AssignedToGbo() {
        super();
    }

    /**
     * Constructor.
     * 
     * @param aSfcRef sfc reference
     * @param aBomComponentRef BOM component reference
     */
    public AssignedToGbo(String aSfcRef, String aBomComponentRef) {
        super();
        this.sfcRef = aSfcRef;
        this.bomComponentRef = aBomComponentRef;
    }

    /**
     * Gets reference to assigned SFC.
     * 
     * @return reference to assigned SFC; possible object is {@link String }
     */
    public String getSfcRef() {
        return this.sfcRef;
    }

    /**
     * Sets reference to assigned SFC.
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * Gets reference to assigned BOM component.
     * 
     * @return reference to assigned BOM component; possible object is {@link String }
     */
    public String getBomComponentRef() {
        return this.bomComponentRef;
    }

    /**
     * Sets reference to assigned BOM component.
     */
    public void setBomComponentRef(String value) {
        this.bomComponentRef = value;
    }

    /**
     * Compare objects.
     */
    @Override
    public boolean equals(Object aObj) {
        if (aObj == null) {
            return false;
        }
        if (!(aObj instanceof AssignedToGbo)) {
            return false;
        }
        AssignedToGbo lCompareValue = (AssignedToGbo) aObj;
        // Each reference is compared null-safely: two nulls match, and a null never matches a
        // non-null. For example, ("S1", null) equals another ("S1", null) but not ("S1", "B1").
        if (this.sfcRef != null && !this.sfcRef.equals(lCompareValue.getSfcRef())) {
            return false;
        }
        if (this.sfcRef == null && lCompareValue.getSfcRef() != null) {
            return false;
        }
        if (this.bomComponentRef != null && !this.bomComponentRef.equals(lCompareValue.getBomComponentRef())) {
            return false;
        }
        if (this.bomComponentRef == null && lCompareValue.getBomComponentRef() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Adds the hashes of the non-null references, so any two objects that equals accepts get
        // the same value; int addition may wrap on overflow without breaking that. Swapped pairs
        // such as ("A","B") and ("B","A") hash alike but are not equal.
        int i = 0;
        if (this.sfcRef != null) {
            i += this.sfcRef.hashCode();
        }
        if (this.bomComponentRef != null) {
            i += this.bomComponentRef.hashCode();
        }
        return i;
    }

    // Returns the SFC reference if set, otherwise the BOM component reference, otherwise null;
    // when both are set only the SFC is returned.
    public Object getService() throws ServiceConfigurationException {
        if (null != sfcRef) {
            return sfcRef;
        }
        if (null != bomComponentRef) {
            return bomComponentRef;
        }
        return null;
    }
}
