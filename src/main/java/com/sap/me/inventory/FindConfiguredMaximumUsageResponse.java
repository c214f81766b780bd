/*
 * Returns one BigDecimal maximum usage to the caller as a required XML element placed in the
 * common namespace rather than this type's own.
 */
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
 * Java class for FindConfiguredMaximumUsageResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindConfiguredMaximumUsageResponse", propOrder = "maximumUsage")
public class FindConfiguredMaximumUsageResponse implements Serializable {

    private final static long serialVersionUID = 1001L;
    /**
     * Required only at the XML level; the no-argument constructor leaves this null until
     * setMaximumUsage or the other constructor assigns it.
     */
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @MaxLength(value = 999)
    @MinLength(value = -1)
    protected BigDecimal maximumUsage;

    public FindConfiguredMaximumUsageResponse() {
    }

    /**
     * Stores the given value as is, without checking it against the annotated range.
     */
    public FindConfiguredMaximumUsageResponse(BigDecimal maximumUsage) {
        this.maximumUsage = maximumUsage;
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
