package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Operation business object: CRUD on OPERATION with its dependent rows and the resource an operation runs on.
 */
public class OperationBOBean extends BasicBOBean implements OperationBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "OPERATION";
	}

	/** A new operation is revision-controlled (EFFECTIVITY_CONTROL R), as a new BOM is. */
	@Override
	public void dbCreate(Data data, boolean validate, boolean noAuditLog) throws BasicBOBeanException {
		if (data.get("EFFECTIVITY_CONTROL") == null) {
			data.put("EFFECTIVITY_CONTROL", "R");
		}
		super.dbCreate(data, validate, noAuditLog);
	}

	/**
	 * The data given with the resource it runs on: its own RESOURCE_BO, else the one of the operation
	 * (OPERATION_BO; a "#" revision stands for the current one), absent when neither names one.
	 */
	public Data getEffectiveResource(Data operationData) throws BasicBOBeanException {
		OperationBOHandle operation = OperationBOHandle.convert(operationData.getHandle("OPERATION_BO"));
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT RESOURCE_BO FROM OPERATION WHERE SITE = ").appendString(operation.getSite());
		query.append(" AND OPERATION = ").appendString(operation.getOperation());
		if ("#".equals(operation.getRevision())) {
			query.append(" AND CURRENT_REVISION = 'true'");
		} else {
			query.append(" AND REVISION = ").appendString(operation.getRevision());
		}
		Data row = getWipDataSource().executeQuery(query);
		Data result = operationData;
		if (result.get("RESOURCE_BO") == null && row != null && row.size() > 0 && row.getString("RESOURCE_BO", 0) != null) {
			result.put("RESOURCE_BO", row.getString("RESOURCE_BO", 0));
		}
		return result;
	}

	/** The handle of the current revision of the operation; the handle given when there is none. */
	public BOHandle resolveCurrentRevision(BOHandle handle) throws BasicBOBeanException {
		OperationBOHandle operation = OperationBOHandle.convert(handle);
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT HANDLE FROM OPERATION WHERE SITE = ").appendString(operation.getSite()).append(" AND OPERATION = ")
				.appendString(operation.getOperation()).append(" AND CURRENT_REVISION = 'true'");
		Data row = getWipDataSource().executeQuery(query);
		return row == null || row.size() == 0 ? handle : new OperationBOHandle(row.getString("HANDLE", 0));
	}

	public Data getOperationDetails(Data operationInRouterDatas) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getOperationDetails is not implemented");
	}

	public Data getOperations(String site, String likeOperation) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getOperations is not implemented");
	}

	public Data getAllOperationsNoRev(String site) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getAllOperationsNoRev is not implemented");
	}

	public Data getFilteredOperationsNoRev(String site, String like) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getFilteredOperationsNoRev is not implemented");
	}

	public boolean isOperationValid(String site, String operation) throws BasicBOBeanException {
		throw new UnsupportedOperationException("isOperationValid is not implemented");
	}

	public void updateStatus(BOHandle handle, BOHandle statusHandle) throws com.sap.me.frame.BasicBOBeanException {
		DynamicQuery update = DynamicQueryFactory.newInstance();
		update.append("UPDATE OPERATION SET STATUS_BO = ").appendString(statusHandle.getValue());
		update.append(" WHERE HANDLE = ").appendString(handle.getValue());
		getWipDataSource().executeUpdate(update);
	}

	/** The current revision of the operation, null when it has none. */
	public String getCurrentRevision(BOHandle operation) throws BasicBOBeanException {
		OperationBOHandle handle = OperationBOHandle.convert(operation);
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT REVISION FROM OPERATION WHERE SITE = ").appendString(handle.getSite()).append(" AND OPERATION = ")
				.appendString(handle.getOperation()).append(" AND CURRENT_REVISION = 'true'");
		Data row = getWipDataSource().executeQuery(query);
		return row == null || row.size() == 0 ? null : row.getString("REVISION", 0);
	}

	public boolean isOperationMatchToResourceType(Data operationData) {
		throw new UnsupportedOperationException("isOperationMatchToResourceType is not implemented");
	}
}
