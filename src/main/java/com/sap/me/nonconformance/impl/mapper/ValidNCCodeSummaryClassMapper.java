/*
 * Extends NC code summary mapping so that category and requiredDataScenario use their own property
 * mappers, the second converting the O/C/B codes.
 */
package com.sap.me.nonconformance.impl.mapper;

public class ValidNCCodeSummaryClassMapper extends NCCodeSummaryClassMapper {
    
    public ValidNCCodeSummaryClassMapper() {
        registerClassPrivatePM("category", new NCCategoryPropertyMapper());
        registerClassPrivatePM("requiredDataScenario", new RequiredNCDataScenarioPropertyMapper());
    }

    
}
