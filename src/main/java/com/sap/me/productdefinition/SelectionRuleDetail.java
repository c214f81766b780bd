package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SelectionRuleDetail complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SelectionRuleDetail">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="selectionRule" type="{http://www.sap.com/me/productdefinition}string30"/>
 *         &lt;element name="description" type="{http://www.sap.com/me/productdefinition}string30" minOccurs="0"/>
 *         &lt;element name="ruleGroup" type="{http://www.sap.com/me/productdefinition}string10" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SelectionRuleDetail", propOrder = {
    "selectionRule",
    "description",
    "ruleGroup"
})
public class SelectionRuleDetail implements Serializable {

    // Only selectionRule is required in XML. description and ruleGroup may be absent and then stay
    // null. The maximum lengths follow the schema types string30 and string10.
    @MaxLength(30)
    @XmlElement(required = true)
    protected String selectionRule;
    @MaxLength(30)
    protected String description;
    @MaxLength(10)
    protected String ruleGroup;
    // The same value is used across these types. Changing it stops instances serialized with 1001
    // from deserializing.
    private static final long serialVersionUID = 1001L;

    // Used when unmarshalling. All three fields start null.
    public SelectionRuleDetail() {}

    // Sets only the required field. The optional ones stay null until their setters are called.
    public SelectionRuleDetail(final String selectionRule) {
        this.selectionRule = selectionRule;
    }

    /**
     * Gets the value of the selectionRule property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getSelectionRule() {
        return this.selectionRule;
    }

    /**
     * Sets the value of the selectionRule property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSelectionRule(final String value) {
        this.selectionRule = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDescription(final String value) {
        this.description = value;
    }

    /**
     * Gets the value of the ruleGroup property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getRuleGroup() {
        return this.ruleGroup;
    }

    /**
     * Sets the value of the ruleGroup property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRuleGroup(final String value) {
        this.ruleGroup = value;
    }

}
