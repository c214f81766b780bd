package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * This Exception Class handles errors related to processing assembly information.
 * 
 * 
 */
public class IncorrectAssemblyDataTypeException extends BusinessException
{

  private static final long serialVersionUID = 1L;
  /**
   * Null only if the constructor received null.
   */
  private String itemRef = null;

  /**
   * Constructor for Incorrect Assembly Data Type exceptions.
   * 
   * @param pItemRef
   *          The item for which incorrect assembly data was trying to be retrieved.
   */
  public IncorrectAssemblyDataTypeException(final String pItemRef)
  {
    // Fixed code 13668. The item reference is kept only in this field; no details are set on the
    // base exception.
    super(13668);
    itemRef = pItemRef;
  }

  /**
   * Gets the item ref.
   * 
   * @return the item ref
   */
  public String getItemRef()
  {
    return itemRef;
  }
  
  /**
   * Sets the itemRef.
   *
   * @param itemRef the itemRef
   */
  public void setItemRef(String itemRef)
  {
    this.itemRef = itemRef;
  }

}
