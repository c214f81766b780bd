package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.nonconformance.NCStatus;

/**
 * PropertyMapper to convert an NC Data value to an <CODE>NCStatus</CODE> and
 * back again.
 * 
 */
public class NCStatusPropertyMapper extends EnumPropertyMapper {

    private static final String _classRevision_ = "$Revision$";

    /**
     * Default Constructor.
     */
    public NCStatusPropertyMapper() {
        super();
    }

    /**
     * @see com.sap.me.nonconformance.impl.mapper.EnumPropertyMapper#getEnumValues()
     */
    @Override
    protected Object[] getEnumValues() {
        // The arrays are paired by index: OPEN is "O", CLOSED "C", CANCELLED "D", CLOSE_PENDING
        // "P". Keep both arrays the same length and order. NCStatusFilterPropertyMapper joins
        // these codes with ",", so no code may contain a comma.
        return enumValues;
    }

    /**
     * @see com.sap.me.nonconformance.impl.mapper.EnumPropertyMapper#getDataValues()
     */
    @Override
    protected Object[] getDataValues() {
        return dataValues;
    }

    /* the enumeration values */
    protected static final NCStatus[] enumValues = { NCStatus.OPEN,
            NCStatus.CLOSED, NCStatus.CANCELLED, NCStatus.CLOSE_PENDING };

    /* the data string values */
    protected static final String[] dataValues = { "O", "C", "D", "P" };

}
