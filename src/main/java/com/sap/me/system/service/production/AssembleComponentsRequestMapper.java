/*
 * Class mapping for assemble-components requests: assembleIdentifier is mapped as an array of
 * AssyRequestIdentifier, and checkOper goes through the boolean mapper built by
 * createWithTypeInDataBoolean.
 */
package com.sap.me.system.service.production;

import com.sap.me.frame.mapping.data.ArrayPropertyMapper;
import com.sap.me.frame.mapping.data.BooleanPropertyMapper;

public class AssembleComponentsRequestMapper extends ProductionClassMapper {
	
	public static final String classRevision = "$Revision$";	 
	
	public AssembleComponentsRequestMapper() {
		registerClassPrivatePM("assembleIdentifier", new ArrayPropertyMapper("AssyRequestIdentifier"));
		registerClassPrivatePM("checkOper", BooleanPropertyMapper.createWithTypeInDataBoolean());
	}
}
