/*
 * Holds a DP MO category name and a site reference as one serializable value object with
 * value-based equality. The setters let either field change at any time, and equals and hashCode
 * both read the current fields, so changing a field while the object sits in a hash-based
 * collection leaves it under a stale hash.
 */
package com.zaltero.model;

/**
 * An Object Reference class for a DP MO Category.
 */
public class DpmoCategoryRef implements java.io.Serializable
{
    private static final long serialVersionUID = 796191201032977311L;
    
    private com.zaltero.model.DpmoCategoryNameType dpmoCategory;

    private com.zaltero.model.SiteRef siteRef;

    public DpmoCategoryRef()
    {
    }

    public DpmoCategoryRef(com.zaltero.model.DpmoCategoryNameType dpmoCategory,
            com.zaltero.model.SiteRef siteRef)
    {
        this.dpmoCategory = dpmoCategory;
        this.siteRef = siteRef;
    }


    /**
     * Gets the dpmoCategory value for this DpmoCategoryRef.
     *
     * @return dpmoCategory
     */
    public com.zaltero.model.DpmoCategoryNameType getDpmoCategory()
    {
        return dpmoCategory;
    }


    /**
     * Sets the dpmoCategory value for this DpmoCategoryRef.
     *
     * @param dpmoCategory
     */
    public void setDpmoCategory(com.zaltero.model.DpmoCategoryNameType dpmoCategory)
    {
        this.dpmoCategory = dpmoCategory;
    }


    /**
     * Gets the siteRef value for this DpmoCategoryRef.
     *
     * @return siteRef
     */
    public com.zaltero.model.SiteRef getSiteRef()
    {
        return siteRef;
    }


    /**
     * Sets the siteRef value for this DpmoCategoryRef.
     *
     * @param siteRef
     */
    public void setSiteRef(com.zaltero.model.SiteRef siteRef)
    {
        this.siteRef = siteRef;
    }

    /**
     * Two refs are equal when each field is null on both sides or equal by its own equals; the
     * lock is taken on this object only, not on the one it is compared with.
     */
    @Override
	public synchronized boolean equals(Object obj)
    {
        if (obj == null) return false;
        if (!(obj instanceof DpmoCategoryRef)) return false;
        DpmoCategoryRef other = (DpmoCategoryRef) obj;
        if (this == obj) return true;
        boolean _equals =
                ((this.dpmoCategory == null && other.getDpmoCategory() == null) ||
                (this.dpmoCategory != null &&
                this.dpmoCategory.equals(other.getDpmoCategory())))
                &&
                ((this.siteRef == null && other.getSiteRef() == null) ||
                (this.siteRef != null &&
                this.siteRef.equals(other.getSiteRef())));
        return _equals;
    }

    /**
     * Starts at 1 and adds each non-null field's hash, so a ref with both fields null hashes to 1,
     * and int addition wraps silently on overflow.
     */
    @Override
	public synchronized int hashCode()
    {
        int _hashCode = 1;
        if (getDpmoCategory() != null)
        {
            _hashCode += getDpmoCategory().hashCode();
        }
        if (getSiteRef() != null)
        {
            _hashCode += getSiteRef().hashCode();
        }
        return _hashCode;
    }

}
