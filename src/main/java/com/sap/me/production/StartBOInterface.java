package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;


/**
 * Start business object. Because it extends HookableInterface, execute must stay even though start
 * is the direct entry point. validateOperResUser and validateStartData require the same fields,
 * but only validateStartData changes status.
 */
public interface StartBOInterface extends HookableInterface {

  final static String _classRevision_ = "$Revision: #1 $";

  /**
   * Used to start work on a part
   * 
   *
   * @param data
   *            the data for the processing
   * 
   * @return the result data
   * 
   * @throws BasicBOBeanException
   *
   */
  public Data start(Data data) throws BasicBOBeanException;


  /**
   * This method returns the Data after the performing the basic
   * validations for start.
   * 
   * 
   * @param data
   *            The Data to validate for start
   * 
   * @return The Validated Data
   * 
   * @exception BasicBOBeanException
   *                is the exception from mandatory fields or data integrity
   */
  public Data validateStart(Data data) throws BasicBOBeanException;
  
  
  /**
   * Validating the data for Work Center Assignment
   * Mandatory Fields:
   * SITE
   * USER_BO,
   * SFC_BO,
   * WORK_CENTER_BO,
   * ACTIVITY,
   * @param in the data
   * @return the validated data
   * @throws BasicBOBeanException for any error
   */
  public Data validateOperResUser(Data in) throws BasicBOBeanException;
  
  /**
   * Validating the data for Start. Changing the status. Status is strict in all cases.
   * Mandatory Fields:
   * SITE
   * USER_BO,
   * SFC_BO,
   * WORK_CENTER_BO,
   * ACTIVITY, 
   * @param in the data
   * @return the validated data
   * @throws BasicBOBeanException for any error
   */
  public Data validateStartData(Data in) throws BasicBOBeanException;
  
  // following  method is to support hooking. 
  @Override
  public Data execute(final Data vParams) throws BasicBOBeanException;
}
