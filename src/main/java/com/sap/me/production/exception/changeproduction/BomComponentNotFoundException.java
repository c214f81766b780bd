package com.sap.me.production.exception.changeproduction;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception indicating that the componentRef is not found in the BOM of the current SFC.
 *
 */
public class BomComponentNotFoundException  extends BusinessException{

	private static final long serialVersionUID = 1L;

	/**
	 * SAP ME error code
	 */
	public static final int errorCode = 15093;
	
	/**
	 * SFC that has a ShopOrder that does not have the same BOM component
	 */
	private String sfcRef = null;
	
	/**
	 * Componet part of the BOM
	 */
	private String itemRef = null;
	
	/**
	 * Default Constructor
	 */
	public BomComponentNotFoundException(){
		// sfcRef and itemRef stay null, so both getters return null.
		super(errorCode);
	}
	
	/**
	 * Constructor
	 * @param sfcRef
	 * @param itemRef
	 */
	public BomComponentNotFoundException(String sfcRef, String itemRef){
		// Neither reference is passed to the base class, so they can be read only through the
		// getters.
		super(errorCode);
		this.sfcRef = sfcRef;
		this.itemRef = itemRef;
	}
	
	/**
	 * @return the sfcRef
	 */
	public String getSfcRef() {
		return sfcRef;
	}

	/**
	 * @param sfcRef the sfcRef to set
	 */
	public void setSfcRef(String sfcRef) {
		this.sfcRef = sfcRef;
	}

	/**
	 * @return the itemRef
	 */
	public String getItemRef() {
		return itemRef;
	}

	/**
	 * @param itemRef the itemRef to set
	 */
	public void setItemRef(String itemRef) {
		this.itemRef = itemRef;
	}
}
