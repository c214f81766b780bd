package com.sap.me.demand.impl;

import com.sap.me.demand.FindShopOrderTypeByKeyFieldsRequest;
import com.sap.me.demand.ResolveShopOrderTypeByKeyFieldsRequest;
import com.sap.me.demand.ShopOrderTypeBOInterface;
import com.sap.me.demand.ShopOrderTypeBasicConfiguration;
import com.sap.me.demand.ShopOrderTypeConfiguration;
import com.sap.me.demand.ShopOrderTypeConfigurationServiceInterface;
import com.sap.me.demand.ShopOrderTypeFullConfiguration;
import com.sap.me.demand.ShopOrderTypeNotFoundException;
import com.sap.me.demand.domain.ShopOrderTypeDO;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * Reads go through the injected domainService and creation through shopOrderTypeService. Neither
 * is created here, so both must be set before any method is called.
 */
public class ShopOrderTypeConfigurationService implements ShopOrderTypeConfigurationServiceInterface
{
   private DomainServiceInterface<ShopOrderTypeDO> domainService;

   private ShopOrderTypeBOInterface shopOrderTypeService;

   /**
    * Constructor for the ShopOrderTypeConfigurationService.
    */
   public ShopOrderTypeConfigurationService()
   {
      super();
   }

   public ShopOrderTypeBOInterface getShopOrderTypeService()
   {
      return shopOrderTypeService;
   }

   public void setShopOrderTypeService(ShopOrderTypeBOInterface shopOrderTypeService)
   {
      this.shopOrderTypeService = shopOrderTypeService;
   }

   /**
    * @param domainService the domainService to set
    */
   public void setDomainService(DomainServiceInterface<ShopOrderTypeDO> domainService)
   {
      this.domainService = domainService;
   }

   /**
    * @return the domainService
    */
   public DomainServiceInterface<ShopOrderTypeDO> getDomainService()
   {
      return domainService;
   }

   /***************************************************************
    * @shortor.behavior <p>
    *           Given a shop order type, this method returns the corresponding ShopOrderTypeBasicConfiguration <br/>
    *           or reports a business exception if a ShopOrderTypeBasicConfiguration for that shop order type is not
    *           found.
    *           </p>
    *           <p>
    *           Implementation will call findShopOrderTypeByKeyFields method with its own copy of the shop order type.
    *           </p>
    * @param resolveShopOrderTypeByKeyFieldsRequest shop order type
    * @return ShopOrderTypeBasicConfiguration
    * @shortor.throws ShopOrderTypeNotFoundException Given shop order type not found.
    * @shortor.throws BusinessException When internal system error occurs.
    */

   public ShopOrderTypeBasicConfiguration resolveShopOrderType(ResolveShopOrderTypeByKeyFieldsRequest resolveShopOrderTypeByKeyFieldsRequest)
         throws BusinessException
   {

      // The resolve request is copied into a find request, so resolving shares the lookup in
      // findShopOrderTypeByKeyFields.
      FindShopOrderTypeByKeyFieldsRequest request = new FindShopOrderTypeByKeyFieldsRequest();
      BeanMappingUtils.map(resolveShopOrderTypeByKeyFieldsRequest, request, new BeanMapperFlag[0]);

      Collection<ShopOrderTypeBasicConfiguration> shopOrderTypeBasicConfigurationCollection = findShopOrderTypeByKeyFields(request);

      // An empty result becomes ShopOrderTypeNotFoundException naming the requested type; callers
      // never get null or an empty answer.
      if (shopOrderTypeBasicConfigurationCollection.isEmpty())
      {
         throw new ShopOrderTypeNotFoundException(resolveShopOrderTypeByKeyFieldsRequest.getShopOrderType());
      }

      // When several configurations match, only the first one the collection yields is returned.
      ShopOrderTypeBasicConfiguration shopOrderTypeBasicConfiguration = shopOrderTypeBasicConfigurationCollection
            .iterator().next();

      return shopOrderTypeBasicConfiguration;

   }

   /***************************************************************
    * @shortor.behavior
    *                   <p>
    *                   Given a set of values used to identify a shop order type, this method retrieves and returns the
    *                   list of all shop order type configurations that satisfy all of those key values.
    *                   </p>
    * @param request object
    * @return A collection of ShopOrderTypeBasicConfiguration
    * @shortor.throws BusinessException When internal system error occurs.
    */
   public Collection<ShopOrderTypeBasicConfiguration> findShopOrderTypeByKeyFields(
         FindShopOrderTypeByKeyFieldsRequest request) throws BusinessException
   {

      ShopOrderTypeDO example = new ShopOrderTypeDO();
      BeanMappingUtils.map(request, example, new BeanMapperFlag[0]);
      // The site always comes from the current context and replaces anything the bean mapping
      // copied, so lookups stay within the current site.
      example.setSite(CommonMethods.getSite());
      // The request calls this field shopOrderType and the DO calls it orderType, so the bean
      // mapping does not fill it and it is set by hand.
      example.setOrderType(request.getShopOrderType());

      // KEYS_ONLY limits the read to key fields, and the basic configurations are built from
      // those.
      Collection<ShopOrderTypeDO> collection = domainService.readByExample(example,
            new DomainFilterType[] { DomainFilterType.KEYS_ONLY });

      if (collection.isEmpty())
      {
         // An empty result is an immutable empty list, so callers must not add to it.
         return Collections.emptyList();
      }

      Collection<ShopOrderTypeBasicConfiguration> result = new ArrayList<ShopOrderTypeBasicConfiguration>();
      BeanMappingUtils.mapCollection(collection, result, ShopOrderTypeBasicConfiguration.class, new BeanMapperFlag[0]);

      return result;

   }

   /***************************************************************
    * @shortor.behavior
    *                   <p>
    *                   Given an instance of ShopOrderTypeConfiguration, creates it.
    *                   </p>
    * @param request instance
    * @return The created ShopOrderTypeFullConfiguration
    * @shortor.throws BusinessException When internal system error occurs.
    */

   public ShopOrderTypeFullConfiguration createShopOrderType(ShopOrderTypeConfiguration request)
         throws BusinessException
   {

      // Creation goes through the Data-based object. BasicBOBeanException is converted so the
      // method keeps its declared BusinessException.
      Data data = MapperFactory.mapToData(request);
      try
      {
         data = shopOrderTypeService.dbCreateAndRead(data);
      }
      catch (BasicBOBeanException e)
      {
         throw Exceptions.convert(e);
      }
      ShopOrderTypeFullConfiguration response = (ShopOrderTypeFullConfiguration) MapperFactory.mapToVO(data,
            ShopOrderTypeFullConfiguration.class);

      // read the shop order type ref back by its key fields

      FindShopOrderTypeByKeyFieldsRequest shopOrderTypeByKeyFieldsRequest = new FindShopOrderTypeByKeyFieldsRequest();

      shopOrderTypeByKeyFieldsRequest.setShopOrderType(request.getShopOrderType());

      Collection<ShopOrderTypeBasicConfiguration> shopOrderTypeBasicConfigurations = findShopOrderTypeByKeyFields(shopOrderTypeByKeyFieldsRequest);

      // The ref is taken from a read-back by key rather than from the created Data. This relies on
      // the new row being found; an empty result makes next() throw NoSuchElementException.
      response.setRef(shopOrderTypeBasicConfigurations.iterator().next().getRef());

      return response;
   }

}
