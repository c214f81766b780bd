/*
 * Serves as the key of a system rule group: a reference string plus the group name, with the name
 * required in XML and placed in the common namespace. equals and hashCode use only ref, so two
 * keys with the same ref but different names are equal, and two keys with null refs are equal
 * whatever their names.
 */
package com.sap.me.appconfig;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SystemRuleGroupKeyData", propOrder = {
    "ref",
    "ruleGroup"
})
public class SystemRuleGroupKeyData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    @ReferenceType("SYSTEM_RULE_GROUP")
    protected String ref;
    // ruleGroup is capped at 26 characters by metadata only. It is the sole value the constructor
    // sets, which leaves ref null.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @MaxLength(26)
    protected String ruleGroup;

    public SystemRuleGroupKeyData() {
        super();
    }

    public SystemRuleGroupKeyData(final String ruleGroup) {
        super();
        this.ruleGroup = ruleGroup;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(final String value) {
        this.ref = value;
    }

    public String getRuleGroup() {
        return ruleGroup;
    }

    public void setRuleGroup(final String value) {
        this.ruleGroup = value;
    }

    // Compares ref alone in a null-safe way. For example, new SystemRuleGroupKeyData("A") and new
    // SystemRuleGroupKeyData("B") both have null refs and compare equal. instanceof also lets
    // subclass instances match.
    public boolean equals(Object value) {
        if ((value == null)) {
            return false;
        }
        if (!(value instanceof SystemRuleGroupKeyData)) {
            return false;
        }
        SystemRuleGroupKeyData compareValue = ((SystemRuleGroupKeyData) value);
        if ((this.ref!= null)&&(!this.ref.equals(compareValue.getRef()))) {
            return false;
        }
        if ((this.ref == null)&&(compareValue.getRef()!= null)) {
            return false;
        }
        return true;
    }

    // Returns ref's hash, or 0 when ref is null, which stays consistent with equals because both
    // depend only on ref.
    public int hashCode() {
        int result = 0;
        if (this.ref!= null) {
            result += this.ref.hashCode();
        }
        return result;
    }

}
