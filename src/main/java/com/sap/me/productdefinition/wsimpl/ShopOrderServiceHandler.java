/*
 * Exposes shop order lookup, create, change, delete and upsert as a web service on top of the
 * ShopOrderBO business object, which is found through ServiceLocator. Each request is converted to
 * Data with the generic web-service mapper and passed to one DX method, and any
 * BasicBOBeanException is rethrown as BusinessException. Lookup maps a non-null export result back
 * to a ShopOrder with ShopOrderMapper and returns null otherwise. updateShopOrder uses that null
 * to choose between create and change, keying shop orders by name and site only. No state is
 * shared between calls except the static logger.
 */
package com.sap.me.productdefinition.wsimpl;

import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.productdefinition.ShopOrderServiceInterface;
import com.sap.me.ws.adapter.BasicBOBeanExceptionAdapter;
import com.sap.xi.me.ShopOrder;
import com.sap.xi.me.ShopOrderIn;
import com.sap.xi.me.ShopOrderRef;

import java.util.logging.Logger;

/**
 *  This is the SOA service for ShopOrder.
 * 
 * Use the DX model/services
 * for providing SOA services.
 *
 */
public class ShopOrderServiceHandler implements ShopOrderServiceInterface {
  /**
   * The binary/source code revision information
   */
  public static final String _classRevision_ = 
    "$Revision$";

  /** {@inheritDoc} 
   * @throws BusinessException */
  public ShopOrder findShopOrderByBasicData(ShopOrderRef shopOrderRef) 
  throws BusinessException {
    // Only the shop order name is logged, or "null" when the reference itself is null.
    log.entering("com.sap.me.productdefinition.wsimpl.ShopOrderServiceHandler", 
                 "findShopOrderByBasicData", 
                 (shopOrderRef != null ? shopOrderRef.getShopOrder() : "null"));
    
    /*
     * Get de mapper to process the Service Request incoming message.
     */
    ClassMapper shopOrderRefMapper = 
              MapperFactory.instance().getMapper(ShopOrderRef.class, 
                                             "WebServiceGenericClassMapper");

    // The reference's fields become the key record passed to DXExport.
    Data in = shopOrderRefMapper.mapVOToData(shopOrderRef);
    
    /*
     * Call the DX Model
     */
    ShopOrderBOInterface shopOrderBO 
              = (ShopOrderBOInterface) ServiceLocator.getService("ShopOrderBO");
    
    Data out = null;
    try {
      out = shopOrderBO.DXExport(in, null);
    } catch (BasicBOBeanException e) {
      throw BasicBOBeanExceptionAdapter.toBusinessException(e);
    }
    
    ShopOrder shopOrder = null;
    // A null export result means no shop order matched. The method then returns null rather than
    // throwing.
    if (out != null)  {

      /*
       * Get de mapper to process the Service Response outgoing message.
       */
      ClassMapper shopOrderMapper = 
                MapperFactory.instance().getMapper(ShopOrder.class,
                                                 "ShopOrderMapper");

      // Create a VO from Data
      shopOrder = (ShopOrder) shopOrderMapper.mapDataToVO(out);
    }
    
    log.exiting("com.sap.me.productdefinition.wsimpl.ShopOrderServiceHandler", 
                "findShopOrderByBasicData");
    
    return shopOrder;
  }

  /** {@inheritDoc} 
   * @throws BusinessException */
  public void changeShopOrder(ShopOrderIn shopOrder) 
  throws BusinessException {
    log.entering("com.sap.me.productdefinition.wsimpl.ShopOrderServiceHandler", 
                 "changeShopOrder", 
                 (shopOrder != null ? shopOrder.getShopOrder() : "null"));
    
    /*
     * Get de mapper to process the Service Request incoming message.
     */
    ClassMapper shopOrderMapper = 
              MapperFactory.instance().getMapper(ShopOrderIn.class, 
                                             "WebServiceGenericClassMapper");

    // The whole ShopOrderIn is mapped so the update receives all of its fields. Whether the shop
    // order exists is not checked here.
    Data in = shopOrderMapper.mapVOToData(shopOrder);
    
    /*
     * Call the DX Model
     */
    ShopOrderBOInterface shopOrderBO = 
              (ShopOrderBOInterface) ServiceLocator.getService("ShopOrderBO");
    try {
      shopOrderBO.DXImportUpdate(in, null, true);
    } catch (BasicBOBeanException e) {
      throw BasicBOBeanExceptionAdapter.toBusinessException(e);
    }    
    log.exiting("com.sap.me.productdefinition.wsimpl.ShopOrderServiceHandler", 
                "changeShopOrder");
  }
  
  /** {@inheritDoc} 
   * @throws BusinessException */
  public String updateShopOrder(ShopOrderIn shopOrder) 
  throws BusinessException {
    log.entering("com.sap.me.productdefinition.wsimpl.ShopOrderServiceHandler", 
                 "updateShopOrder", 
                 (shopOrder != null ? shopOrder.getShopOrder() : "null"));
    
    // The lookup key holds only the name and site from the input, unlike the router key, which
    // also carries a revision. The input must be non-null, since its getters are called directly.
    ShopOrderRef shopOrderRef = new ShopOrderRef();
    shopOrderRef.setShopOrder(shopOrder.getShopOrder());
    shopOrderRef.setSiteRef(shopOrder.getSiteRef());
           
    
    ShopOrder existedShopOrder = this.findShopOrderByBasicData(shopOrderRef);
    
    String action = null;
    // For example, shop order SO1 at a site with no match is created and "CREATE" is returned;
    // otherwise it is changed and "UPDATE" is returned.
    if (existedShopOrder == null) {
      this.createShopOrder(shopOrder);
      action = "CREATE";
    } else {
      this.changeShopOrder(shopOrder);         
      action = "UPDATE";
    } 
   
    log.exiting("com.sap.me.productdefinition.wsimpl.ShopOrderServiceHandler", 
                "updateShopOrder");
    return action;
  }
  
  /** {@inheritDoc} 
   * @throws BusinessException */
  public void createShopOrder(ShopOrderIn shopOrder) 
  throws BusinessException {
    log.entering("com.sap.me.productdefinition.wsimpl.ShopOrderServiceHandler", 
                 "createShopOrder", 
                 (shopOrder != null ? shopOrder.getShopOrder() : "null"));
    
    /*
     * Get de mapper to process the Service Request incoming message.
     */
    ClassMapper shopOrderMapper = 
              MapperFactory.instance().getMapper(ShopOrderIn.class, 
                                             "WebServiceGenericClassMapper");

    Data in = shopOrderMapper.mapVOToData(shopOrder);
    
    /*
     * Call the DX Model
     */
    ShopOrderBOInterface shopOrderBO = 
              (ShopOrderBOInterface) ServiceLocator.getService("ShopOrderBO");
    try {
      // No duplicate check is made here, so an existing shop order is left to DXImportCreate to
      // handle.
      shopOrderBO.DXImportCreate(in, null, true);
    } catch (BasicBOBeanException e) {
      throw BasicBOBeanExceptionAdapter.toBusinessException(e);
    }
    log.exiting("com.sap.me.productdefinition.wsimpl.ShopOrderServiceHandler", 
                "createShopOrder");
  }
  
  /** Deletes the shop order; the shop order name is required.
   * @throws BusinessException */
  public void deleteShopOrder(ShopOrderRef shopOrderRef) 
  throws BusinessException {
    log.entering("com.sap.me.productdefinition.wsimpl.ShopOrderServiceHandler", 
                 "deleteShopOrder", 
                 (shopOrderRef != null ? shopOrderRef.getShopOrder() : "null"));
    
    /*
     * Get de mapper to process the Service Request incoming message.
     */
    try {
      // A null name is rejected as error 12907 with an empty Data record, before any mapping.
      // Because it is thrown inside the try, the caller receives it as a BusinessException. A null
      // reference also fails at this line, because getShopOrder() is called on it.
      if (shopOrderRef.getShopOrder() == null) {
        throw new BasicBOBeanException(12907, new Data());
      }
      
      ClassMapper shopOrderMapper = 
               MapperFactory.instance().getMapper(ShopOrderRef.class, 
                                              "WebServiceGenericClassMapper");

      Data in = shopOrderMapper.mapVOToData(shopOrderRef);
    
      /*
       * Call the DX Model
       */
      ShopOrderBOInterface shopOrderBO 
              = (ShopOrderBOInterface) ServiceLocator.getService("ShopOrderBO");
    
      // Unlike deleteRouter, no lookup comes before the delete, so a shop order that does not
      // exist is left to DXDelete to report.
      shopOrderBO.DXDelete(in, null, true);
      
  } catch (BasicBOBeanException e) {
    throw BasicBOBeanExceptionAdapter.toBusinessException(e);
  }
    
    // Reached only when the delete succeeded; any exception skips this exiting log.
    log.exiting("com.sap.me.productdefinition.wsimpl.ShopOrderServiceHandler", 
                "deleteShopOrder");
  }
 
  /**
   * The standard logger
   */
  protected static final Logger log =
    Logger.getLogger(ShopOrderServiceHandler.class.getName());

}
