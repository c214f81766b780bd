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

/**
 * Holds a single required activity group ID.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindActivityGroupByNameRequest", propOrder = {
    "activityGroup"
})
public class FindActivityGroupByNameRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Unlike the activity fields, this uses the default namespace and allows 40 characters. It has
    // the same upper-case-only key pattern and whitespace collapsing.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(40)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String activityGroup;

    /**
     * Nullary constructor used by the data model.
     * 
     */
    public FindActivityGroupByNameRequest() {
        super();
    }

    public FindActivityGroupByNameRequest(String activityGroup) {
        this.activityGroup = activityGroup;
    }

    /**
     * Activity Group ID
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActivityGroup() {
        return activityGroup;
    }

    /**
     * Sets the value of the activityGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActivityGroup(String value) {
        this.activityGroup = value;
    }

}
