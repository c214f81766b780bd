package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ReadPreSavedParametricByExampleRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ReadPreSavedParametricByExampleRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="UserRef" minOccurs="0"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *               &lt;maxLength value="412"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="DcGroupRef"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *               &lt;maxLength value="412"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="SfcRef"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *               &lt;maxLength value="412"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="OperationRef"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *               &lt;maxLength value="412"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="ResourceRef"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *               &lt;maxLength value="412"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="WorkCenterRef" minOccurs="0"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *               &lt;maxLength value="412"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="RouterStepRef" minOccurs="0"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *               &lt;maxLength value="412"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="RouterSubstepRef" minOccurs="0"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *               &lt;maxLength value="412"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="TimesProcessed"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}decimal"&gt;
 *               &lt;minInclusive value="0"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReadPreSavedParametricByExampleRequest", propOrder = {
		"userRef", "dcGroupRef", "sfcRef", "operationRef", "resourceRef",
		"workCenterRef", "routerStepRef", "routerSubstepRef", "timesProcessed" })
public class ReadPreSavedParametricByExampleRequest implements
		Serializable {

	// This class has no equals or hashCode, so two requests with equal values are still different
	// objects as map keys.
	private static final long serialVersionUID = 1001L;
	// Unlike in PreSavedParametric, userRef is optional here.
	@MaxLength(412)
	protected String userRef;
	// Required by the schema. Every reference field here is limited to 412 characters.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String dcGroupRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String operationRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String resourceRef;
	// Optional; null means the element is left out of the example.
	@MaxLength(412)
	protected String workCenterRef;
	@MaxLength(412)
	protected String routerStepRef;
	@MaxLength(412)
	protected String routerSubstepRef;
	// Required by the schema as a decimal no lower than 0.
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal timesProcessed;

	/**
	 * Default, no-arg constructor
	 * 
	 */
	public ReadPreSavedParametricByExampleRequest() {
	}

	/**
	 * Initialising constructor
	 * 
	 */
	public ReadPreSavedParametricByExampleRequest(
			java.lang.String dcGroupRef, java.lang.String sfcRef,
			java.lang.String operationRef, java.lang.String resourceRef,
			java.math.BigDecimal timesProcessed) {
		super();

		// Sets the five fields the schema requires. UserRef and the three optional references stay
		// null.
		this.dcGroupRef = dcGroupRef;
		this.sfcRef = sfcRef;
		this.operationRef = operationRef;
		this.resourceRef = resourceRef;
		this.timesProcessed = timesProcessed;
	}

	/**
	 * Gets the value of the userRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUserRef() {
		// Returns null unless the setter has been called, because no constructor sets userRef.
		return userRef;
	}

	/**
	 * Sets the value of the userRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUserRef(String value) {
		this.userRef = value;
	}

	/**
	 * Gets the value of the dcGroupRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDcGroupRef() {
		// May return null on an instance built with the no-arg constructor, although the schema
		// requires this element.
		return dcGroupRef;
	}

	/**
	 * Sets the value of the dcGroupRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDcGroupRef(String value) {
		this.dcGroupRef = value;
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
	 * Gets the value of the operationRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOperationRef() {
		return operationRef;
	}

	/**
	 * Sets the value of the operationRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOperationRef(String value) {
		this.operationRef = value;
	}

	/**
	 * Gets the value of the resourceRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getResourceRef() {
		return resourceRef;
	}

	/**
	 * Sets the value of the resourceRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setResourceRef(String value) {
		this.resourceRef = value;
	}

	/**
	 * Gets the value of the workCenterRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWorkCenterRef() {
		// Optional. Null means no work center value is sent.
		return workCenterRef;
	}

	/**
	 * Sets the value of the workCenterRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setWorkCenterRef(String value) {
		this.workCenterRef = value;
	}

	/**
	 * Gets the value of the routerStepRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRouterStepRef() {
		return routerStepRef;
	}

	/**
	 * Sets the value of the routerStepRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRouterStepRef(String value) {
		this.routerStepRef = value;
	}

	/**
	 * Gets the value of the routerSubstepRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRouterSubstepRef() {
		return routerSubstepRef;
	}

	/**
	 * Sets the value of the routerSubstepRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRouterSubstepRef(String value) {
		this.routerSubstepRef = value;
	}

	/**
	 * Gets the value of the timesProcessed property.
	 * 
	 * @return possible object is {@link java.math.BigDecimal }
	 * 
	 */
	public java.math.BigDecimal getTimesProcessed() {
		return timesProcessed;
	}

	/**
	 * Sets the value of the timesProcessed property.
	 * 
	 * @param value
	 *            allowed object is {@link java.math.BigDecimal }
	 * 
	 */
	public void setTimesProcessed(java.math.BigDecimal value) {
		// Accepts any value, including null or a negative number; the lower bound of 0 is not
		// checked here.
		this.timesProcessed = value;
	}

}
