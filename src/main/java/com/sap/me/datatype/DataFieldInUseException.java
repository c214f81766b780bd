/*
 * Business exception declared by deleteDataField for a data field in use; it carries error code
 * 10018 and reports the table DATA_TYPE_FIELD.
 */
package com.sap.me.datatype;

import com.sap.me.frame.domain.BusinessException;

public class DataFieldInUseException extends BusinessException {
    
	private static final long serialVersionUID = 1L;
    
	private static final int REFERENCED_ERROR = 10018;
    private String tables = "DATA_TYPE_FIELD";
    public String getTables() {
        return tables;
    }

    public DataFieldInUseException() {
         super(REFERENCED_ERROR);
    }
   
}
