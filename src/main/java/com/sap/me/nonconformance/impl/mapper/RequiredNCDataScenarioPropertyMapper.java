/*
 * Converts RequiredNCDataScenario values to and from one-letter stored codes, using the two arrays
 * that EnumPropertyMapper reads.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.nonconformance.RequiredNCDataScenario;

public class RequiredNCDataScenarioPropertyMapper  extends EnumPropertyMapper {

    protected static final RequiredNCDataScenario[] enumValues = new RequiredNCDataScenario[] {
        RequiredNCDataScenario.OPEN, 
        RequiredNCDataScenario.CLOSED, 
        RequiredNCDataScenario.ALL
    };
    
    /**
     * These line up by index with enumValues: index 0 holds OPEN's code, 1 CLOSED's and 2 ALL's.
     */
    protected static final String[] dataValues = new String[] {
        "O", 
        "C", 
        "B" 
    };

    @Override
    protected Object[] getEnumValues() {
        return enumValues;
    }

    @Override
    protected Object[] getDataValues() {
        return dataValues;
    }
}
