/*
 * Pairs an incident number with a site reference as a serializable, mutable value whose equality
 * and hash depend on both fields.
 */
package com.zaltero.model;

/**
 * An Object Reference class for an Incident.
 */
public class IncidentNumberRef implements java.io.Serializable {
    private static final long serialVersionUID = 446592253373120585L;
    private java.lang.String incidentNumber;

    private com.zaltero.model.SiteRef siteRef;

    public IncidentNumberRef() {
    }

    public IncidentNumberRef(java.lang.String incidentNumber,
           com.zaltero.model.SiteRef siteRef) {
           this.incidentNumber = incidentNumber;
           this.siteRef = siteRef;
    }


    /**
     * Gets the incidentNumber value for this IncidentNumberRef.
     * 
     * @return incidentNumber
     */
    public java.lang.String getIncidentNumber() {
        return incidentNumber;
    }


    /**
     * Sets the incidentNumber value for this IncidentNumberRef.
     * 
     * @param incidentNumber
     */
    public void setIncidentNumber(java.lang.String incidentNumber) {
        this.incidentNumber = incidentNumber;
    }


    /**
     * Gets the siteRef value for this IncidentNumberRef.
     * 
     * @return siteRef
     */
    public com.zaltero.model.SiteRef getSiteRef() {
        return siteRef;
    }


    /**
     * Sets the siteRef value for this IncidentNumberRef.
     * 
     * @param siteRef
     */
    public void setSiteRef(com.zaltero.model.SiteRef siteRef) {
        this.siteRef = siteRef;
    }

    @Override
	public synchronized boolean equals(java.lang.Object obj) {
        // A null or non-IncidentNumberRef argument is rejected before the cast, so the cast cannot
        // fail.
        if (obj == null) return false;
        if (!(obj instanceof IncidentNumberRef)) return false;
        IncidentNumberRef other = (IncidentNumberRef) obj;
        if (this == obj) return true;
        boolean _equals;
        // Strings compare by content and the site reference by its own equals, so refs built
        // separately with the same number and site are equal; a field that is null on both sides
        // also counts as a match.
        _equals = true && 
            ((this.incidentNumber==null && other.getIncidentNumber()==null) || 
             (this.incidentNumber!=null &&
              this.incidentNumber.equals(other.getIncidentNumber()))) &&
            ((this.siteRef==null && other.getSiteRef()==null) || 
             (this.siteRef!=null &&
              this.siteRef.equals(other.getSiteRef())));
        return _equals;
    }

    @Override
	public synchronized int hashCode() {
        // Example: number "7" with no site gives 1 + 55 = 56, since "7".hashCode() is 55; equal
        // refs always reach the same sum because the sum uses the same fields as equals.
        int _hashCode = 1;
        if (getIncidentNumber() != null) {
            _hashCode += getIncidentNumber().hashCode();
        }
        if (getSiteRef() != null) {
            _hashCode += getSiteRef().hashCode();
        }
        return _hashCode;
    }

}
