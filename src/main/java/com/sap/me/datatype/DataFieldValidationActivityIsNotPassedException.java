/*
 * Business error with the fixed code 13295, optionally carrying the rejected data value and the
 * name of its field; the no-argument form leaves both null.
 */
package com.sap.me.datatype;

import com.sap.me.frame.domain.BusinessException;

public class DataFieldValidationActivityIsNotPassedException extends BusinessException {

    private static final long serialVersionUID = 1L;

    private static final int ERROR_CODE = 13295;
    private String dataValue = null;
    private String fieldName = null;

    public DataFieldValidationActivityIsNotPassedException() {
        super(ERROR_CODE);
    }

    /**
     * Takes the value first and the field name second.
     */
    public DataFieldValidationActivityIsNotPassedException(String dataValue, String fieldName) {
        super(ERROR_CODE);
        this.fieldName = fieldName;
        this.dataValue = dataValue;
    }

    public String getDataValue() {
        return dataValue;
    }

    public String getFieldName() {
        return fieldName;
    }

}
