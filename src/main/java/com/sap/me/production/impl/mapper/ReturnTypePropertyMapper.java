/*
 * Converts ReturnType values to and from the one-letter codes stored in Data.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.frame.mapping.data.EnumPropertyMapper;
import com.sap.me.production.ReturnType;

public class ReturnTypePropertyMapper extends EnumPropertyMapper {

    public ReturnTypePropertyMapper() {
        super(ReturnType.class);
    }

    /**
     * Entries line up with dataValues by index, not by initial: ANY_PREVIOUS_OPERATION at index 1
     * sits beside "P", PREVIOUS_OPERATION at index 4 beside "R", and
     * RETURN_TO_ORIGINAL_AND_PREVIOUS at index 5 beside "B". Keep both arrays the same length and
     * order.
     */
    protected static final ReturnType[] enumValues = new ReturnType[] {
            ReturnType.ANY_OPERATION
            , ReturnType.ANY_PREVIOUS_OPERATION
            , ReturnType.NEXT_OPERATION
            , ReturnType.ORIGINAL_OPERATION
            , ReturnType.PREVIOUS_OPERATION
            , ReturnType.RETURN_TO_ORIGINAL_AND_PREVIOUS
    };

    protected static final String[] dataValues = new String[] { 
            "A"
            ,"P"
            ,"N"
            ,"O"
            ,"R"
            ,"B"
    };

    protected Object[] getEnumValues() {
        return enumValues;
    }

    protected Object[] getDataValues() {
        return dataValues;
    }

}
