/*
 * Declares the shop order type business object contract on top of CRUDInterface. It holds string
 * constants for field keys, order type names, property keys and processing-type codes, and lookups
 * that take a site or a handle and mostly return a ShopOrderTypeBOHandle or a String. Every method
 * may throw BasicBOBeanException.
 */
package com.sap.me.demand;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

public interface ShopOrderTypeBOInterface extends CRUDInterface {
    public static final String _currentRevision_ = "$Revision: #1 $";
    
    /**
     * Field-name keys, from SHOP_ORDER_TYPE through DEFAULT_TYPE, whose values match their
     * constant names.
     */
    public static final String SHOP_ORDER_TYPE = "SHOP_ORDER_TYPE";
    
    public static final String HANDLE = "HANDLE";
    
    public static final String SITE = "SITE";
    
    public static final String ORDER_TYPE = "ORDER_TYPE";
    
    public static final String ORDER_PROCESSING_TYPE = "ORDER_PROCESSING_TYPE";
    
    public static final String DESCRIPTION = "DESCRIPTION";
    
    public static final String DEFAULT_TYPE = "DEFAULT_TYPE";
    
    /**
     * Unlike the keys above, these two constants hold plain order type names rather than field
     * names.
     */
    public static final String INSTALLATION_ORDER_TYPE = "INSTALLATION";
    
    public static final String PRODUCTION_ORDER_TYPE = "PRODUCTION";
    
    public static final String ALL = "ALL";
    
    /**
     * Dotted property-style keys, distinct from the upper-case field keys.
     */
    public static final String DEFAULT_SHOP_ORDER_TYPE_FOR_REPORTS = "default.shop.order.type.for.reports";
    
    public static final String DEFAULT_SHOP_ORDER_TYPE_FOR_SFC_BROWSE = "default.shop.order.type.for.sfc.browse";
    
    /**
     * Single-letter processing-type codes.
     */
    public static final String PROCESSING_TYPE_NORMAL = "N";
    
    public static final String PROCESSING_TYPE_REPETITIVE = "R";
    
    public static final String PROCESSING_TYPE_RMA = "M";
    
    /**
     * Takes only a site and returns a handle.
     */
    public ShopOrderTypeBOHandle getDefaultShopOrderType(String site)
            throws BasicBOBeanException;
    
    public String getProcessingType(BOHandle handle)
            throws BasicBOBeanException;
    
    public String getDefaultProcessingType(String site)
            throws BasicBOBeanException;
    
    /**
     * Narrows the inherited getProperties declaration to this interface's handle-plus-site form.
     */
    @Override
    public Data getProperties(BOHandle handle, String site)
            throws BasicBOBeanException;
    
    public ShopOrderTypeBOHandle getOrderTypeForItemType(String site,
            String itemType) throws BasicBOBeanException;
    
    /**
     * Two overloads: one checks an order type on its own, the other checks it within a given site.
     */
    public boolean isValid(String orderType) throws BasicBOBeanException;
    
    public boolean isValid(String site, String orderType)
            throws BasicBOBeanException;
    
}
