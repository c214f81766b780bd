/*
 * Lists the inventory records that own a TSM instance at a site, for a browse dialog, and fills in
 * the item, its revision and the remaining shelf and floor life of each row. handleBrowse builds
 * one SQL query from the site, the inventory ID prefix and an optional item handle, and runs it.
 * It then walks the rows, splits each ITEM_BO handle and asks the TSM check-in/out service for the
 * inventory's component. Remaining lives are given localized unit labels through getLifeUnitKey
 * and addUnit. The constructor's BrowseDef names the six columns those steps fill.
 */
package com.sap.me.browse.impl;

import com.sap.me.common.TsmLifeUnit;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.inventory.FindTsmByInventoryRequest;
import com.sap.me.inventory.TsmCheckInOutFacadeServiceInterface;
import com.sap.me.inventory.TsmComponent;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

public class InventoryTsmBrowse extends Browse {

	public static final String _classRevision_ = "$Revision$";

	public InventoryTsmBrowse() {
		super();

		// Build up the Definition for the Result
		BrowseDef browseDefinition = new BrowseDef();
		// Positions 0–5 fix the column order. ITEM, ITEM_REVISION, REM_SHELF_LIFE and
		// REM_FLOOR_LIFE are not selected by the query; handleBrowse writes them into each row
		// after it runs.
		browseDefinition.addPrimaryColumn("INVENTORY_ID", "inventoryID.default.LABEL", 0);
		browseDefinition.addColumn("ITEM", "ITEM", "item.default.LABEL", 1);
		browseDefinition.addColumn("ITEM_REVISION", "ITEM_REVISION", "itemRevision.default.LABEL", 2);
		browseDefinition.addColumn("REM_SHELF_LIFE", "REM_SHELF_LIFE", "remainingShelfLife.default.LABEL", 3);
		browseDefinition.addColumn("REM_FLOOR_LIFE", "REM_FLOOR_LIFE", "remainingFloorLife.default.LABEL", 4);
		browseDefinition.addColumn("QTY_ON_HAND", "QTY_ON_HAND", "quantityOnHand.default.LABEL", 5);
		browseDefinition.setStandardTitleKey("inventoryID.default.LABEL");
		setBrowseDef(browseDefinition);
	}

	@Override
	public ApplicationVO handleBrowse(ApplicationVO inVO) throws BasicBOBeanException {

        DynamicQuery query = DynamicQueryFactory.newInstance();

		// The values used for the browse selection
        String site = inVO.getValue("SITE");
        // A null search value is replaced by an empty string below, so the LIKE pattern becomes
        // "%" and matches every inventory ID.
        String currentValue = getSearchValue(inVO);
        String itemRef = inVO.getValue("ITEM_BO");

        // Queries the inventory records that own a TSM instance
        query.append("select i.HANDLE, i.INVENTORY_ID, i.ITEM_BO, i.QTY_ON_HAND ");
        query.append("from INVENTORY i, TSM_INSTANCE t ");
        query.append("where i.HANDLE = t.OWNER_GBO");        
        query.append("  and i.SITE = ").appendString(site);
        // Records with zero or negative quantity on hand never appear.
        query.append("  and i.QTY_ON_HAND > ").appendInt(0);
        // Prefix match, for example a search value "INV1" gives the pattern "INV1%".
        query.append("  and i.INVENTORY_ID like ").appendString((currentValue != null ? currentValue : "")+"%");
        
        // The item filter applies only when a non-empty ITEM_BO is passed. Without it, rows are
        // sorted by inventory ID alone.
        if (itemRef != null && itemRef.length() > 0) {
        	// Filter on item and revision
        	ItemBOHandle itemHandle = new ItemBOHandle(itemRef);
        	
            // '#' selects the current revision of the item
            // '*' selects all revisions of the item
        	if ("#".equals(itemHandle.getRevision())) {
        		// The revision is replaced by "%" so the handle becomes a LIKE pattern over every
        		// revision of the item at that site. The subselect then keeps only the item row
        		// flagged as the current revision.
        		itemRef = new ItemBOHandle(itemHandle.getSite(), itemHandle.getItem(), "%").getValue();
        		query.append("  and i.ITEM_BO in (select m.HANDLE from ITEM m");
        		query.append("  where m.HANDLE like ").appendString(itemRef);
        		query.append("    and m.CURRENT_REVISION = ").appendBoolean(true).append(")");
        	}
        	else if ("*".equals(itemHandle.getRevision())) {
        		itemRef = new ItemBOHandle(itemHandle.getSite(), itemHandle.getItem(), "%").getValue();
                query.append("  and i.ITEM_BO like ").appendString(itemRef);
        	}
        	else {
                // Any other revision is matched exactly against the full item handle.
                query.append("  and i.ITEM_BO = ").appendString(itemRef);
        	}
        	
            // With an item filter, the earliest expiring TSM instances come first, with ties
            // broken by inventory ID.
            query.append(" order by t.EXPIRATION_DATE, i.INVENTORY_ID");
        }
        else {
            query.append(" order by i.INVENTORY_ID");
        }

        // The loop below checks for a null result, so an empty query yields an empty browse.
        Data queryResult = executeQuery(query);

        // prepare remaining life tags
        TsmCheckInOutFacadeServiceInterface tsmService =
        	(TsmCheckInOutFacadeServiceInterface) ServiceLocator.getService("TsmCheckInOutFacadeService");

        ResourceBundleGlobalizationServiceInterface resourceService = (ResourceBundleGlobalizationServiceInterface) 
        	GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

        for (int i = 0; queryResult != null && i < queryResult.size(); i++) {
        	// build item number with revision
        	ItemBOHandle itemHandle = ItemBOHandle.convert(queryResult.getHandle("ITEM_BO", i));
        	// If the handle cannot be converted, the row keeps no ITEM or ITEM_REVISION value.
        	if (itemHandle != null) {
        		queryResult.put("ITEM", itemHandle.getItem(), i);
        		queryResult.put("ITEM_REVISION", itemHandle.getRevision(), i);
        	}

        	// retrieve the TSM component for this inventory record
        	try {
	           	// The inventory HANDLE selected by the query identifies the record to the TSM
	           	// service.
	           	FindTsmByInventoryRequest request = new FindTsmByInventoryRequest(
	           			queryResult.getString("HANDLE", null, i));
	           	TsmComponent component = tsmService.findByInventory(request);
	           	
	           	// Without a component, both life columns stay unset for this row.
	           	if (component != null) {
	           		// set remaining shelf life
	           		String unitKey = getLifeUnitKey(component.getShelfLifeUnit());
	           		// A null or unmapped unit gives no key, and addUnit then returns the bare
	           		// value. For example, remaining "5" with DAYS becomes "5" followed by the
	           		// localized days label.
	           		String unit = (unitKey != null) ? resourceService.getString(unitKey) : null;
	           		queryResult.put("REM_SHELF_LIFE", addUnit(component.getRemainingShelfLife(), unit), i);
	
	           		// set remaining floor life
	           		unitKey = getLifeUnitKey(component.getFloorLifeUnits());
	           		unit = (unitKey != null) ? resourceService.getString(unitKey) : null;
	           		queryResult.put("REM_FLOOR_LIFE", addUnit(component.getRemainingFloorLife(), unit), i);
	           	}
	        } catch (BusinessException be) {
	        	// A business failure for any row aborts the whole browse as a converted exception.
	        	throw Exceptions.convert(be);
	        }
        }
        
        // The Data rows, now carrying the computed columns, are packed into the returned VO.
        return createReturnVO(queryResult);

	}

	/**
	 * Returns globalization key of given lifetime unit.
	 * 
	 * @param lifeUnit life time unit to be translated
	 * @return globalization key of given life time unit
	 */
	private String getLifeUnitKey(TsmLifeUnit lifeUnit) {
		// Only the four listed units map to a key. A null unit, or any other constant, returns
		// null.
		String key = null;
		
		if (lifeUnit != null) {
			switch (lifeUnit) {
				case MINUTES: 	key = "item.minutes.LABEL"; break;
				case HOURS:		key = "item.hours.LABEL"; break;
				case DAYS:		key = "item.days.LABEL"; break;
				case MONTHS:	key = "item.months.LABEL"; break;
			}
		}
		
		return key;
	}

	/**
	 * Adds life time unit to given value.
	 * 
	 * @param value life time value
	 * @param unit life time unit to be added 
	 * @return value with added life time unit
	 */
	private String addUnit(String value, String unit) {
		// Examples: ("12", "hours") gives "12 hours", while an empty value or a null unit returns
		// the value unchanged.
		return (!Utils.isEmpty(value) && unit != null) ? value + " " + unit : value;
	}
}
