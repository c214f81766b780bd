package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.service.CommonMethods;

/**
 * Work instruction business object: CRUD on WORK_INSTRUCTION with its dependent rows, the check
 * that a work instruction exists and its current revision.
 */
public class WorkInstructionBOBean extends BasicBOBean implements WorkInstructionBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "WORK_INSTRUCTION";
	}

	/**
	 * Deletes the work instruction (SITE, the caller's site when not given; WORK_INSTRUCTION;
	 * REVISION) with its own attachments and the objects they are attached to, which would otherwise
	 * keep it in use.
	 */
	@Override
	public int dbDelete(Data data, boolean validate) throws BasicBOBeanException {
		if (data.get("SITE") == null) {
			data.put("SITE", CommonMethods.getSite());
		}
		String handle = "WorkInstructionBO:" + data.getString("SITE", null) + "," + data.getString("WORK_INSTRUCTION", null) + ","
				+ data.getString("REVISION", null);
		DynamicQuery attached = DynamicQueryFactory.newInstance();
		attached.append("DELETE FROM ATTACHED WHERE ATTACHMENT_BO IN (SELECT HANDLE FROM ATTACHMENT WHERE ATTACHED_FROM_GBO = ")
				.appendString(handle).append(")");
		getWipDataSource().executeUpdate(attached);
		DynamicQuery attachments = DynamicQueryFactory.newInstance();
		attachments.append("DELETE FROM ATTACHMENT WHERE ATTACHED_FROM_GBO = ").appendString(handle);
		getWipDataSource().executeUpdate(attachments);
		return super.dbDelete(data, validate);
	}

	public Data getProperties(BOHandle workInstructionBO, String attachmentList) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getProperties is not implemented");
	}

	public boolean isValid(BOHandle workInstructionBO) throws BasicBOBeanException {
		return workInstructionBO != null && recordExists(getMainTableName(), workInstructionBO.getValue());
	}

	/** The current revision of the work instruction (site and name of the handle given). */
	public String getCurrentRevision(BOHandle workInstructionBO) throws BasicBOBeanException {
		Data keys = new Data();
		keys.put("SITE", workInstructionBO.getComponent(1));
		keys.put("WORK_INSTRUCTION", workInstructionBO.getComponent(2));
		return getCurrentRevision(getMainTableName(), keys);
	}
}
