package com.sap.me.production.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MemberGbo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MemberGbo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcRef" type="{}Handle" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MemberGbo", propOrder = {
    "sfcRef"
})
public class MemberGbo implements Serializable,FactoryServiceInterface {

    /**
	 * The Long serial version UID unique for each class version
	 */
	private static final long serialVersionUID = 1001L;
	// This is the only field, and it alone decides equality, hashing and what getService returns.
	@MaxLength(value = 412)
    protected String sfcRef;

    public MemberGbo()
    {
    }

    public MemberGbo(String sfcRef)
    {
        this.sfcRef = sfcRef;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    // Instances are equal when sfcRef matches. Two instances with a null sfcRef are equal.
    public boolean equals(Object value) {
        if (value == null) return false;
        if (!(value instanceof MemberGbo)) return false;
        MemberGbo compareValue = (MemberGbo)value;
        if (null != this.sfcRef) {
			if (!this.sfcRef.equals(compareValue.getSfcRef())) return false;
		} else {
			if (null != compareValue.getSfcRef()) return false;
		}
        return true;
    }
    
    // Equals sfcRef.hashCode(), or 0 when sfcRef is null.
    public int hashCode() {
    	int result = 0;
    	if (null != sfcRef) result += sfcRef.hashCode();
        return result;
    }

	// Returns the sfcRef string itself as the service object, or null when it is unset.
	public Object getService() throws ServiceConfigurationException {
		if (null != sfcRef) return sfcRef;
		return null;
	}

}
