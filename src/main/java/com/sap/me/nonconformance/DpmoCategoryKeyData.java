package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for DpmoCategoryKeyData complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DpmoCategoryKeyData", propOrder = {
    "ref",
    "dpmoCategory"
})
public class DpmoCategoryKeyData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // ref is optional and limited to 412 characters. It is also the only value used by equals and
    // hashCode.
    @MaxLength(value = 412)
    protected String ref;
    // dpmoCategory is required by the schema and limited to 36 characters.
    @XmlElement(required = true)
    @MaxLength(value = 36)
    protected String dpmoCategory;

    /**
     * Default no-arg constructor
     * 
     */
    public DpmoCategoryKeyData() {
        super();
    }

    /**
     * Value constructor
     * 
     */
    public DpmoCategoryKeyData(final String dpmoCategory) {
        super();
        this.dpmoCategory = dpmoCategory;
    }

    /**
     * Gets the value of the ref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the dpmoCategory property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDpmoCategory() {
        return dpmoCategory;
    }

    /**
     * Sets the value of the dpmoCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDpmoCategory(String value) {
        this.dpmoCategory = value;
    }
    
	/* Compares only the ref key; dpmoCategory is not part of the comparison. */
	
    @Override
    public boolean equals(Object obj) {
     // The instanceof check lets subclasses such as DpmoCategoryFullConfiguration compare equal to
     // key data with the same ref.
     if (obj == null) {
            return false;
        }
        if (obj instanceof DpmoCategoryKeyData == false) {
            return false;
        }
     
        DpmoCategoryKeyData other = (DpmoCategoryKeyData) obj;
        
        // Two instances whose refs are both null are equal, even when their categories differ, for
        // example "A" and "B".
        if (ref != null) {
            if ((ref.equals(other.getRef()) == false)) {
                return false;
            }
        } else {
            if (other.getRef() != null) {
                return false;
            }
        }
     
        return true;
    }

    @Override
    public int hashCode() {
        // The hash uses only ref, matching equals, and a null ref gives 0. If ref changes while
        // the object sits in a hash-based collection, the object can no longer be found there.
        int result = 0;
	
        if (ref != null) {
          result += ref.hashCode();
        }
     
        return result;
    }
}
