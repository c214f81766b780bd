/*
 * Class mapping for container request members: custom data values go through
 * ProductionCustomFieldPropMapper, and sfcRef is handled by VORef2StringPropertyMapper configured
 * with SFC.
 */
package com.sap.me.system.service.production;

import com.sap.me.frame.mapping.data.GenericClassMapper;

/**
 * Mapper for container request members
 */
public class ContainerRequestMemberClassMapper extends GenericClassMapper {

    public static final String classRevision = "$Revision$";

    public ContainerRequestMemberClassMapper() {
        registerClassPrivatePM("customDataValues", new ProductionCustomFieldPropMapper());
        registerClassPrivatePM("sfcRef", new VORef2StringPropertyMapper("SFC"));
    }
}
