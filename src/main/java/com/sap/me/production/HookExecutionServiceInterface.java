package com.sap.me.production;

import com.sap.me.frame.service.BusinessProcessInterface;

/**
 * Interface of the hook base process that is called for the firing of the hook.
 *
 * 
 */
public abstract interface HookExecutionServiceInterface
    extends BusinessProcessInterface<HookExecutionRequest, Object> {
}
