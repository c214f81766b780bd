package com.sap.me.setpoint;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Request to resolve a set point group by name, optionally at an effective start date. Elements
 * are written in propOrder order, not field order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolveSetPointGroupByFieldsRequest", propOrder = {"setPointGroup", "effectiveStartDate"})
public class ResolveSetPointGroupByFieldsRequest implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // The schema marks this required. On unmarshal, whitespace is collapsed, e.g. " G1 " becomes
    // "G1". The value is limited to 25 characters of the uppercase key pattern.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(25)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String setPointGroup;
    // Travels as a string through Adapter1, so both date and time are kept. It is null when the
    // element is absent.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface effectiveStartDate;

    public ResolveSetPointGroupByFieldsRequest() {
    }

    // Leaves effectiveStartDate null.
    public ResolveSetPointGroupByFieldsRequest(String setPointGroup) {
        this.setPointGroup = setPointGroup;


    }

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

    /**
     * Gets the value of the effectiveStartDate property.
     *
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *
     */
    public DateTimeInterface getEffectiveStartDate() {
        return effectiveStartDate;
    }

    /**
     * Sets the value of the effectiveStartDate property.
     *
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *
     */
    public void setEffectiveStartDate(DateTimeInterface value) {
        this.effectiveStartDate = value;
    }

}
