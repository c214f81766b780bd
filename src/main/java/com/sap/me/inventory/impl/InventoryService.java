/*
 * Exposes inventory operations by turning request objects into framework Data maps or domain
 * lookups and handing them to the inventory business object, the domain service, the numbering
 * services and the shop order BOM service. Business-object failures (BasicBOBeanException) come
 * back as BusinessException subclasses. The add, update and split paths send them through
 * handleValidateAndAddException, which maps specific error numbers to specific exception types.
 * Lookups read InventoryDO records by a handle built from the current site and an inventory ID,
 * then copy them onto Inventory value objects. The collaborators live in fields filled by setters,
 * and each one must be set before any method that uses it runs.
 */
package com.sap.me.inventory.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.frame.dao.DataAccessServiceFactory;
import com.sap.me.frame.dao.DataAccessSystemException;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.inventory.CheckInventoryItemAlternateRequest;
import com.sap.me.inventory.FindBatchNumberByInventoryIdRequest;
import com.sap.me.inventory.FindBatchNumberByInventoryIdResponse;
import com.sap.me.inventory.FindConfiguredMaximumUsageRequest;
import com.sap.me.inventory.FindConfiguredMaximumUsageResponse;
import com.sap.me.inventory.FindHuNumberByInventoryIdRequest;
import com.sap.me.inventory.FindHuNumberByInventoryIdResponse;
import com.sap.me.inventory.FindInventoryIdBySerialNumberRequest;
import com.sap.me.inventory.FindInventoryIdBySerialNumberResponse;
import com.sap.me.inventory.FindInventoryQuantityOnHandRequest;
import com.sap.me.inventory.FindInventoryQuantityOnHandResponse;
import com.sap.me.inventory.FindSerialNumberByInventoryIdRequest;
import com.sap.me.inventory.FindSerialNumberByInventoryIdResponse;
import com.sap.me.inventory.HandleInventoryRequest;
import com.sap.me.inventory.HandleInventoryResponse;
import com.sap.me.inventory.InvalidInventoryException;
import com.sap.me.inventory.InvalidInventorySplitQuantityException;
import com.sap.me.inventory.InvalidSplitInventoryStatusException;
import com.sap.me.inventory.Inventory;
import com.sap.me.inventory.InventoryAlreadyExistException;
import com.sap.me.inventory.InventoryBOHandle;
import com.sap.me.inventory.InventoryBOInterface;
import com.sap.me.inventory.InventoryCannotUpdateReceiveQtyForERPInventoryException;
import com.sap.me.inventory.InventoryConsumeRequest;
import com.sap.me.inventory.InventoryFieldValidationException;
import com.sap.me.inventory.InventoryId;
import com.sap.me.inventory.InventoryIdentifier;
import com.sap.me.inventory.InventoryKeyData;
import com.sap.me.inventory.InventoryMaterialException;
import com.sap.me.inventory.InventoryMaterialQuantityOnlyOneException;
import com.sap.me.inventory.InventoryMissingFieldException;
import com.sap.me.inventory.InventoryQuantityException;
import com.sap.me.inventory.InventoryQuantityOnlyOneException;
import com.sap.me.inventory.InventoryQuantityWholeException;
import com.sap.me.inventory.InventoryResourceException;
import com.sap.me.inventory.InventoryScrapRequest;
import com.sap.me.inventory.InventoryServiceInterface;
import com.sap.me.inventory.InventorySplitRequest;
import com.sap.me.inventory.InventorySplitResponse;
import com.sap.me.inventory.InventoryTrackingException;
import com.sap.me.inventory.InventoryUnscrapRequest;
import com.sap.me.inventory.InventoryValidateAndAddRequest;
import com.sap.me.inventory.InventoryValidateAndUpdateRequest;
import com.sap.me.inventory.InventoryValidateAndUpdateWithReceiveQuantityOverrideRequest;
import com.sap.me.inventory.IsInventoryAvailableRequest;
import com.sap.me.inventory.MaterialDoesNotMatchExistingInvIdException;
import com.sap.me.inventory.RemoveInventoryRequest;
import com.sap.me.inventory.ReservedInventorySearchRequestByShopOrder;
import com.sap.me.inventory.ReturnInventoryPieceRequest;
import com.sap.me.inventory.SerialNumber;
import com.sap.me.inventory.SplitInventoryQuantityException;
import com.sap.me.inventory.SplitInventoryQuantityOnlyOneException;
import com.sap.me.inventory.domain.InventoryContextGbo;
import com.sap.me.inventory.domain.InventoryDO;
import com.sap.me.numbering.IDUsedBOInterface;
import com.sap.me.numbering.NextNumberBOInterface;
import com.sap.me.productdefinition.FindBomOperationRelatedToReservationItemNumberRequest;
import com.sap.me.productdefinition.FindBomOperationRelatedToReservationItemNumberResponse;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ShopOrderBomComponentServiceInterface;
import com.sap.me.production.exception.InventoryQtyOnHandGreaterThanReceivedQtyException;
import com.sap.me.user.UserBOHandle;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Service for inventory operations.<br>
 * 
 * <p>
 * Dependencies:<br>
 * InventoryBOService - used to make necessary inventory transactions.<br>
 * ConsumeInventoryProcessService - used to access functionality of consuming a
 * specific Inventory item.<br>
 * </p>
 * 
 */
public class InventoryService implements InventoryServiceInterface {

	/**
	 * Business-object service behind scrap, validation, add, update, split, consume, availability
	 * and usage checks; most public methods end in a call to it.
	 */
	private InventoryBOInterface inventoryBOService;

	/**
	 * Factory from which consume obtains its consume-process service on every call, instead of
	 * holding one instance.
	 */
	private FactoryServiceInterface<ConsumeInventoryProcessInterface> consumeProcess;

	/**
	 * Domain-level reads and updates on InventoryDO, used by the shop order search, the
	 * single-value lookups, returnInventoryPiece and acquireData.
	 */
	private InventoryDomainServiceInterface domainService;
	
	/**
	 * Used only by generateInventoryIds to draw new inventory IDs.
	 */
	private NextNumberBOInterface nextNumberBOService;

	/**
	 * Used only by isIdAlreadyUsed to ask whether an ID is already registered.
	 */
	private IDUsedBOInterface idUsedBOService;
	
	/**
	 * Used only by resolveInventoryOperationRef to find the BOM operation tied to a reservation
	 * item.
	 */
	private ShopOrderBomComponentServiceInterface shopOrderBomComponentService;

	/**
	 * Builds key data without reading the database: the reference string is parsed as an inventory
	 * handle to get the site and inventory parts, and the raw reference is kept as the key. A null
	 * reference gives null rather than an exception.
	 */
	@Override
	public InventoryKeyData findInventoryKeyDataByRef(ObjectReference ref) throws BusinessException {
		if (ref == null) {
			return null;
		}
		InventoryBOHandle handle = InventoryBOHandle.convert(new BOHandle(ref.getRef()));
		return new InventoryKeyData(ref.getRef(),
				handle.getSite(),
				handle.getInventory());
	}

	/**
	 * Maps the request to a Data map and scraps through the business object, converting its
	 * failure into a BusinessException.
	 */
	public void scrap(InventoryScrapRequest request) throws BusinessException {
		Data data = MapperFactory.mapToData(request);
		try {

			inventoryBOService.scrap(data);
		} catch (BasicBOBeanException bbe) {
			throw Exceptions.convert(bbe);
		}
	}

	/**
	 * Undoes a scrap by scrapping the negated quantity, so a request for 5 reaches the business
	 * object as -5. The request object itself is changed, so after the call it holds the negative
	 * value.
	 */
	public void unscrap(InventoryUnscrapRequest request)
			throws BusinessException {

		request.setQuantity(request.getQuantity().multiply(BigDecimal.valueOf(-1)));
		Data requestData = MapperFactory.mapToData(request);
		try {

			inventoryBOService.scrap(requestData);
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}

	}

	/**
	 * Reports whether the ID is valid for the current site. Unlike most methods here, a
	 * business-object failure becomes a DataAccessSystemException rather than going through
	 * Exceptions.convert.
	 */
	@Override
	public boolean isInventory(InventoryIdentifier identifier)
			throws BusinessException {
		try {
			return inventoryBOService
					.isValid(new InventoryBOHandle(CommonMethods.getSite(),
							identifier.getInventoryId()));
		} catch (BasicBOBeanException e) {
			throw new DataAccessSystemException(e);
		}
	}

	/**
	 * Each call asks the factory for the consume-process service and passes the request on
	 * unchanged.
	 */
	public void consume(InventoryConsumeRequest request) throws InvalidInventoryException,
			BusinessException {
		// Obtain the ConsumeProcess Service
		ConsumeInventoryProcessInterface process = consumeProcess
				.getService();

		process.execute(request);

	}

	/**
	 * Returns null, not an exception, when no record exists for the current site and the given ID.
	 */
	public Inventory findInventory(InventoryIdentifier identifier) throws BusinessException {
		@SuppressWarnings("unchecked")
		DataAccessInterface<InventoryDO> dataAccessService = DataAccessServiceFactory
				.getServiceByClass(InventoryDO.class);
		InventoryBOHandle inventoryRef = getInventoryReference(identifier);
		InventoryDO inventoryDO;
		try {
			// The handle's string form is the primary key used by findById.
			inventoryDO = dataAccessService.findById(String
					.valueOf(inventoryRef));
		} catch (ObjectNotFoundException e) {
			return null;
		}
		Inventory result = new Inventory();
		// Copies the domain object's properties onto the new value object, overwriting values the
		// Inventory constructor already set.
		BeanMappingUtils.map(inventoryDO, result, new BeanMapperFlag[] { BeanMapperFlag.OVERWRITE_INITIALIZED_VALUES });
		InventoryContextGbo inventoryContextGbo = inventoryDO.getInventoryContextGbo();
		// The SFC reference lives on the context object rather than on InventoryDO, so the mapping
		// misses it and it is copied by hand. Without a context the reference stays unset.
		if (inventoryContextGbo != null) {
			result.setSfcRef(inventoryContextGbo.getSfcRef());
		}
		return result;
	}

	/**
	 * Same mapping as findInventory, but the record is located directly by the full reference
	 * string rather than by site plus inventory ID. A missing record gives null.
	 */
	@Override
	public Inventory findInventoryByRef(ObjectReference objectRef) throws BusinessException {
		@SuppressWarnings("unchecked")
		DataAccessInterface<InventoryDO> dataAccessService = DataAccessServiceFactory
				.getServiceByClass(InventoryDO.class);
		InventoryDO inventoryDO;
		try {
			inventoryDO = dataAccessService.findById(objectRef.getRef());
		} catch (ObjectNotFoundException e) {
			return null;
		}
		Inventory result = new Inventory();
		BeanMappingUtils.map(inventoryDO, result, new BeanMapperFlag[] { BeanMapperFlag.OVERWRITE_INITIALIZED_VALUES });
		InventoryContextGbo inventoryContextGbo = inventoryDO.getInventoryContextGbo();
		if (inventoryContextGbo != null) {
			result.setSfcRef(inventoryContextGbo.getSfcRef());
		}
		return result;
	}

	/**
	 * Packs the request's maximum usage into a Data map under MAXIMUM_USAGE and asks the business
	 * object for the configured maximum, using the current site, the BOM component reference and
	 * an item handle built from the request's item reference.
	 */
	public FindConfiguredMaximumUsageResponse findConfiguredMaximumUsage(FindConfiguredMaximumUsageRequest request)
			throws BusinessException {
		String site = CommonMethods.getSite();
		Data inventoryData = new Data();
		inventoryData.put("MAXIMUM_USAGE", request.getMaximumUsage());
		String sfcBOMComp = request.getBomComponentRef();
		ItemBOHandle itemHandle = new ItemBOHandle(request.getItemRef());
		try {
			BigDecimal maximumUsage = inventoryBOService
					.fetchMaximumUsage(site, inventoryData, sfcBOMComp, itemHandle);
			FindConfiguredMaximumUsageResponse response = new FindConfiguredMaximumUsageResponse();
			response.setMaximumUsage(maximumUsage);
			return response;
		} catch (BasicBOBeanException bex) {
			throw Exceptions.convert(bex);
		}
	}

	/**
	 * Builds a one-row Data map of site, inventory ID, item and quantity and reads the business
	 * object's INVENTORY_AVAILABLE answer.
	 */
	public boolean isInventoryAvailable(IsInventoryAvailableRequest request) throws InventoryTrackingException,
	BusinessException {
		Data inputData = new Data();
		inputData.put("SITE", CommonMethods.getSite());
		inputData.put("INVENTORY_ID", request.getInventoryIdentifier());
		inputData.put("ITEM_BO", request.getItemRef());
		BOHandle handle = new BOHandle(request.getItemRef());
		ItemBOHandle.isItemHandle(handle);
		inputData.put("QUANTITY", request.getQuantity());

		try {
			Data inventoryAvailabilityData = inventoryBOService.isAvailable(inputData);
			// A missing flag defaults to "FALSE", so no answer counts as not available.
			String inventoryAvailable = inventoryAvailabilityData.getString("INVENTORY_AVAILABLE", "FALSE");
			// The value "NT", in any case, is turned into an InventoryTrackingException for the
			// item instead of a boolean.
			if ("NT".equalsIgnoreCase(inventoryAvailable)) {
				throw new InventoryTrackingException(request.getItemRef());
			}
			// Boolean.valueOf is true only for "true" in any case, so any other flag value yields
			// false.
			return Boolean.valueOf(inventoryAvailable);
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
	}

	/**
	 * Qualifies the bare inventory ID with the current site to form the handle that keys inventory
	 * records.
	 */
	private InventoryBOHandle getInventoryReference(
			InventoryIdentifier identifier) {
		return new InventoryBOHandle(CommonMethods.getSite(), identifier
				.getInventoryId());
	}

	public void setInventoryBOService(InventoryBOInterface inventoryBOService) {
		this.inventoryBOService = inventoryBOService;
	}

	public void setNextNumberBOService(NextNumberBOInterface nextNumberBOService) {
		this.nextNumberBOService = nextNumberBOService;
	}

	public void setIdUsedBOService(IDUsedBOInterface idUsedBOService) {
		this.idUsedBOService = idUsedBOService;
	}

	public void setConsumeProcess(
			FactoryServiceInterface<ConsumeInventoryProcessInterface> consumeProcess) {
		this.consumeProcess = consumeProcess;
	}

	public void setDomainService(InventoryDomainServiceInterface domainService) {
		this.domainService = domainService;
	}
	
	public void setShopOrderBomComponentService(ShopOrderBomComponentServiceInterface shopOrderBomComponentService) {
		this.shopOrderBomComponentService = shopOrderBomComponentService;
	}

	/**
	 * A null shop order reference gives null, while a shop order with no inventory gives an empty
	 * list, so callers must handle both. Unlike findInventory, the SFC reference from the context
	 * object is not copied here.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Collection<Inventory> findReservedInventoryByShopOrder(ReservedInventorySearchRequestByShopOrder request)
			throws BusinessException {
		if (request.getShopOrderRef() == null) {
			return null;
		}
		Collection<Inventory> inventoryList = new ArrayList<Inventory>();
		Collection<InventoryDO> inventoryDOList = domainService.findInventoryByShopOrder(request.getShopOrderRef());
		if (inventoryDOList == null || inventoryDOList.isEmpty()) {
			return new ArrayList<Inventory>(0);
		} else {
			for (Iterator iterator = inventoryDOList.iterator(); iterator.hasNext();) {
				Inventory result = new Inventory();
				InventoryDO inventoryDO = (InventoryDO) iterator.next();
				BeanMappingUtils.map(inventoryDO, result,
						new BeanMapperFlag[] { BeanMapperFlag.OVERWRITE_INITIALIZED_VALUES });
				inventoryList.add(result);
			}
		}

		return inventoryList;
	}

	/** {@inheritDoc} */
	@Override
	public void validateAndAdd(InventoryValidateAndAddRequest request)
			throws InventoryMaterialException,
			InventoryFieldValidationException,
			InventoryMissingFieldException,
			InventoryTrackingException,
			InventoryAlreadyExistException,
			InventoryMaterialQuantityOnlyOneException,
			InventoryQuantityException,
			InventoryQuantityOnlyOneException,
			InventoryQuantityWholeException,
			InventoryResourceException,
			InventoryQtyOnHandGreaterThanReceivedQtyException,
			BusinessException {
		// The done-SFC flag is set only when an SFC reference is present and non-empty. It has to
		// be set before mapping so that it is carried in the Data map.
		if ((request.getSfcRef() != null) && (!"".equals(request.getSfcRef()))) {
			request.setDoneSfc(true);
		} 

		Data data = MapperFactory.mapToData(request);
		try {
			inventoryBOService.validateAndAdd(data);
		} catch (BasicBOBeanException bbe) {
			// handleValidateAndAddException always throws, so a business-object failure never
			// returns normally from here.
			handleValidateAndAddException(bbe);
		}
	}

	/** {@inheritDoc} */
	@Override
    public void validateAndUpdate(InventoryValidateAndUpdateRequest request)
            throws InventoryMaterialException,
            InventoryFieldValidationException,
            InventoryMissingFieldException,
            InventoryTrackingException,
            InventoryAlreadyExistException,
            InventoryMaterialQuantityOnlyOneException,
            InventoryQuantityException,
            InventoryQuantityOnlyOneException,
            InventoryQuantityWholeException,
            InventoryResourceException,
            InventoryQtyOnHandGreaterThanReceivedQtyException,
            BusinessException {

        // Same as the add path but calls validateAndUpdate with both boolean flags true; errors go
        // through the same error-number mapping.
        Data data = MapperFactory.mapToData(request);
        try {
            inventoryBOService.validateAndUpdate(data, true, true);
        } catch (BasicBOBeanException bbe) {
            handleValidateAndAddException(bbe);
        }
    }

	/** {@inheritDoc} */
	public void validateAndUpdateWithReceiveQtyOverride(InventoryValidateAndUpdateWithReceiveQuantityOverrideRequest request)
			throws InventoryMaterialException,
			InventoryFieldValidationException,
			InventoryMissingFieldException,
			InventoryTrackingException,
			InventoryAlreadyExistException,
			InventoryMaterialQuantityOnlyOneException,
			InventoryQuantityException,
			InventoryQuantityOnlyOneException,
			InventoryQuantityWholeException,
			InventoryResourceException,
			InventoryQtyOnHandGreaterThanReceivedQtyException,
			InventoryCannotUpdateReceiveQtyForERPInventoryException,
			BusinessException {

		// Uses the same business-object call and flags as validateAndUpdate; the request type
		// differs, and so may the fields carried into the Data map.
		Data data = MapperFactory.mapToData(request);
		try {
			inventoryBOService.validateAndUpdate(data, true, true);
		} catch (BasicBOBeanException bbe) {
			handleValidateAndAddException(bbe);
		}
	}

	/**
	 * Reads the record for the current site and ID, then hands it with the quantity to the domain
	 * service's returnInventoryQuantity.
	 */
	public void returnInventoryPiece(ReturnInventoryPieceRequest request) throws BusinessException {
		InventoryBOHandle inventoryRef = getInventoryReference(new InventoryIdentifier(request.getInventoryId()));
		InventoryDO inventoryDO = domainService.readById(String.valueOf(inventoryRef));
		// When the record has no modified timestamp, it is stamped with the current time from the
		// invariant date service and read again. That way the object passed on carries a non-null
		// timestamp.
		if (inventoryDO.getModifiedDateTime() == null) {
			DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface) GlobalizationService
				.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
			domainService.updateModifiedDateTime(dateInvService.createDateTime(), inventoryRef.toString());
			inventoryDO = domainService.readById(String.valueOf(inventoryRef));
		}
		domainService.returnInventoryQuantity(inventoryDO, request.getQuantity());
	}

	/** {@inheritDoc} */
	public boolean isInventoryUsed(ObjectReference ref) throws BusinessException {
		try {
			return inventoryBOService.isUsed(new InventoryBOHandle(ref.getRef()));
		} catch (BasicBOBeanException ex) {
			throw Exceptions.convert(ex);
		}
	}

	/**
	 * Converts Business errors into Business Exceptions to be thrown to the
	 * client.
	 * 
	 * @param ex
	 *            the business error to convert.
	 * @throws BusinessException
	 *             always; the mapped exception, or a converted one if the
	 *             business error has no exception mapping.
	 */
	public void handleValidateAndAddException(BasicBOBeanException ex) throws BusinessException {
		// The error data travels with the exception and fills the fields of the mapped exception
		// type through mapToVO.
		Data errData = ex.getData();
		BusinessException e;
		switch(ex.getError()){
        
        case 17310:
            e = (BusinessException) MapperFactory.mapToVO(errData, InventoryResourceException.class);
            break;
            
        case 13151:
            e = (BusinessException) MapperFactory.mapToVO(errData, InventoryTrackingException.class);
            break;

		// This error number is the only mapped case that builds its exception without copying the
		// error data.
		case 13082:
			e = new InventoryAlreadyExistException();
			break;

		case 17009:
			e = (BusinessException) MapperFactory.mapToVO(errData, InventoryAlreadyExistException.class);
			break;

		case 14911:
			e = (BusinessException) MapperFactory.mapToVO(errData, InventoryMaterialException.class);
			break;

		case 17004:
			e = (BusinessException) MapperFactory.mapToVO(errData, InventoryMissingFieldException.class);
			break;

		case 17007:
			e = (BusinessException) MapperFactory.mapToVO(errData, InventoryQuantityOnlyOneException.class);
			break;
		case 17010:
			e = (BusinessException) MapperFactory.mapToVO(errData, InventoryMaterialQuantityOnlyOneException.class);
			break;
		case 17005:
			e = (BusinessException) MapperFactory.mapToVO(errData, InventoryQuantityException.class);
			break;
		case 17320:
			e = (BusinessException) MapperFactory.mapToVO(errData, SplitInventoryQuantityOnlyOneException.class);
			break;
		case 17321:
			e = (BusinessException) MapperFactory.mapToVO(errData, SplitInventoryQuantityException.class);
			break;
		case 17322:
			e = (BusinessException) MapperFactory.mapToVO(errData, InvalidSplitInventoryStatusException.class);
			break;
		case 17323:
			e = (BusinessException) MapperFactory.mapToVO(errData, InvalidInventorySplitQuantityException.class);
			break;
		case 10017:
			e = (BusinessException) MapperFactory.mapToVO(errData, InventoryFieldValidationException.class);
			break;
		case 17008:
			e = (BusinessException) MapperFactory.mapToVO(errData, InventoryQuantityWholeException.class);
			break;
        case 17315:
            e = (BusinessException) MapperFactory.mapToVO(errData, InventoryQtyOnHandGreaterThanReceivedQtyException.class);
            break;
		case 17329:
			e = (BusinessException) MapperFactory.mapToVO(errData, MaterialDoesNotMatchExistingInvIdException.class);
			break;
		case 17335:
			e = (BusinessException) MapperFactory.mapToVO(errData, InventoryCannotUpdateReceiveQtyForERPInventoryException.class);
			break;
        // Error numbers not listed fall back to the generic conversion, so this method throws in
        // every path.
        default:
            throw Exceptions.convert(ex);
		}
		throw e;
	}

	/**
	 * Splits through the business object and maps the resulting Data onto the response. Errors go
	 * through handleValidateAndAddException, which always throws, so the null initial value is
	 * never returned after a failure.
	 */
	public InventorySplitResponse split(InventorySplitRequest request)
	throws InventoryMaterialException,
	InventoryFieldValidationException,
	InventoryMissingFieldException,
	InventoryTrackingException,
	InventoryAlreadyExistException,
	InventoryMaterialQuantityOnlyOneException,
	InventoryQuantityException,
	InventoryQuantityOnlyOneException,
	InventoryQuantityWholeException,
	InventoryResourceException,
	SplitInventoryQuantityOnlyOneException,
	SplitInventoryQuantityException,
	InvalidSplitInventoryStatusException,
	InvalidInventorySplitQuantityException,
	BusinessException {

		Data data = MapperFactory.mapToData(request);
		InventorySplitResponse invResponse=null;

		try {

			Data result = inventoryBOService.splitInventory(data);
			
			// Map the split result to the response object
			invResponse = (InventorySplitResponse) MapperFactory.mapToVO(result, InventorySplitResponse.class);

		} catch(BasicBOBeanException bbe) {
			handleValidateAndAddException(bbe);
		}
		return invResponse;
	}

	/**
	 * Removes quantity by calling the business object's consume with usage counting off. The
	 * record is read first because the consume data needs its item reference and its current
	 * modified timestamp.
	 */
	public void removeInventory(RemoveInventoryRequest request) throws InvalidInventoryException, BusinessException {
		InventoryDO domainObject = acquireData(request.getInventoryId());
		Data consumeData = new Data();
		consumeData.put("SITE", CommonMethods.getSite());
		consumeData.put("INVENTORY_ID", request.getInventoryId());
		consumeData.put("ITEM_BO", domainObject.getItemRef());
		consumeData.put("QUANTITY", request.getQuantityToRemove());
		consumeData.put("UPDATE_USAGE_COUNT", "false");
		// The stored modified timestamp is passed along with the consume data sent to the business
		// object.
		consumeData.put("MODIFIED_DATE_TIME", domainObject.getModifiedDateTime());

		try {

			inventoryBOService.consume(consumeData);
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
	}

	/**
	 * Reads the record by the site-qualified handle and turns a missing record into an
	 * InvalidInventoryException carrying the handle value.
	 */
	private InventoryDO acquireData(String inventoryId) throws InvalidInventoryException {
		InventoryBOHandle inventoryHandle = new InventoryBOHandle(CommonMethods.getSite(), inventoryId);
		InventoryDO domainObject = null;
		try {
			domainObject = domainService.readById(inventoryHandle.getValue());
			return domainObject;
		} catch (ObjectNotFoundException e) {
			throw new InvalidInventoryException(inventoryHandle.getValue());
		}
	}

	/** {@inheritDoc} */
	public Boolean isInvItemAlternate(String invItem, String passedItem) throws BusinessException {
		// Checks alternates without a BOM reference, passing null for it; the request-based
		// variant below supplies one.
		try {
			return inventoryBOService.isInvItemAlternate(invItem, null, passedItem);
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
	}

	/** {@inheritDoc} */
	public Boolean isInventoryItemAlternate(CheckInventoryItemAlternateRequest request) throws BusinessException {
		try {
			return inventoryBOService.isInvItemAlternate(request.getItemRef(), request.getBomRef(), request.getAlternateItemRef());
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
	}

	/**
	 * Takes the quantity from the first returned record whose status reference equals the active
	 * status string built for the current site, e.g. site "S1" gives "StatusBO:S1,1001". When no
	 * record matches, the response quantity is left unset.
	 */
	public FindInventoryQuantityOnHandResponse findInventoryQuantityOnHand(FindInventoryQuantityOnHandRequest request) {
		FindInventoryQuantityOnHandResponse response = new FindInventoryQuantityOnHandResponse();
		Collection<InventoryDO> inventories = domainService.findInventoryQuantityOnHand(request.getInventoryId());
		String activeStatus = "StatusBO:" + CommonMethods.getSite() + ",1001";
		for(InventoryDO inventory : inventories) {
			if (activeStatus.equals(inventory.getStatusRef())) {
				response.setQuantity(inventory.getQtyOnHand());
				break;
			}
		}
		return response;
	}

	/**
	 * Only the first serial number returned is used; with none, the response field stays unset.
	 */
	public FindSerialNumberByInventoryIdResponse findSerialNumberByInventoryId(FindSerialNumberByInventoryIdRequest request) {
		FindSerialNumberByInventoryIdResponse response = new FindSerialNumberByInventoryIdResponse();
		Collection<String> serialNumbers = domainService.findSerialNumberByInventoryId(request.getInventoryId());
		for(Iterator iterator = serialNumbers.iterator(); iterator.hasNext();) {
			String serialNumber = (String) iterator.next();
			response.setSerialNumber(serialNumber);
			break;
		}
		return response;
	}

	/**
	 * Only the first matching inventory ID for the serial number and item is used; with none, the
	 * response field stays unset.
	 */
	public FindInventoryIdBySerialNumberResponse findInventoryIdBySerialNumber(FindInventoryIdBySerialNumberRequest request) {
		FindInventoryIdBySerialNumberResponse response = new FindInventoryIdBySerialNumberResponse();
		Collection<String> inventoryIds = domainService.findInventoryIdBySerialNumber(request.getSerialNumber(), request.getItemRef());
		for(Iterator iterator = inventoryIds.iterator(); iterator.hasNext();) {
			String inventoryId = (String) iterator.next();
			response.setInventoryId(inventoryId);
			break;
		}
		return response;
	}

	/**
	 * Only the first batch number returned is used; with none, the response field stays unset.
	 */
	public FindBatchNumberByInventoryIdResponse findBatchNumberByInventoryId(FindBatchNumberByInventoryIdRequest request) {
		FindBatchNumberByInventoryIdResponse response = new FindBatchNumberByInventoryIdResponse();
		Collection<String> batchNumbers = domainService.findBatchNumberByInventoryId(request.getInventoryId());
		for(Iterator iterator = batchNumbers.iterator(); iterator.hasNext();) {
			String batchNumber = (String) iterator.next();
			response.setBatchNumber(batchNumber);
			break;
		}
		return response;
	}

	/**
	 * Only the first HU number returned is used; with none, the response field stays unset.
	 */
	public FindHuNumberByInventoryIdResponse findHuNumberByInventoryId(FindHuNumberByInventoryIdRequest request) {
		FindHuNumberByInventoryIdResponse response = new FindHuNumberByInventoryIdResponse();
		Collection<String> huNumbers = domainService.findHuNumberByInventoryId(request.getInventoryId());
		for(Iterator iterator = huNumbers.iterator(); iterator.hasNext();) {
			String huNumber = (String) iterator.next();
			response.setHuNumber(huNumber);
			break;
		}
		return response;
	}

	/**
	 * Draws new inventory IDs of next-number type "V" for the request's site and item, skipping
	 * any ID the used-ID registry already knows. Each kept ID gets maximum usage -1. It also gets
	 * quantity one if a serial number is paired with it, or the request quantity otherwise.
	 */
	private HandleInventoryResponse generateInventoryIds(HandleInventoryRequest request) throws BusinessException {
		HandleInventoryResponse cudInventoryResponse = new HandleInventoryResponse();
		Data nnData = new Data();
		nnData.put("SITE", request.getSite());
		nnData.put("ITEM_BO", request.getItemRef());
		nnData.put("NEXT_NUMBER_TYPE", "V");
		// One ID is requested by default; with serial numbers, one per serial number.
		int numberOfValues = 1;
		List<SerialNumber> serialNumbers = request.getSerialNumbers();
		if(serialNumbers != null && serialNumbers.size() > 0) {
			numberOfValues = serialNumbers.size();
		}
		try {
		    List<InventoryId> inventoriesList = new ArrayList<InventoryId>();
			// Repeats when skipped IDs leave the list short. Example: three serial numbers, first
			// pass returns three IDs of which one is used, so two are kept and 2 < 3 repeats. The
			// next pass asks for 3 - 2 = 1; if that one is free, the list holds three and the
			// condition 3 < 1 ends the loop.
			do{
				numberOfValues -= inventoriesList.size();
				nnData.put("NUMBER_OF_VALUES", Integer.valueOf(numberOfValues));
				Data inventoryIdsData = nextNumberBOService.makeNextValues(nnData);
				if (inventoryIdsData != null) {
					int serialNumberIterator = 0;
					for (Data inventoryIdData : inventoryIdsData) {
						String serialNumber = null;
						if (serialNumbers != null && serialNumbers.size() > serialNumberIterator) {
							serialNumber = serialNumbers.get(serialNumberIterator).getSerialNumber();
						}
						if (!this.isIdAlreadyUsed(request.getSite(), inventoryIdData.getString("ID"))){
							InventoryId inventoryIdTypeData= new InventoryId();
							inventoryIdTypeData.setInventoryId(inventoryIdData.getString("ID"));
							inventoryIdTypeData.setMaximumUsage(new BigDecimal(-1));
							inventoryIdTypeData.setSerialNumber(serialNumber != null ? serialNumber : null);
							inventoryIdTypeData.setQuantity(serialNumber != null ? BigDecimal.ONE : request.getQuantity());
							inventoriesList.add(inventoryIdTypeData);
							// The serial-number index advances only when an ID is kept, so a
							// skipped ID does not use up a serial number.
							serialNumberIterator++;
						}
					}
				}
			}while(inventoriesList.size() < numberOfValues);
			cudInventoryResponse.setInventoryIds(inventoriesList);
			return cudInventoryResponse;
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
	}

	/**
	 * Checks the ID against the registry first as type "V" and, if nothing is found, as type "S",
	 * with cross-site matches not allowed. A hit under either type counts as used.
	 */
	private boolean isIdAlreadyUsed(String site, String inventoryId) throws BasicBOBeanException{
		Data data = new Data(1);
		data.put("SITE", site);
		data.put("ID", inventoryId);
		data.put("ID_TYPE", "V");
		data.put("ALLOW_CROSS_SITE", Boolean.FALSE.toString());

		Data idData = idUsedBOService.checkIDData(data);

		if(Utils.isEmpty(idData)){
			data.put("ID_TYPE", "S");
			idData = idUsedBOService.checkIDData(data);
		}

		return !Utils.isEmpty(idData);

	}
	
	/**
	 * Gives null unless the shop order, item and reservation item number are all present.
	 * Otherwise it asks the shop order BOM service for the related operation, and an empty
	 * response also gives null.
	 */
	private String resolveInventoryOperationRef(String shopOrderRef, String itemRef, String reservationItemNumber)
			throws BusinessException {
		String operationRef = null;
		if (shopOrderRef != null && reservationItemNumber != null && itemRef != null) {
			FindBomOperationRelatedToReservationItemNumberRequest request = new FindBomOperationRelatedToReservationItemNumberRequest();
			request.setShopOrderRef(shopOrderRef);
			request.setReservationItemNumber(reservationItemNumber);
			request.setItemRef(itemRef);
			FindBomOperationRelatedToReservationItemNumberResponse response = 
					shopOrderBomComponentService.findBomOperationRelatedToReservationItemNumber(request);
			operationRef = response != null ? response.getOperationRef() : null;
		}
		return operationRef;
	}

	/**
	 * Either checks caller-supplied IDs against the registry, failing on the first that is already
	 * used, or generates fresh ones. It then adds one row per ID in a single validateAndAdd call.
	 */
	@Override
	public HandleInventoryResponse createInventory(HandleInventoryRequest request) throws BusinessException {
		HandleInventoryResponse response = new HandleInventoryResponse();
		List<InventoryId> inventoryIds = request.getInventoryIds();
		try {
			if (inventoryIds != null && !inventoryIds.isEmpty()) {
				for (InventoryId inventoryId : inventoryIds) {
					if(this.isIdAlreadyUsed(request.getSite(), inventoryId.getInventoryId())) {
						throw new InvalidInventoryException(inventoryId.getInventoryId());
					}
				}
			} else {
				inventoryIds = this.generateInventoryIds(request).getInventoryIds();
			}
		
			// One batch-number assembly data map is built once and put into every row.
			Data invAssyData = new Data();
			invAssyData.put("DATA_FIELD", "BATCH_NUMBER");
			invAssyData.put("DATA_ATTR", request.getBatchNumber());

			String operationRef = null;
			// The operation is looked up only when a reservation item number is given; it then
			// fills the operation location fields of every row.
			if(request.getReservationItemNumber() != null) {
				operationRef = this.resolveInventoryOperationRef(request.getShopOrderRef(), 
						request.getItemRef(), request.getReservationItemNumber());
			}
			Data inventoryData = new Data();
			for(InventoryId inventoryId : inventoryIds) {
				// The current size of inventoryData serves as the row index, so each ID's fields
				// go into their own row.
				int row = inventoryData.size(); 
				inventoryData.put("SITE", request.getSite(), row);
				inventoryData.put("ITEM_BO", new BOHandle(request.getItemRef()), row);
				inventoryData.put("STATUS_BO", request.getStatusRef(), row);
				inventoryData.put("INVENTORY_ID", inventoryId.getInventoryId(), row);
				if (operationRef != null) {
					inventoryData.put("OPERATION_LOC_BO", operationRef, row);
					inventoryData.put("OPERATION_LOC_RES", Boolean.TRUE, row);
					inventoryData.put("OPERATION_SET_BY_ERP", Boolean.TRUE, row);
				}
				if (request.getShopOrderRef() != null) {
					inventoryData.put("SHOP_ORDER_LOC_BO", request.getShopOrderRef(), row);
					inventoryData.put("SHOP_ORDER_LOC_RES", Boolean.TRUE, row);
					inventoryData.put("SHOP_ORDER_SET_BY_ERP", Boolean.TRUE, row);
				}
				// Quantity comes from each InventoryId, so generated serialized IDs carry one each
				// while caller-supplied IDs carry whatever they hold.
				inventoryData.put("QTY_ON_HAND", inventoryId.getQuantity(), row);
				inventoryData.put("INVENTORY_ASSY_DATA", invAssyData, row);
				inventoryData.put("ORIGINAL_USER_BO", new UserBOHandle(CommonMethods.getUserRef()), row);
			}

			// The add is skipped when there are no rows, and the response then carries no
			// inventory IDs.
			if(!Utils.isEmpty(inventoryData)) {
				inventoryBOService.validateAndAdd(inventoryData);	        	
				// Store the inventory ID's in the response object
				response.setInventoryIds(inventoryIds);
			}

			return response;
		} catch (BasicBOBeanException e) {
			// Failures from the registry check, ID generation or the add are converted
			// generically, not through handleValidateAndAddException.
			throw Exceptions.convert(e);
		}
	}
}
