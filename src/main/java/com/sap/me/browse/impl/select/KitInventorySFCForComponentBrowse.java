/*
 * Lists inventory records of a given component item whose IDs match SFCs pegged to that component,
 * for picking kit inventory. handleBrowse asks the shop order service for the SFCs pegged to the
 * component under the given SFC and turns their names into an IN list on INVENTORY_ID. It then
 * runs one query over INVENTORY, SFC and ITEM whose select list matches the five columns defined
 * in the constructor. With no pegged data it returns an empty result without querying.
 */
package com.sap.me.browse.impl.select;

import com.sap.me.browse.impl.Browse;
import com.sap.me.browse.impl.BrowseDef;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.system.base.ApplicationVO;

public class KitInventorySFCForComponentBrowse extends Browse {
		
	public static String _classRevision = "$Revision$";

	public KitInventorySFCForComponentBrowse() {
		super();

		BrowseDef browseDef = new BrowseDef();
		
		browseDef.addPrimaryColumn("INVENTORY_ID", "inventoryID.default.LABEL", 0);
		browseDef.addColumn("SFC", "SFC", "SFC.default.LABEL", 1);
		browseDef.addColumn("ITEM_REV", "ITEM_REV","listConfig.ITEM_REV.Col.LABEL", 2);
		browseDef.addColumn("DESCRIPTION", "DESCRIPTION", "description.default.LABEL", 3);
		browseDef.addColumn("QTY_REMAINING", "QTY_REMAINING", "qtyRemaining.default.LABEL", 4);	
		
		browseDef.setStandardTitleKey("INVENTORY_ID_SFC.default.LABEL");
		
		setBrowseDef(browseDef);
	}

	/**
	 * Method handleBrowse.
	 * @param inVO ApplicationVO
	 * @return ApplicationVO
	 * @throws BasicBOBeanException
	 */
	public ApplicationVO handleBrowse (ApplicationVO inVO)
	throws BasicBOBeanException {

		String site = inVO.getValue("LOGON_SITE");
		String component = inVO.getValue("COMPONENT_ITEM");
		String compRev = inVO.getValue("COMPONENT_REVISION");
		// Site, item and revision come straight from the request values; the handle serves both
		// the pegging lookup and the ITEM_BO filter.
		ItemBOHandle compHandle = new ItemBOHandle(site,component,compRev);
		
		SFCBOHandle sfcHandle = new SFCBOHandle(inVO.getValue("SFC_BO"));
		
		ShopOrderBOInterface shopOrderBO = 
			  (ShopOrderBOInterface) ServiceLocator.getService("ShopOrderBO");
		Data peggedData = shopOrderBO.getPeggedSFCDataForComponent(sfcHandle, compHandle);
	    if (peggedData == null || peggedData.size() <= 0)
	    	return createReturnVO((Data)null);
	    
	    DynamicQuery inClause = DynamicQueryFactory.newInstance();
	    inClause.append(" INVENTORY_ID IN (");

	    // Pegged SFC names serve as inventory IDs; a comma follows every name but the last, so
	    // three SFCs A, B and C give A,B,C inside the parentheses.
	    for (int i = 0; i < peggedData.size(); i++) {
	    	String peggedSFC = SFCBOHandle.convert(peggedData.getHandle("SFC_BO",i)).getSFC(); 
	    	inClause.appendString(peggedSFC).append( (i == peggedData.size()-1) ? "" : ",");
	    }
	    inClause.append(" )");
		
		String browseFldValue = getSearchValue(inVO);
		if (null == browseFldValue) browseFldValue = "";
		
		DynamicQuery query = DynamicQueryFactory.newInstance();
		
		query.append("select INVENTORY.INVENTORY_ID, SFC.SFC, ");
		// Oracle and HANA get nested two-argument CONCAT calls, and other databases use the +
		// operator; both give ITEM/REVISION, for example BOLT/A.
		if (Utils.getDBVendor().equals("ORACLE") || Utils.getDBVendor().equals("HDB") ) {
			query.append("CONCAT(CONCAT(ITEM.ITEM,").appendString("/").append("),ITEM.REVISION)");
		} else {
			query.append("ITEM.ITEM + ").appendString("/").append(" + ITEM.REVISION");
		}
		query.append(" as ITEM_REV, "+Utils.getItemDescriptionSubselect("ITEM", Utils.getUserLanguage())+", INVENTORY.QTY_ON_HAND as QTY_REMAINING");
		// The outer join keeps inventory rows with no matching SFC; for those rows the SFC column
		// is null.
		query.append(" from INVENTORY LEFT OUTER JOIN SFC ON INVENTORY.INVENTORY_CONTEXT_GBO = SFC.HANDLE, ITEM where INVENTORY.ITEM_BO like ");
		
		query.appendHandle(compHandle);
		query.append(" and ").appendDynamicQuery(inClause);
		
		// A non-empty search value becomes a prefix match on the inventory ID.
		if (browseFldValue.length() > 0)
			query.append(" and INVENTORY.INVENTORY_ID like ").appendString(browseFldValue+ "%");
		
		// Only inventory with stock left is listed, sorted by inventory ID.
		query.append(" and QTY_ON_HAND > 0 and INVENTORY.ITEM_BO = ITEM.HANDLE order by INVENTORY.INVENTORY_ID");
		
		return standardBrowse(query);
	}
}
