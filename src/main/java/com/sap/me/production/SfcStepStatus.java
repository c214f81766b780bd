package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Used to transmit sfc and its final status.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcStepStatus", propOrder = {
	    "sfcRef",
	    "status"
	})
public class SfcStepStatus implements Serializable{
	
	// Carries only the sfc reference and its final status; both are required elements in the
	// schema.
	private final static long serialVersionUID = 1001L;

	@XmlElement(required = true)
	@MaxLength(412)
    protected String sfcRef;
	
	// Uses OperationStatusEnum, not SfcStepStatusEnum, so values from SfcStep.getStatus() do not
	// fit here.
	@XmlElement(required = true)
	protected OperationStatusEnum status;

	/**
	 * Default constructor
	 */
	public SfcStepStatus() {
		super();
	}

	/**
	 * Full constructor
	 * @param sfcRef
	 * @param status
	 */
	public SfcStepStatus(String sfcRef, OperationStatusEnum status) {
		// Fills both required elements. The no-argument constructor leaves them null, and JAXB
		// needs it for unmarshalling.
		super();
		this.sfcRef = sfcRef;
		this.status = status;
	}

	/**
	 * Gets the value of the sfcRef property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getSfcRef() {
		return sfcRef;
	}

	/**
	 * Sets the value of the sfcRef property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setSfcRef(String value) {
		this.sfcRef = value;
	}

	/**
	 * Gets the value of the status property.
	 *
	 * @return
	 *     possible object is
	 *     {@link OperationStatusEnum }
	 */
	public OperationStatusEnum getStatus() {
		return status;
	}

	/**
	 * Sets the value of the status property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link OperationStatusEnum }
	 */
	public void setStatus(OperationStatusEnum value) {
		this.status = value;
	}
}
