package com.sap.me.mapping.production;

import com.sap.me.frame.mapping.data.InlineBeanPropertyMapper;
import com.sap.xi.me.RouterStepRef;

/**
 * Define a class mapper for the SignOffResponseSFC service.
 */
public class SignOffResponseSFCClassMapper extends ProductionClassMapper {
    
    public static final String classRevision
    = "$Revision$";
    
    /**
     * RouterStepRef properties of this class are mapped inline by the named mapper instead of by
     * the default registration.
     */
    public SignOffResponseSFCClassMapper() {
        // Register an inline bean mapper for the RouterStepRef
        registerClassPrivatePM(RouterStepRef.class,
                new InlineBeanPropertyMapper("SignOffResponseSFCQueuedStepMapper"));
    }   
}
