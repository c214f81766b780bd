package com.zaltero.model;

/**
 * The business key to identify a WorkCenter.
 */
public class WorkCenterRef  implements java.io.Serializable {
    /**
     * Changing this value breaks deserialization of previously serialized instances.
     */
    private static final long serialVersionUID = 8961816789470627622L;
    private String workCenter;
    private SiteRef siteRef;

    public WorkCenterRef() {
    }

    public WorkCenterRef(
           String workCenter,
           SiteRef siteRef) {
           this.workCenter = workCenter;
           this.siteRef = siteRef;
    }


    /**
     * Gets the workCenter value for this WorkCenterRef.
     * 
     * @return workCenter
     */
    public String getWorkCenter() {
        return workCenter;
    }


    /**
     * Sets the workCenter value for this WorkCenterRef.
     * 
     * @param workCenter
     */
    public void setWorkCenter(String workCenter) {
        this.workCenter = workCenter;
    }


    /**
     * Gets the siteRef value for this WorkCenterRef.
     * 
     * @return siteRef
     */
    public SiteRef getSiteRef() {
        return siteRef;
    }


    /**
     * Sets the siteRef value for this WorkCenterRef.
     * 
     * @param siteRef
     */
    public void setSiteRef(SiteRef siteRef) {
        this.siteRef = siteRef;
    }

    /**
     * Equal only when workCenter and siteRef both match, with null matching only null. The name
     * comparison is case-sensitive. This locks only this object, not the other.
     */
    public synchronized boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof WorkCenterRef)) return false;
        WorkCenterRef other = (WorkCenterRef) obj;
        if (this == obj) return true;
        return (
            ((this.workCenter==null && other.getWorkCenter()==null) || 
             (this.workCenter!=null &&
              this.workCenter.equals(other.getWorkCenter())))
            &&
            ((this.siteRef==null && other.getSiteRef()==null) || 
             (this.siteRef!=null &&
              this.siteRef.equals(other.getSiteRef())))
        );
    }

    /**
     * Adds each non-null field's hash to 1, so both null gives 1. Don't change fields while the
     * object is a key or element of a hashed collection.
     */
    public synchronized int hashCode() {
        int _hashCode = 1;
        if (getWorkCenter() != null) {
            _hashCode += getWorkCenter().hashCode();
        }
        if (getSiteRef() != null) {
            _hashCode += getSiteRef().hashCode();
        }
        return _hashCode;
    }


}
