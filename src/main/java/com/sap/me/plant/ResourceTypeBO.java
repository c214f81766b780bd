package com.sap.me.plant;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.service.CommonMethods;

/**
 * Resource type business object: CRUD on RESOURCE_TYPE with its RESOURCE_TYPE_RESOURCE rows (the
 * resources of the type), and the lookups of the types of a site and of the membership of a
 * resource in a type.
 */
public class ResourceTypeBO extends BasicBOBean implements ResourceTypeBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "RESOURCE_TYPE";
	}

	/**
	 * The types read, each with its resources as its RESOURCE_TYPE_RESOURCE rows (RESOURCE_BO, as its keys when parsed), as
	 * a resource is read with its types: the framework reads a sub-table by its first parent column, here RESOURCE_BO.
	 */
	@Override
	public Data dbRead(String tableName, Data data, boolean parse, boolean validate, String validDate, boolean onlyValidDV) throws BasicBOBeanException {
		Data types = super.dbRead(tableName, data, parse, validate, validDate, onlyValidDV);
		for (int i = 0; types != null && i < types.size(); i++) {
			Data resources = getTypes(new ResourceTypeBOHandle(types.getString("SITE", i), types.getString("RESOURCE_TYPE", i)));
			for (int row = 0; parse && resources != null && row < resources.size(); row++) {
				resources.put("RESOURCE_BO", parseHandle("ResourceBO", "RESRCE", resources.getString("RESOURCE_BO", row)), row);
			}
			types.put("RESOURCE_TYPE_RESOURCE", resources, i);
		}
		return types;
	}

	/** Creates the rows of data; a row without SITE is of the site of the request. */
	@Override
	public void dbCreate(Data data, boolean validate, boolean noAuditLog) throws BasicBOBeanException {
		if (Utils.isEmpty(data.getString("SITE", null))) {
			data.put("SITE", CommonMethods.getSite());
		}
		super.dbCreate(data, validate, noAuditLog);
	}

	/** Whether the resource is one of the resources of the type. */
	public boolean isMember(BOHandle resourceTypeHandle, BOHandle resourceHandle) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT HANDLE FROM RESOURCE_TYPE_RESOURCE WHERE RESOURCE_TYPE_BO = ").appendString(resourceTypeHandle.getValue());
		query.append(" AND RESOURCE_BO = ").appendString(resourceHandle.getValue());
		Data result = getWipDataSource().executeQuery(query);
		return result != null && result.size() > 0;
	}

	/** The resource types of the site (HANDLE, RESOURCE_TYPE, DESCRIPTION), ordered by name; null when none. */
	public Data getAllTypes(String site) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT HANDLE, RESOURCE_TYPE, DESCRIPTION FROM RESOURCE_TYPE WHERE SITE = ").appendString(site);
		query.append(" ORDER BY RESOURCE_TYPE");
		return getWipDataSource().executeQuery(query);
	}

	/** The resources of the type (RESOURCE_BO), one a row; null when it has none. */
	public Data getTypes(BOHandle resourceTypeHandle) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT RESOURCE_BO FROM RESOURCE_TYPE_RESOURCE WHERE RESOURCE_TYPE_BO = ").appendString(resourceTypeHandle.getValue());
		query.append(" ORDER BY RESOURCE_BO");
		return getWipDataSource().executeQuery(query);
	}
}
