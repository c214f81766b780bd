package com.zaltero.model;

import java.io.Serializable;

/**
 * This class represents a DocContext.
 */
public class DocContext implements Serializable {
  private static final long serialVersionUID = 6726319208457273702L;
  private ItemRef itemRef;
  private RouterRef routerRef;
  private OperationRef operationRef;
  private SiteRef siteRef;

  public DocContext() {
  }

  public DocContext(ItemRef itemRef,
                    RouterRef routerRef,
                    OperationRef operationRef,
                    SiteRef siteRef) {
    this.itemRef = itemRef;
    this.routerRef = routerRef;
    this.operationRef = operationRef;
    this.siteRef = siteRef;
  }

  /**
   * Gets the ItemRef associated with this DocContext.
   *
   * @return the value for the ItemRef property.
   */
  public ItemRef getItemRef() {
    return itemRef;
  }

  /**
   * Sets the ItemRef associated with this DocContext.
   *
   * @param itemRef the ItemRef value.
   */
  public void setItemRef(ItemRef itemRef) {
    this.itemRef = itemRef;
  }

  /**
   * Gets the RouterRef associated with this DocContext.
   *
   * @return the value for the RouterRef property.
   */
  public RouterRef getRouterRef() {
    return routerRef;
  }

  /**
   * Sets the RouterRef associated with this DocContext.
   *
   * @param routerRef the RouterRef value.
   */
  public void setRouterRef(RouterRef routerRef) {
    this.routerRef = routerRef;
  }

  /**
   * Gets the OperationRef associated with this DocContext.
   *
   * @return the value for the OperationRef property.
   */
  public OperationRef getOperationRef() {
    return operationRef;
  }

  /**
   * Sets the OperationRef associated with this DocContext.
   *
   * @param operationRef the OperationRef value.
   */
  public void setOperationRef(OperationRef operationRef) {
    this.operationRef = operationRef;
  }

  /**
   * Gets the SiteRef associated with this DocContext.
   *
   * @return the value for the SiteRef property.
   */
  public SiteRef getSiteRef() {
    return siteRef;
  }

  /**
   * Sets the SiteRef associated with this DocContext.
   *
   * @param siteRef the SiteRef value.
   */
  public void setSiteRef(SiteRef siteRef) {
    this.siteRef = siteRef;
  }

  /**
   * All four refs must match. A ref left null for an unused part of the context compares equal
   * only to another null there. Context differing in item, router, operation or site gives
   * inequality.
   */
  public synchronized boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }

    if (!(obj instanceof DocContext)) {
      return false;
    }

    DocContext other = (DocContext) obj;

    if (this == obj) {
      return true;
    }

    return ((this.itemRef == null && other.getItemRef() == null) ||
        (this.itemRef != null && this.itemRef.equals(other.getItemRef()))) &&
        ((this.routerRef == null && other.getRouterRef() == null) ||
         (this.routerRef != null &&
          this.routerRef.equals(other.getRouterRef()))) &&
        ((this.operationRef == null && other.getOperationRef() == null) ||
         (this.operationRef != null &&
          this.operationRef.equals(other.getOperationRef()))) &&
        ((this.siteRef == null && other.getSiteRef() == null) ||
         (this.siteRef != null && this.siteRef.equals(other.getSiteRef())));
  }

  /**
   * Sum of the four nested hashes plus 1. Each nested class computes its own, so a change inside
   * any referenced object changes this value. Mutating a nested ref after storing this context in
   * a hash collection leaves it filed under a stale hash.
   */
  public synchronized int hashCode() {
    int result = 1;
    if (getItemRef() != null) {
      result += getItemRef().hashCode();
    }
    if (getRouterRef() != null) {
      result += getRouterRef().hashCode();
    }
    if (getOperationRef() != null) {
      result += getOperationRef().hashCode();
    }
    if (getSiteRef() != null) {
      result += getSiteRef().hashCode();
    }

    return result;
  }
}
