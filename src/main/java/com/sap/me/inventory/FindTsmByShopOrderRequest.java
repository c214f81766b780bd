package com.sap.me.inventory;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * {@SAP} Get TSMs given the input in criteria. You can just
 * provide the shopOrderRef and get its related tsms associated
 * with this shopOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindTsmByShopOrderRequest", propOrder = {
    "shopOrderRef"
    ,"itemRef"
    ,"operationRef"
})
@SuppressWarnings("all")
public class FindTsmByShopOrderRequest implements Serializable {
	private static final long serialVersionUID = 1001L;

	/** shopOrderRef */
	@XmlElement(required = true)
	@MaxLength(412)
	protected String shopOrderRef;

	/** itemRef. If provided must exist for the referenced shopOrderRef */
	@MaxLength(412)
	protected String itemRef;

	/** operationRef. If provided must exist for the referenced itemRef/shopOrderRef */
	@MaxLength(412)
	protected String operationRef;

	// No-arg constructor for JAXB; all refs start null.
	public FindTsmByShopOrderRequest() {
		super();
	}
	// Sets only the required shopOrderRef; itemRef and operationRef stay null, the case the class
	// doc describes.
	public FindTsmByShopOrderRequest(String shopOrderRef) {
		this.shopOrderRef = shopOrderRef;

	}

	// Getters

	/**
	 * @return the shopOrderRef
	 */
	public String getShopOrderRef() {
		return shopOrderRef;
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

	// Setters

	/**
	 * @param value the shopOrderRef to set
	 */
	public void setShopOrderRef(String value) {
		this.shopOrderRef = value;
	}

	/**
	 * @param value the itemRef to set
	 */
	public void setItemRef(String value) {
		// Must name an item that exists for shopOrderRef; not checked here.
		this.itemRef = value;
	}

	/**
	 * @param value the operationRef to set
	 */
	public void setOperationRef(String value) {
		// Must exist for the itemRef/shopOrderRef pair; the setter stores it without checking.
		this.operationRef = value;
	}
}
