/*
 * Creates an SFC. The request is mapped to Data, and its reference strings are replaced with typed
 * BO handles before createSfcBOService.createSFC is called. The result is mapped back to a
 * CreateSfcResponse. BO errors go to handleCreateSfcException, which throws a specific exception
 * for known error codes and a converted BusinessException for any other code. createSfcBOService
 * must be set through its setter first.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.service.CommonMethods;

import com.sap.me.demand.CreateSFCInterface;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderQuantityException;
import com.sap.me.demand.ShopOrderStatusException;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.ResourceNotReadyException;
import com.sap.me.productdefinition.InvalidQuantityForLotSizeException;
import com.sap.me.productdefinition.InvalidQuantityForMaterialException;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.production.CreateSfcRequest;
import com.sap.me.production.CreateSfcResponse;
import com.sap.me.production.CreateSfcServiceInterface;
import com.sap.me.production.MultipleResourceSetupException;
import com.sap.me.user.UserBOHandle;

/**
 * The Class CreateSfcService.
 */
public class CreateSfcService implements CreateSfcServiceInterface {

   private CreateSFCInterface createSfcBOService;

   public CreateSfcResponse createSfc (CreateSfcRequest request)
      throws ResourceNotReadyException,
         MultipleResourceSetupException,
         InvalidQuantityForMaterialException,
         InvalidQuantityForLotSizeException,
         ShopOrderQuantityException,
         ShopOrderStatusException,
         BusinessException {

      Data outData = null;

      Data inData = MapperFactory.mapToData( request);
      // The SFC handle takes its site from the mapped SITE value, else the site of the call.
      inData.put("SFC_BO", new SFCBOHandle(inData.get("SITE") != null ? (String) inData.get("SITE") : CommonMethods.getSite(), request.getSfc()));
      // The resource, operation and item references are turned into typed handles under the keys
      // the BO reads, replacing any mapped values under those keys.
      inData.put("RESOURCE_BO", new ResourceBOHandle( request.getResourceRef()));
      inData.put("OPERATION_BO", new OperationBOHandle( request.getOperationRef()));
      inData.put("ITEM_BO", new ItemBOHandle( request.getItemRef()));
      // The request's sfc-exists flag is passed as THROW_ERROR_IF_EXISTS, letting the BO decide
      // whether an existing SFC is an error.
      inData.put("THROW_ERROR_IF_EXISTS", request.getSfcExistsError());
      // USER_BO is converted to a UserBOHandle only when the mapping left it as a String. Any
      // other value, including null, is passed through unchanged.
      Object user = inData.get("USER_BO");
      if (user instanceof String) {
         inData.put("USER_BO", new UserBOHandle((String) user));
      }

      try {
         outData = createSfcBOService.createSFC( inData);
      } catch (BasicBOBeanException bbe) {
         // handleCreateSfcException throws on every path, so the mapping below runs only when
         // createSFC returned normally.
         handleCreateSfcException( bbe);
      }

      return (CreateSfcResponse) MapperFactory.mapToVO( outData, CreateSfcResponse.class);
   }

   public void handleCreateSfcException( BasicBOBeanException ex) throws BusinessException {

      BusinessException busEx = null;
      Data errData = ex.getData();

      // Each listed error code selects an exception type, and that exception is filled from the
      // error's Data by mapToVO. Any unlisted code falls through to Exceptions.convert.
      switch( ex.getError()) {
      case 13033:
         busEx = (BusinessException) MapperFactory.mapToVO( errData, ResourceNotReadyException.class);
         break;
      case 14907:
         busEx = (BusinessException) MapperFactory.mapToVO( errData, MultipleResourceSetupException.class);
         break;
      case 13041:
         busEx = (BusinessException) MapperFactory.mapToVO( errData, InvalidQuantityForMaterialException.class);
         break;
      case 13049:
         busEx = (BusinessException) MapperFactory.mapToVO( errData, InvalidQuantityForLotSizeException.class);
         break;
      case 13043:
         busEx = (BusinessException) MapperFactory.mapToVO( errData, ShopOrderQuantityException.class);
         break;
      case 13063:
         busEx = (BusinessException) MapperFactory.mapToVO( errData, ShopOrderStatusException.class);
         break;
      default:
         throw Exceptions.convert( ex);
      }
      
      // Reached only for the listed codes, and it throws the mapped exception.
      throw busEx;
   }

   public void setCreateSfcBOService(CreateSFCInterface createSfcBOService) {
      this.createSfcBOService = createSfcBOService;
   }
}
