/*
 * Lists the reason codes of one category for a browse popup. The constructor sets up a reason code
 * column as the primary column and a description column. handleBrowse then selects the site's
 * REASON_CODE rows whose code starts with the search value and whose CATEGORY matches the input.
 * It also adds a localized category label as a constant column and sorts the rows by reason code
 * in the user's locale before building the return object.
 */
package com.sap.me.browse.impl.select;

import com.sap.me.browse.impl.Browse;
import com.sap.me.browse.impl.BrowseDef;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.util.LocaleContextType;

public class ReasonCodeByCategoryBrowse extends Browse
{
	public static String _classRevision = "$Revision$";

	public ReasonCodeByCategoryBrowse() {
		BrowseDef bdf = new BrowseDef();
		bdf.addPrimaryColumn("REASON_CODE", "REASON_CODE.default.LABEL");
		bdf.addColumn("DESCRIPTION", "description.default.LABEL", "description.default.LABEL",
			1);
		bdf.setStandardTitleKey("REASON_CODE.default.LABEL");
		setBrowseDef(bdf);
	}

	@Override
	public ApplicationVO handleBrowse(ApplicationVO inVO) throws BasicBOBeanException {
		DynamicQuery dq = DynamicQueryFactory.newInstance();

		String category = inVO.getValue("CATEGORY");
		String categoryDesc;
		// The category codes "H", "E" and "Q" each pick their own label key. Any other value,
		// including a missing CATEGORY, falls through to the corrective label.
		if ("H".equals(category)) {
			categoryDesc = getLocalizedText("holdRelease.hold.LABEL");
		} else if ("E".equals(category)) {
			categoryDesc = getLocalizedText("ECOChangeRequest.default.LABEL");
		} else if ("Q".equals(category)) {
			categoryDesc = getLocalizedText("EquipmentChangeStatus.default.LABEL");
		} else {
			categoryDesc = getLocalizedText("corrective.default.LABEL");
		}
		// The label is written into the SQL as a string literal, so every returned row carries the
		// same text in a CATEGORY column.
		dq.append(" select REASON_CODE,DESCRIPTION,").appendString(categoryDesc).append(" AS CATEGORY ");
		dq.append(" from REASON_CODE where REASON_CODE like ")
			.appendString(getSearchValue(inVO) + "%");
		dq.append(" and SITE = ").appendString(inVO.getValue("SITE"));
		// No wildcard is added here, so LIKE matches only the category value exactly as it was
		// given.
		dq.append(" and CATEGORY like ").appendString(category);
		
		Data result = executeQuery(dq);
		// The locale-aware sort is skipped for zero or one row, since there is nothing to order.
		if (result != null && result.size() > 1) {
			result.sort("REASON_CODE", LocaleContextType.USER);
		}
		return createReturnVO(result);
	}
}
