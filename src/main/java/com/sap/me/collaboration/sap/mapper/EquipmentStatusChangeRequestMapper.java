/*
 * Configures mapping for equipment status change requests. Four reference properties map through
 * handle mappers, each given its own business-object name, and dateTime maps through the date-time
 * mapper. Properties not registered here are left to the generic class mapper.
 */
package com.sap.me.collaboration.sap.mapper;

import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.system.service.production.BOHandlePropertyMapper;

/**
 * Maps EquipmentStatusChangeRequest JAXB object to a Data object
*/
public class EquipmentStatusChangeRequestMapper extends GenericClassMapper {
 
	public static final String _classRevision_ = "$Revision$";

	public EquipmentStatusChangeRequestMapper() {
		
		// The local variable is reused, but each registration gets a fresh instance bound to its
		// own name, so the status, resource, user and reason-code handles stay distinct.
		BOHandlePropertyMapper mapper = new BOHandlePropertyMapper("STATUS_BO");
	    registerClassPrivatePM("statusRef",mapper);
	    
	    mapper = new BOHandlePropertyMapper("RESOURCE_BO");
	    registerClassPrivatePM("resourceRef",mapper);
	    
	    mapper = new BOHandlePropertyMapper("USER_BO");
	    registerClassPrivatePM("userRef",mapper);
	    
	    mapper = new BOHandlePropertyMapper("REASON_CODE_BO");
	    registerClassPrivatePM("reasonCodeRef", mapper);

	    DateTimePropertyMapper dateTimePropertyMapper = new DateTimePropertyMapper();
	    registerClassPrivatePM("dateTime", dateTimePropertyMapper);
	}

}
