package com.sap.me.common;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArchiveResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArchiveResponse", propOrder = {
    "message",
    "totalNumber"
})
public class ArchiveResponse
    implements Serializable
{

    // Same shape and serialVersionUID as ArchiveBatchResponse. Keep it fixed so serialized
    // responses stay readable.
    private final static long serialVersionUID = 1001L;
    // Required by the schema. It is null after the no-argument constructor until it is set.
    @XmlElement(required = true)
    protected String message;
    // Required. BigDecimal avoids any int or long range limit on the total.
    @XmlElement(required = true)
    @MinLength(value = 0)
    protected BigDecimal totalNumber;

    public ArchiveResponse() {
    }

	// Sets both required elements. Use this constructor to build a complete response.
	public ArchiveResponse(String theMessage, BigDecimal theTotalNumber) {
		this.message = theMessage;
		this.totalNumber = theTotalNumber;
    }

    /**
     * Gets the value of the message property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessage(String value) {
        this.message = value;
    }

    /**
     * Gets the value of the totalNumber property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTotalNumber() {
        return totalNumber;
    }

    /**
     * Sets the value of the totalNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     */
    public void setTotalNumber(BigDecimal value) {
        this.totalNumber = value;
    }
}
