package com.sap.me.datacollection;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.status.StatusBOHandle;
import com.zaltero.globalization.util.DateTimeInterface;

/**
 * DC group business object: CRUD on the revisions of DC_GROUP with their DC_PARAMETER rows (and
 * the parameters' DC_PARAMETER_T, DC_USER_OPTIONS, DC_USER_DEFINED_FIELDS and DC_SHORT_RUN rows).
 */
public class DcGroupBO extends BasicBOBean implements DcGroupBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return DC_GROUP_TABLE_NAME;
	}

	/** Creates the revision with its parameters; their statuses given by code (see statuses). */
	@Override
	public void dbCreate(Data data, boolean validate, boolean noAuditLog) throws BasicBOBeanException {
		statuses(data);
		super.dbCreate(data, validate, noAuditLog);
	}

	/** Updates the revision with its parameters; their statuses given by code (see statuses). */
	@Override
	public void dbUpdate(Data data, boolean check, boolean noAuditLog, boolean validate) throws BasicBOBeanException {
		statuses(data);
		super.dbUpdate(data, check, noAuditLog, validate);
	}

	/** The revision with its parameters, their statuses as codes (see codes). */
	@Override
	public Data dbRead(Data data) throws BasicBOBeanException {
		return codes(super.dbRead(data));
	}

	/** The revision named by its key fields, its statuses as codes (see codes). */
	@Override
	public Data keyFieldRead(Data data) throws BasicBOBeanException {
		return codes(super.keyFieldRead(data));
	}

	/**
	 * The group's status code (STATUS, from its STATUS_BO) and each parameter's status code in
	 * place of the status handle its STATUS column holds.
	 */
	private static Data codes(Data group) {
		if (group != null && group.get(DC_GROUP_STATUS_COLUMN) != null) {
			group.put("STATUS", new StatusBOHandle(group.get(DC_GROUP_STATUS_COLUMN).toString()).getStatus());
		}
		Object parameters = group == null ? null : group.get(DC_PARAMETER_TABLE_NAME);
		if (parameters instanceof Data) {
			Data rows = (Data) parameters;
			for (int row = 0; row < rows.size(); row++) {
				Object status = rows.get(DC_PARAMETER_STATUS_DB_COLUMN, row);
				if (status != null && status.toString().startsWith("StatusBO:")) {
					rows.put(DC_PARAMETER_STATUS_DB_COLUMN, new StatusBOHandle(status.toString()).getStatus(), row);
				}
			}
		}
		return group;
	}

	/**
	 * The site (given as a handle, or the user's) becomes the plain SITE value. The status of the group (STATUS, a DataCollectionGroupStatusEnum or its code) becomes its
	 * STATUS_BO, and the status of each parameter (STATUS, a DcParameterStatusEnum or its code) the
	 * status handle its STATUS column holds, both of the site of the group.
	 */
	private void statuses(Data data) {
		String site = data.get("SITE") == null ? CommonMethods.getSite() : data.get("SITE").toString();
		data.put("SITE", site);
		Object status = data.get("STATUS");
		if (status != null) {
			String code = status instanceof DataCollectionGroupStatusEnum ? ((DataCollectionGroupStatusEnum) status).value() : status.toString();
			data.put(DC_GROUP_STATUS_COLUMN, new StatusBOHandle(site, code).getValue());
		}
		Object parameters = data.get(DC_PARAMETER_TABLE_NAME);
		if (parameters instanceof Data) {
			Data rows = (Data) parameters;
			for (int row = 0; row < rows.size(); row++) {
				Object parameterStatus = rows.get(DC_PARAMETER_STATUS_DB_COLUMN, row);
				if (parameterStatus instanceof DcParameterStatusEnum) {
					parameterStatus = ((DcParameterStatusEnum) parameterStatus).value();
				}
				if (parameterStatus != null && !parameterStatus.toString().startsWith("StatusBO:")) {
					rows.put(DC_PARAMETER_STATUS_DB_COLUMN, new StatusBOHandle(site, parameterStatus.toString()).getValue(), row);
				}
			}
		}
	}

	public String getCurrentRevision(BOHandle dcGroupBoHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DcGroupBO.getCurrentRevision");
	}

	public Data getDcGroupToCollect(Data inputData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DcGroupBO.getDcGroupToCollect");
	}

	public Data logDCGroup(Data input) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DcGroupBO.logDCGroup");
	}

	public Data getDCParameters(Data inputData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DcGroupBO.getDCParameters");
	}

	public Data getDCParameterCustomDataAndHistory(Data inputData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DcGroupBO.getDCParameterCustomDataAndHistory");
	}

	public void parametricMeasureUpdate(Data input) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DcGroupBO.parametricMeasureUpdate");
	}

	public DateTimeInterface getLastCollected(Data input) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DcGroupBO.getLastCollected");
	}
}
