package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception handling for invalid assembly data including invalid component reference and invalid attribute name.
 * 
 * 
 */
public class InvalidAssemblyDataException extends BusinessException
{
  private static final long serialVersionUID = -1967942563749522975L;
  private String componentRef;
  private String dataAttr;
  private String dataField;

  /**
   * Creates the exception for the given component reference, data attribute and data field.
   * 
   */
  public InvalidAssemblyDataException(final String pComponentRef, final String pDataAttr, final String pDataField)
  {
    // Fixed code 13251.
    super(13251);
    this.componentRef = pComponentRef;
    this.dataAttr = pDataAttr;
    this.dataField = pDataField;
    // The details array holds the three values in constructor parameter order; reordering it
    // changes which value each detail position carries.
    this.setDetails(new Object[] { pComponentRef, pDataAttr, pDataField });
  }

  public String getComponentRef()
  {
    return componentRef;
  }

  public String getDataAttr()
  {
    return dataAttr;
  }

  public String getDataField()
  {
    return dataField;
  }

}
