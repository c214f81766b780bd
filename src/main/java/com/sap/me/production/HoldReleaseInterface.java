package com.sap.me.production;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.status.StatusBOHandle;

import java.util.List;

public interface HoldReleaseInterface {

    public static final String   _classRevision_              = "$Revision: #1 $";
    /**
     * Name of the table that hold logs are kept in, the HOLD_LOG referred to by HoldLogBOHandle.
     */
    public static final String   MAIN_TABLE                   = "HOLD_LOG";
    /**
     * Activity identifiers for placing a hold, releasing it and removing a future hold.
     */
    public static final String   PLACE_HOLD_ACTIVITY          = "SU520";
    public static final String   RELEASE_HOLD_ACTIVITY        = "SU530";
    public static final String   REMOVE_FUTURE_HOLD_ACTIVITY  = "SU535";
    /**
     * Event names in "prefix:name" form, one for adding a future hold and one for holding an SFC.
     */
    public static final String   FUTURE_HOLD_EVENT            = "baseFinished:AddFutureHold";
    public static final String   HOLD_EVENT                   = "baseHold:SFC";
    /**
     * Same values as HoldApplicationInterface.HOLD_TYPE_IMMEDIATE and HOLD_TYPE_FUTURE.
     */
    public static final String   HOLD_TYPE_IMMEDIATE_HOLD     = "I";
    public static final String   HOLD_TYPE_FUTURE_HOLD        = "F";

    public Data            hold                       (Data parmMap)
      throws BasicBOBeanException;

    /**
     * Holds are copied from fromHandle onto toHandle; swapping the arguments reverses the
     * direction.
     */
    public void            copySFCHolds(BOHandle fromHandle, BOHandle toHandle) 
      throws BasicBOBeanException;
      
    public boolean         isReasonCodeUsed           (BOHandle reasonCodeHandle)
      throws BasicBOBeanException;

    /**
    *
    * Returns the first HoldStatusBOHandle
    * encountered based on either, or both, the holdstatus code and StatusBOHandle.
    * Input both => return exact match. Input only a holdstatus code => return the holdstatusbo handle
    * code, regardless of the statusbohandle. Input only a statusbohandle => return first holdstatusbo
    * with this statusbohandle.
    *
    * Should return null if no HoldStatusBO is found
    *
    */
    public BOHandle       getHoldStatus         (String site,
                                                 String holdType,
                                                 StatusBOHandle statusHandle)
      throws BasicBOBeanException;


  public Data           getFutureHoldsForCurrentRouter         (BOHandle sfcHandle)
      throws BasicBOBeanException;
    /**
    * Enacts a future hold
    */
  public void           enactFutureHold         (Data parmMap)
      throws BasicBOBeanException;
      
 /**
  * Takes the signoff data and returns a Data result, unlike enactFutureHold above, which returns
  * nothing.
  */
 public Data releaseImmediateHold(Data signoffData)
            throws BasicBOBeanException;
    
        /**
    * Returns the data map with sfcData, holdLogBOHandleList, commentList, reasonCodeList 
    */
  public Data           getReleaseData(Data parmMap)
        throws BasicBOBeanException;

    /**
    *
    * Retrieves the list of SFCs that have a hold on them, with the given HoldId (Note case:
    * sfc might have a future hold on HoldID, and yet there may not be an active hold anywhere)
    * @return list of sfcs with of name SFC_lIST
    *
    */
  public List           getSFCsAtSpecifiedHold    (String holdId,String holdType)
      throws BasicBOBeanException;

    /**
    *
    * Return ordered and current steps of a given sfc as lists
    * The current step can be null
    *
    */
    public Data      getOrderedAndCurrentSteps     (String sfc)
      throws BasicBOBeanException;
      
    /**
     * Declares no BasicBOBeanException, unlike the other queries here.
     */
    public boolean isHoldExist(BOHandle holdLogBO);
    
    public Data getPendingFutureHolds(BOHandle handle) throws BasicBOBeanException;
    
    public Data removeFutureHold(Data aDataObj) throws BasicBOBeanException;

    /**
     * validation before calling placeHold service on outer system request 0
     * @param parmMap
     * @throws BasicBOBeanException
     */
    public void validateOuterSystemPlaceHoldRequest(Data parmMap) throws BasicBOBeanException;

    /**
     * validation before calling placeFutureHold service on outer system request 0
     * @param parmMap
     * @throws BasicBOBeanException
     */
    public void validateOuterSystemPlaceFutureHoldRequest(Data parmMap) throws BasicBOBeanException;

    /**
     * validation before calling releaseHold service on outer system request 0
     * @param parmMap
     * @throws BasicBOBeanException
     */
    public void validateOuterSystemReleaseHoldRequest(Data parmMap) throws BasicBOBeanException;

    /**
     * validation before calling removeFutureHold service on outer system request 0
     * @param parmMap
     * @throws BasicBOBeanException
     */
    public void validateOuterSystemRemoveFutureHoldRequest(Data parmMap) throws BasicBOBeanException;
    
    
  public Data
  holdSFCAndShopOrder(Data parmMap) throws BasicBOBeanException;
  
  /**
   * Returns a Data map, not a boolean, so callers must read the answer from it.
   */
  public Data isSFCScrapped(String sfc) throws BasicBOBeanException;
  
}
