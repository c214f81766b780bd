/*
 * Adds a modification timestamp to the rule configuration, and it is the only field this level
 * adds. The field holds a DateTimeInterface, and Adapter1 converts it to and from a dateTime
 * string in XML.
 */
package com.sap.me.appconfig;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SystemRuleFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class SystemRuleFullConfiguration
    extends SystemRuleConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // namespace "" places the element in no namespace, and type String.class tells JAXB that the
    // adapted XML form is a String.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    public SystemRuleFullConfiguration() {
        super();
    }

    // Uses the parent's four-argument chain and then sets the timestamp. All lists stay null until
    // first accessed.
    public SystemRuleFullConfiguration(String systemRule, ValueObjectTypeEnum valueObjectType, RuleTypeEnum ruleType, String systemRuleGroupRef, DateTimeInterface modifiedDateTime) {
        super(systemRule, valueObjectType, ruleType, systemRuleGroupRef);
        this.modifiedDateTime = modifiedDateTime;
    }

    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

}
