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
 * Java class for FindShopOrderSfcsCountAtRouterStepByStatusesResponse complex
 * type
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="FindShopOrderSfcsCountAtRouterStepByStatusesResponse"&gt;
 *     &lt;complexContent&gt;
 *         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *             &lt;sequence&gt;
 *                 &lt;element name="sfcCount" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *             &lt;/sequence&gt;
 *         &lt;/restriction&gt;
 *     &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindShopOrderSfcsCountAtRouterStepByStatusesResponse", propOrder = { "sfcCount" })
public class FindShopOrderSfcsCountAtRouterStepByStatusesResponse implements Serializable {
	
	// Change this only with an incompatible field change; a new value breaks deserialization of
	// instances serialized earlier.
	private static final long serialVersionUID = 1001L;

	// MinLength(0) places no bound on the numeric value, and nothing here rejects a null or
	// negative count.
	@XmlElement(required = true)	
	@MinLength(0)
	protected BigDecimal sfcCount;
	

	/**
	 * Instantiates a new find shop order sfcs count at router step by statuses
	 * response.
	 */
	public FindShopOrderSfcsCountAtRouterStepByStatusesResponse() {
		
	}
	
	/**
	 * Instantiates a new find shop order sfcs count at router step by statuses
	 * response.
	 * 
	 * @param sfcCount
	 *            the SFC count
	 */
	public FindShopOrderSfcsCountAtRouterStepByStatusesResponse(
			BigDecimal sfcCount) {
		super();
		// Stores the caller's BigDecimal, which is immutable and cannot change afterwards.
		this.sfcCount = sfcCount;
	}

	/**
	 * Gets the value of the sfcCount property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getSfcCount() {
		return sfcCount;
	}

	/**
	 * Sets the value of the sfcCount property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setSfcCount(BigDecimal value) {
		this.sfcCount = value;
	}

}
