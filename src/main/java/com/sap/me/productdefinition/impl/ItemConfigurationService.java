/*
 * Reads, searches, creates, updates and deletes item records for the current site, and turns item
 * business errors into typed exceptions. Reads and searches go through the injected domain
 * service: they build an ItemDO example or an id, then copy each ItemDO into a configuration bean
 * with flat bean mapping. Create, read-by-handle, update and delete instead go through the ItemBO
 * EJB. That path uses Data maps, and handleException turns BO error codes into business
 * exceptions. All collaborators arrive through setters, so they must be set before the matching
 * methods are called; the site comes from CommonMethods.getSite() on each call.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.common.mapping.bean.BeanMappingServiceInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.EJBFactoryHelper;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productdefinition.CannotDesignateAsTSMException;
import com.sap.me.productdefinition.FloorLifeExceedsShelfLifeException;
import com.sap.me.productdefinition.InvalidAssemblyDataTypeException;
import com.sap.me.productdefinition.InvalidLocationException;
import com.sap.me.productdefinition.InvalidMaterialException;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.ItemConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemFullConfiguration;
import com.sap.me.productdefinition.ItemInputException;
import com.sap.me.productdefinition.ItemKeyData;
import com.sap.me.productdefinition.ItemSearchRequest;
import com.sap.me.productdefinition.ItemSearchResult;
import com.sap.me.productdefinition.ItemShopOrderType;
import com.sap.me.productdefinition.ItemTranslation;
import com.sap.me.productdefinition.ItemValidateLocationRequest;
import com.sap.me.productdefinition.KitCannotHaveAlternateException;
import com.sap.me.productdefinition.MaterialNotFoundException;
import com.sap.me.productdefinition.MissingSlotQuantityException;
import com.sap.me.productdefinition.RouterBasicConfiguration;
import com.sap.me.productdefinition.RouterConfigurationServiceInterface;
import com.sap.me.productdefinition.RouterHelper;
import com.sap.me.productdefinition.RouterKeyData;
import com.sap.me.productdefinition.TimeSensitiveConfiguration;
import com.sap.me.productdefinition.domain.ItemDO;
import com.sap.me.productdefinition.domain.ItemShopOrderTypeDO;
import com.sap.me.productdefinition.internal.ItemConfigurationInternalServiceInterface;
import com.sap.me.production.DataTypeBOHandle;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.status.StatusBasicConfiguration;
import com.sap.me.status.StatusGroup;
import com.sap.me.status.StatusSearchByGroupRequest;
import com.sap.me.status.StatusServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.naming.NamingException;

/**
 * Has no constructor and no null checks, so each collaborator field stays null until its setter
 * runs, and a method that uses an unset one fails on first use.
 */
public class ItemConfigurationService implements ItemConfigurationServiceInterface,
		ItemConfigurationInternalServiceInterface {
	/**
	 * Used by most read and search methods and by validateLocation; set through setDomainService
	 * further down.
	 */
	private ItemDomainServiceInterface domainService;
	private StatusServiceInterface statusService;
	/**
	 * Used only by findItemShopOrdersByRouterRef.
	 */
	private DomainServiceInterface<ItemShopOrderTypeDO> itemShopOrderService;
	private RouterConfigurationServiceInterface routerService;

	/**
	 * Used only by findItemConfigurationInternal; every other mapping goes through the static
	 * BeanMappingUtils instead.
	 */
	private BeanMappingServiceInterface mapper;

	public void setItemShopOrderService(
			DomainServiceInterface<ItemShopOrderTypeDO> itemShopOrderService) {
		this.itemShopOrderService = itemShopOrderService;
	}

	public void setRouterService(RouterConfigurationServiceInterface routerService) {
		this.routerService = routerService;
	}

	public void setMappingService(BeanMappingServiceInterface mapper) {
		this.mapper = mapper;
	}

	@Override
	public ItemKeyData findItemKeyDataByRef(ObjectReference itemRef) throws BusinessException {
		// Builds the key data by parsing the ref string into item and revision, with no database
		// lookup, so a ref to an item that does not exist still yields key data.
		ItemBOHandle handle = ItemBOHandle.convert(new BOHandle(itemRef.getRef()));
		ItemKeyData itemKeyData = new ItemKeyData(handle.getItem(), handle.getRevision());
		itemKeyData.setRef(itemRef.getRef());
		return itemKeyData;
	}

	@Override
	public ItemBasicConfiguration findItemConfigurationByRef(ObjectReference itemRef)
			throws BusinessException {
		// Looks the item up by its ref string and copies its fields flat into the basic
		// configuration bean.
		ItemDO item = domainService.readById(itemRef.getRef());
		ItemBasicConfiguration result = new ItemBasicConfiguration();
		BeanMappingUtils.map(item, result, new BeanMapperFlag[] { BeanMapperFlag.FLAT });
		return result;
	}

	@Override
	public ItemSearchResult findItemConfiguration(ItemSearchRequest request) throws BusinessException {
		// Query by example: only the fields set below take part in the match.
		ItemDO example = new ItemDO();
		example.setItem(request.getItem());
		// A revision of * matches all revisions; no revision means the current revision.
		if ((request.getRevision() != null) && (("*").equals(request.getRevision()))) {
			example.setRevision(null);
		} else if ((request.getRevision() == null)) {
			example.setCurrentRevision(Boolean.TRUE);

		} else {
			example.setRevision(request.getRevision());
		}
		// The timestamps are nulled so that the example carries only the item, revision or current
		// flag, and site.
		example.setCreatedDateTime(null);
		example.setModifiedDateTime(null);
		example.setSite(CommonMethods.getSite());
		// Each match is mapped into its own bean, and the list is sized to the result count; an
		// empty result gives an empty list, never null.
		Collection<ItemDO> itemDOList = domainService.readByExample(example, new DomainFilterType[0]);
		List<ItemBasicConfiguration> itemConfigurationList = new ArrayList<ItemBasicConfiguration>(itemDOList.size());
		for (ItemDO itemDO : itemDOList) {
			ItemBasicConfiguration itemBasicConfiguration = new ItemBasicConfiguration();
			BeanMappingUtils.map(itemDO, itemBasicConfiguration, new BeanMapperFlag[] { BeanMapperFlag.FLAT });
			itemConfigurationList.add(itemBasicConfiguration);
		}
		ItemSearchResult itemSearchResult = new ItemSearchResult();
		itemSearchResult.setItemList(itemConfigurationList);
		return itemSearchResult;
	}
	
	/**
	 * Unlike findItemConfiguration, this sets no revision or current-revision flag, so every
	 * revision of the item comes back. A null item also leaves the field unset, because
	 * equalsIgnoreCase on null is false and null is then set, so it matches all items on the site
	 * too.
	 */
	public ItemSearchResult findItemsByKeyFields(ItemSearchRequest request) throws BusinessException {
		ItemDO example = new ItemDO();
		/* This allows us to provide a wildcard for item
		 * with an asterisk (*)
		 */
		if (!"*".equalsIgnoreCase(request.getItem())) {
			example.setItem(request.getItem());
		}
		
		example.setCreatedDateTime(null);
		example.setModifiedDateTime(null);
		example.setSite(CommonMethods.getSite());
		Collection<ItemDO> itemDOList = domainService.readByExample(example, new DomainFilterType[0]);
		List<ItemBasicConfiguration> itemConfigurationList = new ArrayList<ItemBasicConfiguration>(itemDOList.size());
		for (ItemDO itemDO : itemDOList) {
			ItemBasicConfiguration itemBasicConfiguration = new ItemBasicConfiguration();
			BeanMappingUtils.map(itemDO, itemBasicConfiguration, new BeanMapperFlag[] { BeanMapperFlag.FLAT });
			itemConfigurationList.add(itemBasicConfiguration);
		}
		ItemSearchResult itemSearchResult = new ItemSearchResult();
		itemSearchResult.setItemList(itemConfigurationList);
		return itemSearchResult;
	}
	
	@Override
	public ItemBasicConfiguration resolveItemRef(ItemSearchRequest itemSearchRequest)
			throws InvalidMaterialException, BusinessException {
		// A null request returns null rather than throwing.
		if (itemSearchRequest == null)
			return null;
		ItemSearchResult itemSearchResult = findItemConfiguration(itemSearchRequest);
		// Returns the first match. When the revision is null, findItemConfiguration has already
		// limited the search to the current revision.
		if (itemSearchResult != null && !Utils.isEmpty(itemSearchResult.getItemList())) {
			List<ItemBasicConfiguration> list = itemSearchResult.getItemList();

			return list.get(0);
		}
		String revision = itemSearchRequest.getRevision();
		// An empty revision becomes "#" in the handle used for the exception message;
		// findTsmConfiguration reads the same marker as current revision.
		if (Utils.isEmpty(revision)) {
			revision = "#";
		}
		ItemBOHandle handle = new ItemBOHandle(CommonMethods.getSite(), itemSearchRequest.getItem(), revision);
		// Reached only when nothing matched, so this method never returns null for a non-null
		// request.
		throw new InvalidMaterialException(handle.getValue());
	}

	/**
	 * Same lookup as resolveItemRef, but it returns null on no match instead of throwing.
	 */
	public ItemBasicConfiguration findUniqueItemConfiguration(ItemSearchRequest request)
			throws BusinessException {
		if (request == null)
			return null;
		ItemSearchResult result = findItemConfiguration(request);
		// With no revision asked for, prefers the entry flagged as current revision; otherwise it
		// falls back to the first entry in the list.
		if (request.getRevision() == null) {
			for (ItemBasicConfiguration config : result.getItemList()) {
				if ((config != null) && (config.isCurrentRevision())) {
					return config;
				}
			}
		}

		if (result.getItemList().isEmpty()) {
			return null;
		}
		return result.getItemList().get(0);
	}

	@Override
	public TimeSensitiveConfiguration findTsmConfiguration(ObjectReference itemRef) {
		if (itemRef == null)
			return null;
		ItemBOHandle itemHandle = ItemBOHandle.convert(new BOHandle(itemRef.getRef()));
		ItemDO item = null;
		String itemRev = itemHandle.getRevision();
		Collection<ItemDO> itemDOList = null;
		// Three cases. "#" loads the current revision, "*" loads every revision of the item, and
		// any other revision reads the exact ref by id.
		if (itemRev != null && ("#".equals(itemRev) || "*".equals(itemRev))) {
			ItemDO example = new ItemDO();
			example.setItem(itemHandle.getItem());
			// Takes the site from the calling context when there is one, and otherwise from the
			// site inside the ref.
			if ((CommonMethods.getSite() != null) && (CommonMethods.getSite().length() != 0)) {
				example.setSite(CommonMethods.getSite());
			} else {
				example.setSite(itemHandle.getSite());
			}

			example.setCreatedDateTime(null);
			example.setModifiedDateTime(null);
			if ("#".equals(itemRev)) {
				example.setCurrentRevision(true);
			} else {
				example.setRevision(null);
			}

			if ("#".equals(itemRev))
				item = domainService.findByCurrentRevision(example);
			else {
				itemDOList = domainService.readByExample(example, new DomainFilterType[0]);

			}
		} else {
			item = domainService.readById(itemRef.getRef());
		}

		// For "*", the first revision in iteration order whose flag is true wins. If none has it,
		// item stays null and the method returns null.
		if ((itemDOList != null) && (itemDOList.size() > 0) && (itemRev != null) && ("*".equals(itemRev))) {
			for (ItemDO itemDO : itemDOList) {
				if ((itemDO != null) && (itemDO.getTimeSensitive() != null) && (itemDO.isTimeSensitive())) {
					item = itemDO;
					break;
				}
			}
		}
		// A flag that is false and a flag that is null both give null, so only an explicit true
		// reaches the mapping.
		if ((item != null) && (item.getTimeSensitive() != null) && (!item.isTimeSensitive())) {
			return null;
		}
		if ((item != null) && (item.getTimeSensitive() == null)) {
			return null;
		}
		if (item == null) {
			return null;
		}
		TimeSensitiveConfiguration config = new TimeSensitiveConfiguration();
		BeanMappingUtils.map(item, config, new BeanMapperFlag[] { BeanMapperFlag.FLAT });
		return config;
	}

	public void setDomainService(ItemDomainServiceInterface domainService) {
		this.domainService = domainService;
	}

	public void setStatusService(StatusServiceInterface statusService) {
		this.statusService = statusService;
	}

	/* (non-Javadoc)
	 * @see com.sap.me.productdefinition.ItemConfigurationServiceInterface#readItem(com.sap.me.common.ObjectReference)
	 */
	@Override
	public ItemFullConfiguration readItem(ObjectReference itemRef) throws BusinessException {
		ItemFullConfiguration response = null;
		try {
			// Rejects a null ref, a null ref string or an empty ref string before any EJB lookup.
			if (itemRef == null || itemRef.getRef() == null || "".equals(itemRef.getRef())) {
				throw new ItemInputException("itemRef", "Empty");
			}
			Data data = new Data("HANDLE", itemRef.getRef());
			// The BO is looked up on each call and read by its HANDLE key; a null result means
			// nothing was found and is returned as null.
			Data resultData = getItemBO().dbRead(data);
			if (resultData == null) {
				return null;
			}
			response = (ItemFullConfiguration) MapperFactory.mapToVO(resultData, ItemFullConfiguration.class);
			// The ref is set from the input, not taken from the BO data.
			response.setRef(itemRef.getRef());
		} catch (BasicBOBeanException bbe) {
			// handleException always throws, so this path never reaches the return with a null
			// response.
			handleException(bbe);
		} catch (NamingException ne) {
			throw new BusinessRuntimeException(ne);
		}
		return response;
	}

	/* (non-Javadoc)
	 * @see com.sap.me.productdefinition.ItemConfigurationServiceInterface#createItem(com.sap.me.productdefinition.ItemConfiguration)
	 */
	@Override
	public ItemFullConfiguration createItem(final ItemConfiguration request)
			throws CannotDesignateAsTSMException, FloorLifeExceedsShelfLifeException,
			KitCannotHaveAlternateException, MissingSlotQuantityException,
			InvalidAssemblyDataTypeException, BusinessException {
		// Lowercases every translation locale before the translations are compared with the user
		// language below.
		localeToLowerCase(request);
		// If neither translations nor a description are passed in, default the description to the item
		if (Utils.isEmpty(request.getItemTranslationList()) && request.getDescription() == null) {
			// Applies only when the translation list is empty and the description is exactly null;
			// an empty-string description is kept as it is.
			request.setDescription(request.getItem());
		}

		// Add a translation for the user's language from the description if none exists.
		if (!Utils.isEmpty(request.getDescription())) {
			List<ItemTranslation> itemTranslationList = request.getItemTranslationList();
			String language = Utils.getUserLanguage();
			if (itemTranslationList != null) {
				// Matching is by exact string equality of locale and language. If a translation
				// for the user language already exists, the description is not added again.
				boolean descriptionFound = Boolean.FALSE;
				for (ItemTranslation itemTranslation : itemTranslationList) {
					if (language.equals(itemTranslation.getLocale())) {
						descriptionFound = Boolean.TRUE;
						break;
					}
				}
				if (!descriptionFound) {
					// Appends to the caller's own list, so the request object is changed in place.
					itemTranslationList.add(new ItemTranslation(language, request.getDescription()));
				}
			} else {
				itemTranslationList = new ArrayList<ItemTranslation>();
				itemTranslationList.add(new ItemTranslation(language, request.getDescription()));
			}
			request.setItemTranslationList(itemTranslationList);
		}
		// Maps to Data only after the description and translations are settled, so those defaults
		// reach the BO.
		Data data = MapperFactory.mapToData(request);
		try {
			// The assembly data type ref is wrapped in a DataTypeBOHandle only when given; an
			// empty ref adds no key.
			if (!Utils.isEmpty(request.getAssemblyDataTypeRef())) {
				data.put("ASSY_DATA_TYPE_BO", new DataTypeBOHandle(request.getAssemblyDataTypeRef()));
			}
			// The same EFFECTIVITY_CONTROL value is set on both create and update.
			data.put("EFFECTIVITY_CONTROL", "R");
			
			// With no status given, uses the default status of the PRODUCT_DEFINITION group,
			// turned into a handle for the current site.
			if(Utils.isEmpty(request.getStatusRef())){
				StatusBasicConfiguration result = statusService.findDefaultStatusByGroup(new StatusSearchByGroupRequest(StatusGroup.PRODUCT_DEFINITION));
				StatusBOHandle handle = new StatusBOHandle(CommonMethods.getSite(), result.getStatus());
				data.put("STATUS_BO", handle.getValue());
			}
			// Creates the record and reads it back, so the response reflects what was stored, not
			// just the request.
			data = getItemBO().dbCreateAndRead(data);
		} catch (BasicBOBeanException bbe) {
			handleException(bbe);
		} catch (NamingException ne) {
			throw new BusinessRuntimeException(ne);
		}

		ItemFullConfiguration response = (ItemFullConfiguration) MapperFactory.mapToVO(data,
				ItemFullConfiguration.class);
		// The ref is built from the current site plus the request's item and revision, not from
		// the returned data.
		ItemBOHandle handle = new ItemBOHandle(CommonMethods.getSite(), request.getItem(), request.getRevision());
		response.setRef(handle.getValue());
		return response;
	}

	/**
	 * Uses an English locale for lowercasing so the result does not depend on the server's default
	 * locale; each translation must have a non-null locale.
	 */
	private void localeToLowerCase(final ItemConfiguration itemConfiguration) {
		if (itemConfiguration != null && !Utils.isEmpty(itemConfiguration.getItemTranslationList())) {
			for (ItemTranslation translation : itemConfiguration.getItemTranslationList()) {
				// Changes the caller's translation objects in place.
				translation.setLocale(translation.getLocale().toLowerCase(Locale.ENGLISH));
			}
		}
	}
	
	/* (non-Javadoc)
	 * @see com.sap.me.productdefinition.ItemConfigurationServiceInterface#updateItem(com.sap.me.productdefinition.ItemFullConfiguration)
	 */
	@Override
	public ItemFullConfiguration updateItem(ItemFullConfiguration request) throws BusinessException {
		// Unlike createItem, no default description, translation or status is added; only locales
		// are lowercased.
		localeToLowerCase(request);
		Data data = MapperFactory.mapToData(request);
		try {
			data.put("EFFECTIVITY_CONTROL", "R");
			// Returns the stored state read back after the update; no ref is set on the result
			// here, unlike createItem.
			data = getItemBO().dbUpdateAndRead(data);
		} catch (BasicBOBeanException bbe) {
			handleException(bbe);
		} catch (NamingException ne) {
			throw new BusinessRuntimeException(ne);
		}
		return (ItemFullConfiguration) MapperFactory.mapToVO(data, ItemFullConfiguration.class);
	}

	/* (non-Javadoc)
	 * @see com.sap.me.productdefinition.ItemConfigurationServiceInterface#deleteItem(com.sap.me.common.ObjectReference)
	 */
	@Override
	public int deleteItem(ObjectReference itemRef) throws BusinessException {
		int rowsDeleted = 0;
		try {
			Data data = new Data();
			// The delete keys are site, item and revision parsed from the ref; the row count comes
			// straight from the BO.
			ItemBOHandle itemHandle = new ItemBOHandle(itemRef.getRef());
			data.put("SITE", itemHandle.getSite());
			data.put("ITEM", itemHandle.getItem());
			data.put("REVISION", itemHandle.getRevision());
			rowsDeleted = getItemBO().dbDelete(data);
		} catch (BasicBOBeanException bbe) {
			handleException(bbe);
		} catch (NamingException ne) {
			throw new BusinessRuntimeException(ne);
		}
		return rowsDeleted;
	}

	/**
	 * A JNDI lookup on each call; callers wrap its NamingException in BusinessRuntimeException.
	 */
	private ItemBOInterface getItemBO() throws NamingException {
		return (ItemBOInterface) EJBFactoryHelper.lookUpEJBService("ItemBO");
	}
	
	@Override
	public void validateLocation(ItemValidateLocationRequest request) throws InvalidMaterialException,
			InvalidLocationException, BusinessException {
		String itemRef = request.getItemRef();
		// A null result gives InvalidMaterialException carrying the ref, before the domain service
		// checks the location.
		final ItemDO itemDO = domainService.readById(itemRef);
		if (itemDO == null) {
			throw new InvalidMaterialException(itemRef);
		}
		// Call the DomainService to validate the location
		domainService.validateLocation(itemDO, request.getLocation());
	}
	

	// Maps item BO error codes to the matching business exceptions.
	public void handleException(BasicBOBeanException ex) throws BusinessException {
		// Each recognised BO error code has its error Data mapped onto the matching exception
		// class. Any other code goes through Exceptions.convert. Either way the method never
		// returns normally.
		Data errData = ex.getData();
		BusinessException busEx;
		switch (ex.getError()) {
		case 15364:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, FloorLifeExceedsShelfLifeException.class);
			break;
		case 19213:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, KitCannotHaveAlternateException.class);
			break;
		case 19215:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, MissingSlotQuantityException.class);
			break;
		case 19212:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, InvalidAssemblyDataTypeException.class);
			break;
		case 14911:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, MaterialNotFoundException.class);
			break;
		case 15366:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, CannotDesignateAsTSMException.class);
			break;
		default:
			throw Exceptions.convert(ex);
		}
		// Reached only from a matched case; the default branch has already thrown.
		throw busEx;
	}


	@Override
	public List<ItemBasicConfiguration> findItemConfigurationByHoldId(BigDecimal holdId)
			throws BusinessException {
		ItemDO exampleDO = new ItemDO();
		// Matches items on the current site that carry this hold id, across all revisions.
		exampleDO.setSite(CommonMethods.getSite());
		exampleDO.setHoldId(holdId);
		exampleDO.setCreatedDateTime(null);
		exampleDO.setModifiedDateTime(null);
		Collection<ItemDO> items = domainService.readByExample(exampleDO, new DomainFilterType[0]);
		List<ItemBasicConfiguration> itemList;
		// A null collection from the domain service becomes an empty list, so this method never
		// returns null.
		if (items != null) {
			itemList = new ArrayList<ItemBasicConfiguration>(items.size());
			for (ItemDO itemDO : items) {
				ItemBasicConfiguration itemBasicConfiguration = new ItemBasicConfiguration();
				BeanMappingUtils.map(itemDO, itemBasicConfiguration, new BeanMapperFlag[] { BeanMapperFlag.FLAT });
				itemList.add(itemBasicConfiguration);
			}
		} else {
			itemList = new ArrayList<ItemBasicConfiguration>(0);
		}
		return itemList;
	}

	@Override
	public List<ItemBasicConfiguration> findLatestModifiedItemConfigurations(ItemSearchRequest request) throws BusinessException {

		// A null request returns null, while a request with no matches returns an empty list.
		if (request == null)
			return null;
		ItemDO example = new ItemDO();
		example.setItem(request.getItem());
		example.setCreatedDateTime(null);
		example.setModifiedDateTime(null);
		example.setSite(CommonMethods.getSite());
		// Which records count as latest modified is decided by the domain service; this method
		// only builds the example and maps the results.
		Collection<ItemDO> itemDOs = domainService.findLatestModifiedItemConfigurations(example);
		List<ItemBasicConfiguration> itemList;
		if (null != itemDOs) {
			itemList = new ArrayList<ItemBasicConfiguration>(itemDOs.size());
			for (ItemDO itemDO : itemDOs) {
				ItemBasicConfiguration itemBasicConfiguration = new ItemBasicConfiguration();
				BeanMappingUtils.map(itemDO, itemBasicConfiguration, new BeanMapperFlag[] { BeanMapperFlag.FLAT });
				itemList.add(itemBasicConfiguration);
			}
		} else {
			itemList = new ArrayList<ItemBasicConfiguration>(0);
		}
		return itemList;
	}

	@Override
	public Collection<ItemShopOrderType> findItemShopOrdersByRouterRef(ObjectReference routerRef)
			throws BusinessException {
		// Results from up to two queries are appended to this one list, in query order.
		Collection<ItemShopOrderType> itemShopOrderTypeList = new ArrayList<ItemShopOrderType>();
		ItemShopOrderTypeDO itemShopOrderTypeDO = new ItemShopOrderTypeDO();
		RouterBasicConfiguration routerConfig = routerService.findRouterConfigurationByRef(routerRef);
		// When the given router ref is a current revision, item shop orders are first fetched by
		// the ref that RouterHelper resolves from router name and type.
		if (routerConfig.isCurrentRevision()) {
			RouterKeyData routerKeyData = new RouterKeyData();
			routerKeyData.setRouter(routerConfig.getRouter());
			routerKeyData.setRouterType(routerConfig.getRouterType());
			ObjectReference ref = RouterHelper.findRouterCurrentRevisionRefBykeyFields(routerKeyData);
			itemShopOrderTypeDO.setRouterRef(ref.getRef());
			Collection<ItemShopOrderTypeDO> itemShopOrderList1 = itemShopOrderService.readByExample(
					itemShopOrderTypeDO, new DomainFilterType[0]);
			if ((itemShopOrderList1 != null) && (itemShopOrderList1.size() > 0)) {
				for (Iterator<ItemShopOrderTypeDO> iterator = itemShopOrderList1.iterator(); iterator.hasNext();) {
					ItemShopOrderTypeDO itemShopOrderTypeDO2 = iterator.next();
					ItemShopOrderType itemShopOrderType = new ItemShopOrderType();
					BeanMappingUtils.map(itemShopOrderTypeDO2, itemShopOrderType, new BeanMapperFlag[0]);
					itemShopOrderTypeList.add(itemShopOrderType);
				}
			}
		}
		// Reuses the same example object and overwrites only the router ref, then queries again by
		// the ref of the router configuration itself.
		itemShopOrderTypeDO.setRouterRef(routerConfig.getRef());
		Collection<ItemShopOrderTypeDO> itemShopOrderList2 = itemShopOrderService.readByExample(itemShopOrderTypeDO,
				new DomainFilterType[0]);
		if ((itemShopOrderList2 != null) && (itemShopOrderList2.size() > 0)) {
			for (Iterator<ItemShopOrderTypeDO> iterator = itemShopOrderList2.iterator(); iterator.hasNext();) {
				ItemShopOrderTypeDO itemShopOrderTypeDO2 = iterator.next();
				ItemShopOrderType itemShopOrderType = new ItemShopOrderType();
				BeanMappingUtils.map(itemShopOrderTypeDO2, itemShopOrderType, new BeanMapperFlag[0]);
				itemShopOrderTypeList.add(itemShopOrderType);
			}
		}
		return itemShopOrderTypeList;
	}
	@Override
	public ObjectReference resolveCurrentRevision(ObjectReference itemRef) throws BusinessException {
		// Only the item name from the ref is used; its revision plays no part in finding the
		// current revision.
		final ItemBOHandle currRevItem = new ItemBOHandle(itemRef.getRef());
		ItemDO itemExample = new ItemDO();
		itemExample.setSite(CommonMethods.getSite());
		itemExample.setItem(currRevItem.getItem());
		ItemDO currentRevision = domainService.findByCurrentRevision(itemExample);
		// The id of the current-revision item found for the site and item is wrapped in a new
		// reference.
		return new ObjectReference(currentRevision.getId());
	}

	@Override
	public ItemConfiguration findItemConfigurationInternal(ObjectReference itemRef)
			throws BusinessException {
		ItemDO itemDO;
		try {
			// A missing item is logged and returns null instead of propagating the exception.
			itemDO = domainService.readById(itemRef.getRef());
		} catch (ObjectNotFoundException e) {
			Utils.errorMsg(e);
			return null;
		}

		ItemConfiguration response = new ItemConfiguration();
		// Uses the injected mapper, so setMappingService must have been called before this method.
		mapper.map(itemDO, response, new BeanMapperFlag[] { BeanMapperFlag.FLAT });

		return response;
	}

	public void flushItemConfigurationCache(){
		// Drops the domain service's cached ItemDO entries, so later reads go back to the store.
		domainService.flushByClass(ItemDO.class);
	}
}
