package com.sap.me.setpoint;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Filter for set point group searches. The only criterion is setPointGroup, and unlike the resolve
 * request it is not marked required.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindSetPointGroupsByFiltersRequest", propOrder = {
    "setPointGroup"
})
public class FindSetPointGroupsByFiltersRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // On unmarshal, whitespace is trimmed and runs are collapsed, so "  AB   C " becomes "AB C".
    // The value is limited to 25 characters matching the uppercase key pattern.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(25)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String setPointGroup;

    /**
     * Gets the value of the setPointGroup property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSetPointGroup() {
        return setPointGroup;
    }

    /**
     * Sets the value of the setPointGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSetPointGroup(String value) {
        this.setPointGroup = value;
    }

}
