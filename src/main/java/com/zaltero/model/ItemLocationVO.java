/*
 * Holds one location entry for an item (a location string, a description, a BigInteger sequence
 * and the owning ItemRef) in a mutable serializable object. It is built with the four-argument
 * constructor or with the empty constructor plus setters. It compares and hashes on all four
 * fields, so two entries that differ only in description are distinct.
 */
package com.zaltero.model;

import java.math.BigInteger;

public class ItemLocationVO implements java.io.Serializable {

	private static final long serialVersionUID = 4651145185493796903L;

	private java.lang.String location;

	private java.lang.String description;

	/**
	 * BigInteger has no upper bound, and its equals compares numeric value, so new
	 * BigInteger("10") matches BigInteger.TEN and hashes the same.
	 */
	private java.math.BigInteger sequence;

	private ItemRef itemRef;

	public ItemLocationVO() {
	}

	public ItemLocationVO(String location, String description,
			BigInteger sequence, ItemRef itemRef) {
		this.location = location;
		this.description = description;
		this.sequence = sequence;
		this.itemRef = itemRef;
	}

	public java.lang.String getLocation() {
		return location;
	}

	public void setLocation(java.lang.String location) {
		this.location = location;
	}

	public java.lang.String getDescription() {
		return description;
	}

	public void setDescription(java.lang.String description) {
		this.description = description;
	}

	public java.math.BigInteger getSequence() {
		return sequence;
	}

	public void setSequence(java.math.BigInteger sequence) {
		this.sequence = sequence;
	}

	public ItemRef getItemRef() {
		return itemRef;
	}

	public void setItemRef(ItemRef itemRef) {
		this.itemRef = itemRef;
	}

	/**
	 * A null location, description or sequence matches only null in the other object, so an empty
	 * string and null are not equal.
	 */
	public synchronized boolean equals(java.lang.Object obj) {
		if (obj == null)
			return false;
		if (!(obj instanceof ItemLocationVO))
			return false;
		ItemLocationVO other = (ItemLocationVO) obj;
		if (this == obj)
			return true;

		return (
				(this.location == null && other.getLocation() == null) || 
				(this.location != null && 
				      this.location.equals(other.getLocation())))
				&&
				((this.description == null && other.getDescription() == null)||
				(this.description != null && this.description.equals(other.getDescription())))
				&&
				((this.sequence == null && other.getSequence() == null) || 
				(this.sequence != null &&
				        this.sequence.equals(other.getSequence())))
				&&
				((this.itemRef == null && other.getItemRef() == null)||
				(this.itemRef != null && this.itemRef.equals(other.getItemRef())));
	}

	/**
	 * The hash is 1 plus each non-null field's hash, so with every field null the result is 1; int
	 * overflow wraps, and equal objects still produce equal sums.
	 */
	public synchronized int hashCode() {
		int _hashCode = 1;
		if (getLocation() != null) {
			_hashCode += getLocation().hashCode();
		}
		if (getDescription() != null) {
			_hashCode += getDescription().hashCode();
		}
		if (getSequence() != null) {
			_hashCode += getSequence().hashCode();
		}
		if (getItemRef() != null) {
			_hashCode += getItemRef().hashCode();
		}
		return _hashCode;
	}

}
