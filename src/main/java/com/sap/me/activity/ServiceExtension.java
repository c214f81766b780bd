package com.sap.me.activity;

import com.zaltero.frame.service.ext.ActivityInterface;
import com.zaltero.frame.service.ext.InvocationContext;
import com.zaltero.frame.service.ext.InvocationContextSetter;

/**
 * Both context fields stay null until their setters are called, so subclasses cannot use them from
 * constructors.
 */
public abstract class ServiceExtension<T> implements ActivityInterface<T>, ExtensionContextSetter,
InvocationContextSetter {

    
    private static final long serialVersionUID = 1L;
    protected InvocationContext invocationContext;
    protected ExtensionContextInterface extensionContext;
    
    /* (non-Javadoc)
     * @see com.sap.me.activity.ExtensionContextSetter#setExtensionContext(
     *     com.sap.me.activity.ExtensionContextInterface)
     */
    @Override
    public void setExtensionContext(ExtensionContextInterface context) {
        // No null check; each call replaces the previous context.
        extensionContext = context;
    }
    
    /* (non-Javadoc)
     * @see com.zaltero.frame.service.ext.InvocationContextSetter#setInvocationContext(
     *     com.zaltero.frame.service.ext.InvocationContext)
     */
    public void setInvocationContext(InvocationContext context) {
      // Replaces any earlier invocation context without a null check.
      invocationContext = context;
      
    }
    /**
     * Validates the dependencies amongst Extension Activity options based on the underline 
     * business logic. Subclasses override this to check the option dependencies and throw
     * an ActivityOptionValidationException when the validation fails; the default does nothing.
     *     
     * @throws ActivityOptionValidationException if the options are not consistent.
     */
    public void validateDependentOptions() throws ActivityOptionValidationException {          
        
    }
}
