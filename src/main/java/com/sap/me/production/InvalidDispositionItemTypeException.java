/*
 * Business exception that carries the item reference whose disposition item type was rejected, so
 * a catcher can read which item failed.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * InvalidDispositionItemType Exception.
 * 
 * 
 */
public class InvalidDispositionItemTypeException extends BusinessException
{
  private static final long serialVersionUID = 1L;

  private String itemRef = null;

  /**
   * createInvalidDispositionItemTypeException.
   * 
   * @param pItemRef the item reference
   */
  public InvalidDispositionItemTypeException(final String pItemRef)
  {
    super(13672);
    // Stored as given, with no check, so a null reference is kept; the setter can replace it
    // later.
    this.itemRef = pItemRef;
  }

  public String getItemRef()
  {
    return itemRef;
  }

  public void setItemRef(final String itemRef)
  {
    this.itemRef = itemRef;
  }

}
