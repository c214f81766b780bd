package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Relaxed Flow Routing cannot have simultaneous group with successor exception object.
 * 
 *
 */
public class RelaxedFlowRoutingCannotHaveSimultaneousGroupWithSuccessorException extends BusinessException{

    private static final long serialVersionUID = -2801406232848958310L;
    /**
     * One fixed code for this exception, whichever constructor is used.
     */
    private static final int ERROR_CODE = 14092;
    
    /** 
     * Constructor with no parameters.
     */
    public RelaxedFlowRoutingCannotHaveSimultaneousGroupWithSuccessorException(){
        super( ERROR_CODE);
    }
    
    /**
     * Constructor
     * @param cause the underlying exception
     */
    public RelaxedFlowRoutingCannotHaveSimultaneousGroupWithSuccessorException(Exception cause){
        // Attaches the cause; the reported code does not change.
        super( ERROR_CODE, cause);
    }
}
