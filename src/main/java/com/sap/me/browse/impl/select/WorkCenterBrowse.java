/*
 * Lists a site's work centers whose names start with the search value, ordered by name, with a
 * description in the user's language. handleBrowse picks an optional category filter from the
 * browse scenario, builds the SQL with DynamicQuery, and passes it to standardBrowse to run.
 */
package com.sap.me.browse.impl.select;

import com.sap.me.browse.impl.Browse;
import com.sap.me.browse.impl.BrowseDef;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;

public class WorkCenterBrowse extends Browse {

    public static String _classRevision = "$Revision$";

    public WorkCenterBrowse() {
        final BrowseDef browseDef = new BrowseDef();
        browseDef.addPrimaryColumn("WORKCENTER", "workcenter.default.LABEL", 0);
        browseDef.addDescriptionColumn("DESCRIPTION", "description.default.LABEL", 1);
        browseDef.setStandardTitleKey("workcenter.default.LABEL");
        setBrowseDef(browseDef);
    }

    @Override
    public ApplicationVO handleBrowse(final ApplicationVO inVO) throws BasicBOBeanException {

        String site = inVO.getLogonSite();
        String workCenter = getSearchValue(inVO);
        String wcCategory = null;

        // We can determine calling page and the needed params

        String scenario = getBrowseScenario(inVO);

		// forSFCBrowse reads WORK_CENTER_CAT_FILTER, where "*" means no filter, forWCMaintBrowse
		// never filters by category, and any other scenario, including null, reads WC_CATEGORY.
		if("forSFCBrowse".equals(scenario)) {
				wcCategory = inVO.getValue("WORK_CENTER_CAT_FILTER");
				if ("*".equals(wcCategory)) {
					wcCategory = null;
				}
		} else if (!"forWCMaintBrowse".equals(scenario)) {
				wcCategory = inVO.getValue("WC_CATEGORY");
		}

        DynamicQuery query = DynamicQueryFactory.newInstance();

        query.append("select work_center as workcenter, " +
        			Utils.getWorkCenterDescriptionSubselect("WORK_CENTER", Utils.getUserLanguage()));
        query.append(" from work_center");
        query.append(" where site = ").appendString(site);

        // A null or empty category adds no category condition.
        if (wcCategory != null && wcCategory.length() > 0) {
            query.append(" and wc_category = ").appendString(wcCategory);
        }

        // Prefix match, so a search value of "WC1" becomes the pattern 'WC1%'.
        query.append(" and work_center like ").appendString(workCenter + "%");

        query.append(" order by work_center");

        return standardBrowse(query);

    }

}
