/*
 * Registers mappers for a container request member: custom data values, plus string-reference
 * mappers for the SFC reference and for the process lot reference, the latter given two names.
 */
package com.sap.me.mapping.production;

import com.sap.me.mapping.WebServiceGenericClassMapper;

public class ContainerRequestMemberClassMapper extends WebServiceGenericClassMapper {
    public static final String classRevision = "$Revision$";
    public ContainerRequestMemberClassMapper()
    {
        registerClassPrivatePM("customDataValue",new ProductionCustomFieldPropMapper());
        registerClassPrivatePM("sfcRef",new VORef2StringPropertyMapper("SFC"));
        registerClassPrivatePM("processLotRef",new VORef2StringPropertyMapper("PROCESS_LOT","PROCESS_LOT"));



    }
}
