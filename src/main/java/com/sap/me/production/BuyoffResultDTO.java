/*
 * Extends the complete-result transfer object with a single boolean flag exposed through a getter
 * and setter.
 */
package com.sap.me.production;

import java.io.Serializable;

public class BuyoffResultDTO extends CompleteResultDTO implements Serializable  {

	private static final long serialVersionUID = -8726629037097653825L;

	/**
	 * Package-private, so same-package code can set it directly.
	 */
	boolean completeResult;

    public boolean isCompleteResult() {
        return completeResult;
    }

    public void setCompleteResult(boolean completeResult) {
        this.completeResult = completeResult;
    }
    
}
