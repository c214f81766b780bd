/*
 * Converts RouterComponentType values to and from the one-letter codes stored in Data.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.frame.mapping.data.EnumPropertyMapper;
import com.sap.me.production.RouterComponentType;

public class RouterComponentTypePropertyMapper extends EnumPropertyMapper {

    public RouterComponentTypePropertyMapper() {
        super(RouterComponentType.class);
    }

    /**
     * Entries line up with dataValues by index. Most codes are initials, but ROUTERLINK at index 4
     * sits beside "L" and STEPGROUP at index 6 beside "G", so any change must touch both arrays at
     * the same position.
     */
    protected static final RouterComponentType[] enumValues = new RouterComponentType[] {
            RouterComponentType.DONE
            , RouterComponentType.HOLD
            , RouterComponentType.OPERATION
            , RouterComponentType.RETURN
            , RouterComponentType.ROUTERLINK
            , RouterComponentType.SCRAP
            , RouterComponentType.STEPGROUP
    };

    protected static final String[] dataValues = new String[] { 
            "D"
            ,"H"
            ,"O"
            ,"R"
            ,"L"
            ,"S"
            ,"G"
    };

    protected Object[] getEnumValues() {
        return enumValues;
    }

    protected Object[] getDataValues() {
        return dataValues;
    }

}
