package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds three references together: an SFC, a process lot and a sample routing. All three are
 * required and share the 412 limit.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemovedFromProcessLotInfo", propOrder = { "sfcRef", "processLotRef", "sampleRoutingRef" })
public class RemovedFromProcessLotInfo implements Serializable {

	private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String processLotRef;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String sampleRoutingRef;

	/**
	 * Default no-arg constructor
	 * 
	 */
	public RemovedFromProcessLotInfo() {
		// Needed by JAXB to unmarshal; all three fields stay null until the setters run.
		super();
	}

	/**
	 * Fully-initializing value constructor
	 * 
	 */
	public RemovedFromProcessLotInfo(String sfcRef, String processLotRef, String sampleRoutingRef) {
		// Stores the arguments as given. No null or length check is made, so required fields can
		// still be null here.
		this.sfcRef = sfcRef;
		this.processLotRef = processLotRef;
		this.sampleRoutingRef = sampleRoutingRef;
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
	 * Gets the value of the processLotRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProcessLotRef() {
		return processLotRef;
	}

	/**
	 * Sets the value of the processLotRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProcessLotRef(String value) {
		this.processLotRef = value;
	}

	/**
	 * Gets the value of the sampleRoutingRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSampleRoutingRef() {
		return sampleRoutingRef;
	}

	/**
	 * Sets the value of the sampleRoutingRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSampleRoutingRef(String value) {
		this.sampleRoutingRef = value;
	}

}
