/*
 * Converts QueueDecisionType values to and from the one-letter codes stored in Data.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.frame.mapping.data.EnumPropertyMapper;
import com.sap.me.production.QueueDecisionType;

public class QueueDecisionTypePropertyMapper extends EnumPropertyMapper {

    public QueueDecisionTypePropertyMapper() {
        super(QueueDecisionType.class);
    }

    /**
     * Keep this array and dataValues the same length and order: COMPLETING_OPERATOR at index 0
     * sits beside "C", and NEXT_OPERATOR at index 1 sits beside "N".
     */
    protected static final QueueDecisionType[] enumValues = new QueueDecisionType[] {
    		QueueDecisionType.COMPLETING_OPERATOR
            , QueueDecisionType.NEXT_OPERATOR
    };

    protected static final String[] dataValues = new String[] { 
            "C"
            ,"N"
    };

    protected Object[] getEnumValues() {
        return enumValues;
    }

    protected Object[] getDataValues() {
        return dataValues;
    }

}
