package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A key structure class for IncidentNumber including the ref and
 * incidentNumber attributes.
 * 
 * 
 * <p>Java class for IncidentNumberKeyData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="IncidentNumberKeyData">
 *   &lt;complexContent>
 *     &lt;extension base="{}SimpleObject">
 *       &lt;sequence>
 *         &lt;element name="incidentNumber" type="{}String36"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IncidentNumberKeyData", propOrder = {
    "ref",
    "incidentNumber"
})
public class IncidentNumberKeyData
    implements Serializable
{

    // Changing this fixed value makes instances serialized with it fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // Optional in the XML. It is the only field that equals and hashCode look at.
    @MaxLength(412)
    protected String ref;
    // Declared required in the schema, but the no-argument constructor leaves it null until it is
    // set.
    @XmlElement(required = true)
    @MaxLength(36)
    protected String incidentNumber;

    /**
     * Constructor
     * 
     */
    public IncidentNumberKeyData() {
        super();
    }

    /**
     * Constructor
     * 
     * @param incidentNumber
     * 
     */
    public IncidentNumberKeyData(final String incidentNumber) {
        super();
        this.incidentNumber = incidentNumber;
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
     * Gets the value of the incidentNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIncidentNumber() {
        return incidentNumber;
    }

    /**
     * Sets the value of the incidentNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIncidentNumber(String value) {
        this.incidentNumber = value;
    }

    // Two keys are equal when their refs are equal or both null. incidentNumber is never compared,
    // so keys with different numbers but the same ref are equal. Instances of any subclass also
    // pass the instanceof test.
    public boolean equals(Object value) {
        if (value == null) {
             return false;
        }
        if ((value instanceof IncidentNumberKeyData) == false) {
             return false;
        }
        IncidentNumberKeyData compareValue = ((IncidentNumberKeyData) value);
        if (this.ref!= null) {
            if (!this.ref.equals(compareValue.getRef())) {
                return false;
            }
        }
        if (this.ref == null) {
            if (compareValue.getRef()!= null) {
                return false;
            }
        }
        return true;
    }

    // Consistent with equals: only ref contributes, and a null ref gives 0.
    public int hashCode() {
        int result = 0;
        if (this.ref!= null) {
            result += this.ref.hashCode();
        }
        return result;
    }

}
