package com.sap.me.browse;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Configuration of a browse join rule.
 *         
 * 
 * <p>Java class for BrowseEngineRuleJoinConfiguration complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseEngineRuleJoinConfiguration", propOrder = {
    "tableA",
    "fieldA",
    "tableB",
    "fieldB",
    "operator",
    "criteria",
    "valuePattern",
    "activity",
    "sequence"
})
public class BrowseEngineRuleJoinConfiguration
    extends BrowseEngineRuleKeyData
    implements Serializable
{

    // Serialized instances carry this value, and changing it breaks reading earlier forms.
    private static final long serialVersionUID = 1001L;
    // None of these elements is marked required, so any of them may be absent and left null.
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
    @XmlElement(name = "Operator")
    @MaxLength(10)
    @MinLength(0)
    protected String operator;
    // Criteria is allowed up to 512 characters. BrowseEngineRuleConfiguration has no such field.
    @XmlElement(name = "Criteria")
    @MaxLength(512)
    @MinLength(0)
    protected String criteria;
    // ValuePattern allows up to 2048 characters, matching BrowseEngineRuleConfiguration.
    @XmlElement(name = "ValuePattern")
    @MaxLength(2048)
    @MinLength(0)
    protected String valuePattern;
    @XmlElement(name = "Activity")
    @MaxLength(40)
    @MinLength(0)
    protected String activity;
    // This is a BigDecimal and may be null when the element is absent. Compare values with
    // compareTo, since equals also compares scale: 1.0 and 1.00 are not equal under equals.
    @XmlElement(name = "Sequence")
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;

    /**
     * The default no-arg constructor.
     * 
     */
    public BrowseEngineRuleJoinConfiguration() {
        // Needed by JAXB. Every field, including sequence, stays null until it is set.
        super();
    }

    /**
     * A fully-initialising value constructor.
     * 
     */
    public BrowseEngineRuleJoinConfiguration(
        final String browseObjectRef, final String name)
    {
        // There is no ruleType in this type, so only the two key fields are set here.
        super(browseObjectRef, name);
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
     * Gets the value of the criteria property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCriteria() {
        return criteria;
    }

    /**
     * Sets the value of the criteria property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCriteria(String value) {
        this.criteria = value;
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

    /**
     * Gets the value of the sequence property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSequence() {
        // This may be null, so check before calling methods on the result.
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
        // The value is stored as given, with no check on scale, sign or size.
        this.sequence = value;
    }

}
