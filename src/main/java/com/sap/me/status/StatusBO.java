package com.sap.me.status;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/**
 * Status business object: CRUD on STATUS with its STATUS_MEANING rows, and the lookups of a site's
 * statuses by status group and meaning. The group is the STATUS_GROUP of a status, for example
 * "SFC", "RESOURCE" or "BASIC"; a meaning row carries STATUS_MEANING_TYPE and STATUS_MEANING
 * ("true" or "false").
 */
public class StatusBO extends BasicBOBean implements StatusBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "STATUS";
	}

	/**
	 * The default status of the group: the handle of the status whose DEFAULT_STATUS is "true", or
	 * null when the group has none.
	 */
	public BOHandle getInitialCode(String site, String statusGroup) throws BasicBOBeanException {
		DynamicQuery query = selectStatuses(site, statusGroup);
		query.append(" AND DEFAULT_STATUS = ").appendString("true");
		Data result = getWipDataSource().executeQuery(query);
		return result == null ? null : result.getHandle("HANDLE");
	}

	/**
	 * All statuses of the group (HANDLE, STATUS, STATUS_DESCRIPTION, ...), ordered by status; null
	 * when the group has none.
	 */
	public Data getAllCodes(String site, String statusGroup) throws BasicBOBeanException {
		DynamicQuery query = selectStatuses(site, statusGroup);
		query.append(" ORDER BY STATUS");
		return getWipDataSource().executeQuery(query);
	}

	/**
	 * The statuses of the group whose meaning statusMeaningType has the value meaningValue
	 * ("true" or "false"), ordered by status; null when none has.
	 */
	public Data getStatusForMeaning(String site, String statusGroup, String statusMeaningType, String meaningValue)
			throws BasicBOBeanException {
		Data meaning = new Data("STATUS_MEANING_TYPE", statusMeaningType);
		meaning.put("STATUS_MEANING", meaningValue);
		return getStatusForMeaning(site, statusGroup, meaning);
	}

	/**
	 * The statuses of the group that have every meaning of input, one meaning a row
	 * (STATUS_MEANING_TYPE, STATUS_MEANING), ordered by status; null when none has.
	 */
	public Data getStatusForMeaning(String site, String statusGroup, Data input) throws BasicBOBeanException {
		if (input == null || input.size() == 0) {
			abortMissingInput("STATUS_MEANING_TYPE");
		}
		DynamicQuery query = selectStatuses(site, statusGroup);
		for (int row = 0; row < input.size(); row++) {
			String type = input.getString("STATUS_MEANING_TYPE", null, row);
			if (type == null) {
				abortMissingInput("STATUS_MEANING_TYPE");
			}
			query.append(" AND HANDLE IN (SELECT STATUS_BO FROM STATUS_MEANING WHERE STATUS_MEANING_TYPE = ")
					.appendString(type).append(" AND STATUS_MEANING = ")
					.appendString(input.getString("STATUS_MEANING", "true", row)).append(")");
		}
		query.append(" ORDER BY STATUS");
		return getWipDataSource().executeQuery(query);
	}

	/**
	 * The value of the meaning in the meaning rows of a status, as getProperties(handle,
	 * "STATUS_MEANING") reads them.
	 */
	public boolean isMeaningValue(String statusMeaningType, Data input) throws BasicBOBeanException {
		return StatusUtils.meaningValue(statusMeaningType, input);
	}

	private DynamicQuery selectStatuses(String site, String statusGroup) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT * FROM STATUS WHERE SITE = ").appendString(site);
		query.append(" AND STATUS_GROUP = ").appendString(statusGroup);
		return query;
	}
}
