package com.sap.me.timeelementtype;

import com.sap.me.common.KeyFieldData;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * The TimeElementType is a ME application extension dataitem used to configure
 * a time element type.
 *
 * <p>Java class for TimeElementTypeKeyData complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeElementTypeKeyData", propOrder = {
    "ref",
    "timeElementType"
})
public class TimeElementTypeKeyData extends KeyFieldData implements Serializable {

    private final static long serialVersionUID = 1001L;

    public TimeElementTypeKeyData() {
        super();
    }

    // Leaves ref null.
    public TimeElementTypeKeyData(String timeElementType) {
        super();
        this.timeElementType = timeElementType;
    }

    @MaxLength(value = 412)
    protected String ref;
    // Required key. On unmarshal, leading and trailing whitespace is trimmed and inner runs
    // collapse to one space, so "  A   B " becomes "A B". The pattern admits only upper-case
    // letters, digits, space and the listed symbols: "SETUP_1" matches, "setup" does not.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String timeElementType;

    /**
     * Gets the value of the ref property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the timeElementType property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTimeElementType() {
        return timeElementType;
    }

    /**
     * Sets the value of the timeElementType property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTimeElementType(String value) {
        this.timeElementType = value;
    }

    // Equality depends on ref alone. timeElementType is not compared, so two instances with null
    // ref are equal. A subclass instance can equal a base instance.
    @Override
    public boolean equals(Object value) {

        if (value == null) {
            return false;
        }

        if (!(value instanceof TimeElementTypeKeyData)) {
            return false;
        } else {
            TimeElementTypeKeyData compareValue = (TimeElementTypeKeyData) value;
            if ((this.ref != null) && (!this.ref.equals(compareValue.getRef()))) {
                return false;
            }
            if ((this.ref == null) && (compareValue.getRef() != null)) {
                return false;
            }
        }

        return true;
    }

    // Hashes only ref, matching equals; a null ref gives 0.
    @Override
    public int hashCode() {
        int result = 0;

        if (ref != null) {
            result += ref.hashCode();
        }

        return result;
    }
}
