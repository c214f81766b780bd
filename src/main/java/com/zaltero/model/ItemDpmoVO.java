/*
 * Groups an opportunities count, an operation reference, a DPMO category reference, an item
 * reference and two Boolean flags into one mutable serializable value. It is built either with the
 * six-argument constructor or with the empty constructor followed by setters. Its equals and
 * hashCode compare all six fields by value, so two instances made from equal values land together
 * in hash-based collections.
 */
package com.zaltero.model;

import java.math.BigInteger;

public class ItemDpmoVO implements java.io.Serializable {
	
	/**
	 * Fixed so serialized forms stay readable across builds; changing it makes earlier streams
	 * fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -4278161779199885836L;

	private java.math.BigInteger opportunities;

	private OperationRef operationRef;

	/**
	 * Boxed Boolean, so it has three states (true, false and null), and in equals null matches
	 * only null.
	 */
	private java.lang.Boolean forAllOperations;

	private java.lang.Boolean forAllDpmoCategories;

	private DpmoCategoryRef dpmoCategoryRef;
	
	private ItemRef itemRef;

	public ItemDpmoVO() {
	}

	public ItemDpmoVO(BigInteger opportunities, OperationRef operationRef,
			Boolean forAllOperations, Boolean forAllDpmoCategories,
			DpmoCategoryRef dpmoCategoryRef, ItemRef itemRef) {
		this.opportunities = opportunities;
		this.operationRef = operationRef;
		this.forAllOperations = forAllOperations;
		this.forAllDpmoCategories = forAllDpmoCategories;
		this.dpmoCategoryRef = dpmoCategoryRef;
		this.itemRef = itemRef;
	}

	public java.math.BigInteger getOpportunities() {
		return opportunities;
	}

	public void setOpportunities(java.math.BigInteger opportunities) {
		this.opportunities = opportunities;
	}

	public OperationRef getOperationRef() {
		return operationRef;
	}

	public void setOperationRef(OperationRef operationRef) {
		this.operationRef = operationRef;
	}

	public java.lang.Boolean getForAllOperations() {
		return forAllOperations;
	}

	public void setForAllOperations(java.lang.Boolean forAllOperations) {
		this.forAllOperations = forAllOperations;
	}

	public java.lang.Boolean getForAllDpmoCategories() {
		return forAllDpmoCategories;
	}

	public void setForAllDpmoCategories(java.lang.Boolean forAllDpmoCategories) {
		this.forAllDpmoCategories = forAllDpmoCategories;
	}

	public DpmoCategoryRef getDpmoCategoryRef() {
		return dpmoCategoryRef;
	}

	public void setDpmoCategoryRef(DpmoCategoryRef dpmoCategoryRef) {
		this.dpmoCategoryRef = dpmoCategoryRef;
	}

	public ItemRef getItemRef() {
		return itemRef;
	}

	public void setItemRef(ItemRef itemRef) {
		this.itemRef = itemRef;
	}

	/**
	 * Fields match pairwise and null equals only null: two instances with null opportunities and
	 * the other fields equal compare equal, but null against BigInteger.ZERO does not. The
	 * synchronized keyword locks only this instance, and obj is read through its getters.
	 */
	public synchronized boolean equals(java.lang.Object obj) {
		if (obj == null)
			return false;
		if (!(obj instanceof ItemDpmoVO))
			return false;
		ItemDpmoVO other = (ItemDpmoVO) obj;
		if (this == obj)
			return true;

		// BigInteger.equals compares numeric value, so two separately built BigIntegers holding 5
		// match.
		return (
				(this.opportunities == null && other.getOpportunities() == null) || 
				(this.opportunities != null && 
				        this.opportunities.equals(other.getOpportunities())))
				&&
				((this.operationRef == null && other.getOperationRef() == null)||
				(this.operationRef != null && 
			        this.operationRef.equals(other.getOperationRef())))
				&&
				((this.forAllOperations == null && 
				         other.getForAllOperations() == null) || 
				(this.forAllOperations != null && this.forAllOperations.equals(other
						.getForAllOperations())))
				&&
				((this.forAllDpmoCategories == null && 
				         other.getForAllDpmoCategories() == null) || 
				(this.forAllDpmoCategories != null && this.forAllDpmoCategories.equals(other
						.getForAllDpmoCategories())))
				&&
				((this.dpmoCategoryRef == null && 
				        other.getDpmoCategoryRef() == null) || 
				(this.dpmoCategoryRef != null && this.dpmoCategoryRef.equals(other
						.getDpmoCategoryRef())))
				&&
				((this.itemRef == null && other.getItemRef() == null)||
				(this.itemRef != null && this.itemRef.equals(other.getItemRef())));
	}

	/**
	 * Starts at 1 and adds each non-null field's hash, so an all-null instance hashes to 1; int
	 * addition wraps on overflow. Addition ignores order, so forAllOperations TRUE with
	 * forAllDpmoCategories FALSE hashes the same as the swap (1 + 1231 + 1237 either way). Every
	 * field feeds the hash, so changing one through a setter while the object is a HashMap key or
	 * HashSet member leaves it filed under its old hash.
	 */
	public synchronized int hashCode() {
		int _hashCode = 1;
		if (getOpportunities() != null) {
			_hashCode += getOpportunities().hashCode();
		}
		if (getOperationRef() != null) {
			_hashCode += getOperationRef().hashCode();
		}
		if (getForAllOperations() != null) {
			_hashCode += getForAllOperations().hashCode();
		}
		if (getForAllDpmoCategories() != null) {
			_hashCode += getForAllDpmoCategories().hashCode();
		}
		if (getDpmoCategoryRef() != null) {
			_hashCode += getDpmoCategoryRef().hashCode();
		}
		if (getItemRef() != null) {
			_hashCode += getItemRef().hashCode();
		}
		return _hashCode;
	}
}
