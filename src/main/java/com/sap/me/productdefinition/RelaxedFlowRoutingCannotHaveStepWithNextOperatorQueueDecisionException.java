package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Relaxed Flow Routing cannot have step with next operator queue decision exception object.
 * 
 *
 */
public class RelaxedFlowRoutingCannotHaveStepWithNextOperatorQueueDecisionException extends BusinessException{
    private static final long serialVersionUID = 4030831952603335792L;
    /**
     * Both constructors report this code, so the cause never changes it.
     */
    private static final int ERROR_CODE = 14094;
    
    /** 
     * Constructor with no parameters 
     */
    public RelaxedFlowRoutingCannotHaveStepWithNextOperatorQueueDecisionException(){
        super( ERROR_CODE);
    }
    
    /**
     * Constructor
     * @param cause the underlying exception
     */
    public RelaxedFlowRoutingCannotHaveStepWithNextOperatorQueueDecisionException(Exception cause){
        // Attaches the underlying exception as cause while keeping the same code.
        super( ERROR_CODE, cause);
    }
}
