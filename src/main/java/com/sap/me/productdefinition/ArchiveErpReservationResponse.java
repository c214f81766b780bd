package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArchiveErpReservationResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArchiveErpReservationResponse", propOrder = {
		"totalNumber"
})
public class ArchiveErpReservationResponse implements Serializable {

    private static final long serialVersionUID = 1001L;
	// This is the only field. The no-arg constructor leaves it null even though the element is
	// required, so set it before marshalling.
	@XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal totalNumber;

    /**
     * Default no-arg constructor
     * 
     */
    public ArchiveErpReservationResponse() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ArchiveErpReservationResponse(final BigDecimal totalNumber) {
        this.totalNumber = totalNumber;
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

}
