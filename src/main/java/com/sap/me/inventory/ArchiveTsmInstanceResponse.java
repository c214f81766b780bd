package com.sap.me.inventory;

import com.sap.me.common.AttributeValue;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ArchiveTsmInstanceResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArchiveTsmInstanceResponse", propOrder = { "message", "properties", "totalNumber" })
public class ArchiveTsmInstanceResponse implements Serializable {

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    protected String message;
    // Not required and not a constructor argument; stays null until getProperties creates it or
    // setProperties assigns it.
    @CollectionElementType(AttributeValue.class)
    protected List<AttributeValue> properties;
    // The MinLength bound is framework metadata only; setTotalNumber and the constructor accept
    // any value, including null or negative.
    @XmlElement(required = true)
    @MinLength(value = 0)
    protected BigDecimal totalNumber;

    public ArchiveTsmInstanceResponse() {
    }

    public ArchiveTsmInstanceResponse(String message, BigDecimal totalNumber) {
        super();
        this.message = message;
        this.totalNumber = totalNumber;
    }

    /**
     * Gets the value of the message property.
     *
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     *
     */
    public void setMessage(String value) {
        this.message = value;
    }

    /**
     * Gets the value of the properties property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getProperties().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link AttributeValue }
     *
     *
     * @return the <code>properties</code> property.
     */
    @CollectionElementType(AttributeValue.class)
    public List<AttributeValue> getProperties() {
        // Lazy creation means callers never see null and can add to the returned list directly;
        // after setProperties(null) the next call creates a fresh empty list.
        if (properties == null) {
            properties = new ArrayList<AttributeValue>();
        }
        return this.properties;
    }

    /**
     * Gets the value of the totalNumber property.
     *
     */
    public BigDecimal getTotalNumber() {
        return totalNumber;
    }

    /**
     * Sets the value of the totalNumber property.
     *
     */
    public void setTotalNumber(BigDecimal value) {
        this.totalNumber = value;
    }

    /**
     * Sets the value of the properties property.
     *
     */
    public void setProperties(List<AttributeValue> properties) {
        // Stores the caller's list itself, so later changes to that list show up in this object.
        this.properties = properties;
    }

}
