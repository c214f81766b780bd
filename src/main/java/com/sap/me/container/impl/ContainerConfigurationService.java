/*
 * Manages container configurations for the current site: finding a container by name and category,
 * creating, updating and reading containers, listing a container's documents, and assigning an
 * item to a container as a packing level. Data is read and written through three injected domain
 * services, one each for containers, container members and container packing levels, and each is
 * set through its setter. Create and update both pass the request through validateContainer first.
 * That method fills in defaults, checks status, data types, pack order and every packing level
 * against business objects fetched from ServiceLocator, and writes the summed level quantities
 * back into the request. Update deletes the member records under each stored packing level,
 * updates the container, and then re-creates those members.
 */
package com.sap.me.container.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.container.AssignMaterialToPackagingMaterialTypeContainerRequest;
import com.sap.me.container.ContainerBOHandle;
import com.sap.me.container.ContainerBOInterface;
import com.sap.me.container.ContainerBasicConfiguration;
import com.sap.me.container.ContainerConfiguration;
import com.sap.me.container.ContainerConfigurationPackingLevel;
import com.sap.me.container.ContainerConfigurationServiceInterface;
import com.sap.me.container.ContainerDocument;
import com.sap.me.container.ContainerFullConfiguration;
import com.sap.me.container.ContainerPackingLevel;
import com.sap.me.container.ContainerPackingLevelBOHandle;
import com.sap.me.container.FindContainerByKeyFieldsRequest;
import com.sap.me.container.FindDocumentsByContainerRequest;
import com.sap.me.container.PackingLevel;
import com.sap.me.container.domain.ContainerCategory;
import com.sap.me.container.domain.ContainerDO;
import com.sap.me.container.domain.ContainerMemberDO;
import com.sap.me.container.domain.ContainerPackingLevelDO;
import com.sap.me.datatype.DataValueAdapterInterface;
import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.ProcessLotBOInterface;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productdefinition.DataTypeBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemSearchRequest;
import com.sap.me.status.StatusBOInterface;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The service to implement ContainerConfigurationServiceInterface.
 */
public class ContainerConfigurationService implements ContainerConfigurationServiceInterface {

   /**
    * Supplies localized field labels that go into the Data payload of thrown errors, so each
    * message names the offending field. It is looked up once, when the instance is constructed.
    */
   private ResourceBundleGlobalizationServiceInterface labelService =
         (ResourceBundleGlobalizationServiceInterface) GlobalizationService
               .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

   /**
    * Container domain service, used for example queries, reads by id, creates and updates. It
    * stays null until setDomainService is called.
    */
   private DomainServiceInterface<ContainerDO> domainService;

   /**
    * Member domain service; updateContainer uses it to delete member records and then re-create
    * them.
    */
   private DomainServiceInterface<ContainerMemberDO> containerMemberDomainService;

   /**
    * Packing level domain service, used when assigning an item to a container.
    */
   private DomainServiceInterface<ContainerPackingLevelDO> containerPackingLevelDomainService;

   public ContainerConfigurationService() {
      super();
   }

   /**
    * Builds an example ContainerDO from the current site and the requested name, with the category
    * defaulting to N when absent. Returns the first match mapped flat, or null when nothing
    * matches. When several containers match, only the first one in the collection's iteration
    * order is returned.
    */
   @Override
   public ContainerBasicConfiguration findContainerByKeyFields(FindContainerByKeyFieldsRequest request)
         throws BusinessException {
      ContainerCategory containerCategory = null;
      if (request.getContainerCategory() == null) {
         containerCategory = ContainerCategory.N;// set default category to Normal
      } else {
         // The request's category enum and the domain ContainerCategory are different types, so
         // the conversion goes through the value string.
         containerCategory = ContainerCategory.fromValue(request.getContainerCategory().value());
      }

      ContainerDO container = new ContainerDO(CommonMethods.getSite(), request.getContainerName());
      container.setContainerCategory(containerCategory);

      Collection<ContainerDO> containers = domainService.readByExample(container);
      if (containers.isEmpty()) {
         return null;
      } else {
         return (BeanMappingUtils.map(containers.iterator().next(), ContainerBasicConfiguration.class, BeanMapperFlag.FLAT));
      }

   }

   /**
    * Assigns an item and revision to a container as an ITEM packing level. An empty or wildcard
    * revision is first resolved to the item's current revision. Then any existing ITEM packing
    * level for that item and revision is looked up; the example leaves the container reference
    * unset. When a container name is given, a new level is appended to that container.
    */
   public void assignMaterialToPackagingMaterialTypeContainerRequest(AssignMaterialToPackagingMaterialTypeContainerRequest request)
         throws BusinessException {
      ContainerPackingLevelDO containerPackingLevelDO = new ContainerPackingLevelDO();
      StringBuilder containerRef = new StringBuilder();
      String item = request.getItem();
      String revision = request.getRevision();
      if (!Utils.isBlank(request.getContainerName())) {
         // The reference has the form "ContainerBO:<site>,<name>". It is reused later as the
         // container reference for both the sequence lookup and the new packing level.
         containerRef = new StringBuilder("ContainerBO:").append(CommonMethods.getSite()).append(",").append(request.getContainerName());
         domainService.readById(new ObjectReference(containerRef.toString()).getRef());
      }

      // check if packing level is already created
      revision = resolveMaterialCurrentRevision(item, revision);
      // The example is built after the revision is resolved, so a request with "*", "#" or an
      // empty revision matches stored records under the item's current revision.
      containerPackingLevelDO.setRevision(revision);
      containerPackingLevelDO.setPackingLevelValue(item);
      containerPackingLevelDO.setPackingLevel(ContainerPackingLevel.ITEM.toString());
      // If a matching ITEM level exists, the first match is deleted. With no container name, the
      // call therefore only removes that assignment and creates nothing.
      checkIsMateralAlreadyAssigned(containerPackingLevelDomainService.readByExample(containerPackingLevelDO));

      if (!Utils.isBlank(request.getContainerName())) {
         // Get the max sequence on Container level
         BigDecimal sequence = BigDecimal.ZERO;
         containerPackingLevelDO = new ContainerPackingLevelDO();
         containerPackingLevelDO.setContainerRef(containerRef.toString());
         Collection<ContainerPackingLevelDO> result = containerPackingLevelDomainService.readByExample(containerPackingLevelDO);
         // The new sequence is the highest existing sequence plus one, or 0 when the container has
         // no packing levels yet. For example, existing sequences 0, 1 and 3 give 4, so sequences
         // need not be contiguous.
         if (!result.isEmpty()) {
            for (ContainerPackingLevelDO anotherContainerPackingLevelDO : result) {
               if (sequence.compareTo(anotherContainerPackingLevelDO.getSequence()) < 0) {
                  sequence = anotherContainerPackingLevelDO.getSequence();
               }
            }
            sequence = sequence.add(BigDecimal.ONE);
         }

         // build the ContainerPackingLevelDO
         ContainerPackingLevelDO newContainerPackingLevelDO = containerPackingLevelDomainService.createInstance();
         newContainerPackingLevelDO.setRevision(revision);
         newContainerPackingLevelDO.setPackingLevelValue(item);
         newContainerPackingLevelDO.setPackingLevel(ContainerPackingLevel.ITEM.toString());
         newContainerPackingLevelDO.setContainerRef(containerRef.toString());
         newContainerPackingLevelDO.setSequence(sequence);
         containerPackingLevelDomainService.create(newContainerPackingLevelDO);
      }
   }

   /**
    * Returns the revision unchanged unless the item is non-null and the revision is empty, "*" or
    * "#". In those cases it asks the item configuration service for the item's current revision by
    * item name. For example, ("BOLT", "#") returns whatever revision resolveItemRef reports for
    * BOLT, while ("BOLT", "B") returns "B" with no lookup. A null item always gets back the
    * revision as given, wildcard included.
    */
   private String resolveMaterialCurrentRevision(String item, String revision) throws BusinessException {
      if (item != null) {
         if (Utils.isEmpty(revision) || revision.equals("*") || revision.equals("#")) {
            ItemConfigurationServiceInterface itemConfigurationService = ServiceLocator
                  .getService(ItemConfigurationServiceInterface.class);
            ItemBasicConfiguration itemBasicConfiguration = itemConfigurationService.resolveItemRef(new ItemSearchRequest(item));
            if (itemBasicConfiguration == null) {
               throw new BusinessException(14952);// No revision exists for current item
            }
            return itemBasicConfiguration.getRevision();
         }
      }
      return revision;
   }

   /**
    * Deletes only the first element of a non-empty collection; an empty collection does nothing.
    * It never throws on its own.
    */
   private void checkIsMateralAlreadyAssigned(Collection<ContainerPackingLevelDO> result) throws BusinessException {
      if (!result.isEmpty()) {
         containerPackingLevelDomainService.delete(result.iterator().next());
      }

   }

   /**
    * Validates and normalizes the request in place, then maps it to a ContainerDO stamped with the
    * current site and creates it. It re-reads the container by the returned id so the response
    * reflects what was stored. Because validateContainer mutates the request, the caller's object
    * comes back with defaults and summed quantities filled in.
    */
   @Override
   public ContainerFullConfiguration createContainer(ContainerConfiguration request) throws BusinessException {
      validateContainer(request);
      ContainerDO domainObject = BeanMappingUtils.map(request, ContainerDO.class);
      domainObject.setSite(CommonMethods.getSite());
      Object id = domainService.create(domainObject);
      ContainerDO containerDO = domainService.readById(id);
      return BeanMappingUtils.map(containerDO, ContainerFullConfiguration.class);
   }

   @Override
   public ContainerFullConfiguration updateContainer(ContainerFullConfiguration request) throws BusinessException {
      // The steps run in this order: validate, map the request, delete the members under every
      // stored packing level, update the container, re-create the saved members, and re-read. The
      // id for the final read is the request's ref or, when that is blank, the handle built from
      // site and container name. deleteContainerMemberRecords uses the same fallback.
      validateContainer(request);
      ContainerDO domainObject = BeanMappingUtils.map(request, ContainerDO.class);
      Map<String, Collection<ContainerMemberDO>> containerMemberMap = deleteContainerMemberRecords(request);

      domainService.update(domainObject);

      String id = request.getRef();
      if (Utils.isBlank(id)) {
         id = new ContainerBOHandle(CommonMethods.getSite(), request.getContainerName()).getValue();
      }
   
      // restore deleted container member records
      restoreContainerMemberRecords(containerMemberMap);

      ContainerDO containerDO = domainService.readById(id);
   
      return BeanMappingUtils.map(containerDO, ContainerFullConfiguration.class);
   }

   /**
    * Re-creates every member saved by deleteContainerMemberRecords. Only the collections are used,
    * not the keys, and groups come out in HashMap order rather than sequence order. A
    * BusinessException from any create stops the loop and propagates.
    */
   private void restoreContainerMemberRecords(Map<String, Collection<ContainerMemberDO>> containerMemberMap) throws BusinessException {
      for (Map.Entry<String, Collection<ContainerMemberDO>> containerMemberEntry : containerMemberMap.entrySet()) {
         for (ContainerMemberDO containerMemberDO : containerMemberEntry.getValue()) {
            // re-create the deleted container member details
            containerMemberDomainService.create(containerMemberDO);
         }
      }
   }

   /**
    * Deletes all container member details for the container packing levels
    *
    * @param request
    *           the container full configuration request holding all container member details
    * @return the map of removed container member details.
    * @throws BusinessException
    *            if there is a failure
    */
   private Map<String, Collection<ContainerMemberDO>> deleteContainerMemberRecords(ContainerFullConfiguration request) throws BusinessException {
      String ref = request.getRef();
      // Falling back to a handle built from site and name lets a request with no ref still address
      // its container.
      if (Utils.isBlank(ref)) {
         ref = new ContainerBOHandle(CommonMethods.getSite(), request.getContainerName()).getValue();
      }
      // Members are found through the stored container's packing level list, not the request's.
      // Levels that exist only in the request are therefore not touched.
      ContainerDO container = domainService.readById(ref);
      // A single example object is reused across iterations; only its packing level ref changes.
      ContainerMemberDO containerMemberExample = new ContainerMemberDO();
      ContainerBOHandle containerBOHandle = new ContainerBOHandle(ref);
      Map<String, Collection<ContainerMemberDO>> containerMemberMap = new HashMap<String, Collection<ContainerMemberDO>>();
      for (ContainerPackingLevelDO packingLevel : container.getContainerPackingLevelList()) {
         // Each level handle combines the container handle with the sequence as text.
         // String.valueOf keeps a BigDecimal's scale, so a sequence stored as 2.0 yields "2.0",
         // not "2".
         ContainerPackingLevelBOHandle packingLevelBOHandle = new ContainerPackingLevelBOHandle(containerBOHandle,
               String.valueOf(packingLevel.getSequence()));
         containerMemberExample.setPackingLevelRef(packingLevelBOHandle.getValue());
         Collection<ContainerMemberDO> containerMembers = containerMemberDomainService.readByExample(containerMemberExample);
         // Levels without members get no map entry, so the map holds only groups that need
         // restoring.
         if (!Utils.isEmpty(containerMembers)) {
            containerMemberMap.put(packingLevelBOHandle.getValue(), containerMembers);
         }
         for (ContainerMemberDO containerMemberDO : containerMembers) {
            containerMemberDomainService.delete(containerMemberDO);
         }
      }
      return containerMemberMap;
   }

   @Override
   public ContainerFullConfiguration readContainer(ObjectReference reference) throws BusinessException {
      // Maps whatever readById returns for the reference's ref string straight to the full
      // configuration.
      ContainerDO container = domainService.readById(reference.getRef());
      return BeanMappingUtils.map(container, ContainerFullConfiguration.class);
   }

   public void setDomainService(DomainServiceInterface<ContainerDO> domainService) {
      this.domainService = domainService;
   }

   public DomainServiceInterface<ContainerPackingLevelDO> getContainerPackingLevelDomainService() {
      return containerPackingLevelDomainService;
   }

   public void setContainerPackingLevelDomainService(DomainServiceInterface<ContainerPackingLevelDO> containerPackingLevelDomainService) {
      this.containerPackingLevelDomainService = containerPackingLevelDomainService;
   }

   public DomainServiceInterface<ContainerMemberDO> getContainerMemberDomainService() {
      return containerMemberDomainService;
   }

   public void setContainerMemberDomainService(DomainServiceInterface<ContainerMemberDO> containerMemberDomainService) {
      this.containerMemberDomainService = containerMemberDomainService;
   }

   /**
    * @see com.sap.me.container.ContainerConfigurationServiceInterface#findDocumentsByContainer(com.sap.me.container.FindDocumentsByContainerRequest)
    */
   public Collection<ContainerDocument> findDocumentsByContainer(
         FindDocumentsByContainerRequest request) throws BusinessException {
      // Uses the same site, name and defaulted-category lookup as findContainerByKeyFields. It
      // returns an empty list instead of null when nothing matches; otherwise it returns the first
      // match's documents mapped to ContainerDocument.
      ContainerCategory containerCategory = null;
      if (request.getContainerCategory() == null) {
         containerCategory = ContainerCategory.N;// set default category to Normal
      } else {
         containerCategory = ContainerCategory.fromValue(request.getContainerCategory().value());
      }
      
      ContainerDO container = new ContainerDO(CommonMethods.getSite(), request.getContainerName());
      container.setContainerCategory(containerCategory);

      Collection<ContainerDO> containers = domainService.readByExample(container);
      if (containers.isEmpty()) {
         return Collections.emptyList();
      } else {
         ContainerDO containerDO = containers.iterator().next();
         return BeanMappingUtils.mapCollection(containerDO.getContainerDocumentList(), ContainerDocument.class);
    }
}

   /**
    * Normalizes and validates the request in place and stops at the first rule that fails. First,
    * quantities are reset to zero, blank data type refs become NONE handles, the category defaults
    * to NORMAL and a blank description becomes the name. Then status, both data types, the SFC
    * pack order and each packing level are checked. The container's minimum and maximum become the
    * level sums only when the level list is non-empty; otherwise both stay zero.
    */
   @SuppressWarnings("boxing")
   public void validateContainer(ContainerConfiguration request) throws BusinessException {
      try {
         // Container-level quantities sent by the caller are always discarded, because they are
         // derived from the packing levels below.
         request.setMinimumQuantity(BigDecimal.ZERO);
         request.setMaximumQuantity(BigDecimal.ZERO);
         convertDataTypeNullToNone(request);
         com.sap.me.common.ContainerCategory category = request.getContainerCategory();
         if (category == null) {
            request.setContainerCategory(com.sap.me.common.ContainerCategory.NORMAL);
         }

         String name = request.getContainerName();
         String description = request.getDescription();
         if (Utils.isBlank(description)) {
            request.setDescription(name);
         }

         StatusBOInterface statusBO = getStatusBOService();
         Data statusData = statusBO.getAllCodes(CommonMethods.getSite(), "PRODUCT DEFINITION");
         // A null result from find is treated as a status the site does not list under PRODUCT
         // DEFINITION.
         if (statusData.find("STATUS", request.getStatus().value()) == null) {
            Data data = new Data();
            data.put("VALUE", request.getStatus().value());
            data.put("COL", labelService.getString("status.default.LABEL"));
            throw new BasicBOBeanException(10011, data);
         }

         DataValueAdapterInterface dtBean = getDataValueAdapterService();
         // Both refs are non-blank by now, thanks to convertDataTypeNullToNone. A handle the
         // adapter cannot resolve returns null properties and is reported with the matching field
         // label.
         DataTypeBOHandle dtHandle = new DataTypeBOHandle(request.getContainerDataTypeRef());
         Data d1 = dtBean.getProperties(dtHandle, "CATEGORY");
         if (d1 == null) {
            Data data = new Data();
            data.put("CATEGORY_LABEL", labelService.getString("packing.containerDataType.LABEL"));
            data.put("DATA_TYPE", dtHandle.getDataType());
            throw new BasicBOBeanException(19097, data);
         }

         dtHandle = new DataTypeBOHandle(request.getSfcDataTypeRef());
         d1 = dtBean.getProperties(dtHandle, "CATEGORY");
         if (d1 == null) {
            Data data = new Data();
            data.put("CATEGORY_LABEL", labelService.getString("packing.sfcsDataType.LABEL"));
            data.put("DATA_TYPE", dtHandle.getDataType());
            throw new BasicBOBeanException(19097, data);
         }

         String packOrder = request.getSfcPackingOrder();
         // The pack order must equal "SFC" or "FIFO" exactly. The comparison is case-sensitive,
         // and null fails.
         if (!"SFC".equals(packOrder) && !"FIFO".equals(packOrder)) {
            Data data = new Data();
            data.put("VALUE", packOrder);
            data.put("COL", labelService.getString("packing.sfcPackOrder.LABEL"));
            throw new BasicBOBeanException(10011, data);
         }

         List<ContainerConfigurationPackingLevel> containerPackingLevelList = request.getContainerPackingLevelList();
         if (!containerPackingLevelList.isEmpty()) {
            // packingLevels collects one key per level to reject duplicates. The key joins the
            // level and its value, and for ITEM levels also the revision and shop order ref. The
            // same item with a different revision or shop order is therefore not a duplicate.
            Set<String> packingLevels = new HashSet<String>();
            PackingLevel packingLevel = null;
            String packingLevelValue = null;
            String revision = null;
            String packingLevelRow = null;
            String ref = null;
            BigDecimal totalMinimumQuantity = BigDecimal.ZERO;
            BigDecimal totalMaximumQuantity = BigDecimal.ZERO;
            // The business object services are fetched once before the loop and reused for every
            // level.
            ItemBOInterface itemBO = getItemBOService();
            ContainerBOInterface containerBO = getContainerBOService();
            ShopOrderBOInterface shopOrderBO = getShopOrderBOService();
            ProcessLotBOInterface processLotBO = getProcessLotBOService();
            for (ContainerConfigurationPackingLevel containerPackingLevel : containerPackingLevelList) {
               // validate min qty and max qty
               validateContainerPackingLevelQuantity(containerPackingLevel);
               totalMinimumQuantity = totalMinimumQuantity.add(containerPackingLevel.getMinimumQuantity());
               totalMaximumQuantity = totalMaximumQuantity.add(containerPackingLevel.getMaximumQuantity());

               packingLevel = containerPackingLevel.getPackingLevel();
               packingLevelValue = containerPackingLevel.getPackingLevelValue();
               packingLevelRow = packingLevel + packingLevelValue;
               if (PackingLevel.ITEM.equals(packingLevel)) {
                  revision = containerPackingLevel.getRevision();
                  ref = containerPackingLevel.getShopOrderRef();
                  packingLevelRow = packingLevelRow + revision + ref;
               }

               if (packingLevels.contains(packingLevelRow)) {
                  Data data = new Data();
                  data.put("NAME", labelService.getString("packing.packingLevel.LABEL"));
                  throw new BasicBOBeanException(12991, data);
               }
               packingLevels.add(packingLevelRow);

               // validate packing level value
               if (PackingLevel.ITEM.equals(packingLevel)) {
                  // For an ITEM level, a null value skips every check. A value of "*" skips the
                  // item lookup but still has its shop order validated below.
                  if (packingLevelValue != null) {
                     if (!"*".equals(packingLevelValue)) {
                        revision = containerPackingLevel.getRevision();
                        // A blank, "*" or "#" revision becomes "#" only for building the lookup
                        // handle; the packing level object keeps its original revision.
                        if (Utils.isBlank(revision) || "*".equals(revision) || "#".equals(revision)) {
                           revision = "#";
                        }

                        ItemBOHandle itemBOHandle = null;
                        // The handle constructor rejects some values with
                        // IllegalArgumentException. Here that becomes a business error carrying
                        // the value and the field label, instead of a runtime exception.
                        try {
                           itemBOHandle = new ItemBOHandle(CommonMethods.getSite(), packingLevelValue, revision);
                        } catch (IllegalArgumentException e) {
                           Data data = new Data();
                           data.put("CHAR", packingLevelValue);
                           data.put("NAME", labelService.getString("packing.packingLevelValue.LABEL"));
                           throw new BasicBOBeanException(10047, data);
                        }

                        Data itemData = itemBO.getProperties(itemBOHandle, "ITEM, ITEM_TYPE, REVISION");
                        if (itemData == null) {
                           Data data = new Data();
                           data.put("CATEGORY_LABEL", labelService.getString("packing.packingLevel.item.LABEL"));
                           data.put("DATA_TYPE", packingLevelValue);
                           throw new BasicBOBeanException(19097, data);
                        }

                        // check when item is assigned to container
                        if (com.sap.me.common.ContainerCategory.PACKAGING.equals(request.getContainerCategory()) && "G".equals(itemData.getString("ITEM_TYPE"))) {
                           // For PACKAGING containers, a type G item may be linked to only one
                           // container. If the container service finds a packing level with this
                           // item and its stored revision on a container with a different name,
                           // validation fails. Reassigning the item within the same container
                           // passes, and names are compared without the site.
                           Data containerHandle = containerBO.getContainerHandleFromPackingLevelByItemAndRevision(itemData.getString("ITEM"),
                                 itemData.getString("REVISION"));
                           if (!Utils.isEmpty(containerHandle)) {
                              String assignedContainer = new ContainerBOHandle(containerHandle.getHandle("CONTAINER_BO")).getName();
                              if (!name.equals(assignedContainer)) {
                                 Data data = new Data();
                                 data.put("MATERIAL", itemBOHandle.getItem());
                                 data.put("CONTAINER", assignedContainer);
                                 throw new BasicBOBeanException(19172, data);
                              }
                           }
                        }
                        // check when assigning non-G item to packing material type
                        else if (com.sap.me.common.ContainerCategory.PACKAGING.equals(request.getContainerCategory()) && !"G".equals(itemData.getString("ITEM_TYPE"))) {
                           // This is reached only for PACKAGING containers whose item is not type
                           // G. Other categories accept any item that exists.
                           Data data = new Data();
                           data.put("MATERIAL", itemBOHandle.getItem());
                           data.put("CONTAINER", name);
                           throw new BasicBOBeanException(19184, data);
                        }
                     }
                     // ref is re-read from the level here. A shop order whose order part is "*" is
                     // accepted without a lookup.
                     ref = containerPackingLevel.getShopOrderRef();
                     if (!Utils.isBlank(ref)) {
                        ShopOrderBOHandle shopOrderBOHandle = new ShopOrderBOHandle(ref);
                        if (!"*".equals(shopOrderBOHandle.getShopOrder())) {
                           Data orderData = shopOrderBO.getProperties(shopOrderBOHandle, "SHOP_ORDER");
                           if (orderData == null) {
                              Data data = new Data();
                              data.put("CATEGORY_LABEL", labelService.getString("packing.packingLevelShopOrder.LABEL"));
                              // The error shows the order name when the handle's first component
                              // is ShopOrderBO, and the raw ref otherwise.
                              data.put("DATA_TYPE", "ShopOrderBO".equals(shopOrderBOHandle.getComponent(0)) ? shopOrderBOHandle.getShopOrder() : ref);
                              throw new BasicBOBeanException(19097, data);
                           }
                        }
                     }
                  }
               } else if (PackingLevel.CONTAINER.equals(packingLevel)) {
                  // CONTAINER and PROCESS_LOT levels only require that a named value other than
                  // "*" exists at the current site. A null or "*" value is accepted as it is.
                  if (packingLevelValue != null && !"*".equals(packingLevelValue)) {
                     ContainerBOHandle containerBOHandle = new ContainerBOHandle(CommonMethods.getSite(), packingLevelValue);
                     Data cData = containerBO.getProperties(containerBOHandle, "NAME");
                     if (cData == null) {
                        Data data = new Data();
                        data.put("CATEGORY_LABEL", labelService.getString("packing.packingLevel.container.LABEL"));
                        data.put("DATA_TYPE", packingLevelValue);
                        throw new BasicBOBeanException(19097, data);
                     }
                  }
               } else if (PackingLevel.PROCESS_LOT.equals(packingLevel)) {
                  if (packingLevelValue != null && !"*".equals(packingLevelValue)) {
                     ProcessLotBOHandle processLotBOHandle = new ProcessLotBOHandle(CommonMethods.getSite(), packingLevelValue);
                     Data plData = processLotBO.getProperties(processLotBOHandle, "PROCESS_LOT");
                     if (plData == null) {
                        Data data = new Data();
                        data.put("CATEGORY_LABEL", labelService.getString("packing.packingLevel.processLot.LABEL"));
                        data.put("DATA_TYPE", packingLevelValue);
                        throw new BasicBOBeanException(19097, data);
                     }
                  }
               } else {
                  // Any level other than ITEM, CONTAINER or PROCESS_LOT is rejected, with its
                  // value in the error.
                  Data data = new Data();
                  data.put("VALUE", packingLevel.value());
                  data.put("COL", labelService.getString("packing.packingLevel.LABEL"));
                  throw new BasicBOBeanException(10011, data);
               }
            }
            // The totals replace the zeros set at the start.
            request.setMinimumQuantity(totalMinimumQuantity);
            request.setMaximumQuantity(totalMaximumQuantity);
         }
      } catch (BasicBOBeanException be) {
         // Every BasicBOBeanException raised by the rules above is converted with
         // Exceptions.convert before being rethrown. Exceptions of other types are not caught
         // here.
         throw Exceptions.convert(be);
      }

   }

   /**
    * Each of these accessors looks its service up by name from ServiceLocator on every call and
    * casts the result to the expected interface.
    */
   public StatusBOInterface getStatusBOService() {
      return (StatusBOInterface) ServiceLocator.getService("StatusBO");
   }

   public DataValueAdapterInterface getDataValueAdapterService() {
      return (DataValueAdapterInterface) ServiceLocator.getService("DataValueAdapter");
   }

   public ItemBOInterface getItemBOService() {
      return (ItemBOInterface) ServiceLocator.getService("ItemBO");
   }

   public ContainerBOInterface getContainerBOService() {
      return (ContainerBOInterface) ServiceLocator.getService("ContainerBO");
   }

   public ShopOrderBOInterface getShopOrderBOService() {
      return (ShopOrderBOInterface) ServiceLocator.getService("ShopOrderBO");
   }

   public ProcessLotBOInterface getProcessLotBOService() {
      return (ProcessLotBOInterface) ServiceLocator.getService("ProcessLotBO");
   }

   /**
    * Replaces a blank container or SFC data type ref with the current site's NONE data type handle
    * in the PACKING_CONTAINER or PACKING_SFC category, so later lookups always have a handle. Refs
    * that are not blank are kept as given.
    */
   private void convertDataTypeNullToNone(ContainerBasicConfiguration container) {
      String containerDataTypeRef = container.getContainerDataTypeRef();
      if (Utils.isBlank(containerDataTypeRef)) {
         container.setContainerDataTypeRef(new DataTypeBOHandle(CommonMethods.getSite(), "PACKING_CONTAINER", "NONE").getValue());
      }

      String sfcDataTypeRef = container.getSfcDataTypeRef();
      if (Utils.isBlank(sfcDataTypeRef)) {
         container.setSfcDataTypeRef(new DataTypeBOHandle(CommonMethods.getSite(), "PACKING_SFC", "NONE").getValue());
      }
   }

   /**
    * Applies the per-level quantity rules and mutates the level. A null minimum becomes zero, a
    * negative minimum fails, a null maximum or one below 1 fails, and a minimum above the maximum
    * fails. For example, min null with max 5 passes and sets min to 0; min 3 with max 0.5 fails on
    * the maximum; min 6 with max 5 fails the order check.
    */
   private void validateContainerPackingLevelQuantity(ContainerConfigurationPackingLevel packingLevel) throws BasicBOBeanException {
      // Rules for min qty
      BigDecimal minimumQuantity = packingLevel.getMinimumQuantity();
      if (minimumQuantity == null) {// default to 0
         packingLevel.setMinimumQuantity(BigDecimal.ZERO);
         minimumQuantity = BigDecimal.ZERO;
      } else if (minimumQuantity.compareTo(BigDecimal.ZERO) < 0) {
         Data data = new Data();
         data.put("NAME", labelService.getString("packing.packingLevelMinQty.LABEL"));
         throw new BasicBOBeanException(12200, data);
      }

      // Rules for max qty
      BigDecimal maximumQuantity = packingLevel.getMaximumQuantity();
      if (maximumQuantity == null || maximumQuantity.compareTo(BigDecimal.ONE) < 0) {
         Data data = new Data();
         data.put("NAME", labelService.getString("packing.packingLevelMaxQty.LABEL"));
         throw new BasicBOBeanException(12202, data);
      }

      // BigDecimal.compareTo returns only -1, 0 or 1, so a result of 1 means the minimum is
      // strictly greater. Equal values such as 5 and 5.00 pass, because scale is ignored.
      if (minimumQuantity.compareTo(maximumQuantity) == 1) {
         Data data = new Data();
         data.put("START", labelService.getString("packing.packingLevelMinQty.LABEL"));
         data.put("END", labelService.getString("packing.packingLevelMaxQty.LABEL"));
         throw new BasicBOBeanException(19138, data);
      }
   }
}
