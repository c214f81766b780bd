package com.sap.me.numbering;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MaskGroupMember complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MaskGroupMember">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}maxLength" minOccurs="0"/>
 *         &lt;element ref="{}maskType"/>
 *         &lt;element ref="{}maskGroupRef"/>
 *         &lt;element ref="{}minLength" minOccurs="0"/>
 *         &lt;element ref="{}sequence"/>
 *         &lt;element ref="{}regularExpression" minOccurs="0"/>
 *         &lt;element ref="{}displayMask"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MaskGroupMember", propOrder = {
    "maxLength",
    "maskType",
    "maskGroupRef",
    "minLength",
    "sequence",
    "regularExpression",
    "displayMask"
})
public class MaskGroupMember
    implements Serializable
{

    // No equals or hashCode override, so instances compare by identity. XML element order follows
    // propOrder, not field declaration order. Changing this value breaks deserialization of stored
    // instances.
    private static final long serialVersionUID = 1001L;
    // Optional and null when the element is absent. It is set independently of minLength, and no
    // ordering between the two is enforced in this class.
    @MinLength(0)
    protected BigDecimal maxLength;
    // maskType, maskGroupRef, sequence and displayMask are the required elements, and the value
    // constructor fills exactly these four.
    @XmlElement(required = true)
    protected MaskType maskType;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String maskGroupRef;
    @MinLength(0)
    protected BigDecimal minLength;
    // Annotated bounds are 0 to 999999999; the setter does not check them.
    @XmlElement(required = true)
    @MinLength(0)
    @MaxLength(999999999)
    protected BigDecimal sequence;
    // Optional and may stay null, whereas displayMask below is required with the same 1024 limit.
    @MaxLength(1024)
    protected String regularExpression;
    @XmlElement(required = true)
    @MaxLength(1024)
    protected String displayMask;

    /**
     * Default constructor
     * 
     */
    public MaskGroupMember() {
    	super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public MaskGroupMember(final MaskType maskType, final String maskGroupRef, final BigDecimal sequence, final String displayMask) {
    	// maxLength, minLength and regularExpression are left null by this constructor.
    	super();
    	this.maskType = maskType;
    	this.maskGroupRef = maskGroupRef;
    	this.sequence = sequence;
    	this.displayMask = displayMask;
    }

    /**
     * Gets the value of the maxLength property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMaxLength() {
        return maxLength;
    }

    /**
     * Sets the value of the maxLength property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMaxLength(BigDecimal value) {
        this.maxLength = value;
    }

    /**
     * Gets the value of the maskType property.
     * 
     * @return
     *     possible object is
     *     {@link MaskType }
     *     
     */
    public MaskType getMaskType() {
        return maskType;
    }

    /**
     * Sets the value of the maskType property.
     * 
     * @param value
     *     allowed object is
     *     {@link MaskType }
     *     
     */
    public void setMaskType(MaskType value) {
        this.maskType = value;
    }

    /**
     * Gets the value of the maskGroupRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMaskGroupRef() {
        return maskGroupRef;
    }

    /**
     * Sets the value of the maskGroupRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMaskGroupRef(String value) {
        this.maskGroupRef = value;
    }

    /**
     * Gets the value of the minLength property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMinLength() {
        return minLength;
    }

    /**
     * Sets the value of the minLength property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMinLength(BigDecimal value) {
        this.minLength = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the regularExpression property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRegularExpression() {
        return regularExpression;
    }

    /**
     * Sets the value of the regularExpression property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRegularExpression(String value) {
        this.regularExpression = value;
    }

    /**
     * Gets the value of the displayMask property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDisplayMask() {
        return displayMask;
    }

    /**
     * Sets the value of the displayMask property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDisplayMask(String value) {
        this.displayMask = value;
    }

}
