package com.sap.me.production.internal;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FindCompletedAndScrappedSFCQtyByDetailsResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindCompletedAndScrappedSFCQtyByDetailsResponse", propOrder = { "qtyCompleted", "qtyScrapped" })
public class FindCompletedAndScrappedSFCQtyByDetailsResponse implements Serializable {

	private static final long serialVersionUID = 1001L;

	// Both quantities are required elements, written in the order qtyCompleted then qtyScrapped.
	// Unlike the quantity-by-details response, they carry no MinLength metadata.
	@XmlElement(required = true)
	protected BigDecimal qtyCompleted;

	@XmlElement(required = true)
	protected BigDecimal qtyScrapped;

	/**
	 * Default constructor.
	 */
	public FindCompletedAndScrappedSFCQtyByDetailsResponse() {
		super();
	}

	/**
	 * Constructor with arguments.
	 */
	public FindCompletedAndScrappedSFCQtyByDetailsResponse(BigDecimal qtyCompleted, BigDecimal qtyScrapped) {
		// Arguments are stored unchanged in propOrder order. Nothing here checks for null or the
		// sign of the quantities.
		super();
		this.qtyCompleted = qtyCompleted;
		this.qtyScrapped = qtyScrapped;
	}

	/**
	 * Gets the value of the qtyCompleted property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getQtyCompleted() {
		return qtyCompleted;
	}

	/**
	 * Sets the value of the qtyCompleted property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setQtyCompleted(BigDecimal value) {
		this.qtyCompleted = value;
	}

	/**
	 * Gets the value of the qtyScrapped property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getQtyScrapped() {
		return qtyScrapped;
	}

	/**
	 * Sets the value of the qtyScrapped property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setQtyScrapped(BigDecimal value) {
		this.qtyScrapped = value;
	}

}
