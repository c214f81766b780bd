package com.sap.me.reasoncode;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindResourceReasonCodeByKeyFieldsRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="FindResourceReasonCodeByKeyFieldsRequest">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="reasonCode1" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="reasonCode2" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="reasonCode3" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="reasonCode4" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="reasonCode5" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="reasonCode6" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="reasonCode7" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="reasonCode8" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="reasonCode9" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="reasonCode10" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="timeElementRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindResourceReasonCodeByKeyFieldsRequest", propOrder = {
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
public class FindResourceReasonCodeByKeyFieldsRequest
  implements Serializable
{

    // Same layout and limits as FindResourceReasonCodeAllChildrenRequest, except that reasonCode1
    // is required. propOrder must list every field in the order shown, or JAXB context creation
    // fails.
    private static final long serialVersionUID = 1001L;
    // The one required reason code slot, in contrast to the all-optional slots of the AllChildren
    // request. Like the other nine, it is capped at 36 characters, with no collapsing or key
    // pattern.
    @XmlElement(required = true)
    @MaxLength(36)
    protected String reasonCode1;
    // reasonCode2 to reasonCode10 are optional. A null slot is simply not marshalled.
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
    // Tenth and last slot. No request of this type can name more than ten values.
    @MaxLength(36)
    protected String reasonCode10;
    // Required reference, capped at 412 characters like the other ref fields.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String timeElementRef;

    // JAXB constructor. Both required fields start null here.
    public FindResourceReasonCodeByKeyFieldsRequest() {
        super();
    }

    // Fills both required elements at once, which is the shortest way to build a request that
    // satisfies the schema.
    public FindResourceReasonCodeByKeyFieldsRequest(final String reasonCode1, final String timeElementRef) {
        super();
        this.reasonCode1 = reasonCode1;
        this.timeElementRef = timeElementRef;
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
        // Returns whatever was set or unmarshalled, with no defaulting, so it may be null on an
        // instance built with the no-arg constructor.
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

}
