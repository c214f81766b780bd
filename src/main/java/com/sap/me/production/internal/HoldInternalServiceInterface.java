package com.sap.me.production.internal;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/*
 * Fetches all hold start / release date time pairs of a specific SFC.
 */
public interface HoldInternalServiceInterface {
	
	/**
	 * Takes an ObjectReference for the SFC, not the String reference that the request classes here
	 * use.
	 */
	public Collection<FindAllHoldStartReleaseDateTimeBySFCResponse> findAllHoldStartReleaseDateTimeBySFC(
			ObjectReference sfcRef)
			throws BusinessException;
}
