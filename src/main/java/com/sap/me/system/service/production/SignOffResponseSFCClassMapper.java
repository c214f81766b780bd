package com.sap.me.system.service.production;

import com.sap.me.frame.mapping.data.InlineBeanPropertyMapper;
import com.zaltero.model.RouterStepRef;

/**
 * mapper class for SignOffResponse back to client.
 */
public class SignOffResponseSFCClassMapper extends ProductionClassMapper {

    public static final String classRevision = "$Revision: #1 $";

    /**
     * sign off response SFC constructor:
     */
    public SignOffResponseSFCClassMapper() {
        
        // Any RouterStepRef property is mapped inline through the named queued-step mapper,
        // alongside the production defaults.
        registerClassPrivatePM(RouterStepRef.class, new InlineBeanPropertyMapper("SignOffResponseSFCQueuedStepMapper"));
        
    }

}
