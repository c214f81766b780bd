/*
 * Adds the descriptive and classifying fields of a system rule to its key data: value object type,
 * optional sub-group, descriptions, sequence, rule type, and owning group reference. The
 * four-argument constructor sets the key and the three schema-required fields, and setters fill
 * the rest. JAXB binds the fields directly in propOrder order, after the superclass's elements.
 */
package com.sap.me.appconfig;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SystemRuleBasicConfiguration", propOrder = {
    "valueObjectType",
    "ruleSubGroup",
    "longDescription",
    "description",
    "sequence",
    "ruleType",
    "systemRuleGroupRef"
})
public class SystemRuleBasicConfiguration
    extends SystemRuleKeyData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Marked required in the XML schema. The four-argument constructor sets it, while the
    // no-argument constructor leaves it null.
    @XmlElement(required = true)
    protected ValueObjectTypeEnum valueObjectType;
    // Has no required flag, so the sub-group is optional and stays null unless it is set.
    protected RuleSubGroupEnum ruleSubGroup;
    @MaxLength(256)
    protected String longDescription;
    @MaxLength(40)
    protected String description;
    // Optional ordering value. The length bounds are declared only as metadata and are not checked
    // by this class.
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;
    @XmlElement(required = true)
    protected RuleTypeEnum ruleType;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String systemRuleGroupRef;

    public SystemRuleBasicConfiguration() {
        super();
    }

    // Sets the key through super(systemRule) plus the three required fields. Sub-group, both
    // descriptions and sequence stay null.
    public SystemRuleBasicConfiguration(final String systemRule, final ValueObjectTypeEnum valueObjectType, final RuleTypeEnum ruleType, final String systemRuleGroupRef) {
        super(systemRule);
        this.valueObjectType = valueObjectType;
        this.ruleType = ruleType;
        this.systemRuleGroupRef = systemRuleGroupRef;
    }

    public ValueObjectTypeEnum getValueObjectType() {
        return valueObjectType;
    }

    public void setValueObjectType(final ValueObjectTypeEnum value) {
        this.valueObjectType = value;
    }

    public RuleSubGroupEnum getRuleSubGroup() {
        return ruleSubGroup;
    }

    public void setRuleSubGroup(final RuleSubGroupEnum value) {
        this.ruleSubGroup = value;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(final String value) {
        this.longDescription = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String value) {
        this.description = value;
    }

    public BigDecimal getSequence() {
        return sequence;
    }

    public void setSequence(final BigDecimal value) {
        this.sequence = value;
    }

    public RuleTypeEnum getRuleType() {
        return ruleType;
    }

    public void setRuleType(final RuleTypeEnum value) {
        this.ruleType = value;
    }

    public String getSystemRuleGroupRef() {
        return systemRuleGroupRef;
    }

    public void setSystemRuleGroupRef(final String value) {
        this.systemRuleGroupRef = value;
    }

}
