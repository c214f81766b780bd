/*
 * Pairs a resource reference with a user reference in a mutable serializable value. Either may be
 * null, and equality and hashing use both.
 */
package com.zaltero.model;

public class NCOwner implements java.io.Serializable {
	
	private static final long serialVersionUID = -8309870061181481605L;

	private ResourceRef resourceRef;

	private UserRef userRef;

	public NCOwner() {
	}

	public NCOwner(ResourceRef resourceRef, UserRef userRef) {
		this.resourceRef = resourceRef;
		this.userRef = userRef;
	}

	public ResourceRef getResourceRef() {
		return resourceRef;
	}

	public void setResourceRef(ResourceRef resourceRef) {
		this.resourceRef = resourceRef;
	}

	public UserRef getUserRef() {
		return userRef;
	}

	public void setUserRef(UserRef userRef) {
		this.userRef = userRef;
	}

	public synchronized boolean equals(java.lang.Object obj) {
		if (obj == null)
			return false;
		if (!(obj instanceof NCOwner))
			return false;
		NCOwner other = (NCOwner) obj;
		if (this == obj)
			return true;

		// A null resourceRef matches only another null one, so an owner with only a user set
		// differs from one with the same user plus a resource.
		return (
				(this.resourceRef == null && other.getResourceRef() == null) || 
				(this.resourceRef != null && 
				        this.resourceRef.equals(other.getResourceRef())))
				&&
				((this.userRef == null && other.getUserRef() == null)||
				(this.userRef != null && this.userRef.equals(other.getUserRef())));
	}

	/**
	 * The result is 1 plus the hashes of whichever references are non-null, so both null gives 1.
	 */
	public synchronized int hashCode() {
		int _hashCode = 1;
		if (getResourceRef() != null) {
			_hashCode += getResourceRef().hashCode();
		}
		if (getUserRef() != null) {
			_hashCode += getUserRef().hashCode();
		}
		return _hashCode;
	}
}
