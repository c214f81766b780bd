/*
 * Describes an alternate item for a BOM component: which component and which item, whether it is a
 * substitute, an optional required-substitute flag, and a validity window held as two Calendar
 * values. Fields are filled through the six-argument constructor or the setters. All six take part
 * in equals and hashCode, so changing any of them after the object is placed in a hash-based
 * collection changes its hash and can leave it unfindable there.
 */
package com.zaltero.model;

import java.io.Serializable;
import java.util.Calendar;

public class AlternateComponentType implements Serializable{

	private static final long serialVersionUID = -2651654564995822105L;
	
	private BOMComponentRef bomComponentRef ;
	private ItemRef itemRef;
	private boolean substitute;
	/**
	 * Boxed so it can stay unset; null is a separate state that equals only matches against
	 * another null.
	 */
	private Boolean requiredSubstitute;
	/**
	 * Held by reference, and the getter returns that same mutable Calendar, so changing it from
	 * outside changes this object's equality and hash.
	 */
	private Calendar validStart;
	private Calendar validEnd;

	public AlternateComponentType() {
	}
	
	public AlternateComponentType(BOMComponentRef bomComponentRef,
			ItemRef itemRef, boolean substitute, Boolean requiredSubstitute,
			Calendar validStart, Calendar validEnd) {
		super();
		this.bomComponentRef = bomComponentRef;
		this.itemRef = itemRef;
		this.substitute = substitute;
		this.requiredSubstitute = requiredSubstitute;
		this.validStart = validStart;
		this.validEnd = validEnd;
	}

	public BOMComponentRef getBomComponentRef() {
		return bomComponentRef;
	}

	public void setBomComponentRef(BOMComponentRef bomComponentRef) {
		this.bomComponentRef = bomComponentRef;
	}

	public ItemRef getItemRef() {
		return itemRef;
	}

	public void setItemRef(ItemRef itemRef) {
		this.itemRef = itemRef;
	}

	public boolean isSubstitute() {
		return substitute;
	}

	public void setSubstitute(boolean substitute) {
		this.substitute = substitute;
	}

	public Boolean getRequiredSubstitute() {
		return requiredSubstitute;
	}

	public void setRequiredSubstitute(Boolean requiredSubstitute) {
		this.requiredSubstitute = requiredSubstitute;
	}

	public Calendar getValidStart() {
		return validStart;
	}

	public void setValidStart(Calendar validStart) {
		this.validStart = validStart;
	}

	public Calendar getValidEnd() {
		return validEnd;
	}

	public void setValidEnd(Calendar validEnd) {
		this.validEnd = validEnd;
	}

	/**
	 * Checks the six fields in declaration order and stops at the first mismatch. Calendar.equals
	 * matches both the instant and the calendar settings, including time zone, so two Calendars
	 * for the same moment in different zones make the objects unequal.
	 */
	public synchronized boolean equals(java.lang.Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof AlternateComponentType)) return false;
        AlternateComponentType other = (AlternateComponentType) obj;
        if (this == obj) return true;
        
        return ((this.bomComponentRef==null && other.getBomComponentRef()==null) || 
            (this.bomComponentRef!=null &&
             this.bomComponentRef.equals(other.getBomComponentRef()))) 
            && ((this.itemRef==null && other.getItemRef()==null) || 
               (this.itemRef!=null &&
                this.itemRef.equals(other.getItemRef())))
            && this.substitute == other.isSubstitute()
            && ((this.requiredSubstitute==null && other.getRequiredSubstitute()==null) || 
               (this.requiredSubstitute!=null &&
        	   this.requiredSubstitute.equals(other.getRequiredSubstitute())))
            && ((this.validStart==null && other.getValidStart()==null) || 
                   (this.validStart!=null &&
        		   this.validStart.equals(other.getValidStart())))
            && ((this.validEnd==null && other.getValidEnd()==null) || 
                       (this.validEnd!=null &&
        		   this.validEnd.equals(other.getValidEnd())));
    }
	
    /**
     * Adds each non-null field's hash to 1, plus 1231 or 1237 for the substitute flag; the int sum
     * may overflow and wrap, which hashing tolerates.
     */
    public synchronized int hashCode() {
        int _hashCode = 1;
        if (getBomComponentRef() != null) {
            _hashCode += getBomComponentRef().hashCode();
        }
        if (getItemRef() != null) {
            _hashCode += getItemRef().hashCode();
        }
        _hashCode += isSubstitute() ?Boolean.TRUE.hashCode():Boolean.FALSE.hashCode();
        if (getRequiredSubstitute() != null) {
            _hashCode += getRequiredSubstitute().hashCode();
        }
        if (getValidStart() != null) {
            _hashCode += getValidStart().hashCode();
        }
        if (getValidEnd() != null) {
            _hashCode += getValidEnd().hashCode();
        }
        
        return _hashCode;
    }	
}
