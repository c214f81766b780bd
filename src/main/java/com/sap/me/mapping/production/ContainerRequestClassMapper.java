/*
 * Registers mappers for a container request: custom data values, handle mappers for the user,
 * resource, operation and container references, and a string-reference mapper for the container
 * number.
 */
package com.sap.me.mapping.production;

import com.sap.me.mapping.WebServiceGenericClassMapper;

public class ContainerRequestClassMapper extends WebServiceGenericClassMapper {
  public static final String classRevision = "$Revision$";
  public ContainerRequestClassMapper()
  {
    registerClassPrivatePM("customDataValue",new ProductionCustomFieldPropMapper());
    BOHandlePropertyMapper userPropMapper = new BOHandlePropertyMapper("USER_BO");//$NON-NLS-1$
    // The VO field USER_ID feeds the handle key USER; likewise RESRCE feeds RESOURCE below.
    userPropMapper.addMappingHandleField2voField("USER","USER_ID");
    registerClassPrivatePM("userRef",userPropMapper);

    BOHandlePropertyMapper resourceMapper = new BOHandlePropertyMapper("RESOURCE_BO");//$NON-NLS-1$
    resourceMapper.addMappingHandleField2voField("RESOURCE","RESRCE");
    registerClassPrivatePM("resourceRef",resourceMapper);


    registerClassPrivatePM("operationRef",new BOHandlePropertyMapper("OPERATION_BO"));
    registerClassPrivatePM("containerRef",new BOHandlePropertyMapper("CONTAINER_BO"));
    registerClassPrivatePM("containerNumberRef",new VORef2StringPropertyMapper("CONTAINER_NUMBER"));




  }
}
