package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * InvalidDispositionRouterType Exception.
 * 
 * 
 */
public class InvalidDispositionRouterTypeException extends BusinessException
{
  private static final long serialVersionUID = 1L;

  private String routerRef = null;

  /**
   * createInvalidDispositionRouterTypeException.
   * 
   * @param pRouterRef the router reference
   */
  public InvalidDispositionRouterTypeException(final String pRouterRef)
  {
    // Fixed code 13671, distinct from the item-type variant's 13672. The router reference is kept
    // only in this field, not passed as details.
    super(13671);
    this.routerRef = pRouterRef;
  }

  

  /**
   * Gets the router ref.
   * 
   * @return the router ref
   */
  public String getRouterRef()
  {
    return routerRef;
  }

  /**
   * Sets the router ref.
   * 
   * @param routerRef the routerRef
   */
  public void setRouterRef(String routerRef)
  {
    this.routerRef = routerRef;
  }

}
