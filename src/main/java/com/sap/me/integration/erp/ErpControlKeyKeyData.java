package com.sap.me.integration.erp;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ErpControlKeyKeyData complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ErpControlKeyKeyData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ref" type="{http://www.sap.com/me/common}ObjectReference" minOccurs="0"/>
 *         &lt;element name="ControlKey" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErpControlKeyKeyData", propOrder = { "ref", "controlKey" })
public class ErpControlKeyKeyData implements Serializable {

    private static final long serialVersionUID = 1001;
    // The object reference, at most 412 characters. This field alone decides equals and hashCode.
    @MaxLength(412)
    @ReferenceType("ERP_CONTROL_KEY")
    protected String ref;
    // Written as the element ControlKey with a capital C, at most 4 characters. It is not part of
    // equality.
    @XmlElement(name = "ControlKey", required = true)
    @MaxLength(4)
    protected String controlKey;

	public ErpControlKeyKeyData() {
	}

	public ErpControlKeyKeyData( String controlKey ) {
		this.controlKey = controlKey;
	}

    /**
     * Gets the value of the ref property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the controlKey property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getControlKey() {
        return controlKey;
    }

    /**
     * Sets the value of the controlKey property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setControlKey(String value) {
        this.controlKey = value;
    }

	/**
	 * Two instances are equal when their references are equal.
	 */
	@Override
	public boolean equals( Object value ) {
		// Only ref is compared. Two instances with the same ref but different control keys are
		// equal. The subclasses shown inherit this, so an ErpControlKeyFullConfiguration can equal
		// a plain ErpControlKeyKeyData with the same ref.
		if ( value == null )
			return false;
		if ( !(value instanceof ErpControlKeyKeyData) )
			return false;
		ErpControlKeyKeyData compareValue = (ErpControlKeyKeyData)value;
		if ( (ref != null) && !ref.equals(compareValue.getRef()) )
			return false;
		// A null ref equals only another null ref, whatever the control keys are.
		if ( ref == null && compareValue.getRef() != null )
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Consistent with equals: 0 for a null ref, otherwise the ref's hash. Changing ref while
		// the object is in a hash-based collection makes it impossible to find there.
		int result = 0;
		if ( ref != null )
			result += ref.hashCode();
		return result;
	}

}
