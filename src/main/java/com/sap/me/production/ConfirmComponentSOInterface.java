package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Confirm Component service.
 */
public interface ConfirmComponentSOInterface
{
  /**
   * The message codes below are stored as strings, not numbers. The methods exchange state through
   * Data, and validateSelectedRow takes the row index together with the identifier exactly as the
   * user typed it.
   */
  String _classRevision_ = "$Revision: #1 $";

  /** Message code for successfully auto confirming all components. */
  String allComponentsConfirmedAuto = "13319";
  
  /** Message code for all components confirmed. */
  String allComponentsConfirmed = "13320";
  
  /** Message code for no confirm components. */
  String noConfirmComponents = "13326";
  
  /**
   * Resolve the identifier that is passed in.
   * @param applicationData Data with the identifier
   * @return Data
   */
  Data resolveIdentifier(Data applicationData) throws BasicBOBeanException;
  /**
   * Confirm the component passed in as parameter.
   * @param applicationData Data with the record to confirm
   */
  void confirmComponent(Data applicationData) throws BasicBOBeanException;
  
  
  /**
   * Perform auto confirmation of all components.
   * @param applicationData Data with the record to confirm
   */
  public void autoConfirm(Data applicationData) throws BasicBOBeanException;
  
  /**
   * Performs validation against the selected line data 
   */
  public void validateSelectedRow( Data app, int rowIndex, String identifierUserInput ) throws BasicBOBeanException;
  
  /**
   * Returns indication if all components are confirmed
   */
  public Data areAllComponentsConfirmed( Data applicationData ) throws BasicBOBeanException;
  
  /**
   * @return list of components to be confirmed.
   */
  public Data getConfirmComponents( Data app ) throws BasicBOBeanException;
}
