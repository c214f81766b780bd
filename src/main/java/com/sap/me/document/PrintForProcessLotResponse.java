package com.sap.me.document;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Extends the single-lot request, so the lot reference and the options are echoed back.
 * numberPrinted is appended after them in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrintForProcessLotResponse", propOrder = { "numberPrinted" })
public class PrintForProcessLotResponse extends PrintForProcessLotRequest implements Serializable {
	
	private final static long serialVersionUID = 1001L;

	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal numberPrinted;
	
    /**
     * Default constructor.
     */
    public PrintForProcessLotResponse() {
    	// Default constructor
    }
    
    // Passes the lot reference up so the response carries the same key as the request.
    public PrintForProcessLotResponse(String processLotRef, BigDecimal numberPrinted) {
		super(processLotRef);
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
