package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

import java.util.List;

/**
 * A hold can be released by the users in N43 Hold Transaction via release functionalities.
 * Release function supports the immediate release and future release. 
 * The "getReleaseData" method allows the data objects for immediate release and future release to be retrieved.  
 * The "releaseImmediateHold" method allows the immediate release to release the SFCs with the hold.
 * The "getSFCsAtSpecifiedHold" method retrieves the SFCs at the specified hold id or future hold.
 * The "removeFutureHold" method allows the specified future hold to be released.
 */

public interface ReleaseSOInterface {
   /**
    * The constants serve as Data keys and code values for the release operations.
    * getSFCsAtSpecifiedHold is the only method here with no throws clause, and it returns a raw
    * List, so callers must cast its elements.
    */
   public static final String _classRevision_ =
      "$Revision: #1 $";
      
   public static final String HOLD_DATE = "HOLD_DATE";
   public static final String USER_BO = "USER_BO";
   public static final String EXPECTED_RELEASE_DATE_TIME = "EXPECTED_RELEASE_DATE_TIME";
   public static final String HOLD_COMMENTS = "HOLD_COMMENTS";
   /**
    * The _SPECIFIED keys differ from HOLD_LOG_BO and REASON_CODE_BO below, so keep the strings
    * distinct.
    */
   public static final String HOLD_LOG_SPECIFIED	= "HOLD_LOG_SPECIFIED";
   public static final String REASON_CODE_SPECIFIED = "REASON_CODE_SPECIFIED";
   public static final String SFC_BO	 = "SFC_BO"; 
   public static final String SHOP_ORDER_BO	 = "SHOP_ORDER_BO"; 
   public static final String ITEM_BO	 = "ITEM_BO"; 
   public static final String ROUTER_BO	 = "ROUTER_BO"; 
   public static final String OPERATION_BO	 = "OPERATION_BO"; 
   public static final String SFC_STEP_BO	 = "SFC_STEP_BO"; 
   public static final String HOLD_LOG_BO	 = "HOLD_LOG_BO";
   public static final String HOLD_OBJECT_BO	 = "HOLD_OBJECT_BO"; 
   public static final String REASON_CODE_BO	= "REASON_CODE_BO"; 
   public static final String ACTIVITY_BO	= "ACTIVITY_BO"; 
   public static final String RELEASE_COMMENTS            = "RELEASE_COMMENTS"; 
   public static final String SITE            = "SITE";
   public static final String HOLD_DATA   = "HOLD_DATA"; 
   /**
    * Single-letter hold type codes for immediate and future holds, matching the
    * releaseImmediateHold and removeFutureHold paths. Java string equality is case-sensitive.
    */
   public static final String IMMEDIATE_HOLD_TYPE   = "I";
   public static final String FUTURE_HOLD_TYPE   = "F";
   /**
    * Reason code category letter for holds.
    */
   public static final String REASON_CODE_HOLD_CATEGORY   = "H"; 
   /**
    * Activity identifiers for releasing a hold and removing a future hold. Keep the exact strings.
    */
   public static final String RELEASE_HOLD_ACTIVITY   = "SU530"; 
   public static final String REMOVE_FUTURE_HOLD_ACTIVITY   = "SU535";
   /**
    * Result keys, one per released entity kind plus one for removed future holds.
    */
   public static final String SFCS_RELEASED   = "SFCS_RELEASED"; 
   public static final String ITEMS_RELEASED   = "ITEMS_RELEASED"; 
   public static final String ROUTERS_RELEASED   = "ROUTERS_RELEASED"; 
   public static final String SHOP_ORDERS_RELEASED   = "SHOP_ORDERS_RELEASED"; 
   public static final String FUTURE_HOLDS_REMOVED   = "FUTURE_HOLDS_REMOVED"; 
   public static final String FUTURE_HOLD_STEP_BO	= "FUTURE_HOLD_STEP_BO";
   public static final String FUTURE_HOLD_OPERATIONS_DATA = "FUTURE_HOLD_OPERATIONS_DATA";
   
   
   /**
    * Get the immediate and future release data model.
    * <p>
    * Note no default data will be retrieved when the SFC is specified. Client should 
    * retrieve the default hold date and time from system base.
    * 
    * @param   dataObj the containing the default user and expected release date & time
    * @return  <CODE>Data</CODE> containing the data model for release function.
    */
      
   public Data getReleaseData(Data dataObj) throws BasicBOBeanException;
   
   /**
    * Allows SFCs with immediate holds to be released. 
    * <p>
    * 
    * @param   data the Data object containing the release data
    * @throws  BasicBOBeanException
    */
   public Data releaseImmediateHold(Data data) 
   throws BasicBOBeanException;
   
   /**
    * Get the SFCs under the specified hold id or future hold.
    * <p>
    * 
    * @param   site the site will be retrieved.
    * @param   holdIdOrFutureHold hold id or future hold.
    */
      
   public List getSFCsAtSpecifiedHold(String site,String holdIdOrFutureHold);
   
   /**
    * This method allows the specified future hold to be released.
    * <p>
    * 
    * @param   data the Data object containing the future hold data
    * @throws  BasicBOBeanException
    */
   public Data removeFutureHold(Data data) 
   throws BasicBOBeanException;
   
}
