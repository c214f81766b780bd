package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Relaxed Flow Routing cannot have any order group exception object.
 * 
 *
 */
public class RelaxedFlowRoutingCannotHaveAnyOrderGroupException extends BusinessException{
    private static final long serialVersionUID = 3704891212523521288L;
    /**
     * Both constructors report this code; only whether a cause is attached differs.
     */
    private static final int ERROR_CODE = 14093;
    
    /** 
     * Constructor with no parameters 
     */
    public RelaxedFlowRoutingCannotHaveAnyOrderGroupException(){
        super( ERROR_CODE);
    }
    
    /**
     * Constructor
     * @param cause the underlying exception
     */
    public RelaxedFlowRoutingCannotHaveAnyOrderGroupException(Exception cause){
        // Keeps the underlying exception as cause while reporting the same code.
        super( ERROR_CODE, cause);
    }
    

}
