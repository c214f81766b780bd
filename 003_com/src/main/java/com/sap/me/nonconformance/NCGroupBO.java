package com.sap.me.nonconformance;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.service.CommonMethods;

/**
 * NC group business object: CRUD on NC_GROUP with its NC_GROUP_MEMBER and NC_GROUP_VALID_OPER rows.
 */
public class NCGroupBO extends BasicBOBean implements NCGroupBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "NC_GROUP";
	}

	/** Creates the rows for the user's site when they name none; the handle is built from the keys. */
	@Override
	public void dbCreate(Data data, boolean validate, boolean noAuditLog) throws BasicBOBeanException {
		data.put("HANDLE", null);
		data.put("REF", null);
		if (data.get("SITE") == null) {
			data.put("SITE", CommonMethods.getSite());
		}
		super.dbCreate(data, validate, noAuditLog);
	}

	public Data getValidGroups(Data data, boolean allValid) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCGroupBO.getValidGroups");
	}

	public Data getValidGroupCodes(Data data, boolean allValid) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCGroupBO.getValidGroupCodes");
	}

	public boolean isNCGroupValidForOperation(BOHandle ncgroupHandle, BOHandle oprnHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCGroupBO.isNCGroupValidForOperation");
	}

	public boolean isNCCodeValidForOperation(BOHandle ncCodeHandle, BOHandle oprnHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCGroupBO.isNCCodeValidForOperation");
	}

	public void deleteNCCodeFromGroups(BOHandle ncHandle) {
		throw new UnsupportedOperationException("NCGroupBO.deleteNCCodeFromGroups");
	}
}
