/*
 * Anonymizes a terminated user's rows instead of deleting them, building on the removal base
 * class. It fetches terminated users not yet anonymized and reads per-table metadata from a JSON
 * resource through the inherited loader. For each table it issues an UPDATE that rewrites the
 * user's references to a replacement id, committing after every table. updateUserTransactionalData
 * returns the summed row count, so a caller can tell whether anything changed.
 * generateRandomAlphaNumericUserId supplies replacement ids, and one id is applied to every table
 * within a single call.
 */
package com.sap.me.user.impl.retention;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BatchProcess;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.user.UserBOHandle;
import com.sap.me.user.UserFullConfiguration;
import com.sap.me.user.impl.retention.model.RetentionMetadata;
import com.sap.me.user.impl.retention.model.RetentionMetadataTable;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.List;

/**
 * Abstract class, with common methods for the anonymizing of user related data in DB.
 */
abstract class AbstractUserTransactionalDataAnonymizer extends AbstractUserRelatedDataRemoval {

	/**
	 * Alphabet for the random suffix: 26 uppercase letters and 10 digits, so each drawn character
	 * has 36 possible values.
	 */
	private String ALPHA_NUMERIC_STRING = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

	/**
	 * Retrieves all the users marked as terminated and not yet anonymized
	 * 
	 * @return list of UserFullConfiguration
	 * @throws BasicBOBeanException
	 */
	protected List<UserFullConfiguration> getNotAnonymizedTerminatedUserList() throws BasicBOBeanException {
		try {
			// The service comes from the inherited lazy getter, so one injected through the setter
			// takes precedence over the ServiceLocator lookup.
			List<UserFullConfiguration> userFullConfigurationList = getUserConfigurationInternalService().findAllNotAnonymizedTerminatedUsers();
			return userFullConfigurationList;
		} catch (BusinessException e) {
			throw Exceptions.convert(e);
		}
	}
	/**
	 * @param userFullConfiguration UserFullConfiguration
	 * @return number of records updated
	 * @throws IOException 
	 */
	protected int updateUserTransactionalData(BatchProcess batchProcess, UserFullConfiguration userFullConfiguration, String userRelatedDataTablesFileName,
			String anonymizedUserId) throws BasicBOBeanException, IOException {
		// The metadata resource is read and parsed again on every call, which means once per
		// processed user.
		RetentionMetadata retentionMetadata = getTablesWithUserRelatedDataFromFile(userRelatedDataTablesFileName);
		int totalRecordsUpdated = 0;

		for (RetentionMetadataTable retentionMetadataTable : retentionMetadata.getRetentionMetadataTable()) {
			// Each table is committed separately, so if a later table throws, earlier tables stay
			// updated and the exception propagates without a total being returned.
			totalRecordsUpdated += updateTable(batchProcess, retentionMetadataTable, userFullConfiguration, anonymizedUserId);
		}
		return totalRecordsUpdated;
	}

	/**
	 * Update tables
	 * @param userFullConfiguration
	 * @param retentionMetadataTable
	 * @param anonymizedUserId
	 * @throws BasicBOBeanException
	 */
	private int updateTable(BatchProcess batchProcess, RetentionMetadataTable retentionMetadataTable, UserFullConfiguration userFullConfiguration, String anonymizedUserId)
			throws BasicBOBeanException {
		DynamicQuery query = generateQuery(userFullConfiguration, retentionMetadataTable, anonymizedUserId);
		int result;
		try {
			result = batchProcess.executeUpdate(query.toString());
			batchProcess.commit();
		} catch (BasicBOBeanException e) {
			Utils.traceMsg("Exception on updateTable() method. Table name:  " + retentionMetadataTable.getTable() + " Error message: " + e.getMessage(),
					Utils.EXCEPTION);
			throw e;
		}
		if (Utils.isTraceEnabled(Utils.DEBUGGING))
			Utils.traceMsg("BACKGROUND PROCESS: Table " + retentionMetadataTable.getTable() + " was processed. Rows updated: " + result, Utils.DEBUGGING);
		if (Utils.isTraceEnabled(Utils.SQLTRACE))
			Utils.traceMsg("BACKGROUND PROCESS: Table " + retentionMetadataTable.getTable() + " was processed. Rows updated: " + result, Utils.SQLTRACE);
		return result;
	}
	/**
	 * @param userFullConfiguration UserFullConfiguration
	 * @param retentionMetadataTable RetentionMetadataTable
	 * @param anonymizedUserId String
	 * @return query DynamicQuery
	 */
	DynamicQuery generateQuery(UserFullConfiguration userFullConfiguration, RetentionMetadataTable retentionMetadataTable, String anonymizedUserId) {
		String tableName = retentionMetadataTable.getTable();
		String whereUserClause = retentionMetadataTable.getWhereUserClause();
		String andSiteClause = retentionMetadataTable.getAndSiteClause();
		String andHandleClause = retentionMetadataTable.getAndHandleClause();
		String updateColumnName = retentionMetadataTable.getUpdateColumnName();
		String replaceColumnName = retentionMetadataTable.getReplaceColumnName();
		// Records whether SET already holds an assignment, so that a second assignment is preceded
		// by a separating comma.
		boolean replaceAppended = Boolean.FALSE;

		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append(" UPDATE ");
		query.append(tableName);
		query.append(" SET ");
		// REPLACE substitutes the user's handle text inside the column value with a handle that
		// has the same site and the anonymized id.
		if (!Utils.isEmpty(replaceColumnName)) {
			UserBOHandle userBOHandle = UserBOHandle.convert(new BOHandle(userFullConfiguration.getRef()));
			query.append(replaceColumnName);
			query.append(" = REPLACE(" + replaceColumnName + " , ").appendHandle(userBOHandle).append(" , ").appendHandle(
					new UserBOHandle(userBOHandle.getSite(), anonymizedUserId)).append(")");
			replaceAppended = Boolean.TRUE;
		}
		if (!Utils.isEmpty(updateColumnName)) {
			if(replaceAppended){
				query.append(" , ");
			}
			query.append(updateColumnName).append("=");
			// Columns ending in _BO or _GBO receive a full user handle that keeps the original
			// site. Any other column receives the bare anonymized id.
			if (updateColumnName.endsWith("_BO") || updateColumnName.endsWith("_GBO")) {
				UserBOHandle userBOHandle = UserBOHandle.convert(new BOHandle(userFullConfiguration.getRef()));
				query.appendHandle(new UserBOHandle(userBOHandle.getSite(), anonymizedUserId));
			} else {
				query.appendString(anonymizedUserId);
			}
		}

		// With neither a site clause nor a handle clause, rows are matched on the user ref. If the
		// clause contains lowercase "like", the ref is wrapped as "%ref,%". Unlike the parent's
		// delete query, there is no AL_USER_ID branch here.
		if (Utils.isEmpty(andSiteClause) && Utils.isEmpty(andHandleClause)) {
			if (whereUserClause.contains("like")) {
				query.append(whereUserClause).appendString("%" + userFullConfiguration.getRef() + ",%");
			} else {
				query.append(whereUserClause).appendString(userFullConfiguration.getRef());
			}
		} else if (Utils.isEmpty(andHandleClause)) {
			// With only a site clause, rows are matched on user id and site together.
			query.append(whereUserClause).appendString(userFullConfiguration.getUserId());
			query.append(andSiteClause).appendString(userFullConfiguration.getSite());
		} else {
			// With a handle clause, any site clause is ignored. For site "S1", the handle pattern
			// becomes "%:S1,%".
			query.append(whereUserClause).appendString(userFullConfiguration.getUserId());
			// andHandleClause is a like construction, so the value is built manually with % symbols.
			query.append(andHandleClause).appendString("%:" + userFullConfiguration.getSite() + ",%");
		}

		return query;
	}
	
	/**
	 * Generate random anonymized user id
	 * @return anonymized user id as String
	 */
	public String generateRandomAlphaNumericUserId() {
		StringBuilder builder = new StringBuilder();
		// The result is the 9-character prefix plus 11 random characters, 20 characters in all.
		builder.append("SAPRANDOM");

		int count = 11;
		// The post-decrement test runs the body for count values 11 down to 1, which is exactly 11
		// passes.
		while (count-- != 0) {
			SecureRandom random = new SecureRandom();
			// nextInt(36) returns an index from 0 to 35, so every alphabet position can be drawn.
			int character = random.nextInt(ALPHA_NUMERIC_STRING.length());
			builder.append(ALPHA_NUMERIC_STRING.charAt(character));
		}
		return builder.toString();

	}
}
