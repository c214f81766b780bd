/*
 * Declares an application contract whose retrieve and save each take an ApplicationVO and return
 * one. The constants hold key strings for SFC, LCC, status, shop order and new LCC, each value
 * ending in _BO.
 */
package com.sap.me.labor;

import com.sap.me.system.base.ApplicationInterface;


public interface ChangeSFCLCCApplicationInterface extends ApplicationInterface {

  public final static String SFC  			= "SFC_BO";
  public final static String LCC  			= "LCC_BO";
  public final static String STATUS  		= "STATUS_BO";
  public final static String SHOP_ORDER 	= "SHOP_ORDER_BO";
  public final static String NEW_LCC   		= "NEW_LCC_BO";
  public static final String _classRevision_ = "$Revision: #1 $";

  public com.sap.me.system.base.ApplicationVO retrieve(com.sap.me.system.base.ApplicationVO in)
  	throws com.sap.me.frame.BasicBOBeanException;

  public com.sap.me.system.base.ApplicationVO save(com.sap.me.system.base.ApplicationVO in)
  	throws com.sap.me.frame.BasicBOBeanException;



}
