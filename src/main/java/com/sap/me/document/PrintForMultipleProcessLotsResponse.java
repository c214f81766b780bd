package com.sap.me.document;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Extends the request, so the response repeats the lot list and the print options. numberPrinted
 * is this type's only element and follows the inherited ones in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrintForMultipleProcessLotsResponse", propOrder = { "numberPrinted" })
public class PrintForMultipleProcessLotsResponse extends PrintForMultipleProcessLotsRequest implements Serializable {
	
	private final static long serialVersionUID = 1001L;

	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal numberPrinted;
	
    /**
     * Default constructor.
     */
    public PrintForMultipleProcessLotsResponse() {
    	// Default constructor
    }
    
    // Sets only the count. Every inherited field stays unset, and the lot list reads as empty
    // until it is filled.
    public PrintForMultipleProcessLotsResponse(BigDecimal numberPrinted) {
		this.numberPrinted = numberPrinted;
  	}

	/**
	 * Gets the value of the numberPrinted property.
	 * @return  possible object is {@link java.math.BigDecimal }.
	 */
	public BigDecimal getNumberPrinted() {
		return numberPrinted;
	}

	/**
	 * Sets the value of the numberPrinted property.
	 * @param value -- allowed object is {@link java.math.BigDecimal}.
	 */
	public void setNumberPrinted(BigDecimal value) {
		this.numberPrinted = value;
	}
	
}
