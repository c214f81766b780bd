/*
 * Business exception for an invalid SFC-item association, built with a fixed error code.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

public class InvalidSfcItemAssociationException extends BusinessException {

	private static final long serialVersionUID = 9132390642766143129L;
	private String sfcRef;

	public InvalidSfcItemAssociationException(final String sfcRef) {
		super(13234);
		this.sfcRef = sfcRef;
		// The SFC reference is kept in a field and also passed as the only entry of the details
		// array.
		this.setDetails(new Object[] { sfcRef });
	}

	public String getSfcRef() {
		return sfcRef;
	}
}
