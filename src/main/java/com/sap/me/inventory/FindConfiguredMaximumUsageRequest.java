package com.sap.me.inventory;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FindConfiguredMaximumUsageRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindConfiguredMaximumUsageRequest", propOrder = { "itemRef", "bomComponentRef", "maximumUsage" })
public class FindConfiguredMaximumUsageRequest implements Serializable {

    private final static long serialVersionUID = 1001L;
    // Only itemRef is required and set by the constructor; bomComponentRef and maximumUsage may
    // stay null.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String itemRef;
    @MaxLength(value = 412)
    protected String bomComponentRef;
    // Placed in the common namespace rather than this type's; the -1 to 999 bounds are metadata
    // only, and setMaximumUsage accepts any value.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(value = 999)
    @MinLength(value = -1)
    protected BigDecimal maximumUsage;

    // Needed by JAXB, which fills fields directly because access is by field, bypassing the
    // setters.
    public FindConfiguredMaximumUsageRequest() {
    }

    public FindConfiguredMaximumUsageRequest(String itemRef) {
        this.itemRef = itemRef;
    }

    /**
     * Gets the value of the itemRef property.
     *
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     *
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     * Gets the value of the bomComponentRef property.
     *
     */
    public String getBomComponentRef() {
        return bomComponentRef;
    }

    /**
     * Sets the value of the bomComponentRef property.
     *
     */
    public void setBomComponentRef(String value) {
        this.bomComponentRef = value;
    }

    /**
     * Gets the value of the maximumUsage property.
     *
     */
    public BigDecimal getMaximumUsage() {
        return maximumUsage;
    }

    /**
     * Sets the value of the maximumUsage property.
     *
     */
    public void setMaximumUsage(BigDecimal value) {
        this.maximumUsage = value;
    }

}
