package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Relaxed Flow Routing cannot have return step exception object.
 * 
 *
 */
public class RelaxedFlowRoutingCannotHaveReturnStepException extends BusinessException{
    private static final long serialVersionUID = 6133943453692201309L;
    /**
     * One fixed code for this exception, whichever constructor is used.
     */
    private static final int ERROR_CODE = 14089;
    
    /** 
     * Constructor with no parameters 
     */
    public RelaxedFlowRoutingCannotHaveReturnStepException(){
        super( ERROR_CODE);
    }
    
    /**
     * Constructor
     * @param cause the underlying exception
     */
    public RelaxedFlowRoutingCannotHaveReturnStepException(Exception cause){
        // Wraps the underlying exception while keeping the same code.
        super( ERROR_CODE, cause);
    }


}
