package com.sap.me.productdefinition;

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
 *   This entity refers to an item of a profile.
 * 
 *
 * 
 * <p class="head">Schema Fragment</p>
 * <pre>{@code
 * <complexType name="ProfileItem">
 *   <sequence>
 *     <element ref="{http://www.sap.com/me/common}item"/>
 *   </sequence>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfileItem", propOrder = {
    "item"
})
public class ProfileItem
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required item key of at most 128 characters. CollapsedStringAdapter trims and folds
    // whitespace runs when reading XML. The pattern admits uppercase letters, digits, space and
    // the listed symbols, and unlike the profile key it also admits ':'.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
    protected String item;

    public ProfileItem() {
        super();
    }

    public ProfileItem(String item) {
        super();
        this.item = item;
    }

    /**
     * Item reference
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItem() {
        return item;
    }

    /**
     * Sets the value of the item property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItem(String value) {
        this.item = value;
    }

}
