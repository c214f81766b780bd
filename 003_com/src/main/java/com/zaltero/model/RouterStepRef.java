/*
 * Serializable value object naming one step, by its id string, within a RouterRef; equality and
 * hashing use both fields, and either may be null.
 */
package com.zaltero.model;

import java.io.Serializable;

public class RouterStepRef implements Serializable {
	private static final long serialVersionUID = 7894542184939853196L;

	private RouterRef routerRef;
	private String stepId;
	
	public RouterStepRef() {
		
	}
	
	public RouterStepRef(RouterRef routerRef, String stepId) {
		this.routerRef = routerRef;
		this.stepId = stepId;
	}
	
	public RouterRef getRouterRef() {
		return routerRef;
	}

	public void setRouterRef(RouterRef routerRef) {
		this.routerRef = routerRef;
	}

	public String getStepId() {
		return stepId;
	}

	public void setStepId(String stepId) {
		this.stepId = stepId;
	}
	
	@Override
	public synchronized boolean equals(Object obj) {
		if (this == obj) return true;

		// instanceof also rejects null, so equals(null) returns false.
		if (!(obj instanceof RouterStepRef)) return false;
		
		RouterStepRef s = (RouterStepRef) obj;
		
		// A null routerRef matches only a null routerRef; otherwise RouterRef.equals decides.
		if (this.routerRef == null ? s.getRouterRef() != null : !this.routerRef.equals(s.getRouterRef())) {
			return false;
		}
		
		return this.stepId == null ? s.getStepId() == null : this.stepId.equals(s.getStepId());
	}
	
	@Override
	public synchronized int hashCode() {
		// The hash is 1 plus each non-null field's hash, so equal refs get equal codes and a ref
		// with both fields null hashes to 1.
		int code = 1;
		
		if (this.getRouterRef() != null) {
			code += this.getRouterRef().hashCode();
		}
		
		if (this.getStepId() != null) {
			code += this.getStepId().hashCode();
		}
		
		return code;
	}
}
