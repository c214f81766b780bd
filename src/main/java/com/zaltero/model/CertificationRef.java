package com.zaltero.model;

/**
 * Identifies a certification within a site, and both fields take part in equality.
 */
public class CertificationRef implements java.io.Serializable {
    
	/**
	 * Keep fixed so that serialized forms stay readable.
	 */
	private static final long serialVersionUID = -3514746017832302710L;
	
    private String certification;
    
    /**
     * The Site Context that this object resides in or is associated with.
     */
    private SiteRef siteRef;
    
    public CertificationRef() {
    }
    
    public CertificationRef(String certification, 
            SiteRef siteRef) {
        this.certification = certification;
        this.siteRef = siteRef;
    }


    /**
     * Gets the certification value for this CertificationRef.
     * 
     * @return certification
     */
    public String getCertification() {
        return certification;
    }


    /**
     * Sets the certification value for this CertificationRef.
     * 
     * @param certification
     */
    public void setCertification(String certification) {
        this.certification = certification;
    }


    /**
     * Gets the siteRef value for this CertificationRef.
     * 
     * @return siteRef   * The Site Context that this object resides in or is associated with.
     */
    public SiteRef getSiteRef() {
        return siteRef;
    }


    /**
     * Sets the siteRef value for this CertificationRef.
     * 
     * @param siteRef   * The Site Context that this object resides in or is associated with.
     */
    public void setSiteRef(SiteRef siteRef) {
        this.siteRef = siteRef;
    }

    /**
     * Null-safe comparison of both fields. certification is compared case-sensitively, and siteRef
     * through its own equals.
     */
    public synchronized boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof CertificationRef)) return false;
        CertificationRef other = (CertificationRef) obj;
        if (this == obj) return true;
        
        boolean _equals;
        _equals = true && 
            ((this.certification==null && other.getCertification()==null) || 
             (this.certification!=null &&
              this.certification.equals(other.getCertification()))) &&
            ((this.siteRef==null && other.getSiteRef()==null) || 
             (this.siteRef!=null &&
              this.siteRef.equals(other.getSiteRef())));
        return _equals;
    }

    /**
     * Sum starting from 1, with nulls adding nothing, so an all-null instance hashes to 1.
     */
    public synchronized int hashCode() {
        int _hashCode = 1;
        if (getCertification() != null) {
            _hashCode += getCertification().hashCode();
        }
        if (getSiteRef() != null) {
            _hashCode += getSiteRef().hashCode();
        }
        return _hashCode;
    }

}
