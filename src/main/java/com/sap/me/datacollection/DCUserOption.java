package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DCUserOption complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DCUserOption">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dcParameterRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="optionName">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;maxLength value="25"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="optionValue">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;maxLength value="1024"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="sequence">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}decimal">
 *               &lt;maxLength value="999999999"/>
 *               &lt;minLength value="0"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DCUserOption", propOrder = {
    "dcParameterRef",
    "optionName",
    "optionValue",
    "sequence"
})
public class DCUserOption
    implements Serializable
{

    // Changing this number makes instances serialized with the old value fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // The reference holds up to 412 characters, the same limit as in DCShortRun and
    // DCUserDefinedField.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String dcParameterRef;
    // The option name allows 25 characters, while the option value below allows up to 1024.
    @XmlElement(required = true)
    @MaxLength(25)
    protected String optionName;
    @XmlElement(required = true)
    @MaxLength(1024)
    protected String optionValue;
    // The sequence is a decimal and keeps the scale given. It stays null after the no-arg
    // constructor until set.
    @XmlElement(required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;

    /**
     * Default no-arg constructor
     *
     */
    public DCUserOption() {
        super();
    }

    /**
     * Fully-initialising value constructor
     *
     */
    public DCUserOption(final String dcParameterRef, final String optionName, final String optionValue, final BigDecimal sequence) {
        // Stores the arguments as given. No null or length checks run here.
        super();
        this.dcParameterRef = dcParameterRef;
        this.optionName = optionName;
        this.optionValue = optionValue;
        this.sequence = sequence;
    }

    /**
     * Gets the value of the dcParameterRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDcParameterRef() {
        return dcParameterRef;
    }

    /**
     * Sets the value of the dcParameterRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDcParameterRef(String value) {
        this.dcParameterRef = value;
    }

    /**
     * Gets the value of the optionName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOptionName() {
        return optionName;
    }

    /**
     * Sets the value of the optionName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOptionName(String value) {
        this.optionName = value;
    }

    /**
     * Gets the value of the optionValue property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOptionValue() {
        return optionValue;
    }

    /**
     * Sets the value of the optionValue property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOptionValue(String value) {
        this.optionValue = value;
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

}
