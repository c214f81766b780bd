package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for RemoveFutureHoldRequest complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="RemoveFutureHoldRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="holdLogRef" type="{http://me.sap.com/svc/bs/types}EntityReference"/>
 *         &lt;element name="sfcRef" type="{http://me.sap.com/svc/bs/types}EntityReference"/>
 *         &lt;element name="sfcStepRef" type="{http://me.sap.com/svc/bs/types}EntityReference"/>
 *         &lt;element name="reasonCodeRef" type="{http://me.sap.com/svc/bs/types}EntityReference"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoveFutureHoldRequest", propOrder = { "holdLogRef", "sfcRef", "sfcStepRef", "reasonCodeRef" })
public class RemoveFutureHoldRequest implements Serializable {

	// Fixed serial version for this request type.
	private static final long serialVersionUID = 1001L;

	// All four references are required in the schema and each is capped at 412 characters; the
	// hold log entry identifies which future hold goes.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String holdLogRef;

	// The SFC that owns the future hold.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;

	// The SFC step on which the hold was planned.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcStepRef;

	// Reason code recorded for the removal; required like the other three fields.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String reasonCodeRef;

	/**
	 * Default constructor in which results of removing a hold step can be saved.
	 */
	public RemoveFutureHoldRequest() {
		// Default constructor calls super
		super();
	}

	/**
	 * Constructor that initializes the object.
	 */
	public RemoveFutureHoldRequest(String holdLogRef, String sfcRef, String sfcStepRef, String reasonCodeRef) {
		// Assigns all four required fields at once but checks none of them, so null or over-long
		// values are passed on as given.
		this.holdLogRef = holdLogRef;
		this.sfcRef = sfcRef;
		this.sfcStepRef = sfcStepRef;
		this.reasonCodeRef = reasonCodeRef;
	}

	/**
	 * Gets the value of the holdLogRef property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getHoldLogRef() {
		return holdLogRef;
	}

	/**
	 * Sets the value of the holdLogRef property.
	 *
	 * @param value
	 *        allowed object is {@link String }
	 */
	public void setHoldLogRef(String value) {
		this.holdLogRef = value;
	}

	/**
	 * Gets the value of the sfcRef property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getSfcRef() {
		return sfcRef;
	}

	/**
	 * Sets the value of the sfcRef property.
	 *
	 * @param value
	 *        allowed object is {@link String }
	 */
	public void setSfcRef(String value) {
		this.sfcRef = value;
	}

	/**
	 * Gets the value of the sfcStepRef property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getSfcStepRef() {
		return sfcStepRef;
	}

	/**
	 * Sets the value of the sfcStepRef property.
	 *
	 * @param value
	 *        allowed object is {@link String }
	 */
	public void setSfcStepRef(String value) {
		this.sfcStepRef = value;
	}

	/**
	 * Gets the value of the reasonCodeRef property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getReasonCodeRef() {
		return reasonCodeRef;
	}

	/**
	 * Sets the value of the reasonCodeRef property.
	 *
	 * @param value
	 *        allowed object is {@link String }
	 */
	public void setReasonCodeRef(String value) {
		this.reasonCodeRef = value;
	}
}
