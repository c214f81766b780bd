package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * Application-level release entry point. The String constants are field names and entity-type
 * values for the ApplicationVO exchanged with release.
 */
public interface ReleaseApplicationInterface extends ApplicationInterface {

   public static final String _classRevision_ =
      "$Revision: #1 $";
      
   public static final String SITE            = "SITE";
   public static final String ENTITY_TYPE     = "ENTITY_TYPE";
   public static final String ENTITY_TYPE_LIST= "ENTITY_TYPE_LIST";
   public static final String REASON_CODE     = "REASON_CODE";   
   public static final String SFC             = "SFC"; 
   public static final String RELEASE_ITEM    = "RELEASE_ITEM"; 
   public static final String RELEASE_ROUTER  = "RELEASE_ROUTER";
   public static final String RELEASE_SHOP_ORDER = "RELEASE_SHOP_ORDER";
   /**
    * Each _HIDDEN key pairs with the visible key of the same stem below. USER_BO_HIDDEN pairs with
    * USER, because this interface defines no USER_BO key.
    */
   public static final String HOLD_DATE_HIDDEN   = "HOLD_DATE_HIDDEN";
   public static final String USER_BO_HIDDEN     = "USER_BO_HIDDEN";
   public static final String EXPECTED_RELEASE_DATE_TIME_HIDDEN   = "EXPECTED_RELEASE_DATE_TIME_HIDDEN";
   public static final String HOLD_COMMENTS_HIDDEN       = "HOLD_COMMENTS_HIDDEN";
   public static final String HOLD_DATE          = "HOLD_DATE";
   public static final String USER               = "USER";
   public static final String EXPECTED_RELEASE_DATE_TIME          = "EXPECTED_RELEASE_DATE_TIME";
   public static final String HOLD_COMMENTS               = "HOLD_COMMENTS"; 
   public static final String RELEASE_COMMENTS               = "RELEASE_COMMENTS"; 
   public static final String SFC_BO          = "SFC_BO";
   public static final String SHOP_ORDER_BO   = "SHOP_ORDER_BO";
   public static final String ITEM_BO         = "ITEM_BO";
   public static final String ROUTER_BO       = "ROUTER_BO";
   public static final String HOLD_LOG_BO     = "HOLD_LOG_BO";
   public static final String OPERATION_BO    = "OPERATION_BO";
   public static final String REASON_CODE_BO  = "REASON_CODE_BO";   
   public static final String HIDDEN_IS_RETRIEVE = "HIDDEN_IS_RETRIEVE";
   /**
    * ITEM, ROUTER and SHOP_ORDER are bare names, while RELEASE_ITEM, RELEASE_ROUTER and
    * RELEASE_SHOP_ORDER carry a prefix, so keep the two sets as distinct strings.
    */
   public static final String ITEM = "ITEM";
   public static final String ROUTER = "ROUTER";
   public static final String SHOP_ORDER = "SHOP_ORDER";
   /**
    * Entity-type values, not field keys. SFC_TYPE_VAL has the same text as the SFC key but is a
    * separate constant, so editing one leaves the other unchanged.
    */
   public static final String HOLD_ID_TYPE_VAL = "HOLD_ID";
   public static final String SFC_TYPE_VAL = "SFC";
   
   /**
    * This method implements the functionality for entity release. Entity SFC, shop order, item and router can be 
    * released.
    * SFC: Immediate release will release the selected SFC(s) immediately, while future release will release the 
    * objects on the expected release date time.
    * Shop order: release all the SFCs belong to the selected shop orders, SFCs includes completed SFCs.
    * Item: release all the SFCs which use the selected items
    * Router: release all the SFCs bound to the router of the selected items.
    * <p>
    * 
    * @param in   the ApplicationVO containing entity type, entity value ,expected release date and comments, 
	* release date and time etc.
    * @return out the ApplicationVO containing list of impacted SFCs.
    */
   public ApplicationVO release(ApplicationVO in)
      throws BasicBOBeanException;
}
