/*
 * Exposes router lookup, create, change, delete and upsert as a web service on top of the RouterBO
 * business object, which is looked up through ServiceLocator on each call. Each operation gets a
 * mapper from MapperFactory, turns the request value object into a Data record and calls one DX
 * method. Any BasicBOBeanException from that call is rethrown as a BusinessException. Lookup maps
 * a non-null result back to a Router, and returns null when there is none. deleteRouter and
 * updateRouter call findRouterByBasicData first and branch on its result.
 */
package com.sap.me.productdefinition.wsimpl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.productdefinition.RouterBOInterface;
import com.sap.me.productdefinition.RouterServiceInterface;
import com.sap.me.ws.adapter.BasicBOBeanExceptionAdapter;
import com.sap.xi.me.Router;
import com.sap.xi.me.RouterIn;
import com.sap.xi.me.RouterRef;

import java.util.logging.Logger;

/**
 *  This is the SOA service  of Router.
 * 
 * Use the DX model/services
 * for providing SOA services.
 *
 */
public class RouterServiceHandler implements RouterServiceInterface {
  /**
   * The binary/source code revision information
   */
  public static final String _classRevision_ = 
    "$Revision$";

  /** {@inheritDoc} 
   * @throws BusinessException */
  public Router findRouterByBasicData(RouterRef routerRef) 
  throws BusinessException {
    // The third logger argument is the key written as router/revision, so router R1 at revision A
    // logs "R1/A". A null reference logs "null" without being dereferenced.
    log.entering("com.sap.me.productdefinition.wsimpl.RouterServiceHandler", 
                 "findRouterByBasicData",  
                 (routerRef !=null ? routerRef.getRouter() + '/'
                                     + routerRef.getRevision() : "null"));
    
    /*
     * Get de mapper to process the Service Request incoming message.
     */
    ClassMapper routerRefMapper = 
              MapperFactory.instance().getMapper(RouterRef.class,
                                                 "WebServiceGenericClassMapper");

    // The reference's fields become the Data record that DXExport uses as its search key.
    Data in = routerRefMapper.mapVOToData(routerRef);
    
    /*
     * Call the DX Model
     */
    RouterBOInterface routerBO 
              = (RouterBOInterface) ServiceLocator.getService("RouterBO");
    Data out = null;
    try {
      // A null result is treated as not found: the method then returns null instead of throwing.
      out = routerBO.DXExport(in, null);
    } catch (BasicBOBeanException ex) {
      // BusinessException is the only checked exception this method declares. When it is thrown
      // here, the exiting log is skipped.
      throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
    }
    Router router = null;
    // Only a non-null record is mapped to a Router. updateRouter and deleteRouter read a null
    // return as "router does not exist".
    if (out != null)  {

      /*
       * Get de mapper to process the Service Response outgoing message.
       */
      ClassMapper routerMapper = MapperFactory.instance()
                                              .getMapper(Router.class,
                                                         "RouterMapper");

      // Create a VO from Data
      router = (Router) routerMapper.mapDataToVO(out);
    }
    
    log.exiting("com.sap.me.productdefinition.wsimpl.RouterServiceHandler", 
                "findRouterByBasicData");
    
    return router;
  }

  /** {@inheritDoc} 
   * @throws BusinessException */
  public void changeRouter(RouterIn router) 
  throws BusinessException {
    log.entering("com.sap.me.productdefinition.wsimpl.RouterServiceHandler", 
                 "changeRouter",  
                 (router !=null ? router.getRouter() + '/'
                                  + router.getRevision() : "null"));
    
    /*
     * Get de mapper to process the Service Request incoming message.
     */
    ClassMapper routerMapper = 
              MapperFactory.instance().getMapper(RouterIn.class,
                                                 "WebServiceGenericClassMapper");

    Data in = routerMapper.mapVOToData(router);
    
    /*
     * Call the DX Model
     */
    RouterBOInterface routerBO 
              = (RouterBOInterface) ServiceLocator.getService("RouterBO");
    try {
      // Nothing here checks first whether the router exists, so an update of a missing router is
      // left to the business object.
      routerBO.DXImportUpdate(in, null, true);
    } catch (BasicBOBeanException ex) {
      throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
    }
    
    log.exiting("com.sap.me.productdefinition.wsimpl.RouterServiceHandler", 
                "changeRouter");
  }

  /** {@inheritDoc} 
   * @throws BusinessException */
  public void createRouter(RouterIn router) 
  throws BusinessException {
    log.entering("com.sap.me.productdefinition.wsimpl.RouterServiceHandler", 
                 "createRouter",  
                 (router !=null ? router.getRouter() + '/'
                                  + router.getRevision() : "null"));
    
    /*
     * Get de mapper to process the Service Request incoming message.
     */
    ClassMapper routerMapper = 
              MapperFactory.instance().getMapper(RouterIn.class,
                                                 "WebServiceGenericClassMapper");

    Data in = routerMapper.mapVOToData(router);
    
    /*
     * Call the DX Model
     */
    RouterBOInterface routerBO 
              = (RouterBOInterface) ServiceLocator.getService("RouterBO");
    try {
      // No duplicate check is made here, so a router that already exists is left to DXImportCreate
      // to handle.
      routerBO.DXImportCreate(in, null, true);
    } catch (BasicBOBeanException ex) {
      throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
    }
    
    log.exiting("com.sap.me.productdefinition.wsimpl.RouterServiceHandler", 
                "createRouter");
  }
  
  /** Deletes the router, failing if it does not exist.
   * @throws BusinessException */
  public void deleteRouter(RouterRef routerRef) throws BusinessException {
    log.entering("com.sap.me.productdefinition.wsimpl.RouterServiceHandler", 
                 "deleteRouter",  
                 (routerRef !=null ? routerRef.getRouter() + '/'
                                     + routerRef.getRevision() : "null"));
   // The try covers the whole body. The BasicBOBeanException raised below for a missing router is
   // therefore converted to a BusinessException, just like a DXDelete failure.
   try {
    /*
     * Get de mapper to process the Service Request incoming message.
     */
    ClassMapper routerMapper = 
              MapperFactory.instance().getMapper(RouterRef.class,
                                                 "WebServiceGenericClassMapper");

    // Mapped before the existence check and reused for DXDelete once the router is found.
    Data in = routerMapper.mapVOToData(routerRef);
    
    // check if deleted object exists
    Router router = this.findRouterByBasicData(routerRef);
    // A missing router is reported as error 14500, with the router name under ROUTER and the site
    // under SITE. The reference's site must be set, because getSiteRef().getSite() is read with no
    // null check.
    if (router == null)  {
      Data errorData = new Data("ROUTER", routerRef.getRouter());
      errorData.put("SITE",routerRef.getSiteRef().getSite());
      throw new BasicBOBeanException(14500, errorData);    	
    }
    
    /*
     * Call the DX Model
     */
    RouterBOInterface routerBO 
              = (RouterBOInterface) ServiceLocator.getService("RouterBO");
    
    routerBO.DXDelete(in, null, true);
   } catch (BasicBOBeanException ex) {
     throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
   }
    
    log.exiting("com.sap.me.productdefinition.wsimpl.RouterServiceHandler", 
                "deleteRouter");
  }
  
  /** {@inheritDoc} 
   * @throws BusinessException */
  public String updateRouter(RouterIn router) 
  throws BusinessException {
    log.entering("com.sap.me.productdefinition.wsimpl.RouterServiceHandler", 
                 "updateRouter",  
                 (router !=null ? router.getRouter() + '/'
                                  + router.getRevision() : "null"));
    
    // The lookup key copies router, revision, site and router type from the input. The input must
    // be non-null here, since its getters are called directly, unlike in the entering log.
    RouterRef routerRef = new RouterRef();
    routerRef.setRouter(router.getRouter());
    routerRef.setRevision(router.getRevision());
    routerRef.setSiteRef(router.getSiteRef());
    routerRef.setRouterType(router.getRouterType());
    
    Router existedItem = this.findRouterByBasicData(routerRef);
    String action = null;
    
    // For example, router R1 at revision A with no match is created and "CREATE" is returned; if a
    // match is found it is changed and "UPDATE" is returned. Exceptions from either branch pass to
    // the caller unchanged.
    if ( existedItem == null ) {
       this.createRouter(router);
       action = "CREATE";
    } else {
       this.changeRouter(router);
       action = "UPDATE";
    }

    log.exiting("com.sap.me.productdefinition.wsimpl.RouterServiceHandler", 
                "updateRouter");
    
    return action;
  }

  /**
   * The standard logger
   */
  protected static final Logger log =
    Logger.getLogger(RouterServiceHandler.class.getName());
}
