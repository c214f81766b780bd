package com.sap.me.resourcetracking;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ResourceSpeedLossConfiguration complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceSpeedLossConfiguration", propOrder = {
    "resourceReasonCodeDesc"
})
public class ResourceSpeedLossConfiguration extends ResourceSpeedLossBasicConfiguration implements Serializable {

    // Adds only a reason code description to the basic configuration, and its element follows the
    // inherited ones in XML. It takes no part in equals or hashCode, which compare ref alone.
    private static final long serialVersionUID = 1001L;
    protected String resourceReasonCodeDesc;

    /** Creates new ResourceSpeedLossConfiguration */
    public ResourceSpeedLossConfiguration() {
        super();
    }

    /** Creates new ResourceSpeedLossConfiguration */
    public ResourceSpeedLossConfiguration(String shopOrderRef, String resourceRef, String operationRef, DateTimeInterface shiftStartDateTime, DateTimeInterface shiftEndDateTime, BigDecimal duration) {
        // resourceReasonCodeDesc is not a parameter, so it stays null until its setter is called.
        super(shopOrderRef, resourceRef, operationRef, shiftStartDateTime, shiftEndDateTime, duration);
    }

    /**
     * Gets the value of the resourceReasonCodeDesc property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getResourceReasonCodeDesc() {
        return resourceReasonCodeDesc;
    }

    /**
     * Sets the value of the resourceReasonCodeDesc property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setResourceReasonCodeDesc(String value) {
        this.resourceReasonCodeDesc = value;
    }
}
