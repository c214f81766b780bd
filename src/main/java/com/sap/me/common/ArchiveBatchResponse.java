package com.sap.me.common;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArchiveBatchResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArchiveBatchResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="message" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="totalNumber" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArchiveBatchResponse", propOrder = {
    "message",
    "totalNumber"
})
public class ArchiveBatchResponse
    implements Serializable
{

    // A fixed serialVersionUID keeps serialized responses compatible across builds.
    private final static long serialVersionUID = 1001L;
    // Required by the schema. Set it before the response is marshalled, because the no-argument
    // constructor leaves it null.
    @XmlElement(required = true)
    protected String message;
    // Required, and held as BigDecimal so the total is not limited by int or long range. MinLength
    // 0 is the declared lower bound.
    @XmlElement(required = true)
    @MinLength(value = 0)
    protected BigDecimal totalNumber;

    // JAXB needs this constructor. Both required fields stay null until they are set.
    public ArchiveBatchResponse() {
    }

    // Fills both required elements at once. Prefer this constructor when building a complete
    // response.
    public ArchiveBatchResponse(String theMessage, BigDecimal theTotalNumber) {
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
     *     
     */
    public void setTotalNumber(BigDecimal value) {
        this.totalNumber = value;
    }

}
