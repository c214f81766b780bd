/*
 * Supplies the pairing between field validation types and their one-letter stored codes to the
 * enum property mapper.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.nonconformance.FieldValidationType;

public class FieldValidationTypePropertyMapper extends EnumPropertyMapper {
	
	/**
	 * Entries line up by position with dataValues: TEXT with "T", TEXT_AREA with "A", NUMBER with
	 * "N", DATE with "D" and CHECK_BOX with "C". Both arrays must change together.
	 */
	protected static final FieldValidationType[] enumValues= {FieldValidationType.TEXT,FieldValidationType.TEXT_AREA,FieldValidationType.NUMBER,
	    FieldValidationType.DATE,FieldValidationType.CHECK_BOX};
	
	protected static final String[] dataValues = {"T","A","N","D","C"};
	
	protected Object[] getEnumValues() {
        return FieldValidationTypePropertyMapper.enumValues;
    }

    protected Object[] getDataValues() {
        return FieldValidationTypePropertyMapper.dataValues;
    }
	
}
