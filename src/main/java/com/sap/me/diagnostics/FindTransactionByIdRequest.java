package com.sap.me.diagnostics;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindTransactionByIdRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindTransactionByIdRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="transactionId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindTransactionByIdRequest", propOrder = {
    "transactionId"
})
public class FindTransactionByIdRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Same 50 length limit as transactionId in CreateTransactionLogResponse.
    @XmlElement(required = true)
    @MaxLength(50)
    protected String transactionId;

    /**
     * Sets the default values.
     * 
     */
    public FindTransactionByIdRequest() {
        super();
    }

    /**
     * Sets required and defaulted values.
     * 
     * @param transactionId
     */
    public FindTransactionByIdRequest(final String transactionId) {
        // The no-arg constructor leaves transactionId null. It is a required element, so set it
        // before marshalling.
        super();
        this.transactionId = transactionId;
    }

    /**
     * Gets the value of the transactionId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Sets the value of the transactionId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTransactionId(final String value) {
        this.transactionId = value;
    }

}
