package com.sap.me.labor;

import com.sap.me.common.KeyFieldData;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Used to reference a labor charge code.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LaborChargeCodeKeyData", propOrder = {
    "ref",
    "laborChargeCode"
})
public class LaborChargeCodeKeyData
    extends KeyFieldData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // ref is limited to 412 characters. laborChargeCode is required in XML and limited to 128.
    @MaxLength(value = 412)
    protected String ref;
    @XmlElement(required = true)
    @MaxLength(value = 128)
    protected String laborChargeCode;

    public LaborChargeCodeKeyData() {
        super();
    }

    // Sets only the code, leaving ref null. All keys built this way compare equal to each other
    // until ref is set.
    public LaborChargeCodeKeyData(final String laborChargeCode) {
        super();
        this.laborChargeCode = laborChargeCode;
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
     * Gets the value of the laborChargeCode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLaborChargeCode() {
        return laborChargeCode;
    }

    /**
     * Sets the value of the laborChargeCode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLaborChargeCode(String value) {
        this.laborChargeCode = value;
    }

    @Override
	public boolean equals(Object value) {

		if (value == null) {
			return false;
		}

		// The instanceof check also accepts subclasses, which are then compared by ref only.
		if (!(value instanceof LaborChargeCodeKeyData)) {
			return false;
		}

		LaborChargeCodeKeyData compareValue = (LaborChargeCodeKeyData) value;

		// Equality rests on ref alone and ignores laborChargeCode. Two keys with the same ref but
		// different codes are equal, and any two keys with null refs are equal.
		if (this.ref != null && !this.ref.equals(compareValue.getRef())) {
			return false;
		}
		else if (this.ref == null && compareValue.getRef() != null) {
			return false;
		}
		return true;
	}

	// Hashes only ref so that it agrees with equals. A null ref hashes to 0.
	@Override
	public int hashCode() {
		int result = 0;
		if (this.ref != null) {
			result += this.ref.hashCode();
		}
		return result;
	}

}
