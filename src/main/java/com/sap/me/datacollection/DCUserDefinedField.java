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
 * <p>Java class for DCUserDefinedField complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DCUserDefinedField">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dcParameterRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="prompt">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;maxLength value="25"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="dataType" type="{http://www.sap.com/me/datacollection}ParameterDataType"/>
 *         &lt;element name="required" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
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
@XmlType(name = "DCUserDefinedField", propOrder = {
    "dcParameterRef",
    "prompt",
    "dataType",
    "required",
    "sequence"
})
public class DCUserDefinedField
    implements Serializable
{

    // Changing this number makes instances serialized with the old value fail to deserialize.
    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String dcParameterRef;
    // The prompt is limited to 25 characters here, unlike the 60 allowed in DCPromptTranslation.
    @XmlElement(required = true)
    @MaxLength(25)
    protected String prompt;
    // Required in the schema, but left null by the no-arg constructor until it is set.
    @XmlElement(required = true)
    protected ParameterDataType dataType;
    // This is a primitive, so it defaults to false and is always marshalled. Absent and false
    // cannot be told apart.
    protected boolean required;
    // The sequence is a decimal, so it keeps the scale given. It is null after the no-arg
    // constructor until set.
    @XmlElement(required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;

    /**
     * Default no-arg constructor
     *
     */
    public DCUserDefinedField() {
        super();
    }

    /**
     * Fully-initialising value constructor
     *
     */
    public DCUserDefinedField(final String dcParameterRef, final String prompt, final ParameterDataType dataType, final boolean required, final BigDecimal sequence) {
        // Stores the arguments as given. None of the annotated limits are checked here.
        super();
        this.dcParameterRef = dcParameterRef;
        this.prompt = prompt;
        this.dataType = dataType;
        this.required = required;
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
     * Gets the value of the prompt property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPrompt() {
        return prompt;
    }

    /**
     * Sets the value of the prompt property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPrompt(String value) {
        this.prompt = value;
    }

    /**
     * Gets the value of the dataType property.
     *
     * @return
     *     possible object is
     *     {@link ParameterDataType }
     *
     */
    public ParameterDataType getDataType() {
        return dataType;
    }

    /**
     * Sets the value of the dataType property.
     *
     * @param value
     *     allowed object is
     *     {@link ParameterDataType }
     *
     */
    public void setDataType(ParameterDataType value) {
        this.dataType = value;
    }

    /**
     * Gets the value of the required property.
     *
     */
    public boolean isRequired() {
        return required;
    }

    /**
     * Sets the value of the required property.
     *
     */
    public void setRequired(boolean value) {
        this.required = value;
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
