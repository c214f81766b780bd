package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Relaxed Flow Routing cannot have duplicate operations exception object.
 * 
 *
 */
public class RelaxedFlowRoutingCannotHaveDuplicateOperationsException extends BusinessException{
    private static final long serialVersionUID = -711783118130409577L;
    /**
     * Shared by both constructors, so callers can tell this failure apart by code alone.
     */
    private static final int ERROR_CODE = 14095;
    
    /** 
     * Constructor with no parameters 
     */
    public RelaxedFlowRoutingCannotHaveDuplicateOperationsException(){
        super( ERROR_CODE);
    }
    
    /**
     * Constructor
     * @param cause the underlying exception
     */
    public RelaxedFlowRoutingCannotHaveDuplicateOperationsException(Exception cause){
        // Wraps the cause without changing the reported code.
        super( ERROR_CODE, cause);
    }
    
}
