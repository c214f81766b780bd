/*
 * Looks up shop orders for the current site through named queries on the inherited data access
 * service. References may contain '*' wildcards, which are rewritten to '%' masks before querying.
 * Single-result finders return the first row or null, list finders return null instead of an empty
 * collection, and the quantity finders parse the first returned string as a BigDecimal or give
 * zero. Reads by id or by example go through the base domain service, then each result gets its
 * RMA number from the RMA service. A read by id also sorts the order's custom fields by the
 * sequence defined for the SHOP_ORDER category.
 */
package com.sap.me.demand.impl;

import com.sap.me.common.domain.CustomFieldDO;
import com.sap.me.customdata.CustomDataConfigurationServiceInterface;
import com.sap.me.customdata.CustomFieldBasicConfiguration;
import com.sap.me.customdata.FindCustomFieldDefinitionRequest;
import com.sap.me.demand.FindRmaNumberByShopOrderRequest;
import com.sap.me.demand.RMANumberConfigurationServiceInterface;
import com.sap.me.demand.RmaNumberBasicConfiguration;
import com.sap.me.demand.ShopOrderInputException;
import com.sap.me.demand.ShopOrderNotFoundException;
import com.sap.me.demand.domain.ShopOrderDO;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemConfigurationServiceAdapterInterface;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.status.StatusBOHandle;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class ShopOrderDomainService extends DefaultDomainService<ShopOrderDO> implements ShopOrderDomainServiceInterface {

	private RMANumberConfigurationServiceInterface rmaNumberConfigurationService = null;
	private ItemConfigurationServiceAdapterInterface itemConfigServiceAdapter;

	/**
	 * Resolves the item adapter from the service locator on first use and reuses it afterwards, so
	 * findShopOrderByItem only pays for the lookup when it needs revision data.
	 */
	public ItemConfigurationServiceAdapterInterface getItemConfigServiceAdapter() {
		if (itemConfigServiceAdapter == null)
			itemConfigServiceAdapter = (ItemConfigurationServiceAdapterInterface) ServiceLocator
					.getService("ItemConfigurationServiceAdapter");
		return itemConfigServiceAdapter;
	}

	public void setRmaNumberConfigurationService(
			RMANumberConfigurationServiceInterface rmaNumberConfigurationService) {
		this.rmaNumberConfigurationService = rmaNumberConfigurationService;
	}

	public ShopOrderDO findShopOrder(String shopOrderRef)
			throws ShopOrderInputException, ShopOrderNotFoundException {
		// Only null or "" is rejected here; a reference of spaces is queried as given, whereas the
		// other finders trim or use isBlank first.
		if (shopOrderRef == null || "".equals(shopOrderRef)) {
			throw new ShopOrderInputException(
					"shopOrderRef", "Empty");
		}
		Map<String, String> params = new HashMap<String, String>();
		params.put("reference", shopOrderRef);
		Collection<ShopOrderDO> result = this.dataAccessService.find(
				"findShopOrder", params);
		// When several rows match, whichever the collection yields first is returned; an empty or
		// null result becomes a not-found exception rather than a null return.
		if (result != null && !result.isEmpty()) {
			return result.iterator().next();
		} else {
			throw new ShopOrderNotFoundException(
					"Shop Order", shopOrderRef);
		}
	}

	public Collection<ShopOrderDO> findShopOrderByWorkCenter(
			String workCenterRef) throws ShopOrderInputException {
		// A reference of only spaces is rejected before it is parsed into a handle.
		if (workCenterRef == null || "".equals(workCenterRef.trim())) {
			throw new ShopOrderInputException(
					"Work Ceneter", "Empty");
		}
		// Every '*' in the reference becomes '%', so a trailing '*' on the work-center part turns
		// into a trailing '%' mask for the query.
		WorkCenterBOHandle wcHandle = new WorkCenterBOHandle(workCenterRef
				.replaceAll("[*]", "%"));
		// Checked again after parsing because a non-blank reference can still yield a blank
		// work-center part.
		if (wcHandle.getWorkCenter() == null
				|| "".equals(wcHandle.getWorkCenter().trim())) {
			throw new ShopOrderInputException(
					"Work Ceneter", "Empty");
		}
		Map<String, String> params = new HashMap<String, String>();
		params.put("workCenter", wcHandle.toString());
		params.put("site", CommonMethods.getSite());
		Collection<ShopOrderDO> result = this.dataAccessService.find(
				"findShopOrderByWorkCenter", params);
		// No match gives null, not an empty collection, so callers must check for null.
		if (result != null && !result.isEmpty()) {
			return result;
		} else {
			return null;
		}
	}

	/**
	 * Item and revision may carry '*' wildcards, and a blank revision means any revision. A
	 * revision of '#' also widens to '%', and the rows are then filtered so that orders planned
	 * against an item revision that is neither '#' nor current are dropped. BasicBOBeanException
	 * from the adapter is converted into the business exception type.
	 */
	public Collection<ShopOrderDO> findShopOrderByItem(String itemRef)
			throws ShopOrderInputException, BusinessException {
		if (itemRef == null || "".equals(itemRef.trim())) {
			throw new ShopOrderInputException(
					"Item", "Empty");
		}
		ItemBOHandle tmpHandle = new ItemBOHandle(itemRef);
		String item = tmpHandle.getItem();
		if (item == null || "".equals(item.trim())) {
			throw new ShopOrderInputException(
					"Item", "Empty");
		}

		// Format the ref
		String revision = tmpHandle.getRevision();
		if (revision == null) {
			revision = "";
		}
		try {
			item = item.trim().replaceAll("[*]", "%");
			// Trace: revision '' or '#' gives '%', 'A*' gives 'A%', and 'B' stays 'B'. Only a
			// concrete mask such as 'B' reaches the current-revision check below.
			String revMask = revision.trim().equals("") ? "%" :
				revision.trim().replaceAll("[*]", "%").replaceAll("[#]", "%");
			tmpHandle = new ItemBOHandle(CommonMethods.getSite(), item, revMask);

			// Check whether the requested revision is flagged as the current one
			boolean currentRevision = false;
			// A wildcard mask cannot name one revision, so the lookup is skipped and
			// currentRevision stays false.
			if (!"%".equals(revMask)) {
				Data data = getItemConfigServiceAdapter().getProperties(tmpHandle,
						"CURRENT_REVISION");
				if (data != null)
					currentRevision = data.getBoolean("CURRENT_REVISION");
			}

			// Find shop orders
			Map<String, String> params = new HashMap<String, String>();
			params.put("item", tmpHandle.toString());
			params.put("site", CommonMethods.getSite());
			Collection<ShopOrderDO> result;
			// When the requested revision is flagged current, a second handle for the same item
			// with revision '#' is passed as item2, and the findShopOrderByItem2 query is used
			// instead of findShopOrderByItem.
			if (currentRevision) {
				tmpHandle = new ItemBOHandle(CommonMethods.getSite(), item, "#");
				params.put("item2", tmpHandle.toString());
				result = this.dataAccessService.find("findShopOrderByItem2", params);
			} else {
				result = this.dataAccessService.find("findShopOrderByItem", params);
			}
			if (result == null || result.isEmpty()) {
				return null;
			}
			// Only a '#' request goes through the filter below; any other revision returns the
			// query rows unchanged.
			if (!"#".equals(revision)) {
				return result;
			}

			// If the result list contains any SOs with legacy items and the
			// revision is #, check if the items are the current ones.
			ArrayList<ShopOrderDO> soList = new ArrayList<ShopOrderDO>(result);
			// Walking from the end means remove(i) only shifts entries already visited. Example:
			// for item PUMP requested with '#', an order planned at revision B is removed when the
			// current revision is C, while orders planned at C or at '#' are kept.
			for (int i = soList.size(); --i >= 0;) {
				ShopOrderDO shopOrder = soList.get(i);
				// Orders without a planned item cannot be checked, so they are kept.
				if (shopOrder.getPlannedItemRef() == null ||
					"".equals(shopOrder.getPlannedItemRef())) {
					continue;
				}

				// Remove the shop order if the planned item is a legacy version
				ItemBOHandle soItemHandle = new ItemBOHandle(shopOrder
						.getPlannedItemRef());
				if (!soItemHandle.getRevision().equals("#") &&
					!getItemConfigServiceAdapter().getCurrentRevision(soItemHandle)
						.equals(soItemHandle.getRevision())) {
					soList.remove(i);
				}
			}
			// Null rather than an empty list when every row was filtered out, matching the
			// no-match return above.
			return soList.isEmpty() ? null : soList;
		} catch (BasicBOBeanException bbbe) {
			throw com.sap.me.frame.transitionutils.Exceptions.convert(bbbe);
		}
	}

	/**
	 * The router reference is split into router, type and revision. Each '*' becomes '%', and a
	 * blank type or revision becomes '%' so it matches any value; unlike the item finder, '#' gets
	 * no special handling.
	 */
	public Collection<ShopOrderDO> findShopOrderByRouter(String routerRef)
			throws ShopOrderInputException {
	    if (Utils.isBlank(routerRef)) {
	        throw new ShopOrderInputException(
	            "Router", "Empty");
	    }

	    // Check the router
	    RouterBOHandle handle = new RouterBOHandle(routerRef.trim());
	    String router = handle.getRouter();
	    if (Utils.isBlank(router)) {
            throw new ShopOrderInputException(
                    "Router", "Empty");
        }

	    // Format the ref
	    String revision = handle.getRevision();
	    if (revision == null) {
	        revision = "";
	    }
	    String routerType = handle.getRouterType();
	    if (routerType == null) {
	        routerType = "";
	    }
        router = router.trim().replaceAll("[*]", "%");
        String typeMask = routerType.trim().equals("") ? "%" :
        	routerType.trim().replaceAll("[*]", "%");
        String revisionMask = revision.trim().equals("") ? "%" :
        	revision.trim().replaceAll("[*]", "%");
        // The rebuilt handle always uses the session site, not any site part of the given
        // reference.
        handle = new RouterBOHandle(CommonMethods.getSite(), router, typeMask, revisionMask);

        // Find shop orders
        Map<String, String> params = new HashMap<String, String>();
        params.put("router", handle.toString());
        params.put("site", CommonMethods.getSite());
        Collection<ShopOrderDO> result = this.dataAccessService.find("findShopOrderByRouter", params);
        return (result != null && !result.isEmpty()) ? result
        	: null;
	}

    public Collection<ShopOrderDO> readByExample(ShopOrderDO example, DomainFilterType... domainFilterTypes) {
        // The RMA service is looked up on every call, then the RMA number is filled in on each row
        // the base read returned; an empty result skips the lookups.
        RMANumberConfigurationServiceInterface rmaService = ServiceLocator.getService(RMANumberConfigurationServiceInterface.class);
        Collection<ShopOrderDO> shopOrderDOs = super.readByExample(example, domainFilterTypes);
        // populate the rma number of every shop order DO found
        if (!Utils.isEmpty(shopOrderDOs)){
            for (ShopOrderDO shopOrderDO : shopOrderDOs) {
                populateRmaNumberForShopOrder(rmaService, shopOrderDO);
            }
        }
        return shopOrderDOs;
    }

    /**
     * Asks the RMA service for numbers tied to the order's id and copies the first one onto the
     * order, leaving the field untouched when nothing matches. A BusinessException is only logged
     * at FINE level, so a failed lookup does not stop the surrounding read.
     */
    private void populateRmaNumberForShopOrder(RMANumberConfigurationServiceInterface rmaService,
                                               ShopOrderDO shopOrderDO) {
        FindRmaNumberByShopOrderRequest request = new FindRmaNumberByShopOrderRequest();
        request.setShopOrderRef(shopOrderDO.getId());
        Collection<RmaNumberBasicConfiguration> searchResult = null;
        try {
            searchResult = rmaService.findRMANumberByShopOrder(request);
            // it is expected that every shop order will have associated one rma number
            // but the first one is set into shop order DO
            if (!Utils.isEmpty(searchResult)){
                shopOrderDO.setRmaNumber(searchResult.iterator().next().getRmaNumber());
            }
        } catch (BusinessException e) {
            Logger.getLogger(getClass().getName()).fine(e.getClass() + ": " + e.getMessage());
        }
    }

	@Override
	public ShopOrderDO readById(Object id) {
        // Reads through the base service and adds the RMA number. When the order has custom
        // fields, that same list is reordered in place by configured sequence.
        RMANumberConfigurationServiceInterface rmaService = ServiceLocator.getService(RMANumberConfigurationServiceInterface.class);
        ShopOrderDO shopOrderDO = super.readById(id);
        populateRmaNumberForShopOrder(rmaService, shopOrderDO);
        if (!shopOrderDO.getCustomFieldList().isEmpty()) {
            orderShopOrdersCustomFields(shopOrderDO.getCustomFieldList());
        }
		return shopOrderDO;
	}

	public ShopOrderDO findShopOrdersBySerialNumber(String serialNumber, String shopOrderRef) {
        // A blank order ref or serial number returns null without querying; the same guard is
        // repeated in each finder below.
        if (Utils.isEmpty(shopOrderRef) || Utils.isEmpty(serialNumber)) {
            return null;
        } else {
            Map<String, String> params = new HashMap<String, String>();
            params.put("shopOrderRef", shopOrderRef);
            params.put("serialNumber", serialNumber);
            Collection<ShopOrderDO> result = this.dataAccessService.find("findShopOrdersBySerialNumber", params);

            // If there are more results, the first one is returned.

            if (result != null && !result.isEmpty()) {
                return result.iterator().next();
            } else {
                return null;
            }
        }
    }

	public ShopOrderDO findShopOrdersByPlannedSfc(String sfc, String shopOrderRef) {
        // Same pattern as the serial-number finder, keyed by the planned SFC.
        if (Utils.isEmpty(shopOrderRef) || Utils.isEmpty(sfc)) {
            return null;
        } else {
            Map<String, String> params = new HashMap<String, String>();
            params.put("shopOrderRef", shopOrderRef);
            params.put("sfc", sfc);
            Collection<ShopOrderDO> result = this.dataAccessService.find("findShopOrdersByPlannedSfc", params);

            // If there are more results, the first one is returned.

            if (result != null && !result.isEmpty()) {
                return result.iterator().next();
            } else {
                return null;
            }
        }
    }

	public ShopOrderDO findShopOrdersByProductionSfc(String sfc, String shopOrderRef) {
        // Same pattern, keyed by the production SFC.
        if (Utils.isEmpty(shopOrderRef) || Utils.isEmpty(sfc)) {
            return null;
        } else {
            Map<String, String> params = new HashMap<String, String>();
            params.put("shopOrderRef", shopOrderRef);
            params.put("sfc", sfc);
            Collection<ShopOrderDO> result = this.dataAccessService.find("findShopOrdersByProductionSfc", params);

            // If there are more results, the first one is returned.

            if (result != null && !result.isEmpty()) {
                return result.iterator().next();
            } else {
                return null;
            }
        }
    }

	/**
	 * @param serialNumber
	 * @param shopOrderRef
	 */
	public ShopOrderDO findArchivedShopOrdersBySerialNumber(String serialNumber, String shopOrderRef) {
		// Same lookup as findShopOrdersBySerialNumber but run through the archived-data query.
		if (Utils.isEmpty(shopOrderRef) || Utils.isEmpty(serialNumber)) {
			return null;
		} else {
			Map<String, String> params = new HashMap<String, String>();
			params.put("shopOrderRef", shopOrderRef);
			params.put("serialNumber", serialNumber);
			Collection<ShopOrderDO> result = this.dataAccessService.find("findArchivedShopOrdersBySerialNumber", params);

			// If there are more results, the first one is returned.

			if (result != null && !result.isEmpty()) {
				return result.iterator().next();
			} else {
				return null;
			}
		}
	}

	/**
	 * @param sfc
	 * @param shopOrderRef
	 */
	public ShopOrderDO findArchivedShopOrdersByPlannedSfc(String sfc, String shopOrderRef) {
		// Archived counterpart of the planned-SFC finder.
		if (Utils.isEmpty(shopOrderRef) || Utils.isEmpty(sfc)) {
			return null;
		} else {
			Map<String, String> params = new HashMap<String, String>();
			params.put("shopOrderRef", shopOrderRef);
			params.put("sfc", sfc);
			Collection<ShopOrderDO> result = this.dataAccessService.find("findArchivedShopOrdersByPlannedSfc", params);

			// If there are more results, the first one is returned.

			if (result != null && !result.isEmpty()) {
				return result.iterator().next();
			} else {
				return null;
			}
		}
	}

	/**
	 * @param sfc
	 * @param shopOrderRef
	 */
	public ShopOrderDO findArchivedShopOrdersByProductionSfc(String sfc, String shopOrderRef) {
		// Archived counterpart of the production-SFC finder.
		if (Utils.isEmpty(shopOrderRef) || Utils.isEmpty(sfc)) {
			return null;
		} else {
			Map<String, String> params = new HashMap<String, String>();
			params.put("shopOrderRef", shopOrderRef);
			params.put("sfc", sfc);
			Collection<ShopOrderDO> result = this.dataAccessService.find("findArchivedShopOrdersByProductionSfc", params);

			// If there are more results, the first one is returned.

			if (result != null && !result.isEmpty()) {
				return result.iterator().next();
			} else {
				return null;
			}
		}
	}

	/**
     * Find Shop Order By Archived SFC
	 * @param sfc
	 * @param shopOrderRef
	 */
    public ShopOrderDO findShopOrdersByArchivedSfc(String sfc, String shopOrderRef) {
		// Looks up the order through the archived-SFC query with the same blank guard and
		// first-row rule.
		if (Utils.isEmpty(shopOrderRef) || Utils.isEmpty(sfc)) {
			return null;
		} else {
			Map<String, String> params = new HashMap<String, String>();
			params.put("shopOrderRef", shopOrderRef);
			params.put("sfc", sfc);
			Collection<ShopOrderDO> result = this.dataAccessService.find("findShopOrdersByArchivedSfc", params);

			// If there are more results, the first one is returned.

			if (result != null && !result.isEmpty()) {
				return result.iterator().next();
			} else {
				return null;
			}
		}
    }

	/**
	 * @param serialNumber
	 * @param itemRef
	 * @param shopOrderRef
	 */
	public ShopOrderDO findShopOrdersBySerialNumberAndMaterial(
			String serialNumber, String itemRef, String shopOrderRef) {
		// Only the order ref and serial number are checked; itemRef is parsed as given.
		if (Utils.isEmpty(shopOrderRef) || Utils.isEmpty(serialNumber)) {
			return null;
		} else {
			ItemBOHandle itemHandle = new ItemBOHandle(itemRef);
			// The revision is replaced by '%' so an order for any revision of the item matches;
			// site and item come from the given reference.
			ItemBOHandle itemHandleAllRevMask = new ItemBOHandle(
					itemHandle.getSite(), itemHandle.getItem(), "%");

			Map<String, String> params = new HashMap<String, String>();
			params.put("shopOrderRef", shopOrderRef);
			params.put("serialNumber", serialNumber);
			params.put("itemRefMask", itemHandleAllRevMask.getValue());

			Collection<ShopOrderDO> result = this.dataAccessService.find(
					"findShopOrdersBySerialNumberAndMaterial", params);

			// If there are more results, the first one is returned.

			if (result != null && !result.isEmpty()) {
				return result.iterator().next();
			} else {
				return null;
			}
		}
	}

	public BigDecimal findQtyOfCompletedSFCForShopOrderOnCurrentStep(String shopOrderRef, String stepId) {
		// Blank inputs return zero without running the query.
		if (Utils.isEmpty(shopOrderRef) || Utils.isEmpty(stepId)) {
			return BigDecimal.ZERO;
		}
		Map<String, String> params = new HashMap<String, String>();
		params.put("shopOrderRef", shopOrderRef);
		params.put("stepId", stepId);
		// findIDs returns the query's values as strings, and only the first one is used.
		Collection<String> result = this.dataAccessService.findIDs("findQtyOfCompletedSFCForShopOrderOnCurrentStep", params);
		// The invariant number service is used so the text is parsed without depending on the
		// session's locale.
		NumberGlobalizationServiceInterface invariantNumberService = (NumberGlobalizationServiceInterface) GlobalizationService
				.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
		return result.isEmpty() ? BigDecimal.ZERO : invariantNumberService.parseAsBigDecimal(result.iterator().next());
	}

	/**
	 * Get Shop Order Names
	 * 
	 * @param shopOrderMask
	 */
	public Collection<ShopOrderDO> findShopOrderNamesByShopOrderMask(String shopOrderMask) {
		// The mask is passed with the session site exactly as given; unlike the other finders it
		// is neither checked for blank nor rewritten from '*' to '%'.
		Map<String, String> params = new HashMap<String, String>();
		params.put("site", CommonMethods.getSite());
		params.put("shopOrderMask", shopOrderMask);
		return this.dataAccessService.find("findShopOrderNamesByShopOrderMask", params);
	}

	/**
	 * finds the Sfc qty with Status New,InQueue,Active,Hold,Done,DoneHold,GoldenUnit for a Shoporder
	 * 
	 * @param shopOrderRef
	 */
	public BigDecimal findSfcQtyInQueueOrInWorkByShopOrder(String shopOrderRef) {
		String site = CommonMethods.getSite();
		Map<String, String> params = new HashMap<String, String>();
		params.put("shopOrderRef", shopOrderRef);
		// Each fixed status code is wrapped in a handle for the session site and passed under its
		// own key, so the query receives full status references rather than bare codes.
		params.put("statusNew", new StatusBOHandle(site, "401").getValue());
		params.put("statusInQueue", new StatusBOHandle(site, "402").getValue());
		params.put("statusActive", new StatusBOHandle(site, "403").getValue());
		params.put("statusHold", new StatusBOHandle(site, "404").getValue());
		params.put("statusDone", new StatusBOHandle(site, "405").getValue());
		params.put("statusDoneHold", new StatusBOHandle(site, "406").getValue());
		params.put("statusGoldenUnit", new StatusBOHandle(site, "411").getValue());
		Collection<String> result = this.dataAccessService.findIDs("findSfcQtyInQueueOrInWorkByShopOrder", params);
		NumberGlobalizationServiceInterface invariantNumberService = (NumberGlobalizationServiceInterface) GlobalizationService
				.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");

		// No rows means zero; otherwise the first string is parsed the same way as in the
		// completed-quantity finder.
		return result.isEmpty() ? BigDecimal.ZERO : invariantNumberService.parseAsBigDecimal(result.iterator().next());
	}

	/**
	 * Orders elements in list based on its order from attribute extensions definition 
	 * 
	 * @param fieldList List of shop order custom fields
	 */
    private void orderShopOrdersCustomFields(List<CustomFieldDO> fieldList) {
        // Loads the SHOP_ORDER field definitions and sorts the list in place; if the lookup throws
        // a BusinessException, the list keeps its stored order.
        try {
            CustomDataConfigurationServiceInterface customDataService =
                    (CustomDataConfigurationServiceInterface) ServiceLocator.getService("CustomDataConfigurationService");

            FindCustomFieldDefinitionRequest request = new FindCustomFieldDefinitionRequest("SHOP_ORDER");
            Collection<CustomFieldBasicConfiguration> customFieldsDefinition = customDataService.findCustomFieldConfigurationsByCategory(request);
            fieldList.sort(new ShopOrderCustomFieldsComparator(customFieldsDefinition));
        } catch (BusinessException e) {
            return;
        }
    }

    /**
     * Ranks custom fields by the sequence of the definition whose field name equals the field's
     * attribute; each comparison scans the whole definition collection.
     */
    private class ShopOrderCustomFieldsComparator implements Comparator<CustomFieldDO> {

        private Collection<CustomFieldBasicConfiguration> customFieldsDefinition = null;

        public  ShopOrderCustomFieldsComparator(Collection<CustomFieldBasicConfiguration> customFieldsDefinition){
            this.customFieldsDefinition = customFieldsDefinition;
        }

        @Override
        public int compare(CustomFieldDO o1, CustomFieldDO o2) {
            BigDecimal sequence1 = findFieldDefinitionByName(o1.getAttribute());
            BigDecimal sequence2 = findFieldDefinitionByName(o2.getAttribute());
            // Fields without a matching definition get -1, so they sort ahead of any definition
            // with a higher sequence. Two unmatched fields compare equal, and List.sort is stable,
            // so they keep their relative order.
            return sequence1.compareTo(sequence2);
        }

        private BigDecimal findFieldDefinitionByName(String fieldName){
            for(CustomFieldBasicConfiguration field : customFieldsDefinition){
                if (fieldName.equals(field.getFieldName())) {
                    return field.getSequence();
                }
            }
            return new BigDecimal(-1);
        }

    }
}
