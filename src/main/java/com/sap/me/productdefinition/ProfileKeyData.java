package com.sap.me.productdefinition;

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
 *  This entity represents the key data of a profile.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfileKeyData", propOrder = {
    "ref",
    "profile"
})
public class ProfileKeyData
    extends KeyFieldData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Reference string of at most 412 characters; this field alone decides equality and hash code.
    @MaxLength(412)
    protected String ref;
    // Profile name: required, at most 30 characters, whitespace collapsed on read, uppercase key
    // characters only, with no colon allowed.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(30)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String profile;

    public ProfileKeyData() {
        super();
    }

    public ProfileKeyData(String profile) {
        super();
        this.profile = profile;
    }

    /**
     * References another entity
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
     * Profile reference
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProfile() {
        return profile;
    }

    /**
     * Sets the value of the profile property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProfile(String value) {
        this.profile = value;
    }

    // Equality uses only ref. Two keys with different profile names but the same ref are equal,
    // and two keys whose ref is null are equal whatever their profile. Subclass instances can
    // compare equal too, since instanceof is used.
    @Override
    public boolean equals(Object value) {
        if(value == null) {
            return false;
        }
        if( !(value instanceof ProfileKeyData)) {
            return false;
        }
        ProfileKeyData compareValue = (ProfileKeyData)value;
        if(this.ref != null) {
            if(!(this.ref.equals(compareValue.getRef()))) {
                return false;
            }
        } else if(compareValue.getRef() != null){
                return false;
        }
        return true;
    }

    // Must stay consistent with equals: only ref contributes, and a null ref hashes to 0.
    @Override
    public int hashCode() {
        int result = 0; 
        if(this.ref != null) { 
            result += this.ref.hashCode();
        }
        return result;
    }

}
