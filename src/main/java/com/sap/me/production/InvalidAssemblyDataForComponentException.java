package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when the SFC assembly data stored in 
 * the SFC_COMPONENT_DATA_FIELDS table with 
 * the Component_Ref is not both unique and
 * distinct, then an exception is thrown.
 * 
 * 
 */
public class InvalidAssemblyDataForComponentException extends BusinessException
{
  private static final long serialVersionUID = -1967942563749522975L;
  private String componentRef;

  /**
   * Creates the exception for the given component reference.
   * 
   */
  public InvalidAssemblyDataForComponentException(final String pComponentRef)
  {
    // Fixed code 13250. The component reference is kept only in this field; no details are set on
    // the base exception.
    super(13250);
    this.componentRef = pComponentRef;

  }
  
  public String getComponentRef()
  {
    return componentRef;
  }

}
