package com.sap.me.productdefinition.internal;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Configuration for Router Selection Rule
 * 
 * <p>Java class for RouterSelectionRuleConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RouterSelectionRuleConfiguration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="BomComponentRef" type="{http://www.sap.com/me/common}ObjectReference"/>
 *         &lt;element name="SelectionRule" type="{http://www.sap.com/me/common}EscapedString"/>
 *         &lt;element name="Description" type="{http://www.sap.com/me/common}GenericNameConstrainedTo40" minOccurs="0"/>
 *         &lt;element name="RuleGroup" type="{http://www.sap.com/me/productdefinition/internal}String40" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterSelectionRuleConfiguration", propOrder = {
    "bomComponentRef",
    "selectionRule",
    "description",
    "ruleGroup"
})
public class RouterSelectionRuleConfiguration
    implements Serializable
{

    // Changing it makes previously serialized instances unreadable.
    private final static long serialVersionUID = 1001L;
    // Required reference of up to 412 characters.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String bomComponentRef;
    // Required, with no length limit declared on the field.
    @XmlElement(required = true)
    protected String selectionRule;
    // This element is in the common namespace rather than this package's. At most 40 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;
    // Optional. No length metadata is attached here, although the schema names its type String40.
    protected String ruleGroup;

    /**
     * Default constructor
     * 
     */
    public RouterSelectionRuleConfiguration() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public RouterSelectionRuleConfiguration(String bomComponentRef, String selectionRule) {
        // Sets only the two required fields. description and ruleGroup stay null.
        this.bomComponentRef = bomComponentRef;
        this.selectionRule = selectionRule;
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
     * Gets the value of the selectionRule property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSelectionRule() {
        return selectionRule;
    }

    /**
     * Sets the value of the selectionRule property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSelectionRule(String value) {
        this.selectionRule = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the ruleGroup property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRuleGroup() {
        return ruleGroup;
    }

    /**
     * Sets the value of the ruleGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRuleGroup(String value) {
        this.ruleGroup = value;
    }

}
