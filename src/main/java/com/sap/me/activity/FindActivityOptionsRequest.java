/*
 * Wraps the ID of the activity whose options are sought, as a JAXB request body whose one element
 * sits in the common namespace.
 */
package com.sap.me.activity;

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
@XmlType(name = "FindActivityOptionsRequest", propOrder = {
    "activity"
})
public class FindActivityOptionsRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required in the schema, at most 20 characters, and limited by the key pattern to digits,
    // upper-case letters, space and the listed symbols, so "abc" would not match.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String activity;

    /**
     * Nullary constructor used by the data model.
     * 
     */
    public FindActivityOptionsRequest() {
        super();
    }

    // No trimming or checking happens here; only XML input passes through the collapsing adapter,
    // which trims the ends and turns inner whitespace runs into one space.
    public FindActivityOptionsRequest(String activity) {
        this.activity = activity;
    }

    /**
     * Activity ID
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActivity() {
        return activity;
    }

    /**
     * Sets the value of the activity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActivity(String value) {
        this.activity = value;
    }

}
