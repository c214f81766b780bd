package com.sap.me.labor;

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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserShiftKeyData", propOrder = {
    "ref",
    "name"
})
public class UserShiftKeyData
    extends KeyFieldData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String ref;
    // Whitespace is trimmed and collapsed when unmarshalled. The value allows up to 40 characters
    // from uppercase letters, digits, space and the listed symbols. Lowercase letters are not
    // allowed, so "day1" fails and "DAY1" passes.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(40)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String name;

    public UserShiftKeyData() {
        super();
    }

    // Sets only name. ref stays null until it is set.
    public UserShiftKeyData(String name) {
        super();
        this.name = name;
    }

    /**
     * User Shift Reference. Gets the value of the ref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */

    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */

    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * User Shift Name. Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */

    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */

    public void setName(String value) {
        this.name = value;
    }

    // Equality rests on ref alone, so name is ignored. Two keys that both have a null ref are
    // equal whatever their names.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof UserShiftKeyData)) {
            return false;
        }
        UserShiftKeyData compareValue = ((UserShiftKeyData) value);
        if ((this.ref!= null)&&(!this.ref.equals(compareValue.getRef()))) {
            return false;
        }
        if ((this.ref == null)&&(compareValue.getRef()!= null)) {
            return false;
        }
        return true;
    }

    // Uses only ref, which keeps it consistent with equals. A null ref hashes to 0.
    @Override
    public int hashCode() {
        int result = 0;
        result += ((this.ref!= null)?this.ref.hashCode():0);
        return result;
    }

}
