package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.nonconformance.NCCategory;

/**
 * PropertyMapper to convert an NC Data value to an <CODE>NCCategory</CODE> and
 * back again.
 * 
 */
public class NCCategoryPropertyMapper extends EnumPropertyMapper {

    /**
     * Constructor
     */
    public NCCategoryPropertyMapper() {
        super();
    }

    /**
     * @see com.sap.me.nonconformance.impl.mapper.EnumPropertyMapper#getEnumValues()
     */
    @Override
    protected Object[] getEnumValues() {
        // enumValues and dataValues are paired by index, so FAILURE maps to "FAILURE". Both arrays
        // must keep the same length and order.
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
    protected static final NCCategory[] enumValues = { NCCategory.DEFECT,
            NCCategory.FAILURE, NCCategory.REPAIR };

    /* the data string values */
    protected static final String[] dataValues = { "DEFECT", "FAILURE", "REPAIR" };

}
