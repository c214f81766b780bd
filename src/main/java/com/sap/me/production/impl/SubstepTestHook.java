/*
 * Test hook that ignores its input and reports its context's hook point, user arguments, context
 * reference and input DTO class name, joined by vertical bars, through Utils.errorMsg.
 */
package com.sap.me.production.impl;

import com.sap.me.activity.HookContextInterface;
import com.sap.me.activity.HookContextSetter;
import com.sap.me.frame.Utils;
import com.zaltero.frame.service.ext.ActivityInterface;

public class SubstepTestHook implements ActivityInterface<Object>, HookContextSetter {
	
	private HookContextInterface hookContext = null;
	
    /**
     * setHookContext must be called first, since hookContext starts null and is used here without
     * a check.
     */
    public void execute(Object input) throws Exception {
    	Utils.errorMsg("SubstepTestHook:"+hookContext.getHookPoint()+"|"+
    			hookContext.getUserArguments()+"|"+
    			hookContext.getContextRef()+"|"+
    			hookContext.getInputDTOClassName());
    }

    public void setHookContext(HookContextInterface context) {  	
    	hookContext = context;
    }    
}
