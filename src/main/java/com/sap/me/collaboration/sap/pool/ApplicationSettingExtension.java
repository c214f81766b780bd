/*
 * Provides an activity extension that accepts an execute call on an object and an invocation
 * context; both method bodies are empty.
 */
package com.sap.me.collaboration.sap.pool;

import com.zaltero.frame.service.ext.ActivityInterface;
import com.zaltero.frame.service.ext.InvocationContext;
import com.zaltero.frame.service.ext.InvocationContextSetter;

public class ApplicationSettingExtension implements ActivityInterface, InvocationContextSetter {
	
	public void execute(Object objectWithId) throws Exception {
		
		
	}

	public void setInvocationContext(InvocationContext ic) {
	}
	
}
