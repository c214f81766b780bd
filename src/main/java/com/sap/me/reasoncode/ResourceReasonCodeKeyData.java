package com.sap.me.reasoncode;

import com.sap.me.common.KeyFieldData;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ResourceReasonCodeKeyData complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ResourceReasonCodeKeyData">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/common}KeyFieldData">
 *       &lt;sequence>
 *         &lt;element name="ref" type="{http://www.sap.com/me/persistence}string-412" minOccurs="0"/>
 *         &lt;element name="reasonCode1" type="{http://www.sap.com/me}string-option-36"/>
 *         &lt;element name="reasonCode2" type="{http://www.sap.com/me}string-option-36" minOccurs="0"/>
 *         &lt;element name="reasonCode3" type="{http://www.sap.com/me}string-option-36" minOccurs="0"/>
 *         &lt;element name="reasonCode4" type="{http://www.sap.com/me}string-option-36" minOccurs="0"/>
 *         &lt;element name="reasonCode5" type="{http://www.sap.com/me}string-option-36" minOccurs="0"/>
 *         &lt;element name="reasonCode6" type="{http://www.sap.com/me}string-option-36" minOccurs="0"/>
 *         &lt;element name="reasonCode7" type="{http://www.sap.com/me}string-option-36" minOccurs="0"/>
 *         &lt;element name="reasonCode8" type="{http://www.sap.com/me}string-option-36" minOccurs="0"/>
 *         &lt;element name="reasonCode9" type="{http://www.sap.com/me}string-option-36" minOccurs="0"/>
 *         &lt;element name="reasonCode10" type="{http://www.sap.com/me}string-option-36" minOccurs="0"/>
 *         &lt;element name="timeElementRef" type="{http://www.sap.com/me/persistence}string-412"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceReasonCodeKeyData", propOrder = {
    "ref",
    "reasonCode1",
    "reasonCode2",
    "reasonCode3",
    "reasonCode4",
    "reasonCode5",
    "reasonCode6",
    "reasonCode7",
    "reasonCode8",
    "reasonCode9",
    "reasonCode10",
    "timeElementRef"
})
public class ResourceReasonCodeKeyData
    extends KeyFieldData
    implements Serializable
{

    // Changing this value makes instances serialized under the old value fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // With FIELD access JAXB reads and writes these fields directly, bypassing the setters, so
    // renaming a field renames its XML element. The MaxLength limits are metadata only, and
    // nothing in this class checks lengths. ref is optional in the schema, yet it is the only
    // value used by equals and hashCode.
    @MaxLength(412)
    protected String ref;
    // reasonCode1 is the only reason code the schema requires. reasonCode2 to reasonCode10 may be
    // absent and then stay null after unmarshalling.
    @XmlElement(required = true)
    @MaxLength(36)
    protected String reasonCode1;
    @MaxLength(36)
    protected String reasonCode2;
    @MaxLength(36)
    protected String reasonCode3;
    @MaxLength(36)
    protected String reasonCode4;
    @MaxLength(36)
    protected String reasonCode5;
    @MaxLength(36)
    protected String reasonCode6;
    @MaxLength(36)
    protected String reasonCode7;
    @MaxLength(36)
    protected String reasonCode8;
    @MaxLength(36)
    protected String reasonCode9;
    @MaxLength(36)
    protected String reasonCode10;
    // timeElementRef is required in the schema alongside reasonCode1, and the value constructor
    // takes exactly these two.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String timeElementRef;

    /**
     * Default constructor
     */
    public ResourceReasonCodeKeyData() {
        super();
    }

    /**
     * Fully-initialising value constructor
     *
     */
    public ResourceReasonCodeKeyData(final String reasonCode1, final String timeElementRef) {
        // Only the two schema-required fields are set here, so ref and reasonCode2 to reasonCode10
        // start out null.
        super();
        this.reasonCode1 = reasonCode1;
        this.timeElementRef = timeElementRef;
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
     * Gets the value of the reasonCode1 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getReasonCode1() {
        return reasonCode1;
    }

    /**
     * Sets the value of the reasonCode1 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setReasonCode1(String value) {
        this.reasonCode1 = value;
    }

    /**
     * Gets the value of the reasonCode2 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getReasonCode2() {
        return reasonCode2;
    }

    /**
     * Sets the value of the reasonCode2 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setReasonCode2(String value) {
        this.reasonCode2 = value;
    }

    /**
     * Gets the value of the reasonCode3 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getReasonCode3() {
        return reasonCode3;
    }

    /**
     * Sets the value of the reasonCode3 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setReasonCode3(String value) {
        this.reasonCode3 = value;
    }

    /**
     * Gets the value of the reasonCode4 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getReasonCode4() {
        return reasonCode4;
    }

    /**
     * Sets the value of the reasonCode4 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setReasonCode4(String value) {
        this.reasonCode4 = value;
    }

    /**
     * Gets the value of the reasonCode5 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getReasonCode5() {
        return reasonCode5;
    }

    /**
     * Sets the value of the reasonCode5 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setReasonCode5(String value) {
        this.reasonCode5 = value;
    }

    /**
     * Gets the value of the reasonCode6 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getReasonCode6() {
        return reasonCode6;
    }

    /**
     * Sets the value of the reasonCode6 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setReasonCode6(String value) {
        this.reasonCode6 = value;
    }

    /**
     * Gets the value of the reasonCode7 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getReasonCode7() {
        return reasonCode7;
    }

    /**
     * Sets the value of the reasonCode7 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setReasonCode7(String value) {
        this.reasonCode7 = value;
    }

    /**
     * Gets the value of the reasonCode8 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getReasonCode8() {
        return reasonCode8;
    }

    /**
     * Sets the value of the reasonCode8 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setReasonCode8(String value) {
        this.reasonCode8 = value;
    }

    /**
     * Gets the value of the reasonCode9 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getReasonCode9() {
        return reasonCode9;
    }

    /**
     * Sets the value of the reasonCode9 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setReasonCode9(String value) {
        this.reasonCode9 = value;
    }

    /**
     * Gets the value of the reasonCode10 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getReasonCode10() {
        return reasonCode10;
    }

    /**
     * Sets the value of the reasonCode10 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setReasonCode10(String value) {
        this.reasonCode10 = value;
    }

    /**
     * Gets the value of the timeElementRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTimeElementRef() {
        return timeElementRef;
    }

    /**
     * Sets the value of the timeElementRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTimeElementRef(String value) {
        this.timeElementRef = value;
    }

    /**
     * Are two instances of this class equal?
     *
     */
    @Override
    public boolean equals(Object value) {
        // Equality is decided by ref alone. Two keys with the same ref but different reason codes
        // or timeElementRef are equal, and no superclass state is compared.
        if (value == null) {
            return false;
        }
        // The instanceof test lets subclass instances through as well, so a subclass compares
        // equal to a base instance with the same ref.
        if (!(value instanceof ResourceReasonCodeKeyData)) {
            return false;
        }

        ResourceReasonCodeKeyData compareValue = ((ResourceReasonCodeKeyData) value);

        // compare ref
        if ((this.ref!= null)&&(!this.ref.equals(compareValue.getRef()))) {
            return false;
        }
        if ((this.ref == null)&&(compareValue.getRef()!= null)) {
            return false;
        }

        return true;
    }

    /**
     * What is the hash code for this class
     *
     */
    @Override
    public int hashCode() {
        // Only ref is used so the hash stays consistent with equals. A null ref gives 0, so all
        // keys without a ref share one hash value.
        int result = 0;
        if (ref!= null) {
            result = (result + ref.hashCode());
        }
        return result;
    }

}
