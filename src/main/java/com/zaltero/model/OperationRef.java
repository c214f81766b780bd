package com.zaltero.model;

import java.io.Serializable;

/**
 * Value type naming an operation by site, operation and revision. Two instances are equal only
 * when all three fields match, and a null field matches only another null.
 */
public class OperationRef implements Serializable {
	private static final long serialVersionUID = -8274315383724070534L;
	private SiteRef siteRef;
    private String operation;
    private String revision;


    public OperationRef() {
    }

    public OperationRef(
           SiteRef siteRef,
           String operation,
           String revision) {
           this.siteRef = siteRef;
           this.operation = operation;
           this.revision = revision;
    }


    /**
     * Gets the siteRef value for this OperationRef.
     * 
     * @return siteRef
     */
    public SiteRef getSiteRef() {
        return siteRef;
    }


    /**
     * Sets the siteRef value for this OperationRef.
     * 
     * @param siteRef
     */
    public void setSiteRef(SiteRef siteRef) {
        this.siteRef = siteRef;
    }


    /**
     * Gets the operation value for this OperationRef.
     * 
     * @return operation
     */
    public String getOperation() {
        return operation;
    }


    /**
     * Sets the operation value for this OperationRef.
     * 
     * @param operation
     */
    public void setOperation(String operation) {
        this.operation = operation;
    }


    /**
     * Gets the revision value for this OperationRef.
     * 
     * @return revision
     */
    public String getRevision() {
        return revision;
    }


    /**
     * Sets the revision value for this OperationRef.
     * 
     * @param revision
     */
    public void setRevision(String revision) {
        this.revision = revision;
    }

    /**
     * The null and type checks run before the cast. The identity test after them only skips the
     * field comparison.
     */
    @Override
    public synchronized boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof OperationRef)) return false;
        OperationRef other = (OperationRef) obj;
        if (this == obj) return true;
        boolean _equals;
        // A field that is null on this side never equals a non-null value on the other, so null
        // and an empty string are unequal.
        _equals = true && 
            ((this.siteRef==null && other.getSiteRef()==null) || 
             (this.siteRef!=null &&
              this.siteRef.equals(other.getSiteRef()))) &&
            ((this.operation==null && other.getOperation()==null) || 
             (this.operation!=null &&
              this.operation.equals(other.getOperation()))) &&
            ((this.revision==null && other.getRevision()==null) || 
             (this.revision!=null &&
              this.revision.equals(other.getRevision())));
        return _equals;
    }

    /**
     * Starts at 1 and adds each non-null field's hash, so an all-null reference hashes to 1.
     * Because the fields are mutable, changing one after the object is stored in a hash set or map
     * strands the entry.
     */
    @Override
    public synchronized int hashCode() {
        int _hashCode = 1;
        if (getSiteRef() != null) {
            _hashCode += getSiteRef().hashCode();
        }
        if (getOperation() != null) {
            _hashCode += getOperation().hashCode();
        }
        if (getRevision() != null) {
            _hashCode += getRevision().hashCode();
        }
        return _hashCode;
    }

}
