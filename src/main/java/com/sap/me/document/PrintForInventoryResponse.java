package com.sap.me.document;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response inherits the request fields and echoes them back. propOrder lists only
 * numberPrinted because JAXB writes the superclass elements first, in the superclass's own order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrintForInventoryResponse", propOrder = { "numberPrinted" })
public class PrintForInventoryResponse extends PrintForInventoryRequest implements Serializable {
	
	private final static long serialVersionUID = 1001L;

	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal numberPrinted;
	
    /**
     * Default constructor.
     */
    public PrintForInventoryResponse() {
    	// Default constructor
    }
    
    // Passes both references to the superclass so the response carries the same keys as the
    // request.
    public PrintForInventoryResponse(String inventoryRef, String itemRef, BigDecimal numberPrinted) {
		super(inventoryRef, itemRef);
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
