/*
 * Business exception for a router in the wrong state; both constructors pass the fixed error code
 * 14001 and this class's name to BusinessException.
 */
package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/** 
  * Business Exception
  * <p><br> 
  * Thrown when a router is in an incorrect state
  */

public class RouterStatusException extends BusinessException 
{

   private static final String _classRevision_ = "$Revision$";

   private static final int errorCode = 14001;

   private String routerRef;

   public RouterStatusException()
   {
      super(errorCode, RouterStatusException.class.getName());
   }

   /**
    * Records the router involved; with the no-argument constructor, routerRef stays null until
    * setRouterRef is called.
    */
   public RouterStatusException(String routerRef)
   {
      super(errorCode, RouterStatusException.class.getName());
      this.routerRef = routerRef;
   }

   public String getRouterRef()
   {
      return routerRef;
   }

   public void setRouterRef(String routerRef)
   {
      this.routerRef = routerRef;
   }
}
