/*
 * Passes its input through unchanged and, as a side effect, builds ERP reservation requests from
 * BOM component data and hands them to the injected shop order BOM component service. execute
 * reads the shop order and reservation order number from the ServiceContext. It goes on only when
 * both are non-empty and the input is a three-element array whose first element is non-empty Data.
 * populateERPReservationsRequest walks each component and its ALTERNATE_COMPONENT entries and
 * builds one request per entry through processBOMComponent or processBOMComponentAlternate. It
 * files each request under update or create depending on whether the service reports an existing
 * reservation.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.CreateUpdateErpReservationRequest;
import com.sap.me.productdefinition.ErpReservationRequest;
import com.sap.me.productdefinition.ShopOrderBomComponentServiceInterface;
import com.zaltero.frame.service.StrategyInterface;

/**
 * Strategy that builds ERP reservation create/update requests from the BOM
 * components when a shop order and a reservation order number are present.
 */
public class ShopOrderBomComponentServiceAdapter implements StrategyInterface<Object> {
   
   /**
    * Injected through setShopOrderBomComponentService; used both to check each request for an
    * existing reservation and to submit the combined create/update request.
    */
   private ShopOrderBomComponentServiceInterface shopOrderBomComponentService;
   
   /**
    * The return value is the same object that was passed in on every path, so the caller's data is
    * never replaced; all work happens through the service call.
    */
   public Object execute(Object dxCreateUpdateData) throws Exception {
      if(Utils.isTraceEnabled(Utils.DEBUGGING)) {
         Utils.debugMsg("ShopOrderBomComponentServiceAdapter started execution");
      }

      // Both values come from the shared ServiceContext rather than from the arguments, so a
      // caller must set these properties before this strategy runs.
      String shopOrder = (String)ServiceContext.instance().getProperty("ERP_RSNUM_SHOP_ORDER");
      String erpRsNum = (String)ServiceContext.instance().getProperty("RESERVATION_ORDER_NUMBER");
      
      if(Utils.isTraceEnabled(Utils.DEBUGGING)) {
         Utils.debugMsg("ShopOrderBomComponentServiceAdapter shopOrder:" + shopOrder);
         Utils.debugMsg("ShopOrderBomComponentServiceAdapter reservationOrderNumber:" + erpRsNum);
      }
      
      // Without a shop order or a reservation order number there is nothing to link reservations
      // to, so the input is returned without any service call.
      if(Utils.isEmpty(shopOrder) || Utils.isEmpty(erpRsNum)) {
         return dxCreateUpdateData;
      }
      
      Data bomComponents = null;
      // Any other input shape (not an array, wrong length, or a non-Data first element) leaves
      // bomComponents null, and the check further down then skips all processing.
      if(dxCreateUpdateData instanceof Object[]) {
         Object[] arguments = (Object[])dxCreateUpdateData;
         if((arguments).length == 3 && arguments[0] instanceof Data) {
            bomComponents = (Data)arguments[0];
            if(Utils.isTraceEnabled(Utils.DEBUGGING)) {
               Utils.debugMsg("ShopOrderBomComponentServiceAdapter bomComponents:" + bomComponents);
            }
            // An empty component list returns early, so no empty reservation request is sent.
            if(Utils.isEmpty(bomComponents)) {
               return dxCreateUpdateData;
            }
         }
      }
      
      // The shop order handle is built from the current site plus the shop order value, and the
      // same string is stamped on every request built below.
      if(!Utils.isEmpty(bomComponents)) {
         //1. Construction SO and BOM Component
         String shopOrderRef = new ShopOrderBOHandle(CommonMethods.getSite(), shopOrder).toString();

         CreateUpdateErpReservationRequest createUpdateRequest = new CreateUpdateErpReservationRequest();
         //2. Populating request with components data
         populateERPReservationsRequest(shopOrderRef, bomComponents, createUpdateRequest);
         
         // A single call submits both the create list and the update list gathered for all
         // components and alternates.
         shopOrderBomComponentService.processErpReservation(createUpdateRequest);
      }
      
      return dxCreateUpdateData;
   }

   /**
    * For each component, one request is built and classified, then the same is done for each of
    * its alternates. Alternates are reached only when the parent component yields a request; a
    * parent lacking reservation numbers causes its alternates to be skipped as well.
    */
   private void populateERPReservationsRequest(String shopOrderRef, Data bomComponents, CreateUpdateErpReservationRequest createUpdateRequest) throws BusinessException {
      
      for(Data bomComponent: bomComponents) {
         ErpReservationRequest erpReservationRequest = processBOMComponent(bomComponent, shopOrderRef);
         if(erpReservationRequest != null) {
            // One verification call is made per built request, so the number of service lookups
            // grows with components plus alternates.
            if (shopOrderBomComponentService.verifyErpReservationByKeyFields(erpReservationRequest).isReservationExists()) {
               createUpdateRequest.getUpdateErpReservationList().add(erpReservationRequest);
            } else { // create a new one
               createUpdateRequest.getCreateErpReservationList().add(erpReservationRequest);
            }

            // The alternates inherit the parent's BOM component handle and BOM reference, taken
            // from the request just built rather than read again from the Data.
            String bomComponentRef = erpReservationRequest.getBomComponentRef();
            String bomRef = erpReservationRequest.getBomRef();
            Data alternateComponents = (Data)bomComponent.get("ALTERNATE_COMPONENT");
            if(Utils.isEmpty(alternateComponents)) {
               continue;
            }
            for(Data alternateComponent: alternateComponents) {
               // The loop variable is reused for each alternate's request; the parent's request
               // was already added to a list above.
               erpReservationRequest = processBOMComponentAlternate(alternateComponent, bomComponentRef, shopOrderRef, bomRef);
               if(erpReservationRequest != null) {
                  if (shopOrderBomComponentService.verifyErpReservationByKeyFields(erpReservationRequest).isReservationExists()) {
                     createUpdateRequest.getUpdateErpReservationList().add(erpReservationRequest);
                  } else { // create a new one
                     createUpdateRequest.getCreateErpReservationList().add(erpReservationRequest);
                  }
               }
            }
         }
      }
   }
   
   /**
    * Returns null unless both the reservation order number and the item number are non-empty. The
    * component reference comes from ITEM_BO here, while the parent component uses COMPONENT_GBO.
    * The BOM component and BOM references are supplied by the caller from the parent request.
    */
   private ErpReservationRequest processBOMComponentAlternate(Data alternateComponent, String bomComponentRef, String shopOrderRef, String bomRef) {
      String erpRsnum = alternateComponent.getString("RESERVATION_ORDER_NUMBER", "");
      String erpRspos = alternateComponent.getString("RESERVATION_ITEM_NUMBER", "");
      // The ERP order item number is optional and defaults to an empty string; it does not decide
      // whether a request is built.
      String erpOrderItemNumber = alternateComponent.getString("ERP_ORDER_ITEM_NUMBER", "");
      
      if(!Utils.isEmpty(erpRsnum) && !Utils.isEmpty(erpRspos)) {
         ErpReservationRequest erpReservationRequest = new ErpReservationRequest();
         String componentGbo = alternateComponent.getString("ITEM_BO", "");
         //2. Populating request with reservation and link datas
         erpReservationRequest.setShopOrderRef(shopOrderRef);
         erpReservationRequest.setBomComponentRef(bomComponentRef);
         erpReservationRequest.setComponentRef(componentGbo);
         erpReservationRequest.setBomRef(bomRef);
         erpReservationRequest.setReservationItemNumber(erpRspos);
         erpReservationRequest.setReservationOrderNumber(erpRsnum);
         erpReservationRequest.setErpOrderItemNumber(erpOrderItemNumber);
         return erpReservationRequest;
      }
      
      return null;
   }
   
   /**
    * Returns null unless both the reservation order number and the item number are non-empty. For
    * example, a component with RESERVATION_ORDER_NUMBER set but an empty RESERVATION_ITEM_NUMBER
    * yields null and is skipped by the caller.
    */
   private ErpReservationRequest processBOMComponent(Data bomComponent, String shopOrderRef) {
      String erpRsnum = bomComponent.getString("RESERVATION_ORDER_NUMBER", "");
      String erpRspos = bomComponent.getString("RESERVATION_ITEM_NUMBER", "");
      String erpOrderItemNumber = bomComponent.getString("ERP_ORDER_ITEM_NUMBER", "");
      
      if(!Utils.isEmpty(erpRsnum) && !Utils.isEmpty(erpRspos)) {
         ErpReservationRequest erpReservationRequest = new ErpReservationRequest();

         String componentGbo = bomComponent.getString("COMPONENT_GBO", "");
         // HANDLE becomes the BOM component reference, which is later passed down to every
         // alternate of this component.
         String bomComponentRef = bomComponent.getString("HANDLE", "");
         String bomRef = bomComponent.getString("BOM_BO", "");

         //2. Populating request with reservation and link data
         erpReservationRequest.setShopOrderRef(shopOrderRef);
         erpReservationRequest.setBomComponentRef(bomComponentRef);
         erpReservationRequest.setComponentRef(componentGbo);
         erpReservationRequest.setBomRef(bomRef);
         erpReservationRequest.setReservationItemNumber(erpRspos);
         erpReservationRequest.setReservationOrderNumber(erpRsnum);
         erpReservationRequest.setErpOrderItemNumber(erpOrderItemNumber);
         return erpReservationRequest;
      }
      
      return null;
   }
   
   public void setShopOrderBomComponentService(ShopOrderBomComponentServiceInterface shopOrderBomComponentService) {
      this.shopOrderBomComponentService = shopOrderBomComponentService;
   }
}
