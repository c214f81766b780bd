package com.sap.me.container;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PackingRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="PackingRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="packingSFCRequest" type="PackingSFCRequest" minOccurs="0"/>
 *         &lt;element name="packingContainerRequest" type="PackingContainerRequest" minOccurs="0"/>
 *         &lt;element name="packingProcessLotRequest" type="PackingProcessLotRequest" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PackingRequest", propOrder = {
		"packingSFCRequest",
		"packingContainerRequest",
		"packingProcessLotRequest"
})
public class PackingRequest
		implements Serializable {

	// Java serialization checks this value on read. Changing it breaks reading instances
	// serialized before the change.
	private final static long serialVersionUID = 1001L;
	// All three nested requests are optional and null by default, and no constructor sets them.
	// Nothing in this class limits how many of them are set at once.
	protected PackingSFCRequest packingSFCRequest;
	protected PackingContainerRequest packingContainerRequest;
	protected PackingProcessLotRequest packingProcessLotRequest;

	/**
	 * Gets the value of the packingSFCRequest property.
	 * 
	 * @return possible object is {@link PackingSFCRequest }
	 * 
	 */
	public PackingSFCRequest getPackingSFCRequest() {
		return packingSFCRequest;
	}

	/**
	 * Sets the value of the packingSFCRequest property.
	 * 
	 * @param value
	 *            allowed object is {@link PackingSFCRequest }
	 * 
	 */
	public void setPackingSFCRequest(PackingSFCRequest value) {
		// The setter stores the reference it is given, not a copy, so later changes to the passed
		// object show through this request.
		this.packingSFCRequest = value;
	}

	/**
	 * Gets the value of the packingContainerRequest property.
	 * 
	 * @return possible object is {@link PackingContainerRequest }
	 * 
	 */
	public PackingContainerRequest getPackingContainerRequest() {
		return packingContainerRequest;
	}

	/**
	 * Sets the value of the packingContainerRequest property.
	 * 
	 * @param value
	 *            allowed object is {@link PackingContainerRequest }
	 * 
	 */
	public void setPackingContainerRequest(PackingContainerRequest value) {
		this.packingContainerRequest = value;
	}

	/**
	 * Gets the value of the packingProcessLotRequest property.
	 * 
	 * @return possible object is {@link PackingProcessLotRequest }
	 * 
	 */
	public PackingProcessLotRequest getPackingProcessLotRequest() {
		return packingProcessLotRequest;
	}

	/**
	 * Sets the value of the packingProcessLotRequest property.
	 * 
	 * @param value
	 *            allowed object is {@link PackingProcessLotRequest }
	 * 
	 */
	public void setPackingProcessLotRequest(PackingProcessLotRequest value) {
		this.packingProcessLotRequest = value;
	}

}
