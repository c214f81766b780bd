/*
 * Reads item records and resolves item references whose revision is a concrete value, "#" (current
 * revision) or "*" (any revision). It finds a component, a purchased item whose revision may
 * change, or an alternate item for a provided component, checks supply locations on panelized
 * items, and bulk-loads the items of a BOM's components. Lookups run as named queries on the
 * inherited dataAccessService, scoped to the site from CommonMethods.getSite(). initialize() must
 * run before findItemAlternate because it fills the alternate and item-group services. The BOM
 * component service is fetched lazily, and systemRuleService must be set before
 * findByChangedRevision.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.appconfig.SystemRuleSOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.domain.DefaultRevisionableDomainService;
import com.sap.me.frame.domain.DomainServiceFactory;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productdefinition.InvalidComponentException;
import com.sap.me.productdefinition.InvalidLocationException;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.domain.BomComponentDO;
import com.sap.me.productdefinition.domain.ItemAlternateDO;
import com.sap.me.productdefinition.domain.ItemDO;
import com.sap.me.productdefinition.domain.ItemGroupDO;
import com.sap.me.productdefinition.domain.ItemGroupMemberDO;
import com.sap.me.productdefinition.domain.ItemLocationDO;
import com.sap.me.productdefinition.domain.ItemType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class ItemDomainService extends DefaultRevisionableDomainService<ItemDO>
		implements ItemDomainServiceInterface {
	
	
	/**
	 * Collaborating services that initialize() fills from DomainServiceFactory when nothing was
	 * injected.
	 */
	ItemAlternateDomainServiceInterface itemAlterDomainService = null;
	DomainServiceInterface<ItemGroupDO> itemGroupDataAcessService = null;
	BomComponentDomainServiceInterface bomComponentDomainService = null;
	
	private static final String CURRENT_REVISION = "#";
	private static final String ANY_REVISION = "*";
	private SystemRuleSOInterface systemRuleService;

	public void setSystemRuleService(SystemRuleSOInterface systemRuleService) {
		this.systemRuleService = systemRuleService;
	}
	
	
	/**
	 * @return the bomComponentDomainService
	 */
	public BomComponentDomainServiceInterface getBomComponentDomainService() {
		// The service is looked up on first use and cached, so a value injected through the setter
		// takes precedence.
		if (bomComponentDomainService == null)
			bomComponentDomainService = (BomComponentDomainServiceInterface) 
			DomainServiceFactory.getServiceByClass(BomComponentDO.class);
		
		return bomComponentDomainService;
	}

	/**
	 * @param bomComponentDomainService the bomComponentDomainService to set
	 */
	public void setBomComponentDomainService(BomComponentDomainServiceInterface bomComponentDomainService) {
		this.bomComponentDomainService = bomComponentDomainService;
	}


	@Override
	public void initialize() {		
		// The parent initializes first; only fields still null are filled, so services injected
		// beforehand are kept.
		super.initialize();
		
		if (itemAlterDomainService == null)
			itemAlterDomainService = (ItemAlternateDomainServiceInterface)DomainServiceFactory.getServiceByClass(ItemAlternateDO.class);		

		if (itemGroupDataAcessService == null)
			itemGroupDataAcessService = DomainServiceFactory.getServiceByClass(ItemGroupDO.class);
	}

	@Override
	public ItemDO getItemDefaults(String itemRef) {
		// A concrete revision is read by ID and gives null when the item is missing. Both "#" and
		// "*" give the single current revision, never all revisions.
		ItemBOHandle itemHandle = new ItemBOHandle(itemRef);
		String item = itemHandle.getItem();
		String revision = itemHandle.getRevision();
		
		if (!isCurrentRevision(revision) && !isAnyRevision(revision))
			return readItemById(itemRef);

		return getCurrentRevision(item);
	}
	
	/**
	 * Runs the findAllRevisions query for every revision of the item name in the current site.
	 */
	private Collection<ItemDO> getAllRevisions(String item) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("item", item);
		params.put("site", CommonMethods.getSite());
		
		Collection<ItemDO> result = dataAccessService.find("findAllRevisions", params);
		return result;
	}

	/**
	 * Returns the first row of findItemCurrentRevision, or null when the item has no current
	 * revision in the site.
	 */
	private ItemDO getCurrentRevision(String item) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("item", item);
		params.put("site", CommonMethods.getSite());
		
		Collection<ItemDO> result = dataAccessService.find("findItemCurrentRevision", params);
		if (result.isEmpty())
			return null;
		return result.iterator().next();
	}
	
	/**
	 * Expands a reference into candidate items: a null or empty reference gives an empty list, "#"
	 * gives at most the current revision, "*" gives all revisions, and any other revision gives at
	 * most the exact item.
	 */
	private Collection<ItemDO> getMatchableItems(String itemRef) {
		Collection<ItemDO> result = new ArrayList<ItemDO>();
		if (itemRef == null || "".equals(itemRef))
			return result;
		
		ItemBOHandle itemBOHandle = new ItemBOHandle(itemRef);
		String revision = itemBOHandle.getRevision();
		String item = itemBOHandle.getItem();
		
		if (isCurrentRevision(revision)) {
			ItemDO currentItemDO = getCurrentRevision(item);
			if (currentItemDO != null)
				result.add(currentItemDO);
			return result;
		}
		
		if (isAnyRevision(revision)) {
			result.addAll(getAllRevisions(item));
			return result;
		}
		
		ItemDO itemDO = readItemById(itemRef);
		if (itemDO != null)
			result.add(itemDO);

		return result;
	}

	/**
	 * Not-found becomes null, so callers can treat a missing item as "no match" instead of an
	 * exception.
	 */
	private ItemDO readItemById(String itemRef) {
		try {
			return readById(itemRef);
		} catch (ObjectNotFoundException onfe) {
			return null;
		}	
	}

	/**
	 * Searches the alternates of every matchable item of the valid component, taking those valid
	 * by date with a substitute flag of null or true. For each alternate, findByItemRevision
	 * checks that the provided component and revision match it. The first match whose parent
	 * passes both the assembly-mask and item-group checks is returned; otherwise null. This method
	 * needs initialize() to have run.
	 */
	public ItemDO findItemAlternate(FindComponentRequest request)
			throws InvalidComponentException, BusinessException {
		if (request == null)
			throw new BusinessRuntimeException("FindComponentRequest is missing!");
		
		String validCompRef = request.getValidComponentRef();
		String parentItemRef = request.getParentItemRef();
		
		Collection<ItemDO> items = getMatchableItems(validCompRef);
		for (ItemDO itemDO : items) {
			for (ItemAlternateDO itemAlternateDO : itemDO.getItemAlternateList())
			{
				// A null substitute flag counts as allowed, the same as true.
				if (itemAlterDomainService.isValidByDate(itemAlternateDO)
						&& (itemAlternateDO.isSubstitute() == null || itemAlternateDO.isSubstitute())) 
				{
					String itemAlternateRef = itemAlternateDO.getAlternateItemRef(); 
					FindComponentRequest alterRequest = new FindComponentRequest();		
					alterRequest.setValidComponentRef(itemAlternateRef);
					alterRequest.setProvidedComponent(request.getProvidedComponent());
					alterRequest.setProvidedRevision(request.getProvidedRevision());
					// This can throw InvalidComponentException when the provided component itself
					// cannot be resolved, before any alternate is compared.
					ItemDO alterDO = findByItemRevision(alterRequest);
					if (alterDO == null)
						continue;
					
					// The parent is read only after an alternate has matched. A missing parent
					// then throws instead of skipping the alternate.
					ItemDO parentItemDO = readItemById(parentItemRef);
					if (parentItemDO == null)
						throw new InvalidComponentException(parentItemRef);
					
					if (validateByValidAssemblyMask(itemAlternateDO, parentItemDO)
							&& validateByItemGroup(itemAlternateDO, parentItemDO))
						return alterDO;
				}
			}
		}

		return null;
	}
	
	/**
	 * Passes when the alternate names no item group. Fails when the group cannot be read.
	 * Otherwise the parent item's ID must equal the item reference of one of the group's members.
	 */
	private boolean validateByItemGroup(ItemAlternateDO itemAlternateDO, ItemDO topLevelItemDO) {
		if (itemAlternateDO == null)
			return false;
		
		String itemGroupRef = itemAlternateDO.getItemGroupRef();
		if (itemGroupRef == null || "".equals(itemGroupRef.trim()))
			return true;
		
		ItemGroupDO itemGroupDO = null;
		try {
			itemGroupDO = itemGroupDataAcessService.readById(itemGroupRef);
		} catch (ObjectNotFoundException e) {
			return false;
		}	
		
		Collection<ItemGroupMemberDO> itemGroupMembers = itemGroupDO.getItemGroupMemberList();
		for (ItemGroupMemberDO itemGroupMemeber : itemGroupMembers) {
			if (topLevelItemDO.getId().equals(itemGroupMemeber.getItemRef()))
				return true;
		}
		
		return false;
	}
	
	/**
	 * A blank mask passes. The revision rule runs before the mask: a null or "#" valid revision
	 * needs the parent to be its current revision, "*" accepts any revision, and any other value
	 * must equal the parent's revision.
	 */
	private boolean validateByValidAssemblyMask(ItemAlternateDO itemAlternateDO, ItemDO topLevelItemDO) {
		if (itemAlternateDO == null)
			return false;
		
		String validAssembly = itemAlternateDO.getValidAssembly();
		String validRevision = itemAlternateDO.getValidRevision();
		if (validAssembly == null || "".equals(validAssembly.trim()))
			return true;
		
		if (isCurrentRevision(validRevision) || validRevision == null) {
			if (!topLevelItemDO.getCurrentRevision())
				return false;
		} else if (!isAnyRevision(validRevision))  {
			if (!validRevision.equals(topLevelItemDO.getRevision()))
				return false;
		}

		// each '&' in the mask matches any run of item name characters
		validAssembly = validAssembly.replaceAll("&", 
				"[0-9A-Za-z_\\$!)(+~@^=\\-]*");
		// Pattern.matches needs the whole item name to match, and the other mask characters act as
		// regex as they stand. For example, mask "PCB&" matches "PCB-100" but not "XPCB-100".
		return Pattern.matches(validAssembly, topLevelItemDO.getItem());
		
	}

	private boolean isCurrentRevision(String revision) {
		return CURRENT_REVISION.equals(revision);
	}

	private boolean isAnyRevision(String revision) {
		return ANY_REVISION.equals(revision);
	}

	/**
	 * The provided item is resolved first and may throw. A direct ID match returns at once;
	 * otherwise every item matchable from the valid reference is compared with ItemDO.equals, and
	 * the first equal one is returned.
	 */
	public ItemDO findByItemRevision(FindComponentRequest request) 
			throws InvalidComponentException, BusinessException {
		ItemDO providedItemDO = getProvidedItemDO(request);
		
		String validCompRef = request.getValidComponentRef();
		if (validCompRef.equals(providedItemDO.getId()))
			return providedItemDO;
		
		Collection<ItemDO> matchableItems = getMatchableItems(validCompRef);
		for (ItemDO itemDO : matchableItems) {
			if (providedItemDO.equals(itemDO))
				return itemDO;
		}
		return null;
	}

	/**
	 * Returns the provided item only when the ALLOW_REVCHANGE setting is true, the valid
	 * component's item is PURCHASED, and the provided item has the same site and item name,
	 * whatever its revision. For example, valid component X revision A with provided X revision B
	 * returns revision B.
	 */
	public ItemDO findByChangedRevision(FindComponentRequest request)
			throws InvalidComponentException, BusinessException {
		ItemDO providedItemDO = getProvidedItemDO(request);
		
		String validCompRef = request.getValidComponentRef();
		if (validCompRef == null)
			return null;
		
		ItemBOHandle itemCompBOHandle = new ItemBOHandle(validCompRef);
		String item = itemCompBOHandle.getItem();
		String revision = itemCompBOHandle.getRevision();
		if (!isItemAllowedChangeRevision(validCompRef, item, revision))
			return null;

		if (equalsExcludeRevision(providedItemDO, CommonMethods.getSite(), item))
			return providedItemDO;
		else
			return null;
	}

	/**
	 * A null or "#" provided revision resolves to the current revision. Any other value, "*"
	 * included, is passed as given to findBySiteItemRevision. If nothing is found,
	 * InvalidComponentException names the component and revision.
	 */
	private ItemDO getProvidedItemDO(FindComponentRequest request)
			throws InvalidComponentException {
		if (request == null)
			throw new BusinessRuntimeException("FindComponentRequest is missing!");
		
		String providedComp = request.getProvidedComponent();
		
		if (providedComp == null)
			throw new InvalidComponentException(providedComp);
		
		String providedRevision = request.getProvidedRevision();
		
		ItemDO providedItemDO = null;
		if (providedRevision != null && !isCurrentRevision(providedRevision))
			providedItemDO = findBySiteItemRevision(providedComp, providedRevision);
		else
			providedItemDO = getCurrentRevision(providedComp);

		if (providedItemDO == null) 
			throw new InvalidComponentException(providedComp, providedRevision);
		
		return providedItemDO;
	}

	private boolean equalsExcludeRevision(ItemDO providedItemDO, String site, String item) {
		return site.equals(providedItemDO.getSite()) && item.equals(providedItemDO.getItem());
	}
	
	/**
	 * The system rule is read before the item, so a missing item throws InvalidComponentException
	 * even when revision change is switched off. The setting is cast to Boolean and unboxed.
	 */
	private boolean isItemAllowedChangeRevision(String itemRef, String item,
			String revision) throws InvalidComponentException, BusinessException {
		String site = CommonMethods.getSite();
		boolean allowRevChange;
		try {
			allowRevChange = (Boolean) systemRuleService.getSetting(site, "ALLOW_REVCHANGE");
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
		ItemDO itemDO = null;
		// A concrete revision reads the exact item; "#" or "*" reads the current revision of the
		// item name.
		if (!isCurrentRevision(revision) && !isAnyRevision(revision)) 
			itemDO = readItemById(itemRef);
		else
			itemDO = getCurrentRevision(item);
		if (itemDO == null) 
			throw new InvalidComponentException(item);
		boolean isPurchased = ItemType.PURCHASED.equals(
					itemDO.getItemType());

		return allowRevChange && isPurchased;
	}

	/**
	 * Returns the first row of findBySiteItemRevision for the item, site and revision, or null
	 * when there are no rows.
	 */
	private ItemDO findBySiteItemRevision(String item, String revision) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("item", item);
		params.put("site", CommonMethods.getSite());
		params.put("revision", revision);

		Collection<ItemDO> result = dataAccessService.find("findBySiteItemRevision", params);
		if (result.isEmpty())
			return null;
		return result.iterator().next();
	            
	}
	
	/**
	 * A null panel flag counts as not panelized.
	 */
	private boolean isItemPanelized(ItemDO itemDO) {
		Boolean isPanelized = itemDO.getPanel();
		return !(isPanelized == null || !isPanelized);
	}

	//(Supply)Location code of component at item is only needed 
	//when the item is panelized.
	public void validateLocation(ItemDO itemDO, String location)
			throws InvalidLocationException, BusinessException {
		// Non-panelized items accept any location. A panelized item needs the location to equal
		// one of its item locations exactly; otherwise InvalidLocationException is thrown.
		if (!isItemPanelized(itemDO)) 
			return;

		// The cast through the raw List changes the element type the compiler sees, so each entry
		// can be read as an ItemLocationDO.
		for (ItemLocationDO itemLocationDO : (List<ItemLocationDO>) (List) itemDO.getItemLocationList()) {
			if (location.equals(itemLocationDO.getLocation())) 
				return;
		}
		throw new InvalidLocationException(location);
	}

	/**
	 * Queries by the given item's name and site, and returns null rather than an empty collection
	 * when nothing is found.
	 */
	public Collection<ItemDO> findLatestModifiedItemConfigurations(ItemDO itemDO) {
		Map<String, String> params = new HashMap<String, String>(); 
		params.put("item", itemDO.getItem());
		params.put("site", itemDO.getSite());

		Collection<ItemDO> result = dataAccessService.find("findLatestModifiedItemConfigurations", params);
		if (result.isEmpty())
			return null;

		return result;
	}

	/**
	 * Each component's item reference is sorted by its last character: "*" loads all revisions by
	 * name, "#" loads the current revision by name, and anything else loads by exact handle.
	 * Results are keyed by item ID, so an item reached from more than one group appears once.
	 * Returns null when the BOM has no components or no items are found.
	 */
	@Override
	public Collection<ItemDO> getItemDefaultsForBom(String bomRef) throws BusinessException {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("bomRef", bomRef);
		
		Collection<BomComponentDO> componentsByBom = getBomComponentDomainService().findComponentsByBom(bomRef);
		if (componentsByBom.isEmpty())
			return null;
		
		// Sets remove duplicate references, so shared components are queried only once.
		Set<String> specificRevisions = new HashSet<String>();
		Set<String> allRevisions = new HashSet<String>();
		Set<String> currentRevisions = new HashSet<String>();
		
		for (BomComponentDO bomComponentDO :componentsByBom) {
			String componentItemRef = bomComponentDO.getComponentGbo().getItemRef();
			if (componentItemRef.endsWith(ANY_REVISION))
				allRevisions.add(componentItemRef);
			else if (componentItemRef.endsWith(CURRENT_REVISION))
				currentRevisions.add(componentItemRef);
			else
				specificRevisions.add(componentItemRef);
		}
		
		Map<String, ItemDO> handleItemDOs = new HashMap<String, ItemDO>();
		
		if (!specificRevisions.isEmpty())
			findItemDOsBy(specificRevisions, handleItemDOs, "findItemsByHandles", "handles");
		
		if (!allRevisions.isEmpty())
			findItemDOsBy(allRevisions, handleItemDOs, "findItemsByNames", "items");
		
		if (!currentRevisions.isEmpty())
			findItemDOsBy(currentRevisions, handleItemDOs, "findItemsByNamesAndCurrentRev", "items");

		if (handleItemDOs.isEmpty())
			return null;

		return handleItemDOs.values();
	}

	/**
	 * The handle query passes the references as they are. The name queries pass only the item name
	 * of each reference plus the site, so two revisions of one item give the same name twice.
	 * Every result is merged into handleItemDOs by ID, so later queries overwrite earlier entries
	 * with the same ID.
	 */
	protected void findItemDOsBy(Set<String> itemRevisions, Map<String, ItemDO> handleItemDOs, String queryName, String paramName) {
		Map<String, Object> params = new HashMap<String, Object>();
		List<String> paramValues = null;
		if ("findItemsByHandles".equals(queryName))
			paramValues = new ArrayList<String>(itemRevisions);
		else
		{
			paramValues = new ArrayList<String>();
			for (String itemRef : itemRevisions)
			{
				ItemBOHandle itemBOHandle = new ItemBOHandle(itemRef);
				paramValues.add(itemBOHandle.getItem());
			}
			params.put("site", CommonMethods.getSite());
		}
		
		// At most 2000 bound values per query, or 1000 on HDB. Oracle is never chunked and always
		// gets a single query.
		int maxAttachedParametersAllowed = 2000;
		if (Utils.getDBVendor().equals("HDB")) {
			maxAttachedParametersAllowed = 1000;
		}
		
		/* 
		 * Limits the number of attached parameters per query to maxAttachedParametersAllowed,
		 * a database dependent value. Oracle is excluded from the chunking.
		 */
		if((itemRevisions.size() > maxAttachedParametersAllowed) && !Utils.getDBVendor().equals("ORACLE")) {
			List<String> paramValuesChunk = new ArrayList<String>();
			
			Collection<ItemDO> itemsByHandles = null;
			int index = 0;
			
			// For example, 2500 references on HDB fill a 1000-value chunk. Value 1001 triggers a
			// query and starts a new chunk with itself (index 1), value 2001 does the same, and
			// the remaining 500 are queried after the loop, giving three queries.
			for (String paramValue : paramValues) {
				if(index < maxAttachedParametersAllowed) {
					paramValuesChunk.add(paramValue);
					index++;
					continue;
				}
				// params holds the chunk list itself, so the list is cleared only after find
				// returns, then reused for the next chunk.
				params.put(paramName, paramValuesChunk);
				itemsByHandles = dataAccessService.find(queryName, params);
				for (ItemDO itemDO : itemsByHandles)
					handleItemDOs.put(itemDO.getId(), itemDO);
				paramValuesChunk.clear();
				paramValuesChunk.add(paramValue);
				index = 1;
			}
			//flushing
			if (!paramValuesChunk.isEmpty())
			{
				// Queries the last partial chunk, which is never empty when the loop ends because
				// each flush restarts the chunk with the current value.
				params.put(paramName, paramValuesChunk);
				itemsByHandles = dataAccessService.find(queryName, params);
				for (ItemDO itemDO : itemsByHandles)
					handleItemDOs.put(itemDO.getId(), itemDO);
			}		
		} else 
		{
			// Under the limit, or on Oracle, all values go into one query.
			params.put(paramName, paramValues);		
			
			Collection<ItemDO> itemsByHandles = dataAccessService.find(queryName, params);	
			for (ItemDO itemDO : itemsByHandles)
				handleItemDOs.put(itemDO.getId(), itemDO);
		}
		
	}
}
