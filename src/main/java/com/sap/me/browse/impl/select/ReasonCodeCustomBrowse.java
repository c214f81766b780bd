/*
 * Lists the site's enabled reason codes of category "E". handleBrowse first asks the StatusBO
 * service for the handle of the status that has the BASIC meaning "Enabled". It keeps only reason
 * codes with that status whose code starts with the search value. In the result, the raw CATEGORY
 * value of each row is replaced by a localized label before the rows are returned.
 */
package com.sap.me.browse.impl.select;

import com.sap.me.browse.impl.Browse;
import com.sap.me.browse.impl.BrowseDef;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.status.StatusBOInterface;
import com.sap.me.system.base.ApplicationVO;

public class ReasonCodeCustomBrowse extends Browse
{
	public static String _classRevision = "$Revision$";

	public ReasonCodeCustomBrowse() {
		BrowseDef bdf = new BrowseDef();
		bdf.addPrimaryColumn("REASON_CODE", "REASON_CODE.default.LABEL");
		bdf.addDescriptionColumn("DESCRIPTION", "description.default.LABEL", 1);
		bdf.addColumn("CATEGORY", "CATEGORY.default.LABEL", "CATEGORY.default.LABEL",
			2);
		bdf.setStandardTitleKey("chgReqCategory.default.LABEL");
		setBrowseDef(bdf);
	}

	@Override
	public ApplicationVO handleBrowse(ApplicationVO inVO) throws BasicBOBeanException {
		String site = inVO.getValue("SITE");

		StatusBOInterface statusBO = (StatusBOInterface) ServiceLocator.getService("StatusBO");
		// The status handle is resolved for this site, so reason codes that point at another
		// site's status rows do not match.
		Data statusHandles = statusBO.getStatusForMeaning(site, "BASIC", "Enabled", "true");
		String statusHandle = (String) statusHandles.get("HANDLE");
		DynamicQuery dq = DynamicQueryFactory.newInstance();
		dq.append("select REASON_CODE,DESCRIPTION,CATEGORY");
		dq.append(" from REASON_CODE");
		// The category is fixed to "E" here and is not read from the input.
		dq.append(" where CATEGORY  = ").appendString("E");
		dq.append(" and SITE = ").appendString(site);
		dq.append(" and STATUS_BO = ").appendString(statusHandle);
		dq.append(" and REASON_CODE LIKE ")
			.appendString(getSearchValue(inVO) + "%");
		Data bodyData = executeQuery(dq);
		if (bodyData != null) {
			for (int i = 0; i < bodyData.size(); i++) {
				// The same label is looked up again on each pass, so every row gets identical
				// text.
				String category = getLocalizedText("ECOChangeRequest.default.LABEL");
				// This overwrites the raw category code returned by the query, for example "E",
				// with its display label in row i.
				bodyData.put("CATEGORY", category, i);
			}
		}
		return createReturnVO(bodyData);
	}
}
