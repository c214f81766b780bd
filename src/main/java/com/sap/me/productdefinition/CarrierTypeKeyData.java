package com.sap.me.productdefinition;

import com.sap.me.common.KeyFieldData;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for CarrierTypeKeyData complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * <complexType name="CarrierTypeKeyData">
 *   <complexContent>
 *     <extension base="{http://www.sap.com/me/common}KeyFieldData">
 *       <sequence>
 *         <element name="ref" type="{http://www.sap.com/me/common}RefType" minOccurs="0"/>
 *         <element ref="{http://www.sap.com/me/common}carrierType"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * </pre>
 *
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CarrierTypeKeyData", propOrder = {
    "ref",
    "carrierType"
})
public class CarrierTypeKeyData extends KeyFieldData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    
    // ref is optional and at most 412 characters. It is the only field that equals and hashCode
    // use.
    @MaxLength(412)
    protected String ref;
    
    // Required, in the common namespace, and at most 128 characters. Whitespace is collapsed on
    // unmarshal, and the value must match the upper-case key pattern.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String carrierType;

    /**
     * Default constructor
     * 
     */
    public CarrierTypeKeyData() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public CarrierTypeKeyData(final String carrierType) {
        // ref is left null here, so it stays null until setRef is called.
        this.carrierType = carrierType;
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
     * Gets the value of the carrierType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCarrierType() {
        return carrierType;
    }

    /**
     * Sets the value of the carrierType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCarrierType(String value) {
        this.carrierType = value;
    }

    // Equality looks at ref alone, and carrierType and base-class state are ignored. Two keys with
    // null ref compare equal even when their carrierType differs, and so do subclass instances
    // with equal refs.
    @Override
    public boolean equals(Object value)
    {
        if (value == null) {
            return false;
        }
        if (!(value instanceof CarrierTypeKeyData)) {
            return false;
        }
        CarrierTypeKeyData compareValue = (CarrierTypeKeyData)value;
        if (ref != null) {
            if (!ref.equals(compareValue.getRef())) {
                return false;
            }
        } else {
            if (compareValue.getRef() != null) {
                return false;
            }
        }
        return true;
    }

    // Matches equals: only ref contributes, and a null ref hashes to 0, so all unsaved keys share
    // one bucket.
    @Override
    public int hashCode()
    {
        int result = 0;
        if (ref != null) {
            result += ref.hashCode();
        }
        return result;
    }

}
