package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for RemoveSlotGroupRequest complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="RemoveSlotGroupRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="resourceRef" type="{http://me.sap.com/svc/bs/types}EntityReference"/>
 *         &lt;element name="slotGroupRef" type="{http://me.sap.com/svc/bs/types}EntityReference"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoveSlotGroupRequest", propOrder = { "resourceRef", "slotGroupRef" })
public class RemoveSlotGroupRequest implements Serializable {

	// Fixed serial version for this request type.
	private static final long serialVersionUID = 1001L;

	// Both references are required and capped at 412 characters; the resource is the one the slot
	// group belongs to.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String resourceRef;

	// The slot group to remove from that resource.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String slotGroupRef;

	/**
	 * Default constructor in which the result of removing a slotGroup can be saved.
	 */
	public RemoveSlotGroupRequest() {
		// Default constructor calls super
		super();
	}

	/**
	 * Constructor that initializes the object.
	 */
	public RemoveSlotGroupRequest(String resourceRef, String slotGroupRef) {
		// Sets both required references in one step without validating them, so null or over-long
		// values are passed on as given.
		this.resourceRef = resourceRef;
		this.slotGroupRef = slotGroupRef;
	}

	/**
	 * Gets the value of the resourceRef property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getResourceRef() {
		return resourceRef;
	}

	/**
	 * Sets the value of the resourceRef property.
	 *
	 * @param value
	 *        allowed object is {@link String }
	 */
	public void setResourceRef(String value) {
		this.resourceRef = value;
	}

	/**
	 * Gets the value of the slotGroupRef property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getSlotGroupRef() {
		return slotGroupRef;
	}

	/**
	 * Sets the value of the slotGroupRef property.
	 *
	 * @param value
	 *        allowed object is {@link String }
	 */
	public void setSlotGroupRef(String value) {
		this.slotGroupRef = value;
	}
}
