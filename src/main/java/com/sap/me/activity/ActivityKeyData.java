/*
 * Holds the key of an activity for XML binding and Java serialization: an activity code plus an
 * optional reference string. Equality and hashing use only the reference, so the activity code
 * never affects them.
 */
package com.sap.me.activity;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Field access makes JAXB read and write the fields directly and ignore the accessors. The
 * propOrder puts ref before activity in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityKeyData", propOrder = {
    "ref",
    "activity"
})
public class ActivityKeyData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    @ReferenceType(value = "ACTIVITY")
    protected String ref;
    // CollapsedStringAdapter trims the activity text and collapses inner whitespace runs when it
    // is unmarshalled.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String activity;

    public ActivityKeyData() {
    }

    // Sets only the activity code and leaves ref null, so two keys built this way are equal
    // whatever their codes. For example, new ActivityKeyData("A") equals new ActivityKeyData("B").
    public ActivityKeyData(String activity) {
        this.activity = activity;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String value) {
        this.ref = value;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String value) {
        this.activity = value;
    }

    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ActivityKeyData)) {
            return false;
        }
        ActivityKeyData compareValue = ((ActivityKeyData) value);
        // A null ref equals only a null ref, and a non-null ref is compared with String.equals.
        // Because of the instanceof check, a subclass instance with the same ref also matches.
        if ((ref!= null)&&(!ref.equals(compareValue.getRef()))) {
            return false;
        }
        if ((ref == null)&&(compareValue.getRef()!= null)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = 0;
        if (ref!= null) {
            result += ref.hashCode();
        }
        return result;
    }

}
