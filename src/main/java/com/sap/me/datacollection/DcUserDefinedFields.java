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
 * <p>Java class for DcUserDefinedFields complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DcUserDefinedFields", propOrder = {
    "required",
    "dataType",
    "prompt",
    "sequence"
})
public class DcUserDefinedFields
    implements Serializable
{
    
	private static final long serialVersionUID = 1001L;

    // Optional flag with no required marker: null means absent. The three-argument constructor
    // does not set it.
    protected Boolean required;
    // dataType and prompt are schema-required; prompt is limited to 25 characters.
    @XmlElement(required = true)
    protected DcUserDefinedFieldsDataTypeEnum dataType;
    @XmlElement(required = true)
    @MaxLength(25)
    protected String prompt;
    // Qualified with the common namespace, like sequence in the other data collection types.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;

    public DcUserDefinedFields() {
    }

    // Fills the three required elements and leaves required null. The arguments are not checked.
    public DcUserDefinedFields(
        DcUserDefinedFieldsDataTypeEnum dataType,
        String prompt,
        BigDecimal sequence) {
        this.dataType = dataType;
        this.prompt = prompt;
        this.sequence = sequence;
    }

    /**
     * Gets the value of the required property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isRequired() {
        return required;
    }

    /**
     * Sets the value of the required property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setRequired(Boolean value) {
        this.required = value;
    }

    /**
     * Gets the value of the dataType property.
     * 
     * @return
     *     possible object is
     *     {@link DcUserDefinedFieldsDataTypeEnum }
     *     
     */
    public DcUserDefinedFieldsDataTypeEnum getDataType() {
        return dataType;
    }

    /**
     * Sets the value of the dataType property.
     * 
     * @param value
     *     allowed object is
     *     {@link DcUserDefinedFieldsDataTypeEnum }
     *     
     */
    public void setDataType(DcUserDefinedFieldsDataTypeEnum value) {
        this.dataType = value;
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
    
    // Returns the same field as isRequired. The get form lets JavaBeans introspection, which
    // accepts the is prefix only for primitive boolean, see this Boolean property.
    public Boolean getRequired() {
		return required;
	}

}
