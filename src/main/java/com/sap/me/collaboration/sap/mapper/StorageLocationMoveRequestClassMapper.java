/*
 * Configures mapping for storage location move requests. Item and shop order references become
 * handles through named handle mappers, and dateTime passes through the date-time mapper, the same
 * setup as the inventory maintenance mapper.
 */
package com.sap.me.collaboration.sap.mapper;

import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.system.service.production.BOHandlePropertyMapper;

/**
 * Maps StorageLocationMoveRequest JAXB object to a Data object
*/
public class StorageLocationMoveRequestClassMapper extends GenericClassMapper {

	public static final String _classRevision_ = "$Revision$";

	public StorageLocationMoveRequestClassMapper() {
		
		// Each handle mapper is created with the business-object name matching the reference it
		// converts.
		BOHandlePropertyMapper mapper = new BOHandlePropertyMapper("ITEM_BO");
	    registerClassPrivatePM("itemRef",mapper);
	    
	    mapper = new BOHandlePropertyMapper("SHOP_ORDER_BO");
	    registerClassPrivatePM("shopOrderRef", mapper);

	    DateTimePropertyMapper dateTimePropertyMapper = new DateTimePropertyMapper();
	    registerClassPrivatePM("dateTime", dateTimePropertyMapper);
	}
}
