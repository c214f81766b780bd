package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents the message for finding not inspected inspection groups for the given block SFC and block step
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindNotInspectedInspectionGroupsOnBlockSfcsStepRequest", propOrder = { "shopOrderRef", "routerStepRef" })
public class FindNotInspectedInspectionGroupsOnBlockSfcsStepRequest implements Serializable {

	// Changing this breaks Java deserialization of instances serialized with the current value.
	private static final long serialVersionUID = 1001L;
	

	// Both references are marked required and capped at 412 characters in metadata. This class
	// itself only stores them.
	@XmlElement(required = true)
	@MaxLength(value=412)
	/**
	 * Reference to the shop order of the block SFC.
	 */
	protected String shopOrderRef;
	@XmlElement(required = true)
	@MaxLength(value=412)
	/**
	 * Reference to the block step.
	 */
	protected String routerStepRef;

	/**
	 * Default constructor
	 */
	public FindNotInspectedInspectionGroupsOnBlockSfcsStepRequest() {
		super();
	}

	/**
	 * Constructor allows defining all required fields
	 * @param shopOrderRef reference to the shop order of the block SFC.
	 * @param routerStepRef reference to the block step.
	 */
	public FindNotInspectedInspectionGroupsOnBlockSfcsStepRequest(
			String shopOrderRef, String routerStepRef) {
		// Arguments are not checked. A null shop order or step reference is stored and then left
		// out of the marshalled XML.
		super();
		this.shopOrderRef = shopOrderRef;
		this.routerStepRef = routerStepRef;
	}

	/**
	 * @return the shopOrderRef
	 */
	public String getShopOrderRef() {
		return shopOrderRef;
	}

	/**
	 * @param value the shopOrderRef to set
	 */
	public void setShopOrderRef(String value) {
		this.shopOrderRef = value;
	}

	/**
	 * @return the routerStepRef
	 */
	public String getRouterStepRef() {
		return routerStepRef;
	}

	/**
	 * @param value the routerStepRef to set
	 */
	public void setRouterStepRef(String value) {
		this.routerStepRef = value;
	}
	
}
