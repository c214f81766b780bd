package com.sap.me.inventory;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * {@SAP} Get TSMs given the input in criteria. You can just
 * provide the sfcRef and get its related tsms, or drill down
 * with criteria if you are looking for specific tsm's associated
 * with this SFC.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindTsmBySfcRequest", propOrder = {
    "sfcRef"
    ,"itemRef"
    ,"operationRef"
    ,"shopOrderRef"
})
@SuppressWarnings("all")
public class FindTsmBySfcRequest implements Serializable {
	private static final long serialVersionUID = 1001L;

	/** sfcRef */
	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;

	/** itemRef. If provided must exist for the referenced sfcRef/shopOrderRef */
	@MaxLength(412)
	protected String itemRef;

	/** operationRef. If provided must exist for the referenced sfcRef/itemRef/shopOrderRef */
	@MaxLength(412)
	protected String operationRef;

	/** shopOrderRef. If provided must exist for the referenced sfcRef/itemRef/operationRef */
	@MaxLength(412)
	protected String shopOrderRef;

	// No-arg constructor for JAXB; all refs start null.
	public FindTsmBySfcRequest() {
		super();
	}
	// Sets only the required sfcRef; the three optional filters stay null.
	public FindTsmBySfcRequest(String sfcRef) {
		this.sfcRef = sfcRef;

	}

	// Getters

	/**
	 * @return the sfcRef
	 */
	public String getSfcRef() {
		return sfcRef;
	}

	/**
	 * @return the itemRef
	 */
	public String getItemRef() {
		return itemRef;
	}

	/**
	 * @return the operationRef
	 */
	public String getOperationRef() {
		return operationRef;
	}

	/**
	 * @return the shopOrderRef
	 */
	public String getShopOrderRef() {
		return shopOrderRef;
	}

	// Setters

	/**
	 * @param value the sfcRef to set
	 */
	public void setSfcRef(String value) {
		this.sfcRef = value;
	}

	/**
	 * @param value the itemRef to set
	 */
	public void setItemRef(String value) {
		// Whether itemRef exists for sfcRef/shopOrderRef is not checked in this class.
		this.itemRef = value;
	}

	/**
	 * @param value the operationRef to set
	 */
	public void setOperationRef(String value) {
		// Also stored without checking against sfcRef, itemRef and shopOrderRef.
		this.operationRef = value;
	}

	/**
	 * @param value the shopOrderRef to set
	 */
	public void setShopOrderRef(String value) {
		// The optional filters refer to each other, so shopOrderRef must agree with sfcRef,
		// itemRef and operationRef; no setter checks this.
		this.shopOrderRef = value;
	}
}
