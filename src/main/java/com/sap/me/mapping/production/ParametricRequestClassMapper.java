/*
 * Maps a parametric data request: the test plan becomes a TEST_PLAN_BO handle, the shift becomes a
 * NAME string, and custom fields go through the named collection mapper.
 */
package com.sap.me.mapping.production;

import com.sap.me.frame.mapping.data.CollectionPropertyMapper;

public class ParametricRequestClassMapper extends ProductionClassMapper {
	public static final String classRevision = "$Revision$";

	public ParametricRequestClassMapper() {	    
		registerClassPrivatePM("testPlanRef", new BOHandlePropertyMapper("TEST_PLAN_BO"));
		registerClassPrivatePM("shiftRef", new VORef2StringPropertyMapper("NAME"));
		registerClassPrivatePM("parametricCustom", new CollectionPropertyMapper("ParametricCustomFieldMapper"));
	}
}
