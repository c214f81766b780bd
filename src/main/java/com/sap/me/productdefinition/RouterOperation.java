package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Router Operation.
 * 
 * <pre>
 * &lt;complexType name="RouterOperation">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="operationRef" type="{http://www.sap.com/me/common}ResourceId"/>
 *         &lt;element name="maxLoop" type="{http://www.sap.com/me/productdefinition}MaxLoop" minOccurs="0"/>
 *         &lt;element name="requiredTimeInProcess" type="{http://www.sap.com/me/productdefinition}Time" minOccurs="0"/>
 *         &lt;element name="stepType" type="{http://www.sap.com/me/productdefinition}RouterStepType" minOccurs="0"/>
 *         &lt;element name="specialInstruction" type="{http://www.sap.com/me/productdefinition}Name" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterOperation", propOrder = { "operationRef", "maxLoop", "requiredTimeInProcess", "stepType", "specialInstruction" })
public class RouterOperation implements Serializable {

	// Keep this value fixed so serialized operations still deserialize.
	private static final long serialVersionUID = 1001L;

	// This is the only required element, capped at 412 characters.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String operationRef;

	// Optional and null when absent. Both numeric fields are BigDecimal, so no int overflow
	// applies when parsing large values.
	@MinLength(0)
	protected BigDecimal maxLoop;

	// Carries the same minimum-length annotation as maxLoop. It stays null unless the element is
	// present.
	@MinLength(0)
	protected BigDecimal requiredTimeInProcess;

	// An optional enum that stays null when the step type is omitted.
	protected RouterStepType stepType;

	// Optional and capped at 128 characters.
	@MaxLength(128)
	protected String specialInstruction;

	/**
	 * Default constructor
	 */
	public RouterOperation() {
	}

	/**
	 * Constructor
	 */
	public RouterOperation(String operationRef) {
		// Only operationRef is set. The loop limit, time, step type and instruction remain null.
		super();
		this.operationRef = operationRef;
	}

	/**
	 * Gets the value of the operationRef property.
	 * 
	 */
	public String getOperationRef() {
		return operationRef;
	}

	/**
	 * Sets the value of the operationRef property.
	 * 
	 */
	public void setOperationRef(String value) {
		this.operationRef = value;
	}

	/**
	 * Gets the value of the maxLoop property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getMaxLoop() {
		return maxLoop;
	}

	/**
	 * Sets the value of the maxLoop property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setMaxLoop(BigDecimal value) {
		this.maxLoop = value;
	}

	/**
	 * Gets the value of the requiredTimeInProcess property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getRequiredTimeInProcess() {
		return requiredTimeInProcess;
	}

	/**
	 * Sets the value of the requiredTimeInProcess property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setRequiredTimeInProcess(BigDecimal value) {
		this.requiredTimeInProcess = value;
	}

	/**
	 * Gets the value of the stepType property.
	 * 
	 * @return possible object is {@link RouterStepType }
	 * 
	 */
	public RouterStepType getStepType() {
		return stepType;
	}

	/**
	 * Sets the value of the stepType property.
	 * 
	 * @param value
	 *            allowed object is {@link RouterStepType }
	 * 
	 */
	public void setStepType(RouterStepType value) {
		this.stepType = value;
	}

	/**
	 * Gets the value of the specialInstruction property.
	 * 
	 */
	public String getSpecialInstruction() {
		return specialInstruction;
	}

	/**
	 * Sets the value of the specialInstruction property.
	 * 
	 */
	public void setSpecialInstruction(String value) {
		this.specialInstruction = value;
	}

}
