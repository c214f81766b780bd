/*
 * Sets up mapping for equipment usage requests. The resource reference goes through a handle
 * mapper, customData and equipmentUsageArray go through wrapped-collection mappers, and dateTime
 * goes through the date-time mapper.
 */
package com.sap.me.collaboration.sap.mapper;

import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.WrappedCollectionPropertyMapper;
import com.sap.me.system.service.production.BOHandlePropertyMapper;

/**
 * Maps EquipmentUsageRequest JAXB object to a Data object
*/
public class EquipmentUsageRequestClassMapper extends GenericClassMapper {
 
	public static final String _classRevision_ = "$Revision$";

	public EquipmentUsageRequestClassMapper() {
		
		BOHandlePropertyMapper mapper = new BOHandlePropertyMapper("RESOURCE_BO");
	    registerClassPrivatePM("resourceRef",mapper);
	    
	    // Each of the two collection properties gets its own WrappedCollectionPropertyMapper
	    // instance rather than sharing one.
	    WrappedCollectionPropertyMapper collectionMapper = new WrappedCollectionPropertyMapper();
	    registerClassPrivatePM("customData", collectionMapper);
	    
	    collectionMapper = new WrappedCollectionPropertyMapper();
	    registerClassPrivatePM("equipmentUsageArray", collectionMapper);

		DateTimePropertyMapper dateTimePropertyMapper = new DateTimePropertyMapper();
	    registerClassPrivatePM("dateTime", dateTimePropertyMapper);
	}

}
