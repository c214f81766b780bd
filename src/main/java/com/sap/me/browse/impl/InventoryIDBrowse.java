/*
 * Lists the inventory IDs of the request's site together with each one's item and revision,
 * ordered by inventory ID and optionally narrowed to IDs that start with the browse field's value.
 * The columns declared in the constructor name the aliases in the select list.
 */
package com.sap.me.browse.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;

public class InventoryIDBrowse extends Browse {

	public static final String _classRevision_ = "$Revision$";

	public InventoryIDBrowse() {

		BrowseDef browseDef = new BrowseDef();
		browseDef.addPrimaryColumn("INVENTORY_ID", "inventoryID.default.LABEL", 0);
		browseDef.addColumn("ITEM", "ITEM", "item.default.LABEL", 1);
		browseDef.addRevisionColumn("REVISION", "revision.default.LABEL", 2);
		browseDef.setStandardTitleKey("inventoryID.default.LABEL");
		setBrowseDef(browseDef);
	}

	@Override
	public ApplicationVO handleBrowse(ApplicationVO inVO) throws BasicBOBeanException {
		String inventoryID = getSearchValue(inVO);

		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select INVENTORY.INVENTORY_ID, ITEM.ITEM, ITEM.REVISION ");
		query.append("from INVENTORY inner join ITEM on INVENTORY.ITEM_BO = ITEM.HANDLE ");
		query.append("where INVENTORY.SITE = ").appendString(inVO.getValue("SITE"));

		// A null or empty search value adds no ID filter; otherwise a prefix match is used, so
		// "INV1" becomes like 'INV1%'.
		if (!(inventoryID == null || "".equals(inventoryID)))
			query.append(" and INVENTORY.INVENTORY_ID like ").appendString(inventoryID + "%");

		query.append(" order by INVENTORY.INVENTORY_ID ");

		return standardBrowse(query);
	}

}
