package com.sap.me.browse.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.util.LocaleContextType;

/**
 * Browse for activities, showing the activity and its localized description.
 */
public class ActivityPODBrowse extends Browse {
    /**
     * Because the search is a prefix match, a blank search value lists every activity, up to the
     * browse row limit.
     */
    public static String _classRevision = "$Revision$";

    public ActivityPODBrowse() {
        super();
        BrowseDef bd = new BrowseDef();
        bd.addPrimaryColumn("ACTIVITY", "activity.default.LABEL", 0);
        bd.addDescriptionColumn("DESCRIPTION", "description.default.LABEL", 1);
        bd.setStandardTitleKey("activity.default.LABEL");
        setBrowseDef(bd);
    }

    /**
     * Selects the activities whose name starts with the search value and sorts them by their localized description.
     *
     * @param inVO {@link ApplicationVO} with needed parameter to search activities.
     * @return {@link ApplicationVO} with activities returned by the browse.
     * @throws BasicBOBeanException
     *
     * @see com.sap.me.browse.impl.Browse#handleBrowse(com.sap.me.system.base.ApplicationVO)
     */
    @Override
    public ApplicationVO handleBrowse(final ApplicationVO inVO) throws BasicBOBeanException {

        DynamicQuery dynamicQuery = DynamicQueryFactory.newInstance();
        dynamicQuery.append("select ACTIVITY.ACTIVITY, ACTIVITY.DESCRIPTION");
        dynamicQuery.append(" from ACTIVITY");

        String searchValue = getSearchValue(inVO);
        if (!Utils.isBlank(searchValue)) {
            dynamicQuery.append(" where ACTIVITY like ");
            // The trailing "%" turns the search value into a prefix match. For example, "PAC"
            // matches "PACK" and "PACKING".
            dynamicQuery.appendString(searchValue + "%");
        }
        // The database orders by the raw stored description. That can differ from the localized
        // text, so the rows are sorted again below.
        dynamicQuery.append(" order by DESCRIPTION");

        Data queryResult = executeQuery(dynamicQuery);
        if (queryResult != null) {
            // Localize before sorting, so the sort follows the text the user actually sees.
            localizeFields(queryResult, "DESCRIPTION");
            Utils.traceMsg("queryResult size: " + queryResult.size(), Utils.DEBUGGING);
            // Read the flag before sorting so that it can be put back afterwards.
            String maxRowsExceeded = queryResult.getString("MAX_ROWS_EXCEEDED", "false");
            Data.GenericComparator c = queryResult.getContextComparator(LocaleContextType.USER);
            c.addSortingCriterium("DESCRIPTION");
            queryResult.sort(c);
            queryResult.put("MAX_ROWS_EXCEEDED", maxRowsExceeded); // Restore MAX_ROWS_EXCEEDED Flag after sort
        }
        return createReturnVO(queryResult);
    }
}
