package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Relaxed Flow Routing cannot have nested routing exception object.
 * 
 *
 */
public class RelaxedFlowRoutingCannotHaveNestedRoutingException extends BusinessException{
    private static final long serialVersionUID = 5806569749443741457L;
    /**
     * Both constructors report this code; the cause is optional.
     */
    private static final int ERROR_CODE = 14090;
    
    /** 
     * Constructor with no parameters 
     */
    public RelaxedFlowRoutingCannotHaveNestedRoutingException(){
        super( ERROR_CODE);
    }
    
    /**
     * Constructor
     * @param cause the underlying exception
     */
    public RelaxedFlowRoutingCannotHaveNestedRoutingException(Exception cause){
        // Wraps the underlying exception while keeping the same code.
        super( ERROR_CODE, cause);
    }

}
