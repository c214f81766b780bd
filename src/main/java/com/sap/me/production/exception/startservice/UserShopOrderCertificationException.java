/*
 * Signals a business failure that carries three references, for a user, a shop order and an item,
 * each null until passed to the constructor or set later.
 */
package com.sap.me.production.exception.startservice;

import com.sap.me.frame.domain.BusinessException;

public class UserShopOrderCertificationException extends BusinessException {

	private static final long serialVersionUID = 6644799799057340764L;
	
	public static final int errorCode = 16222;
    
	
	private String userRef = null;
	private String shopOrderRef = null;
	private String itemRef = null;
	
	
	public UserShopOrderCertificationException() {
		super(errorCode, UserShopOrderCertificationException.class.getName());
	}
	
	public UserShopOrderCertificationException(String userRef, String shopOrderRef, String itemRef) {
		// Delegates to the no-argument constructor, so code 16222 and this class's name reach
		// BusinessException before the three references are assigned in argument order.
		this();
		this.userRef = userRef;
		this.shopOrderRef = shopOrderRef;
		this.itemRef = itemRef;
	}


	public String getUserRef() {
		return userRef;
	}
	
	public void setUserRef(String userRef) {
		this.userRef = userRef;
	}

	public String getShopOrderRef() {
		return shopOrderRef;
	}

	public void setShopOrderRef(String shopOrderRef) {
		this.shopOrderRef = shopOrderRef;
	}
	
	public String getItemRef() {
		return itemRef;
	}
	
	public void setItemRef(String itemRef) {
		this.itemRef = itemRef;
	}

}
