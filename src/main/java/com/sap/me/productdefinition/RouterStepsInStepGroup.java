package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for RouterStepsInStepGroup complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
		name = "RouterStepsInStepGroup", 

		propOrder = {
    "successors",
    "sequence",
    "stepId"
})
public class RouterStepsInStepGroup
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    
    /** The successors. */
    @MaxLength(4000)
    protected String successors;
    
    /** The sequence. */
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;
    
    /** The step id. */
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    @MaxLength(6)
    protected String stepId;

    // JAXB needs this no-argument constructor. sequence starts null.
    public RouterStepsInStepGroup() {
    }

    // Sets only sequence, the one element the schema marks required. successors and stepId stay
    // null.
    public RouterStepsInStepGroup(BigDecimal sequence) {
        this.sequence = sequence;
    }

    /**
     * Gets the value of the successors property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSuccessors() {
        return successors;
    }

    /**
     * Sets the value of the successors property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSuccessors(String value) {
        // Stored as plain text up to 4000 characters. Nothing here splits or checks its contents.
        this.successors = value;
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
        // The XML element for this value is qualified with the common namespace declared on the
        // field. An element using another namespace does not bind, and the field stays null.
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
     * Gets the value of the stepId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStepId() {
        return stepId;
    }

    /**
     * Sets the value of the stepId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStepId(String value) {
        // No check here. The key pattern and the 6-character limit are field metadata, and
        // whitespace collapsing applies only to XML input.
        this.stepId = value;
    }



}
