/*
 * Registers per-class mappers so identifier maps as a collection of AssyRequestIdentifier entries
 * and checkOper as a boolean, using the data-boolean creation variant.
 */
package com.sap.me.mapping.production;

import com.sap.me.frame.mapping.data.BooleanPropertyMapper;
import com.sap.me.frame.mapping.data.CollectionPropertyMapper;

public class AssembleComponentsRequestMapper extends ProductionClassMapper {
	public static final String classRevision = "$Revision$";

	public AssembleComponentsRequestMapper() {
		registerClassPrivatePM("identifier",new CollectionPropertyMapper("AssyRequestIdentifier"));
		registerClassPrivatePM("checkOper",BooleanPropertyMapper.createWithTypeInDataBoolean());
	}
}
