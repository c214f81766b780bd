/*
 * Serializable result of a status change carrying one Counter, which stays null until the service
 * sets it.
 */
package com.sap.me.status;

import com.sap.me.frame.Counter;

import java.io.Serializable;

public class ChangeStatusReturnDTO implements java.io.Serializable {
    public static final String _classRevision_ = "$Revision: #1 $";

    private static final long serialVersionUID = 8208170084498485219L;
    protected Counter counter = null;
    
	public Counter getCounter() {
		return counter;
	}

	public void setCounter(Counter counter) {
		this.counter = counter;
	}
    
}
