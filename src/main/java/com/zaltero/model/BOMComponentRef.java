/*
 * Names one component within a BOM by the owning BOMRef, the component's ItemRef and a sequence
 * number, as a serializable key. AlternateComponentType holds one of these as its first field, so
 * this class's equals and hashCode feed directly into that class's.
 */
package com.zaltero.model;

import java.io.Serializable;
import java.math.BigInteger;

public class BOMComponentRef implements Serializable{

	private static final long serialVersionUID = 8790299835265086457L;

	private BOMRef bomRef;
	private ItemRef component;
	/**
	 * Distinguishes entries that share the same BOM and component; two refs differing only here
	 * are unequal.
	 */
	private BigInteger sequence;
	
	public BOMComponentRef() {
	}
	
	public BOMComponentRef(BOMRef bomRef, ItemRef component,
			BigInteger sequence) {
		super();
		this.bomRef = bomRef;
		this.component = component;
		this.sequence = sequence;
	}

	public BOMRef getBomRef() {
		return bomRef;
	}

	public void setBomRef(BOMRef bomRef) {
		this.bomRef = bomRef;
	}

	public ItemRef getComponent() {
		return component;
	}

	public void setComponent(ItemRef component) {
		this.component = component;
	}

	public BigInteger getSequence() {
		return sequence;
	}

	public void setSequence(BigInteger sequence) {
		this.sequence = sequence;
	}
	
	/**
	 * Compares BOM, component and sequence in that order, treating two nulls as a match for each.
	 */
	public synchronized boolean equals(java.lang.Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof BOMComponentRef)) return false;
        BOMComponentRef other = (BOMComponentRef) obj;
        if (this == obj) return true;
        
        return ((this.bomRef==null && other.getBomRef()==null) || 
            (this.bomRef!=null &&
             this.bomRef.equals(other.getBomRef()))) 
            && ((this.component==null && other.getComponent()==null) || 
               (this.component!=null &&
                this.component.equals(other.getComponent())))
            && ((this.sequence==null && other.getSequence()==null) || 
               (this.sequence!=null &&
        	   this.sequence.equals(other.getSequence())));
    }
	
	/**
	 * Adds each non-null field's hash to 1, so an instance with all three fields unset hashes to
	 * 1.
	 */
	public synchronized int hashCode() {
        int _hashCode = 1;
        if (getBomRef() != null) {
            _hashCode += getBomRef().hashCode();
        }
        if (getComponent() != null) {
            _hashCode += getComponent().hashCode();
        }
        if (getSequence() != null) {
            _hashCode += getSequence().hashCode();
        }        
        return _hashCode;
    }	
}
