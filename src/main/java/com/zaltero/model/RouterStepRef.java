/*
 * Serializable key for one step of a router, made of a RouterRef and a step id string. Two step
 * refs match only when their RouterRef values match by RouterRef.equals, which covers site,
 * router, revision and type, and their step ids are also equal.
 */
package com.zaltero.model;

import java.io.Serializable;

public class RouterStepRef implements Serializable {

	private static final long serialVersionUID = 7894542184939853196L;

	private RouterRef routerRef;
	private String stepId;

	public RouterStepRef() {
	}

	public RouterStepRef(com.zaltero.model.RouterRef routerRef, String stepId) {
		this.routerRef = routerRef;
		this.stepId = stepId;
	}

	/**
	 * Get the router reference.
	 *
	 */
	public com.zaltero.model.RouterRef getRouterRef() {
		return this.routerRef;
	}

	/**
	 * Set the router reference.
	 *
	 */
	public void setRouterRef(com.zaltero.model.RouterRef routerRef) {
		this.routerRef = routerRef;
	}

	/**
	 * Get the step ID.
	 *
	 */
	public String getStepId() {
		return this.stepId;
	}

	/**
	 * Set the step ID.
	 *
	 */
	public void setStepId(String stepId) {
		this.stepId = stepId;
	}

	/**
	 * Identity is checked first. instanceof is false for null, so a null argument already returns
	 * false at the type check.
	 */
	public synchronized boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof com.zaltero.model.RouterStepRef))
			return false;
		com.zaltero.model.RouterStepRef other = (com.zaltero.model.RouterStepRef) obj;
		if (obj == null)
			return false;
		boolean _equals;
		_equals = (this.routerRef == null && other.getRouterRef() == null)
				|| (this.routerRef != null && this.routerRef.equals(other
						.getRouterRef()));
		if (!_equals)
			return false;
		_equals = (this.stepId == null && other.getStepId() == null)
				|| (this.stepId != null && this.stepId.equals(other.getStepId()));
		return _equals;
	}

	/**
	 * Adds the RouterRef hash and the step id hash to 1, skipping each one that is null.
	 */
	public synchronized int hashCode() {
		int h = 1;
		if (this.getRouterRef() != null)
			h += this.getRouterRef().hashCode();
		if (this.getStepId() != null)
			h += this.getStepId().hashCode();
		return h;
	}
}
