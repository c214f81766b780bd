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
 * <p>Java class for BomComponentOnRoutingConfiguration complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * <complexType name="BomComponentOnRoutingConfiguration">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="bomComponentRef" type="{http://www.sap.com/me/common}RefType"/>
 *         <element name="routerRef" type="{http://www.sap.com/me/common}RefType"/>
 *         <element name="stepSequence" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         <element name="stepId" type="{http://www.sap.com/me/common}COLLAPSED_STRING_TYPE" minOccurs="0"/>
 *         <element name="stepQuantity" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         <element name="substepSequence" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         <element name="substep" type="{http://www.sap.com/me/common}substep" minOccurs="0"/>
 *         <element name="substepId" type="{http://www.sap.com/me/common}COLLAPSED_STRING_TYPE" minOccurs="0"/>
 *         <element name="substepQuantity" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 *
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BomComponentOnRoutingConfiguration", propOrder = {
    "bomComponentRef",
    "routerRef",
    "stepSequence",
    "stepId",
    "stepQuantity",
    "substepSequence",
    "substep",
    "substepId",
    "substepQuantity"
})
public class BomComponentOnRoutingConfiguration
    implements Serializable
{

    // Places a BOM component on a router step, and optionally on a substep. Only the six arguments
    // of the value constructor are required by the schema; stepId, substep and substepId may stay
    // null.
    private final static long serialVersionUID = 1001L;

    // Required reference, at most 412 characters. No whitespace adapter applies, so the string is
    // bound as given.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String bomComponentRef;

    // Same rule as bomComponentRef: required, at most 412 characters, bound as given.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String routerRef;

    // A required decimal that carries bounds 0 and 999999999 through the framework annotations.
    // The same pair is used on substepSequence.
    @XmlElement(required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal stepSequence;

    // Optional and at most 6 characters. Whitespace is collapsed on unmarshal, and a value that is
    // given must match the key pattern.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;

    // Required decimal with only a lower bound of 0; no upper bound is declared.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal stepQuantity;

    // Required like stepSequence, with the same 0 and 999999999 bounds.
    @XmlElement(required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal substepSequence;

    // Optional substep name of up to 36 characters, collapsed and pattern-checked like the step
    // identifiers.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String substep;

    // Optional, at most 6 characters, with the same rules as stepId.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String substepId;

    // Required decimal with a lower bound of 0 and no upper bound, like stepQuantity.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal substepQuantity;

    /**
     * Default constructor
     * 
     */
    public BomComponentOnRoutingConfiguration() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public BomComponentOnRoutingConfiguration(final String bomComponentRef, final String routerRef, final BigDecimal stepSequence, final BigDecimal stepQuantity, final BigDecimal substepSequence, final BigDecimal substepQuantity) {
        // Sets only the required fields; the three optional string fields are left null.
        this.bomComponentRef = bomComponentRef;
        this.routerRef = routerRef;
        this.stepSequence = stepSequence;
        this.stepQuantity = stepQuantity;
        this.substepSequence = substepSequence;
        this.substepQuantity = substepQuantity;
    }

    /**
     * Gets the value of the bomComponentRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBomComponentRef() {
        return bomComponentRef;
    }

    /**
     * Sets the value of the bomComponentRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBomComponentRef(String value) {
        this.bomComponentRef = value;
    }

    /**
     * Gets the value of the routerRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    /**
     * Gets the value of the stepSequence property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getStepSequence() {
        return stepSequence;
    }

    /**
     * Sets the value of the stepSequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setStepSequence(BigDecimal value) {
        this.stepSequence = value;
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
        this.stepId = value;
    }

    /**
     * Gets the value of the stepQuantity property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getStepQuantity() {
        return stepQuantity;
    }

    /**
     * Sets the value of the stepQuantity property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setStepQuantity(BigDecimal value) {
        this.stepQuantity = value;
    }

    /**
     * Gets the value of the substepSequence property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSubstepSequence() {
        return substepSequence;
    }

    /**
     * Sets the value of the substepSequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSubstepSequence(BigDecimal value) {
        this.substepSequence = value;
    }

    /**
     * Gets the value of the substep property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubstep() {
        return substep;
    }

    /**
     * Sets the value of the substep property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubstep(String value) {
        this.substep = value;
    }

    /**
     * Gets the value of the substepId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubstepId() {
        return substepId;
    }

    /**
     * Sets the value of the substepId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubstepId(String value) {
        this.substepId = value;
    }

    /**
     * Gets the value of the substepQuantity property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSubstepQuantity() {
        return substepQuantity;
    }

    /**
     * Sets the value of the substepQuantity property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSubstepQuantity(BigDecimal value) {
        this.substepQuantity = value;
    }

}
