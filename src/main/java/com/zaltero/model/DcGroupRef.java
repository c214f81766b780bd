package com.zaltero.model;

import java.io.Serializable;

/**
 * This class represents a DcGroupRef.
 */
public class DcGroupRef implements Serializable {
  private static final long serialVersionUID = 8044827586152468300L;
  private SiteRef siteRef;
  private String revision;
  private String dcGroup;

  public DcGroupRef() {
  }

  public DcGroupRef(SiteRef siteRef,
                    String revision,
                    String dcGroup) {
    this.siteRef = siteRef;
    this.revision = revision;
    this.dcGroup = dcGroup;
  }

  /**
   * Gets the SiteRef associated with this DcGroupRef.
   *
   * @return the value for the SiteRef property.
   */
  public SiteRef getSiteRef() {
    return siteRef;
  }

  /**
   * Sets the SiteRef associated with this DcGroupRef.
   *
   * @param siteRef the SiteRef value.
   */
  public void setSiteRef(SiteRef siteRef) {
    this.siteRef = siteRef;
  }

  /**
   * Gets the Revision associated with this DcGroupRef.
   *
   * @return the value for the Revision property.
   */
  public String getRevision() {
    return revision;
  }

  /**
   * Sets the Revision associated with this DcGroupRef.
   *
   * @param revision the Revision value.
   */
  public void setRevision(String revision) {
    this.revision = revision;
  }

  /**
   * Gets the DcGroup associated with this DcGroupRef.
   *
   * @return the value for the DcGroup property.
   */
  public String getDcGroup() {
    return dcGroup;
  }

  /**
   * Sets the DcGroup associated with this DcGroupRef.
   *
   * @param dcGroup the DcGroup value.
   */
  public void setDcGroup(String dcGroup) {
    this.dcGroup = dcGroup;
  }

  /**
   * The revision is part of identity. Two refs to the same group with different revisions, or one
   * with a null revision, are unequal.
   */
  public synchronized boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }

    if (!(obj instanceof DcGroupRef)) {
      return false;
    }

    DcGroupRef other = (DcGroupRef) obj;

    if (this == obj) {
      return true;
    }

    return ((this.siteRef == null && other.getSiteRef() == null) ||
        (this.siteRef != null && this.siteRef.equals(other.getSiteRef()))) &&
        ((this.revision == null && other.getRevision() == null) ||
         (this.revision != null && this.revision.equals(other.getRevision()))) &&
        ((this.dcGroup == null && other.getDcGroup() == null) ||
         (this.dcGroup != null && this.dcGroup.equals(other.getDcGroup())));
  }

  /**
   * Sum of the nested SiteRef hash and the two string hashes, plus 1. All fields null gives 1.
   * Keep the fields here the same as those compared in equals.
   */
  public synchronized int hashCode() {
    int result = 1;
    if (getSiteRef() != null) {
      result += getSiteRef().hashCode();
    }
    if (getRevision() != null) {
      result += getRevision().hashCode();
    }
    if (getDcGroup() != null) {
      result += getDcGroup().hashCode();
    }

    return result;
  }
}
