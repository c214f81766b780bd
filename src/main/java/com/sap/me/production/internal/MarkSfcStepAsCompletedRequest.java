package com.sap.me.production.internal;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for MarkSfcStepAsCompletedRequest complex type
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="MarkSfcStepAsCompletedRequest"&gt;
 *     &lt;complexContent&gt;
 *         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *             &lt;sequence&gt;
 *                 &lt;element name="sfcRef" type="{http://www.sap.com/me/common}SfcRefType"/&gt;
 *                 &lt;element name="stepId" type="{http://www.sap.com/me/common}StepIdType"/&gt;
 *                 &lt;element name="quantity" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *             &lt;/sequence&gt;
 *         &lt;/restriction&gt;
 *     &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MarkSfcStepAsCompletedRequest", propOrder = { "sfcRef",
		"stepId", "quantity" })
public class MarkSfcStepAsCompletedRequest implements Serializable {

	// On the wire the fields appear in propOrder order: sfcRef, stepId, quantity.
	private static final long serialVersionUID = 1001L;

	// Not collapsed, so whitespace around the reference survives unmarshalling; at most 412
	// characters.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;

	// Collapsed on unmarshal, so " 0010 " becomes "0010". At most 6 characters, drawn from digits,
	// uppercase letters, space and the listed punctuation.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String stepId;

	// MinLength(0) does not bound the value, and nothing here keeps the quantity positive or
	// non-null.
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal quantity;

	/**
	 * Instantiates a new mark SFC step as completed request.
	 */
	public MarkSfcStepAsCompletedRequest() {

	}

	/**
	 * Instantiates a new mark SFC step as completed request.
	 * 
	 * @param sfcRef
	 *            the SFC reference
	 * @param stepId
	 *            the step id
	 * @param quantity
	 *            the quantity
	 */
	public MarkSfcStepAsCompletedRequest(String sfcRef, String stepId,
			BigDecimal quantity) {
		// sfcRef and stepId are both Strings, so passing them in swapped order compiles.
		super();
		this.sfcRef = sfcRef;
		this.stepId = stepId;
		this.quantity = quantity;
	}

	/**
	 * Gets the value of the sfcRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSfcRef() {
		return sfcRef;
	}

	/**
	 * Sets the value of the sfcRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSfcRef(String value) {
		this.sfcRef = value;
	}

	/**
	 * Gets the value of the stepId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStepId() {
		return stepId;
	}

	/**
	 * Sets the value of the stepId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStepId(String value) {
		this.stepId = value;
	}

	/**
	 * Gets the value of the quantity property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getQuantity() {
		return quantity;
	}

	/**
	 * Sets the value of the quantity property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setQuantity(BigDecimal value) {
		this.quantity = value;
	}

}
