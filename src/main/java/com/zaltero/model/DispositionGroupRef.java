package com.zaltero.model;

import java.io.Serializable;

/**
 * This class represents a DispositionGroupRef.
 */
public class DispositionGroupRef implements Serializable {
  private static final long serialVersionUID = 6872026569925519409L;
  private String dispositionGroup;
  private SiteRef siteRef;

  public DispositionGroupRef() {
  }

  public DispositionGroupRef(String dispositionGroup,
                             SiteRef siteRef) {
    this.dispositionGroup = dispositionGroup;
    this.siteRef = siteRef;
  }

  /**
   * Gets the DispositionGroup associated with this DispositionGroupRef.
   *
   * @return the value for the DispositionGroup property.
   */
  public String getDispositionGroup() {
    return dispositionGroup;
  }

  /**
   * Sets the DispositionGroup associated with this DispositionGroupRef.
   *
   * @param dispositionGroup the DispositionGroup value.
   */
  public void setDispositionGroup(String dispositionGroup) {
    this.dispositionGroup = dispositionGroup;
  }

  /**
   * Gets the SiteRef associated with this DispositionGroupRef.
   *
   * @return the value for the SiteRef property.
   */
  public SiteRef getSiteRef() {
    return siteRef;
  }

  /**
   * Sets the SiteRef associated with this DispositionGroupRef.
   *
   * @param siteRef the SiteRef value.
   */
  public void setSiteRef(SiteRef siteRef) {
    this.siteRef = siteRef;
  }

  /**
   * Equal when the group names match exactly (case-sensitive String.equals) and the SiteRefs are
   * equal. A null on either field matches only a null.
   */
  public synchronized boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }

    if (!(obj instanceof DispositionGroupRef)) {
      return false;
    }

    DispositionGroupRef other = (DispositionGroupRef) obj;

    if (this == obj) {
      return true;
    }

    return ((this.dispositionGroup == null && other.getDispositionGroup() == null) ||
        (this.dispositionGroup != null &&
         this.dispositionGroup.equals(other.getDispositionGroup()))) &&
        ((this.siteRef == null && other.getSiteRef() == null) ||
         (this.siteRef != null && this.siteRef.equals(other.getSiteRef())));
  }

  /**
   * Both fields null gives 1. A setter call changes the hash, so do not mutate an instance while
   * it is held in a hash set or used as a map key.
   */
  public synchronized int hashCode() {
    int result = 1;
    if (getDispositionGroup() != null) {
      result += getDispositionGroup().hashCode();
    }
    if (getSiteRef() != null) {
      result += getSiteRef().hashCode();
    }

    return result;
  }
}
