package com.zaltero.model;

/**
 * Business key of a status: the status string within a site. Equality and hash cover both fields,
 * and either may be null.
 */
public class StatusRef  implements java.io.Serializable {
    private static final long serialVersionUID = -8888003093655677921L;
    private String status;
    private SiteRef siteRef;

    public StatusRef() {
    }

    public StatusRef(
           String status,
           SiteRef siteRef) {
           this.status = status;
           this.siteRef = siteRef;
    }


    /**
     * Gets the status value for this StatusRef.
     * 
     * @return status
     */
    public String getStatus() {
        return status;
    }


    /**
     * Sets the status value for this StatusRef.
     * 
     * @param status
     */
    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Gets the siteRef value for this StatusRef.
     * 
     * @return siteRef
     */
    public SiteRef getSiteRef() {
        return siteRef;
    }


    /**
     * Sets the siteRef value for this StatusRef.
     * 
     * @param siteRef
     */
    public void setSiteRef(SiteRef siteRef) {
        this.siteRef = siteRef;
    }

    /**
     * A null field equals only a null field, and status is compared case-sensitively. This locks
     * only this object, not the other.
     */
    public synchronized boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof StatusRef)) return false;
        StatusRef other = (StatusRef) obj;
        if (this == obj) return true;
        return (
            ((this.status==null && other.getStatus()==null) || 
             (this.status!=null &&
              this.status.equals(other.getStatus())))
            &&
            ((this.siteRef==null && other.getSiteRef()==null) || 
             (this.siteRef!=null &&
              this.siteRef.equals(other.getSiteRef())))
        );
    }

    /**
     * Starts at 1, so an instance with both fields null hashes to 1. Changing a field while the
     * object is in a hashed collection leaves it stored under its old hash.
     */
    public synchronized int hashCode() {
        int _hashCode = 1;
        if (getStatus() != null) {
            _hashCode += getStatus().hashCode();
        }
        if (getSiteRef() != null) {
            _hashCode += getSiteRef().hashCode();
        }
        return _hashCode;
    }


}
