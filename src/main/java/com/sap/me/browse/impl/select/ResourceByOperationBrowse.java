/*
 * Browses the resources of a site by a prefix on the resource name, ordered by description. When
 * an operation is given, the query joins from that operation through its resource type to the
 * resources assigned to that type. DISTINCT drops the duplicate rows this join can produce. When
 * no operation is given, every resource of the site that matches the prefix is listed. The
 * finished query goes to standardBrowse.
 */
package com.sap.me.browse.impl.select;

import com.sap.me.browse.impl.ResourceBrowse;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;

public class ResourceByOperationBrowse extends ResourceBrowse
{
	public static String _classRevision = "$Revision$";

	@Override
	public ApplicationVO handleBrowse(ApplicationVO inVO) throws BasicBOBeanException {
		String operation = inVO.getValue("OPERATION");
		String site = inVO.getValue("SITE");

		DynamicQuery dq = DynamicQueryFactory.newInstance();
		// A null or empty operation selects the plain branch. Whitespace around the operation is
		// trimmed before it is compared.
		if (operation != null && operation.length() > 0) {
			dq.append(" select distinct RESRCE.RESRCE, RESRCE.DESCRIPTION,STATUS.STATUS ");
			dq.append(" from RESRCE,STATUS,OPERATION,RESOURCE_TYPE_RESOURCE,RESOURCE_TYPE ");
			dq.append(" where OPERATION.OPERATION = ").appendString(operation.trim());
			dq.append(" and OPERATION.SITE = ").appendString(site);
			dq.append(" and OPERATION.RESOURCE_TYPE_BO = RESOURCE_TYPE_RESOURCE.RESOURCE_TYPE_BO ");
			dq.append(" and RESRCE.HANDLE = RESOURCE_TYPE_RESOURCE.RESOURCE_BO ");
			dq.append(" and RESRCE.site = ").appendString(site);
			dq.append(" and RESRCE like ").appendString(getSearchValue(inVO) + "%");
			dq.append(" and OPERATION.RESOURCE_TYPE_BO = RESOURCE_TYPE.HANDLE ");
			dq.append(" and STATUS.HANDLE = RESRCE.STATUS_BO ");
		} else {
			dq.append(" select RESRCE.RESRCE,RESRCE.DESCRIPTION,STATUS.STATUS ");
			dq.append(" from RESRCE,STATUS where RESRCE like ").appendString(getSearchValue(inVO) + "%");
			dq.append(" and RESRCE.site = ").appendString(site);
			dq.append(" and STATUS.HANDLE = RESRCE.STATUS_BO ");
		}
		dq.append(" order by RESRCE.DESCRIPTION");
		return standardBrowse(dq);
	}
}
