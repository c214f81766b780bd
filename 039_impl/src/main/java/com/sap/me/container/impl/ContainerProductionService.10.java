package com.sap.me.container.impl;
import com.sap.me.common.CarrierTypeCategory;
import com.sap.me.common.ContainerCategory;
import com.sap.me.common.ItemType;
import com.sap.me.common.ObjectReference;
import com.sap.me.container.ContainerBOHandle;
import com.sap.me.container.ContainerBOInterface;
import com.sap.me.container.ContainerConfigurationServiceInterface;
import com.sap.me.container.ContainerDataBOHandle;
import com.sap.me.container.ContainerDataKeyData;
import com.sap.me.container.ContainerFullConfiguration;
import com.sap.me.container.ContainerMemberBOInterface;
import com.sap.me.container.ContainerPackagingLevel;
import com.sap.me.container.ContainerPackingLevelBOHandle;
import com.sap.me.container.ContainerProductionServiceInterface;
import com.sap.me.container.FindContainerInstanceByContainerNumberRequest;
import com.sap.me.container.FindContainerInstanceByContainerNumberResponse;
import com.sap.me.container.FindContainerPackagingLevelsRequest;
import com.sap.me.container.FindContainerPackagingLevelsResponse;
import com.sap.me.container.domain.ContainerDataDO;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.plant.ResourceConfigurationServiceInterface;
import com.sap.me.productdefinition.CarrierTypeConfigurationServiceInterface;
import com.sap.me.productdefinition.CarrierTypeFullConfiguration;
import com.sap.me.productdefinition.CarrierTypeValidationConfiguration;
import com.sap.me.productdefinition.InvalidCarrierTypeException;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemGroupBOHandle;
import com.sap.me.productdefinition.ItemGroupConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemGroupFullConfiguration;
import com.sap.me.productdefinition.ItemGroupMember;
import com.sap.me.productdefinition.ItemSearchRequest;
import com.sap.me.productdefinition.ItemSearchResult;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.production.CarrierTypeBOHandle;
import com.sap.me.production.SfcCompleteServiceInterface;
import com.sap.me.production.SfcStartServiceInterface;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.SignoffServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

/**
 * Container service implementation.
 */
public class ContainerProductionService implements
ContainerProductionServiceInterface {

	/**
	 * Factories and services used by this implementation
	 */
	private FactoryServiceInterface<ContainerProductionServiceInterface> containerProductionService;
	private FactoryServiceInterface<SfcStateServiceInterface> sfcStateService;
	private FactoryServiceInterface<ShopOrderServiceInterface> shopOrderService;
	private FactoryServiceInterface<ItemConfigurationServiceInterface> itemConfigurationService;
	private FactoryServiceInterface<OperationConfigurationServiceInterface> operationConfigurationService;
	private FactoryServiceInterface<ResourceConfigurationServiceInterface> resourceConfigurationService;
	private FactoryServiceInterface<SfcStartServiceInterface> sfcStartService;
	private FactoryServiceInterface<SfcCompleteServiceInterface> sfcCompleteService;
	private FactoryServiceInterface<SignoffServiceInterface> signoffService;
	private ContainerConfigurationServiceInterface containerConfigurationService;
	private ContainerBOInterface containerBO;
	private DomainServiceInterface<ContainerDataDO> domainService;

	/**
	 * @see com.sap.me.container.ContainerProductionServiceInterface#findContainerPackagingLevels(FindContainerPackagingLevelsRequest)
	 */
	public FindContainerPackagingLevelsResponse findContainerPackagingLevels(FindContainerPackagingLevelsRequest request) throws BusinessException{
		FindContainerPackagingLevelsResponse response = new FindContainerPackagingLevelsResponse ();
		// Carrier type used when no usable carrier type is named after the packaging material.
		final String DEFAUULT_CARRIER_TYPE = "HU";
		String containerRef = request.getContainerRef();
		String packagingMaterial = request.getPackagingItem();
		ContainerFullConfiguration containerFullConfiguration = this.containerConfigurationService.readContainer(new ObjectReference(containerRef));
		ContainerCategory containerCategory = containerFullConfiguration.getContainerCategory();
		Data packingLevels = new Data();

		String site = CommonMethods.getSite();
		// Only packaging containers derive their levels from the carrier type of the packaging
		// material. Every other category returns the packing levels stored on the container
		// itself.
		if(ContainerCategory.PACKAGING.equals(containerCategory)) {
			// A packaging container cannot be resolved without a material, so a blank value fails
			// early with error 12001.
			if (Utils.isBlank(packagingMaterial)) {
				throw Exceptions.convert(new BasicBOBeanException(12001, new Data("NAME", getPackagingMaterialLabel())));
			}
			ContainerBOHandle containerHandle = new ContainerBOHandle(containerRef);
			ItemConfigurationServiceInterface itemConfigurationSrv = itemConfigurationService.getService();
			ItemSearchRequest findItemRequest = new ItemSearchRequest();
			findItemRequest.setItem(packagingMaterial);
			ItemSearchResult itemConfigurations = itemConfigurationSrv.findItemConfiguration(findItemRequest);
			// An unknown material and a material of the wrong item type (below) raise the same
			// error 12103, carrying the label and the value given.
			if (itemConfigurations.getItemList().isEmpty()) {
				Data errData = new Data("NAME", getPackagingMaterialLabel());
				errData.put("VALUE", packagingMaterial);
				throw Exceptions.convert(new BasicBOBeanException(12103, errData));
			}
			// If the search returns several items, only the first one is checked and used.
			ItemBasicConfiguration itemBasicConfiguration = (ItemBasicConfiguration)itemConfigurations.getItemList().iterator().next();
			if (!ItemType.PACKAGING.equals(itemBasicConfiguration.getItemType())) {
				Data errData = new Data("NAME", getPackagingMaterialLabel());
				errData.put("VALUE", packagingMaterial);
				throw Exceptions.convert(new BasicBOBeanException(12103, errData));
			}
			// Read the carrier type named after the packaging material, falling back to the default carrier type
			CarrierTypeConfigurationServiceInterface carrierTypeConfigurationService = (CarrierTypeConfigurationServiceInterface)ServiceLocator.getService(CarrierTypeConfigurationServiceInterface.class);
			CarrierTypeFullConfiguration carrierConfiguration = null;
			// First the carrier type whose name equals the packaging material is tried. Any
			// BusinessException raised while reading or checking it switches to the default
			// carrier type instead of failing the call.
			try{
				CarrierTypeBOHandle carrierTypeHandle = new CarrierTypeBOHandle(site, packagingMaterial);
				carrierConfiguration = carrierTypeConfigurationService.readCarrierType(new ObjectReference(carrierTypeHandle.getValue()));
				if (!CarrierTypeCategory.HANDLING_UNIT.equals(carrierConfiguration.getCarrierTypeCategory())) {
					throw new InvalidCarrierTypeException(getCarrierTypeLabel(), packagingMaterial);
				}
			} catch (BusinessException e){ 
				// The fallback read has no guard of its own, so a missing or non handling-unit
				// default carrier type ends the call with an exception.
				carrierConfiguration = carrierTypeConfigurationService.readCarrierType(new ObjectReference(new CarrierTypeBOHandle(site, DEFAUULT_CARRIER_TYPE).getValue()));
				if (!CarrierTypeCategory.HANDLING_UNIT.equals(carrierConfiguration.getCarrierTypeCategory())) {
					throw new InvalidCarrierTypeException(getCarrierTypeLabel(), DEFAUULT_CARRIER_TYPE);
				}
			}
			// Each validation context of the carrier type becomes one or more packing level rows.
			// Contexts that are neither an item nor an item group add no row.
			List<CarrierTypeValidationConfiguration> validationContextList = carrierConfiguration.getValidationContextList();
			if (!validationContextList.isEmpty()){
				ItemGroupConfigurationServiceInterface itemGroupConfigurationService = (ItemGroupConfigurationServiceInterface)ServiceLocator.getService(ItemGroupConfigurationServiceInterface.class);
				for (CarrierTypeValidationConfiguration configuration : validationContextList) {
					BOHandle contextHandle = new BOHandle(configuration.getValidationContextRef());
					if (ItemBOHandle.isItemHandle(contextHandle)) {
						// The current row count is both the index of the new row and the sequence
						// part of its handle. Rows therefore get sequences 0, 1, 2 and so on in
						// the order the contexts and group members are visited. For example, an
						// item context followed by a two-member item group gives handles ending in
						// 0, 1 and 2.
						int size = packingLevels.size();
						ItemBOHandle itemHandle = ItemBOHandle.convert(contextHandle);
						ContainerPackingLevelBOHandle handle = new ContainerPackingLevelBOHandle(site, containerHandle.getName(), String.valueOf(size));
						packingLevels.put("HANDLE", handle.getValue(), size);
						packingLevels.put("PACKING_LEVEL_VALUE", itemHandle.getItem(), size);
						// A revision of "#" is not copied, so such a row carries no REVISION
						// value.
						if(!"#".equals(itemHandle.getRevision())) {
							packingLevels.put("REVISION", itemHandle.getRevision(), size);             
						}
						packingLevels.put("PACKING_LEVEL", "ITEM", size);
						// Every row allows up to the carrier type's capacity and has a minimum of
						// zero, whatever the item.
						packingLevels.put("MAX_QTY", carrierConfiguration.getCapacity(), size);
						packingLevels.put("MIN_QTY", BigDecimal.ZERO, size);
					} else if (ItemGroupBOHandle.isItemGroupHandle(contextHandle)) {
						ItemGroupFullConfiguration itemGroup = null;
						itemGroup = itemGroupConfigurationService.readItemGroup(new ObjectReference(contextHandle.getValue()));
						// Each member of the item group gets its own row, so one group context can
						// add several rows.
						for (ItemGroupMember itemGroupMember : itemGroup.getItemGroupMembers()) {
							int size = packingLevels.size();
							ContainerPackingLevelBOHandle handle = new ContainerPackingLevelBOHandle(site, containerHandle.getName(), String.valueOf(size));
							ItemBOHandle itemHandle = new ItemBOHandle(itemGroupMember.getItemRef());
							packingLevels.put("HANDLE", handle.getValue(), size);
							packingLevels.put("PACKING_LEVEL_VALUE", itemHandle.getItem(), size);
							if(!"#".equals(itemHandle.getRevision())) {
								packingLevels.put("REVISION", itemHandle.getRevision(), size);             
							}
							packingLevels.put("PACKING_LEVEL", "ITEM", size);
							packingLevels.put("MAX_QTY", carrierConfiguration.getCapacity(), size);
							packingLevels.put("MIN_QTY", BigDecimal.ZERO, size);
						}
					}
				}
			} else {
				ContainerPackingLevelBOHandle handle = new ContainerPackingLevelBOHandle(site, containerHandle.getName(), String.valueOf(0));
				packingLevels.put("HANDLE", handle.getValue());
				packingLevels.put("PACKING_LEVEL_VALUE", "*");
				packingLevels.put("REVISION", "*");
				packingLevels.put("PACKING_LEVEL", "ITEM");
				packingLevels.put("MAX_QTY", carrierConfiguration.getCapacity());
				packingLevels.put("MIN_QTY", BigDecimal.ZERO);
			}
		} else {
			try {
				packingLevels = containerBO.getPackingLevels(new ContainerBOHandle(containerRef));
			} catch (BasicBOBeanException e) {
				throw Exceptions.convert(e);
			}
		}

		// When no packing levels are found, the response is returned with an empty list rather
		// than null.
		if (!Utils.isEmpty(packingLevels)) {
			for (int row = 0; row < packingLevels.size(); row ++){ 
				// Each row is mapped on its own, so the order of the list follows the row order
				// built above.
				ContainerPackagingLevel containerPackagingLevel = (ContainerPackagingLevel) MapperFactory.mapToVO(packingLevels.extractRow(row), ContainerPackagingLevel.class);
				response.getContainerPackagingLevelList().add(containerPackagingLevel);
			}
		}
		return response;
	}
	/**
	 * @see com.sap.me.container.ContainerProductionServiceInterface#findContainerKeyDataByRef(com.sap.me.common.ObjectReference)
	 */
	public ContainerDataKeyData findContainerKeyDataByRef(ObjectReference reference) throws BusinessException {
		BOHandle handle = new BOHandle(reference.getRef());
		ContainerDataBOHandle containerHandle = ContainerDataBOHandle.convert(handle);
		ContainerDataKeyData containerKeyData = new ContainerDataKeyData();
		containerKeyData.setContainerNumber(containerHandle.getContainerNumber());
		return containerKeyData;
	}
	/**
	 * @see com.sap.me.container.ContainerProductionServiceInterface#findContainerInstanceByContainerNumber(com.sap.me.container.FindContainerInstanceByContainerNumberRequest)
	 */
	public FindContainerInstanceByContainerNumberResponse findContainerInstanceByContainerNumber(FindContainerInstanceByContainerNumberRequest request) throws BusinessException {
		ContainerDataDO containerData = new ContainerDataDO();
		containerData.setContainerNumber(request.getContainerNumber());
		containerData.setSite(CommonMethods.getSite());

		// The lookup matches on container number within the current site only.
		Collection<ContainerDataDO> containersData = domainService.readByExample(containerData, new DomainFilterType[0]);
		// An unknown container number yields null instead of an exception, so callers must check
		// the result.
		if (containersData.isEmpty()) {
			return null;
		}
		// If several containers match, only the first one returned is mapped into the response.
		return (FindContainerInstanceByContainerNumberResponse) BeanMappingUtils.map(containersData.iterator().next(), FindContainerInstanceByContainerNumberResponse.class, BeanMapperFlag.FLAT);
	}
	/**
	 * @param domainService the domainService to set
	 */
	public void setDomainService(DomainServiceInterface<ContainerDataDO> domainService) {
		this.domainService = domainService;
	}
	/**
	 * Return container member business object
	 * 
	 * @return ContainerMemberBO
	 */
	ContainerMemberBOInterface getContainerMemberBOService() {
		// The business object is looked up by name on every call instead of being held in a field.
		return (ContainerMemberBOInterface) ServiceLocator.getService("ContainerMemberBO");
	}
	/**
	 * Return container business object
	 * 
	 * @return ContainerBO
	 */
	ContainerBOInterface getContainerBOService() {
		// This lookup is separate from the containerBO field that is set through setContainerBO.
		return (ContainerBOInterface) ServiceLocator.getService("ContainerBO");
	}
	/**
	 * Setter for Container Production Service factory
	 *
	 * @param containerProductionService the containerProductionService to set
	 */
	public void setContainerProductionService(
			FactoryServiceInterface<ContainerProductionServiceInterface> containerProductionService) {
		this.containerProductionService = containerProductionService;
	}
	/**
	 * Setter for SFC State Service factory
	 * @param sfcStateService the sfcStateService to set
	 */
	public void setSfcStateService(FactoryServiceInterface<SfcStateServiceInterface> sfcStateService) {
		this.sfcStateService = sfcStateService;
	}
	/**
	 * @param shopOrderService the shopOrderService to set
	 */
	public void setShopOrderService(FactoryServiceInterface<ShopOrderServiceInterface> shopOrderService) {
		this.shopOrderService = shopOrderService;
	}
	/**
	 * @param itemConfigurationService the itemConfigurationService to set
	 */
	public void setItemConfigurationService(
			FactoryServiceInterface<ItemConfigurationServiceInterface> itemConfigurationService) {
		this.itemConfigurationService = itemConfigurationService;
	}
	/**
	 * @param operationConfigurationService the operationConfigurationService to set
	 */
	public void setOperationConfigurationService(
			FactoryServiceInterface<OperationConfigurationServiceInterface> operationConfigurationService) {
		this.operationConfigurationService = operationConfigurationService;
	}
	/**
	 * @param resourceConfigurationService the resourceConfigurationService to set
	 */
	public void setResourceConfigurationService(
			FactoryServiceInterface<ResourceConfigurationServiceInterface> resourceConfigurationService) {
		this.resourceConfigurationService = resourceConfigurationService;
	}
	/**
	 * @param sfcStartService the sfcStartService to set
	 */
	public void setSfcStartService(FactoryServiceInterface<SfcStartServiceInterface> sfcStartService) {
		this.sfcStartService = sfcStartService;
	}
	/**
	 * @param sfcCompleteService the sfcCompleteService to set
	 */
	public void setSfcCompleteService(FactoryServiceInterface<SfcCompleteServiceInterface> sfcCompleteService) {
		this.sfcCompleteService = sfcCompleteService;
	}
	/**
	 * @param signoffService the signoffService to set
	 */
	public void setSignoffService(FactoryServiceInterface<SignoffServiceInterface> signoffService) {
		this.signoffService = signoffService;
	}
	/**
	 * @param containerConfigurationService the containerConfigurationService to set
	 */
	public void setContainerConfigurationService(
			ContainerConfigurationServiceInterface containerConfigurationService) {
		this.containerConfigurationService = containerConfigurationService;
	}
	/**
	 * @param containerBO the containerBO to set
	 */
	public void setContainerBO(ContainerBOInterface containerBO) {
		this.containerBO = containerBO;
	}
}
