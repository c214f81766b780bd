/*
 * Plain item browse with one fixed column layout. It lists the site's items whose name starts with
 * the search value, together with a localized description, the status and the current-revision
 * flag, sorted by item and revision. The result is handed to standardBrowse.
 */
package com.sap.me.browse.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;

public class ItemDefaultBrowse extends Browse {

	public static final String _classRevision = "$Revision$";

	public ItemDefaultBrowse() {
		super();

		// Build up the Definition for the Result
		BrowseDef browseDefinition = new BrowseDef();
		// Explicit positions 0–5 fix the display order of the six columns.
		browseDefinition.addPrimaryColumn("ITEM", "item.default.LABEL", 0);
		browseDefinition.addRevisionColumn("REVISION", "itemRevision.default.LABEL", 1);
		browseDefinition.addDescriptionColumn("DESCRIPTION", "description.default.LABEL", 2);
		browseDefinition.addStatusColumn("STATUS", "status.default.LABEL", 3);
		browseDefinition.addColumn("ITEM_TYPE", "ITEM_TYPE", "itemType.default.LABEL", 4);
		browseDefinition.addCurrentRevisionColumn("CURRENT_REVISION", "currentRevision.default.LABEL", 5);
		browseDefinition.setStandardTitleKey("item.default.LABEL");
		setBrowseDef(browseDefinition);
	}

	@Override
	public ApplicationVO handleBrowse(ApplicationVO inVO) throws BasicBOBeanException {

        DynamicQuery query = DynamicQueryFactory.newInstance();

		// The values used for the browse selection
        String site = inVO.getValue("SITE");
        String currentValue = getSearchValue(inVO);
        
        // HANDLE is selected in addition to the six defined columns. The description comes from a
        // subselect in the user's language.
        query.append("select i.HANDLE, i.ITEM, i.REVISION, "
        		+ Utils.getItemDescriptionSubselect("i", Utils.getUserLanguage())
        		+ ", i.ITEM_TYPE, s.STATUS, i.CURRENT_REVISION ");
        query.append("from ITEM i, STATUS s ");
        // Prefix match on the item name, for example "BOLT" gives "BOLT%".
        query.append("where i.ITEM like ").appendString(currentValue+"%");
        query.append("  and i.SITE = ").appendString(site);
        query.append("  and s.HANDLE = i.STATUS_BO ");
        query.append("order by i.ITEM, i.REVISION");
        
		// The standard browse to retrieve a result using the assigned BrowseDef
		// for the current scenario
		return standardBrowse(query);

	}
}
