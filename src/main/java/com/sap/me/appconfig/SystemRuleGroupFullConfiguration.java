/*
 * Adds the group's modification timestamp, which Adapter1 converts to and from an XML dateTime
 * string in no namespace. It follows the same pattern as the rule-level full configuration but
 * extends the group configuration chain.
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
@XmlType(name = "SystemRuleGroupFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class SystemRuleGroupFullConfiguration
    extends SystemRuleGroupConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    public SystemRuleGroupFullConfiguration() {
        super();
    }

    // Sets the group name through the parent chain and then the timestamp, while custom data stays
    // null.
    public SystemRuleGroupFullConfiguration(String ruleGroup, DateTimeInterface modifiedDateTime) {
        super(ruleGroup);
        this.modifiedDateTime = modifiedDateTime;
    }

    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

}
