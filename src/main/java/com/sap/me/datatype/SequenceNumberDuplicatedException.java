/*
 * Business error with fixed code 14973 that holds a BigDecimal, kept in a field called name, for a
 * handler to report.
 */
package com.sap.me.datatype;

import com.sap.me.frame.domain.BusinessException;

import java.math.BigDecimal;

public class SequenceNumberDuplicatedException extends BusinessException{   
    private static final long serialVersionUID = 1L;
    private static final int SEQUENCE_NUMBER_ERROR = 14973; 
    private BigDecimal name = null;
    
    public SequenceNumberDuplicatedException(BigDecimal name){
        super(SEQUENCE_NUMBER_ERROR);
        this.name = name;
    }

    public BigDecimal getName() {
        return name;
    }
}
