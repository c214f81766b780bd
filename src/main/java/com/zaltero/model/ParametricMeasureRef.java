/*
 * Pairs a BigInteger sequence with a ParametricRef as one serializable, mutable value compared by
 * both fields. Equality and hash read the fields at call time, so changing a field while an
 * instance sits in a hash-based collection moves it out of its bucket.
 */
package com.zaltero.model;

import java.io.Serializable;
import java.math.BigInteger;

public class ParametricMeasureRef implements Serializable {
	private static final long serialVersionUID = 17978644202543300L;
	private BigInteger sequence;
    private ParametricRef parametricRef;


    /**
     * Both fields start null until set.
     */
    public ParametricMeasureRef() {
    }

    public ParametricMeasureRef(
           BigInteger sequence,
           ParametricRef parametricRef) {
           this.sequence = sequence;
           this.parametricRef = parametricRef;
    }


    /**
     * Gets the sequence value for this ParametricMeasureRef.
     * 
     * @return sequence
     */
    public BigInteger getSequence() {
        return sequence;
    }


    /**
     * Sets the sequence value for this ParametricMeasureRef.
     * 
     * @param sequence
     */
    public void setSequence(BigInteger sequence) {
        this.sequence = sequence;
    }


    /**
     * Gets the parametricRef value for this ParametricMeasureRef.
     * 
     * @return parametricRef
     */
    public ParametricRef getParametricRef() {
        return parametricRef;
    }


    /**
     * Sets the parametricRef value for this ParametricMeasureRef.
     * 
     * @param parametricRef
     */
    public void setParametricRef(ParametricRef parametricRef) {
        this.parametricRef = parametricRef;
    }

    @Override
    public synchronized boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof ParametricMeasureRef)) return false;
        ParametricMeasureRef other = (ParametricMeasureRef) obj;
        if (this == obj) return true;
        boolean _equals;
        // Sequences compare through BigInteger.equals, so two separately built BigIntegers with
        // the same value match; the lock is taken on this object only, and the other's fields are
        // read through its getters.
        _equals = true && 
            ((this.sequence==null && other.getSequence()==null) || 
             (this.sequence!=null &&
              this.sequence.equals(other.getSequence()))) &&
            ((this.parametricRef==null && other.getParametricRef()==null) || 
             (this.parametricRef!=null &&
              this.parametricRef.equals(other.getParametricRef())));
        return _equals;
    }

    @Override
    public synchronized int hashCode() {
        // Uses the same fields as equals, so equal instances hash alike; with only sequence set
        // the result is 1 plus that BigInteger's hash.
        int _hashCode = 1;
        if (getSequence() != null) {
            _hashCode += getSequence().hashCode();
        }
        if (getParametricRef() != null) {
            _hashCode += getParametricRef().hashCode();
        }
        return _hashCode;
    }

}
