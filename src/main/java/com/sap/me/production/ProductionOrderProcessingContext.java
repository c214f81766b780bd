/*
 * Holds the state for processing one production order: the order's Data, a free-form property map,
 * a site and a last-modified time. It also holds a shop order and BOM, which are loaded on first
 * request and then cached. getBOM calls getShopOrder and then reads a BOM through the BOMBO
 * service. The shop order is read through the ShopOrderBO service, both located by name through
 * ServiceLocator.
 */
package com.sap.me.production;

import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.BOMBOInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.HashMap;
import java.util.Map;

public class ProductionOrderProcessingContext
{
	/** Class Revision */
	public static final String _classRevision_ = "$Revision: #1 $";

  /**
   * These are property names for the map below, read and written through setProperty and
   * getProperty.
   */
  public static final String BOM_IS_UPREVED = "BOM_IS_UPREVED";
  public static final String ROUTER_IS_UPREVED = "ROUTER_IS_UPREVED";
  
  /**
   * The map is raw-typed and unsynchronised. A later put with the same name replaces the earlier
   * value.
   */
  private Map properties = new HashMap();
  private DateTimeInterface lastModifiedDatetime;
  private String site;
  private Data productionOrder;
  private Data shopOrder;
  private Data bom;

  public ProductionOrderProcessingContext(Data productionOrder)
  {
    this.productionOrder = productionOrder;
  }
  
  public void setProperty(String name, Object value)
  {
    properties.put(name, value);
  }

  public void setProperties(Map properties)
  {
    // A null map is ignored. Otherwise each entry is merged in, overwriting any names that already
    // exist.
    if (properties != null)
      this.properties.putAll(properties);
  }

  public Object getProperty(String name)
  {
    return properties.get(name);
  }

  public DateTimeInterface getLastModifiedDatetime()
  {
    return lastModifiedDatetime;
  }

  public void setLastModifiedDatetime(DateTimeInterface lastModifiedDatetime)
  {
    this.lastModifiedDatetime = lastModifiedDatetime;
  }

  public String getSite()
  {
    return site;
  }

  public void setSite(String site)
  {
    this.site = site;
  }

  public Data getShopOrder() throws BasicBOBeanException
  {
    // A loaded shop order is cached, so later calls make no service lookup.
    if (shopOrder != null)
      return shopOrder;
    
    // productionOrder must contain a SHOP_ORDER Data entry, because its SITE and SHOP_ORDER values
    // are read without a null check. The local shopOrder string shadows the field, which is why
    // the field is written through this.shopOrder.
    Data shopOrderData = (Data)productionOrder.get("SHOP_ORDER");
    String site = (String)shopOrderData.get("SITE");
    String shopOrder = (String)shopOrderData.get("SHOP_ORDER");
    ShopOrderBOHandle shopOrderBOHandle = new ShopOrderBOHandle(site, shopOrder);
    ShopOrderBOInterface shopOrderBO = (ShopOrderBOInterface)ServiceLocator.getService("ShopOrderBO");
    this.shopOrder = shopOrderBO.dbReadParseRef(new Data("HANDLE", shopOrderBOHandle));
    return this.shopOrder;
  }
  
  public Data getBOM() throws BasicBOBeanException
  {
    // Only a non-null BOM is cached. When no BOM handle is found, each call repeats the shop-order
    // check.
    if (bom != null)
      return bom;
    
    // the BOM is taken from the shop order of the production order
    Data shopOrder = getShopOrder();
    if (null == shopOrder)
      return null;
    
    //check for a bom handle
    Data bomData = (Data) shopOrder.get("BOM_BO");
    BOMBOHandle bomBOHandle = null;
    if (null != bomData) {
    	  String site = (String) bomData.get("SITE");
    	  String bom = (String) bomData.get("BOM");
    	  String bomType = (String) bomData.get("BOM_TYPE");
    	  String currRevBom = (String) bomData.get("REVISION");
        bomBOHandle = new BOMBOHandle(site, bom, bomType, currRevBom);
    } else {
        // Check if there is planned bom for this shop order
        bomData = (Data) shopOrder.get("PLANNED_BOM_BO");
        if (null != bomData) {
        	  String site = (String) bomData.get("SITE");
        	  String bom = (String) bomData.get("BOM");
        	  String bomType = (String) bomData.get("BOM_TYPE");
        	  String currRevBom = (String) bomData.get("REVISION");
          bomBOHandle = new BOMBOHandle(site, bom, bomType, currRevBom);
        }
    }

    // When the shop order has neither a BOM_BO nor a PLANNED_BOM_BO, the method returns null
    // without calling the BOM service.
    if(bomBOHandle == null) return null;

  	BOMBOInterface bomBO = (BOMBOInterface)ServiceLocator.getService("BOMBO");
    this.bom = bomBO.dbReadParseRef(new Data("HANDLE", bomBOHandle));
    return this.bom;
  }
  
  public Data getProductionOrder()
  {
    return productionOrder;
  }

}
