package com.sap.me.production.internal;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FindCompleteAndScrapQuantityByDetailsResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindCompleteAndScrapQuantityByDetailsResponse", propOrder = { "quantityComplete", "quantityScrap" })
public class FindCompleteAndScrapQuantityByDetailsResponse implements Serializable {

	private static final long serialVersionUID = 1001L;

	// MinLength metadata is declared on a numeric field, and its check belongs to the framework.
	// This class sets no bound on the value and accepts null.
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal quantityComplete;

	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal quantityScrap;

	/**
	 * Default constructor.
	 */
	public FindCompleteAndScrapQuantityByDetailsResponse() {
		super();
	}

	/**
	 * Constructor with arguments.
	 */
	public FindCompleteAndScrapQuantityByDetailsResponse(BigDecimal quantityComplete, BigDecimal quantityScrap) {
		// Values are stored exactly as passed, with no change of scale or sign. The complete
		// quantity comes first, then the scrap quantity.
		super();
		this.quantityComplete = quantityComplete;
		this.quantityScrap = quantityScrap;
	}

	/**
	 * Gets the value of the quantityComplete property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getQuantityComplete() {
		return quantityComplete;
	}

	/**
	 * Sets the value of the quantityComplete property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setQuantityComplete(BigDecimal value) {
		this.quantityComplete = value;
	}

	/**
	 * Gets the value of the quantityScrap property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getQuantityScrap() {
		return quantityScrap;
	}

	/**
	 * Sets the value of the quantityScrap property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setQuantityScrap(BigDecimal value) {
		this.quantityScrap = value;
	}

}
