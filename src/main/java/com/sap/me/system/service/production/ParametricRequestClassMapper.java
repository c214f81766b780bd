/*
 * Extends the production mapping for parametric requests with three property mappings. The test
 * plan reference becomes a TEST_PLAN_BO handle, the shift reference is reduced to its NAME, and
 * the custom list is mapped element by element through ParametricCustomFieldMapper.
 */
package com.sap.me.system.service.production;

import com.sap.me.frame.mapping.data.ArrayPropertyMapper;

public class ParametricRequestClassMapper extends ProductionClassMapper {

    public static final String classRevision = "$Revision: #1 $";

    public ParametricRequestClassMapper() {
        // test plan handle mapping
        registerClassPrivatePM("testPlanRef", new BOHandlePropertyMapper(
                "TEST_PLAN_BO"));
        // shift name mapping
        registerClassPrivatePM("shiftRef", new VORef2StringPropertyMapper(
                "NAME"));
        // mapper for ParametricCustom field list
        registerClassPrivatePM("parametricCustomList", new ArrayPropertyMapper("ParametricCustomFieldMapper"));
        
    }
}
