package com.sap.me.schedulingstandards.impl;

import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.schedulingstandards.domain.StandardValueKeyDO;

/**
 * 
 * This class contains the interface of all domain service methods (get/save methods for getting data to/from the database) 
 * 
 * 
 */
public interface StandardValueKeyDomainServiceInterface extends DomainServiceInterface<StandardValueKeyDO> {
	/**
	 * This constant hides an inherited field of the same name, so the hiding warning is
	 * suppressed.
	 */
	@SuppressWarnings("hiding")
	static final String _classRevision_ = "$Revision$";

}
