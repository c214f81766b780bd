package com.sap.me.browse;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			Configuration of a browse engine rule.
 * 		
 * 
 * <p>Java class for BrowseEngineRuleConfiguration complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseEngineRuleConfiguration", propOrder = {
    "ruleType",
    "tableA",
    "fieldA",
    "tableB",
    "fieldB",
    "operator",
    "valuePattern",
    "activity"
})
public class BrowseEngineRuleConfiguration
    extends BrowseEngineRuleKeyData
    implements Serializable
{

    // Serialized instances carry this value, and changing it breaks reading earlier forms.
    private static final long serialVersionUID = 1001L;
    // JAXB writes these elements in propOrder, after the key elements inherited from
    // BrowseEngineRuleKeyData. RuleType is the only one of them marked required.
    @XmlElement(name = "RuleType", required = true)
    @MaxLength(40)
    @MinLength(0)
    protected String ruleType;
    // Table and field names are each capped at 64 characters. The table and field pairs A and B
    // have the same limits.
    @XmlElement(name = "TableA")
    @MaxLength(64)
    @MinLength(0)
    protected String tableA;
    @XmlElement(name = "FieldA")
    @MaxLength(64)
    @MinLength(0)
    protected String fieldA;
    @XmlElement(name = "TableB")
    @MaxLength(64)
    @MinLength(0)
    protected String tableB;
    @XmlElement(name = "FieldB")
    @MaxLength(64)
    @MinLength(0)
    protected String fieldB;
    // Operator is limited to 10 characters. An empty string is allowed.
    @XmlElement(name = "Operator")
    @MaxLength(10)
    @MinLength(0)
    protected String operator;
    // ValuePattern may be up to 2048 characters, the same limit as in BrowseControlParserRequest
    // and BrowseEngineRuleJoinConfiguration.
    @XmlElement(name = "ValuePattern")
    @MaxLength(2048)
    @MinLength(0)
    protected String valuePattern;
    // Activity is limited to 40 characters, the same as BrowseControlParserResponse.browseId.
    @XmlElement(name = "Activity")
    @MaxLength(40)
    @MinLength(0)
    protected String activity;

    /**
     * The default no-arg constructor.
     * 
     */
    public BrowseEngineRuleConfiguration() {
        // Needed by JAXB. The key fields and ruleType stay null until they are set.
        super();
    }

    /**
     * A fully-initialising value constructor.
     * 
     */
    public BrowseEngineRuleConfiguration(
        final String browseObjectRef, final String name, final String ruleType)
    {
        // The key fields go to BrowseEngineRuleKeyData. Apart from ruleType, every rule field
        // stays null.
        super(browseObjectRef, name);
        this.ruleType = ruleType;
    }

    /**
     * Gets the value of the ruleType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRuleType() {
        return ruleType;
    }

    /**
     * Sets the value of the ruleType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRuleType(String value) {
        // The value is stored without checking the 40-character limit or the required flag, so
        // null is accepted.
        this.ruleType = value;
    }

    /**
     * Gets the value of the tableA property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTableA() {
        return tableA;
    }

    /**
     * Sets the value of the tableA property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTableA(String value) {
        this.tableA = value;
    }

    /**
     * Gets the value of the fieldA property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFieldA() {
        return fieldA;
    }

    /**
     * Sets the value of the fieldA property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFieldA(String value) {
        this.fieldA = value;
    }

    /**
     * Gets the value of the tableB property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTableB() {
        return tableB;
    }

    /**
     * Sets the value of the tableB property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTableB(String value) {
        this.tableB = value;
    }

    /**
     * Gets the value of the fieldB property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFieldB() {
        return fieldB;
    }

    /**
     * Sets the value of the fieldB property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFieldB(String value) {
        this.fieldB = value;
    }

    /**
     * Gets the value of the operator property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperator() {
        return operator;
    }

    /**
     * Sets the value of the operator property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperator(String value) {
        this.operator = value;
    }

    /**
     * Gets the value of the valuePattern property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValuePattern() {
        return valuePattern;
    }

    /**
     * Sets the value of the valuePattern property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValuePattern(String value) {
        // A pattern longer than 2048 characters is stored as is, because the limit is metadata
        // only.
        this.valuePattern = value;
    }

    /**
     * Gets the value of the activity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActivity() {
        return activity;
    }

    /**
     * Sets the value of the activity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActivity(String value) {
        this.activity = value;
    }

}
