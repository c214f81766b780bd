package com.sap.me.production.impl;

import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.production.domain.LocationState;
import com.sap.me.production.domain.SfcLocationDO;

import java.util.Collection;

/**
 *
 * Interface for the SfcLocationDomainService class
 *
 */
public interface SfcLocationDomainServiceInterface extends DomainServiceInterface<SfcLocationDO> {
	
	/** 
	 * Finds Collection<SfcLocationDO> objects by foreign key
	 * @param sfcRef
	 * @return
	 */
	public Collection<SfcLocationDO> getLocations(String sfcRef, LocationState state);
		
}
