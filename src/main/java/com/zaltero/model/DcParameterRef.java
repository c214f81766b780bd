package com.zaltero.model;

import java.io.Serializable;

/**
 * This class represents a DcParameterRef.
 */
public class DcParameterRef implements Serializable {
  private static final long serialVersionUID = 1512318482373112502L;
  private SiteRef siteRef;
  private DcGroupRef dcGroupRef;
  private String dcParameter;

  public DcParameterRef() {
  }

  public DcParameterRef(SiteRef siteRef,
                        DcGroupRef dcGroupRef,
                        String dcParameter) {
    this.siteRef = siteRef;
    this.dcGroupRef = dcGroupRef;
    this.dcParameter = dcParameter;
  }

  /**
   * Gets the SiteRef associated with this DcParameterRef.
   *
   * @return the value for the SiteRef property.
   */
  public SiteRef getSiteRef() {
    return siteRef;
  }

  /**
   * Sets the SiteRef associated with this DcParameterRef.
   *
   * @param siteRef the SiteRef value.
   */
  public void setSiteRef(SiteRef siteRef) {
    this.siteRef = siteRef;
  }

  /**
   * Gets the DcGroupRef associated with this DcParameterRef.
   *
   * @return the value for the DcGroupRef property.
   */
  public DcGroupRef getDcGroupRef() {
    return dcGroupRef;
  }

  /**
   * Sets the DcGroupRef associated with this DcParameterRef.
   *
   * @param dcGroupRef the DcGroupRef value.
   */
  public void setDcGroupRef(DcGroupRef dcGroupRef) {
    this.dcGroupRef = dcGroupRef;
  }

  /**
   * Gets the DcParameter associated with this DcParameterRef.
   *
   * @return the value for the DcParameter property.
   */
  public String getDcParameter() {
    return dcParameter;
  }

  /**
   * Sets the DcParameter associated with this DcParameterRef.
   *
   * @param dcParameter the DcParameter value.
   */
  public void setDcParameter(String dcParameter) {
    this.dcParameter = dcParameter;
  }

  /**
   * The outer siteRef and the DcGroupRef, which carries its own SiteRef, are compared
   * independently. The same group and parameter under a different outer siteRef is unequal.
   */
  public synchronized boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }

    if (!(obj instanceof DcParameterRef)) {
      return false;
    }

    DcParameterRef other = (DcParameterRef) obj;

    if (this == obj) {
      return true;
    }

    return ((this.siteRef == null && other.getSiteRef() == null) ||
        (this.siteRef != null && this.siteRef.equals(other.getSiteRef()))) &&
        ((this.dcGroupRef == null && other.getDcGroupRef() == null) ||
         (this.dcGroupRef != null &&
          this.dcGroupRef.equals(other.getDcGroupRef()))) &&
        ((this.dcParameter == null && other.getDcParameter() == null) ||
         (this.dcParameter != null &&
          this.dcParameter.equals(other.getDcParameter())));
  }

  /**
   * Includes the whole DcGroupRef hash, so a change to that group's revision or site also changes
   * this hash. All fields null gives 1.
   */
  public synchronized int hashCode() {
    int result = 1;
    if (getSiteRef() != null) {
      result += getSiteRef().hashCode();
    }
    if (getDcGroupRef() != null) {
      result += getDcGroupRef().hashCode();
    }
    if (getDcParameter() != null) {
      result += getDcParameter().hashCode();
    }

    return result;
  }
}
