package com.sap.me.production;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

public interface HoldSOInterface {
    public  final static String   _classRevision_            = "$Revision: #1 $";
    /**
     * Names of activity rules: whether future holds are allowed, whether a hold comment is
     * required, and whether the SFC is signed off.
     */
    public  final static String   ACTIVITY_RULE_ALLOW_FHOLD          = "ALLOW_FHOLD";
    public  final static String   ACTIVITY_RULE_HOLD_COMMENT_REQ     = "HOLD_COMMENT_REQ";
    public  final static String   ACTIVITY_RULE_SIGNOFF_SFC          = "SIGNOFF_SFC";
    /**
     * Keys naming the default reason code for immediate and for future holds.
     */
    public  final static String   DEFAULT_IMMEDIATE_HOLD_REASON_CODE = "DEF_IMMED_RC";
    public  final static String   DEFAULT_FUTURE_HOLD_REASON_CODE    = "DEF_FHOLD_RC";
    
   public Data   immediateHold(Data objects)
      throws BasicBOBeanException;
   public Data   futureHold(Data objects)
      throws BasicBOBeanException;
   public Data   getAllHoldIds(BOHandle handle)
      throws BasicBOBeanException;

    /**
    * Retrieves the future holds on the current router for the given SFC
    */
    public Data  getFutureHoldsForCurrentRouter(BOHandle handle)
          throws BasicBOBeanException;
    /**
    * Return the list of lists of Sfc handles and the corresponding Future hold Handles
    *  EVENT_LIST  = [SFC_LIST,FUTURE_HOLD_LIST ]
    */
    public Data  getSFCListFutureHoldsForCurrentRouter(Data data)
          throws BasicBOBeanException;
    /**
    * Expects a list of HoldLogBo Handle
    */
    public  void     enactFutureHold(Data signoffData)
        throws BasicBOBeanException;

    /**
     * Overloads: this one looks up by SFC handle, and the next takes a Data object.
     */
    public Data     getPendingFutureHolds(BOHandle sfcHandle)
        throws BasicBOBeanException;

    public Data     getPendingFutureHolds(Data dataObject)
        throws BasicBOBeanException;

    public Data     holdEnabledSFCAndShopOrder(Data parmMap)
      throws BasicBOBeanException;
}
