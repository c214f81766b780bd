/*
 * Identifies an activity log configuration by its ref and action code, for XML binding and Java
 * serialization. Equality and hashing rest on ref alone, and every subclass inherits this
 * unchanged.
 */
package com.sap.me.activity;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityLogConfigurationKeyData", propOrder = {
    "ref",
    "actionCode"
})
public class ActivityLogConfigurationKeyData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    @ReferenceType(value = "ACTIVITY_LOG_CONFIG")
    protected String ref;
    // Unlike activity in ActivityKeyData, actionCode has no CollapsedStringAdapter and no key
    // pattern, so its whitespace is kept exactly as unmarshalled.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @MaxLength(20)
    protected String actionCode;

    public ActivityLogConfigurationKeyData() {
    }

    public ActivityLogConfigurationKeyData(String actionCode) {
        this.actionCode = actionCode;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String value) {
        this.ref = value;
    }

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String value) {
        this.actionCode = value;
    }

    // actionCode is ignored here, so keys built as ("A") and ("B") with the second constructor are
    // equal. Because instanceof accepts subclasses, a full configuration with the same ref also
    // matches.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ActivityLogConfigurationKeyData)) {
            return false;
        }
        ActivityLogConfigurationKeyData compareValue = ((ActivityLogConfigurationKeyData) value);
        if ((ref!= null)&&(!ref.equals(compareValue.getRef()))) {
            return false;
        }
        if ((ref == null)&&(compareValue.getRef()!= null)) {
            return false;
        }
        return true;
    }

    // Returns 0 for a null ref and the ref's hash otherwise, which keeps it consistent with the
    // ref-only equals.
    public int hashCode() {
        int result = 0;
        if (ref!= null) {
            result += ref.hashCode();
        }
        return result;
    }

}
