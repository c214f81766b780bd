package com.sap.me.reasoncode;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindResourceReasonCodeAllChildrenRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="FindResourceReasonCodeAllChildrenRequest">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="reasonCode1" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
@XmlType(name = "FindResourceReasonCodeAllChildrenRequest", propOrder = {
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
public class FindResourceReasonCodeAllChildrenRequest
  implements Serializable
{

    // Here every reason code slot is optional and only timeElementRef is required.
    // FindResourceReasonCodeByKeyFieldsRequest has the same shape but requires reasonCode1.
    // propOrder fixes the element order as reasonCode1 to reasonCode10 and then timeElementRef.
    // Any field added with FIELD access must also be listed there, or creating the JAXB context
    // fails.
    private static final long serialVersionUID = 1001L;
    // All ten slots share a 36-character limit. Unlike reasonCode in ReasonCodeBasicConfiguration,
    // they carry no key pattern and no whitespace collapsing, so values arrive exactly as sent.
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
    // This is the last slot. A request cannot carry more than ten reason code values.
    @MaxLength(36)
    protected String reasonCode10;
    // The only required element. It is a reference, hence the 412-character limit shared with the
    // other ref fields in this package.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String timeElementRef;

    // Leaves every field null. JAXB fills them in when unmarshalling.
    public FindResourceReasonCodeAllChildrenRequest() {
        super();
    }

    // Sets the single required element. The reason code slots are filled one by one through their
    // setters.
    public FindResourceReasonCodeAllChildrenRequest(final String timeElementRef) {
        super();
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
        // Returns null for a slot that was never set or was absent from the XML. The other slot
        // getters behave the same way.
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
        // Plain assignment with no check. A null value removes the slot from the marshalled
        // output.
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
