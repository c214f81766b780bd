package com.sap.me.production;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for RemoveFutureHoldResponse complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="RemoveFutureHoldResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="futureHoldsRemoved" type="{http://me.sap.com/svc/bs/types}INT64"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoveFutureHoldResponse", propOrder = { "futureHoldsRemoved" })
public class RemoveFutureHoldResponse implements Serializable {

	// Fixed serial version for this response type.
	private static final long serialVersionUID = 1001L;

	// Required count of removed future holds. The schema calls it INT64 while Java holds a
	// BigDecimal, with zero as the lowest allowed value.
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal futureHoldsRemoved;

	/**
	 * Default constructor in which results of removing future hold steps can be saved.
	 */
	public RemoveFutureHoldResponse() {
		// Default constructor, calls super
		super();
	}

	/**
	 * Constructor that initializes the object.
	 */
	public RemoveFutureHoldResponse(BigDecimal futureHoldsRemoved) {
		// Stores the count as given; nothing here rejects null or negative values.
		this.futureHoldsRemoved = futureHoldsRemoved;
	}

	/**
	 * Gets the value of the futureHoldsRemoved property.
	 *
	 * @return possible object is {@link BigDecimal}
	 */
	public BigDecimal getFutureHoldsRemoved() {
		return futureHoldsRemoved;
	}

	/**
	 * Sets the value of the futureHoldsRemoved property.
	 *
	 * @param value
	 *        allowed object is {@link BigDecimal}
	 */
	public void setFutureHoldsRemoved(BigDecimal value) {
		this.futureHoldsRemoved = value;
	}
}
