package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * This exception is thrown when an invalid buyoff activity was entered in an attempt to buyoff on a panelized SFC.
 * 
 * 
 */
public class InvalidActivityForPanelizedSfcException extends BusinessException
{
  private static final long serialVersionUID = 1L;
  /**
   * Both constructors use this code, whether or not details are given.
   */
  private static final int ERR_CODE = 13883;
  /**
   * Both fields stay null when the no-arg constructor is used.
   */
  private String activityString = null;
  private String sfcRef = null;

  /**
   * Creates an instance of InvalidActivityForPanelizedSFCException class.
   */
  public InvalidActivityForPanelizedSfcException()
  {
    super(ERR_CODE);
  }

  /**
   * Creates an instance of InvalidActivityForPanelizedSFCException class with the specified details.
   * 
   * @param activityString
   *          the activity string
   * @param sfcRef
   *          the SFC reference
   */
  public InvalidActivityForPanelizedSfcException(final String activityString, final String sfcRef)
  {
      // The activity and SFC reference are kept only in fields. They are not passed to the base
      // exception as details, so reading them requires this subclass type.
      super(ERR_CODE);
      this.activityString = activityString;
      this.sfcRef = sfcRef;
  }

  /**
    * Returns the activity string.
    * 
    * @return activity string
    */
  public String getActivityString()
  {
    return activityString;
  }

  /**
   * Sets the activity string.
   * 
   * @param activityString
   *          String containing the activity to be set
   */
  public void setActivityString(final String activityString)
  {
    this.activityString = activityString;
  }

  /**
   * Returns the SFC reference.
   * 
   * @return SFC reference
   */
  public String getSfcRef()
  {
    return sfcRef;
  }

  /**
   * Sets the SFC reference.
   * 
   * @param sfcRef
   *          SFC reference
   */
  public void setSfcRef(final String sfcRef)
  {
    this.sfcRef = sfcRef;
  }

}
