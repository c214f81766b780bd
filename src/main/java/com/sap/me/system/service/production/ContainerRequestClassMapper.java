/*
 * Container request class mapping: custom data values go through ProductionCustomFieldPropMapper,
 * the user, resource, operation and container references become typed BO handles, and the
 * container number reference goes through VORef2StringPropertyMapper.
 */
package com.sap.me.system.service.production;

import com.sap.me.frame.mapping.data.GenericClassMapper;

/**
 * Mapper for Container request class
 */
public class ContainerRequestClassMapper extends GenericClassMapper {

	public static final String classRevision = "$Revision$";	
	
	public ContainerRequestClassMapper() {   
	    registerClassPrivatePM("customDataValues", new ProductionCustomFieldPropMapper());
        BOHandlePropertyMapper userPropMapper = new BOHandlePropertyMapper("USER_BO");
        // When mapping to Data, the handle field USER takes its value from the VO field USER_ID,
        // and mapping back copies USER into USER_ID.
        userPropMapper.addMappingHandleField2voField("USER", "USER_ID");
	    registerClassPrivatePM("userRef", userPropMapper);
        BOHandlePropertyMapper resourceMapper = new BOHandlePropertyMapper("RESOURCE_BO");
        // Likewise, the handle field RESOURCE is paired with the VO field RESRCE.
        resourceMapper.addMappingHandleField2voField("RESOURCE", "RESRCE");
        registerClassPrivatePM("resourceRef", resourceMapper);
	    // No field renames are registered here, so the handle and VO fields are used by the same
	    // names.
	    registerClassPrivatePM("operationRef", new BOHandlePropertyMapper("OPERATION_BO"));
	    registerClassPrivatePM("containerRef", new BOHandlePropertyMapper("CONTAINER_BO"));
	    registerClassPrivatePM("containerNumberRef", new VORef2StringPropertyMapper("CONTAINER_NUMBER"));
	}
}
