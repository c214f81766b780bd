package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Relaxed Flow Routing cannot have hold step with future hold exception object.
 * 
 *
 */
public class RelaxedFlowRoutingCannotHaveHoldStepWithFutureHoldException extends BusinessException{
    private static final long serialVersionUID = 4002914082537735590L;
    /**
     * Both constructors report this code; the cause is optional.
     */
    private static final int ERROR_CODE = 14091;
    
    /** 
     * Constructor with no parameters. 
     */
    public RelaxedFlowRoutingCannotHaveHoldStepWithFutureHoldException(){
        super( ERROR_CODE);
    }
    
    /**
     * Constructor
     * @param cause the underlying exception
     */
    public RelaxedFlowRoutingCannotHaveHoldStepWithFutureHoldException(Exception cause){
        // Wraps the underlying exception while keeping the same code.
        super( ERROR_CODE, cause);
    }
}
