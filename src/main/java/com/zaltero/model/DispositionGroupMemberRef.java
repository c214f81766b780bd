package com.zaltero.model;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * This class represents a DispositionGroupMemberRef.
 */
public class DispositionGroupMemberRef implements Serializable {
  private DispositionGroupRef dispositionGroupRef;
  private SiteRef siteRef;
  private BigInteger sequence;

  public DispositionGroupMemberRef() {
  }

  public DispositionGroupMemberRef(DispositionGroupRef dispositionGroupRef,
                                   SiteRef siteRef,
                                   BigInteger sequence) {
    this.dispositionGroupRef = dispositionGroupRef;
    this.siteRef = siteRef;
    this.sequence = sequence;
  }

  /**
   * Gets the DispositionGroupRef associated with this DispositionGroupMemberRef.
   *
   * @return the value for the DispositionGroupRef property.
   */
  public DispositionGroupRef getDispositionGroupRef() {
    return dispositionGroupRef;
  }

  /**
   * Sets the DispositionGroupRef associated with this
   * DispositionGroupMemberRef.
   *
   * @param dispositionGroupRef the DispositionGroupRef value.
   */
  public void setDispositionGroupRef(DispositionGroupRef dispositionGroupRef) {
    this.dispositionGroupRef = dispositionGroupRef;
  }

  /**
   * Gets the SiteRef associated with this DispositionGroupMemberRef.
   *
   * @return the value for the SiteRef property.
   */
  public SiteRef getSiteRef() {
    return siteRef;
  }

  /**
   * Sets the SiteRef associated with this DispositionGroupMemberRef.
   *
   * @param siteRef the SiteRef value.
   */
  public void setSiteRef(SiteRef siteRef) {
    this.siteRef = siteRef;
  }

  /**
   * Gets the Sequence associated with this DispositionGroupMemberRef.
   *
   * @return the value for the Sequence property.
   */
  public BigInteger getSequence() {
    return sequence;
  }

  /**
   * Sets the Sequence associated with this DispositionGroupMemberRef.
   *
   * @param sequence the Sequence value.
   */
  public void setSequence(BigInteger sequence) {
    this.sequence = sequence;
  }

  /**
   * Sequence is compared by BigInteger.equals, so equality is by numeric value:
   * BigInteger.valueOf(10) equals new BigInteger("10"). Group and site must also match, with null
   * matching only null.
   */
  public synchronized boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }

    if (!(obj instanceof DispositionGroupMemberRef)) {
      return false;
    }

    DispositionGroupMemberRef other = (DispositionGroupMemberRef) obj;

    if (this == obj) {
      return true;
    }

    return ((this.dispositionGroupRef == null &&
             other.getDispositionGroupRef() == null) ||
        (this.dispositionGroupRef != null &&
         this.dispositionGroupRef.equals(other.getDispositionGroupRef()))) &&
        ((this.siteRef == null && other.getSiteRef() == null) ||
         (this.siteRef != null && this.siteRef.equals(other.getSiteRef()))) &&
        ((this.sequence == null && other.getSequence() == null) ||
         (this.sequence != null && this.sequence.equals(other.getSequence())));
  }

  /**
   * A sequence of zero hashes to 0, the same as a null sequence. Equals still keeps them apart.
   * With only sequence 1 set, the result is 1 + 1 = 2.
   */
  public synchronized int hashCode() {
    int result = 1;
    if (getDispositionGroupRef() != null) {
      result += getDispositionGroupRef().hashCode();
    }
    if (getSiteRef() != null) {
      result += getSiteRef().hashCode();
    }
    if (getSequence() != null) {
      result += getSequence().hashCode();
    }

    return result;
  }
}
