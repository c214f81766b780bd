/*
 * Holds an SFCRef and a ResourceRef as one serializable, mutable value whose equality and hash are
 * built from those two fields alone. It is filled by the two-argument constructor or by setters,
 * and equals and hashCode read whatever the fields hold when called.
 */
package com.zaltero.model;

import java.io.Serializable;

public class ParaContext implements Serializable {
	private static final long serialVersionUID = -3952953511840564214L;
	private SFCRef sfcRef;
    private ResourceRef resourceRef;

    /**
     * Leaves both fields null, and such an instance equals any other ParaContext whose two fields
     * are null.
     */
    public ParaContext() {
    }

    public ParaContext(
           SFCRef sfcRef,
           ResourceRef resourceRef) {
           this.sfcRef = sfcRef;
           this.resourceRef = resourceRef;
    }


    /**
     * Gets the sfcRef value for this ParaContext.
     * 
     * @return sfcRef
     */
    public SFCRef getSfcRef() {
        return sfcRef;
    }


    /**
     * Sets the sfcRef value for this ParaContext.
     * 
     * @param sfcRef
     */
    public void setSfcRef(SFCRef sfcRef) {
        this.sfcRef = sfcRef;
    }


    /**
     * Gets the resourceRef value for this ParaContext.
     * 
     * @return resourceRef
     */
    public ResourceRef getResourceRef() {
        return resourceRef;
    }


    /**
     * Sets the resourceRef value for this ParaContext.
     * 
     * @param resourceRef
     */
    public void setResourceRef(ResourceRef resourceRef) {
        this.resourceRef = resourceRef;
    }

    @Override
    public synchronized boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof ParaContext)) return false;
        ParaContext other = (ParaContext) obj;
        if (this == obj) return true;
        boolean _equals;
        // A field matches when both sides are null or this side's non-null value equals the
        // other's, so null never matches a set value.
        _equals = true && 
            ((this.sfcRef==null && other.getSfcRef()==null) || 
             (this.sfcRef!=null &&
              this.sfcRef.equals(other.getSfcRef()))) &&
            ((this.resourceRef==null && other.getResourceRef()==null) || 
             (this.resourceRef!=null &&
              this.resourceRef.equals(other.getResourceRef())));
        return _equals;
    }

    @Override
    public synchronized int hashCode() {
        // Starts at 1 and adds each non-null field's hash, so both fields null gives 1; the int
        // sum wraps on overflow.
        int _hashCode = 1;
        if (getSfcRef() != null) {
            _hashCode += getSfcRef().hashCode();
        }
        if (getResourceRef() != null) {
            _hashCode += getResourceRef().hashCode();
        }
        return _hashCode;
    }

}
