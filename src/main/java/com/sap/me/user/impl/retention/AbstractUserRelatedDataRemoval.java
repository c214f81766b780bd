package com.sap.me.user.impl.retention;

import com.google.gson.Gson;
import com.sap.me.appconfig.FindSystemRuleSettingsByRuleNameRequest;
import com.sap.me.appconfig.FindSystemRuleSettingsByRuleNameResponse;
import com.sap.me.appconfig.SystemRuleServiceInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BatchProcess;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.security.internal.UserManagementServiceInterface;
import com.sap.me.user.UserConfigurationServiceInterface;
import com.sap.me.user.UserFullConfiguration;
import com.sap.me.user.impl.retention.model.RetentionMetadata;
import com.sap.me.user.impl.retention.model.RetentionMetadataTable;
import com.sap.me.user.internal.UserConfigurationInternalServiceInterface;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.text.ParseException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract class, with common mehtods for the removal of user related data from DB.
 */
abstract class AbstractUserRelatedDataRemoval {

	/**
	 * One Gson instance parses every retention metadata file read by this class; the JSON has to
	 * map onto RetentionMetadata.
	 */
	private final Gson gson = new Gson();

	/**
	 * The service fields are filled lazily by the getters below or set through the setters; an
	 * instance set first is kept and not looked up again.
	 */
	private UserConfigurationInternalServiceInterface userConfigurationInternalService;
	private SystemRuleServiceInterface systemRuleService;
	private UserConfigurationServiceInterface userConfigurationService;
	private UserManagementServiceInterface umeService;
	/**
	 * Retrieves all the users marked as terminated
	 * 
	 * @return list of UserFullConfiguration
	 * @throws BasicBOBeanException
	 */
	List<UserFullConfiguration> getTerminatedUserList() throws BasicBOBeanException {
		// Going through the getter looks the service up in ServiceLocator on first use only, and
		// overwrites the field with the same instance.
		userConfigurationInternalService = getUserConfigurationInternalService();
		try {
			List<UserFullConfiguration> userFullConfigurationList = userConfigurationInternalService
					.findAllTerminatedUsers();
			return userFullConfigurationList;
		} catch (BusinessException e) {
			throw Exceptions.convert(e);
		}
	}
	
	/**
	 * Returns system rule retention period for the given site,
	 * falling back to the "*" site setting.
	 * 
	 * @param String rule name and String site
	 * @return String, retention period for specific site
	 * @throws BasicBOBeanException if no retention period is defined
	 */
	String getRetentionPeriod(String systemRuleName, String currentSite) throws BasicBOBeanException {
		// Same lazy lookup as above; a service set through setSystemRuleService is used as given.
		systemRuleService = getSystemRuleService();

		FindSystemRuleSettingsByRuleNameRequest findSystemRuleSettingsByRuleNameRequest = new FindSystemRuleSettingsByRuleNameRequest();
		findSystemRuleSettingsByRuleNameRequest.setRuleName(systemRuleName);
		Collection<FindSystemRuleSettingsByRuleNameResponse> findSystemRuleSettingsByRuleNameResponseList;
		try {
			findSystemRuleSettingsByRuleNameResponseList = systemRuleService
					.findSystemRuleSettingsByRuleName(findSystemRuleSettingsByRuleNameRequest);
		} catch (BusinessException e) {
			throw Exceptions.convert(e);
		}

		// check that there is a system rule for the current site
		String retentionPeriod = null;
		// A setting for the user's own site wins over the "*" entry, and only the first matching
		// response is taken.
		for (FindSystemRuleSettingsByRuleNameResponse findSystemRuleSettingsByRuleNameResponse : findSystemRuleSettingsByRuleNameResponseList) {
			if (currentSite.equals(findSystemRuleSettingsByRuleNameResponse.getSite())) {
				retentionPeriod = findSystemRuleSettingsByRuleNameResponse.getSetting();
				break;
			}
		}

		// get the default star site if there is no one branch for the current site
		if (Utils.isEmpty(retentionPeriod)) {
			// An empty setting on the site's own entry counts as missing, so it also falls back to
			// the "*" entry.
			for (FindSystemRuleSettingsByRuleNameResponse findSystemRuleSettingsByRuleNameResponse : findSystemRuleSettingsByRuleNameResponseList) {
				if ("*".equals(findSystemRuleSettingsByRuleNameResponse.getSite())) {
					retentionPeriod = findSystemRuleSettingsByRuleNameResponse.getSetting();
					break;
				}
			}
		}

		// With neither a site nor a "*" setting, error 1204 names the rule; the callers do not
		// catch it, so their loop over users stops here.
		if (Utils.isEmpty(retentionPeriod)) {
			Utils.traceMsg("Retention period date is missing", Utils.EXCEPTION);
			Data peData = new Data("RULE", systemRuleName);
			throw new BasicBOBeanException(1204, peData);
		}
		return retentionPeriod;
	}

	/**
	 * Checks whether the retention period (in days) has passed since the user termination date
	 * 
	 * @param retentionPeriod retention period in days
	 * @param userTerminationDate termination date of the user
	 * @return true if the retention period is over
	 */
	boolean retentionPeriodIsOver(String retentionPeriod, String userTerminationDate) throws BasicBOBeanException {
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
				.getInvariantService("com.zaltero.globalization.DateGlobalizationService");

		// get current time
		DateTimeInterface currentDate = dateService.createDateTime();
		// The setting must be a plain whole number of days; anything else, such as "30d", makes
		// Integer.parseInt throw NumberFormatException.
		int retentionPeriodInDays = Integer.parseInt(retentionPeriod);
		// remove RetentionPeriod from the current time
		currentDate.addDay(-retentionPeriodInDays);

		DateTimeInterface userTermination;
		try {
			// The termination date must be ISO combined format with no time part; a parse failure
			// becomes error 613 carrying the date, the period and the expected format.
			userTermination = dateService.parseToDateTime(DateFormatStyle.ISO_COMBINED, TimeFormatStyle.NONE, userTerminationDate);
		} catch (ParseException e) {
			Data peData = new Data();
			peData.put("DATE", userTerminationDate);
			peData.put("ELEMENT", retentionPeriod);
			peData.put("FORMAT", DateFormatStyle.ISO_COMBINED + " " + TimeFormatStyle.NONE);
			throw new BasicBOBeanException(613, peData);
		}

		// The cutoff is now minus the period, so with a period of 30 a user terminated 30 or more
		// days ago qualifies; a period of 0 makes every past termination qualify.
		return (currentDate.compareTo(userTermination) >= 0) ? true : false;
	}

	/**
	 * Reads the retention metadata of the tables holding user related data
	 * 
	 * @param String fileName
	 * @return RetentionMetadata
	 * @throws IOException
	 */
	protected RetentionMetadata getTablesWithUserRelatedDataFromFile(String userRelatedDataTablesFileName) throws IOException {
		// A name starting with "/" is resolved from the classpath root, as the "/retention/..."
		// names passed by the subclasses are.
		URL fileUrl = AbstractUserRelatedDataRemoval.class.getResource(userRelatedDataTablesFileName);

		RetentionMetadata retentionMetadata = null;
		try {
			String json = readUrl(fileUrl);
			// Only IOException is caught here; a syntax error that Gson throws for malformed JSON
			// passes out unchanged.
			retentionMetadata = gson.fromJson(json, RetentionMetadata.class);
		} catch (IOException e) {
			Utils.traceMsg("Exception on parsing json file " + userRelatedDataTablesFileName
					+ " to RetentionMetadata object = " + e.getMessage(), Utils.EXCEPTION);
			// The cause is kept inside the new IOException after the file name has been traced.
			throw new IOException(e);
		}

		return retentionMetadata;
	}

	/**
	 * Reads the content of the url into String object
	 * 
	 * @param URL fileUrl
	 * @return String
	 * @throws IOException
	 */
	private String readUrl(URL fileUrl) throws IOException {
		BufferedReader reader = null;
		try {
			// Without an explicit charset, InputStreamReader decodes the file with the platform
			// default encoding.
			reader = new BufferedReader(new InputStreamReader(fileUrl.openStream()));
			StringBuffer buffer = new StringBuffer();
			int read;
			char[] chars = new char[1024];
			// Reads 1024-char chunks until end of stream and appends only the chars actually read
			// in each chunk.
			while ((read = reader.read(chars)) != -1)
				buffer.append(chars, 0, read);

			return buffer.toString();

		} finally {
			// The finally closes the reader even when reading throws, and closing the reader also
			// closes the URL stream.
			if (reader != null)
				reader.close();
		}
	}

	/**
	 * Delete user records/transaction from tables in db
	 * 
	 * @param batchProcess
	 * @param userFullConfiguration
	 * @param userRelatedDataTablesFileName
	 * @throws BasicBOBeanException
	 * @throws IOException 
	 */
	void deleteUserRelatedData(BatchProcess batchProcess, UserFullConfiguration userFullConfiguration, String userRelatedDataTablesFileName) throws BasicBOBeanException, IOException {
		RetentionMetadata retentionMetadata = getTablesWithUserRelatedDataFromFile(userRelatedDataTablesFileName);

		// Tables are handled in file order, each committed on its own, so a failure part way
		// leaves the earlier tables already deleted.
		for (RetentionMetadataTable retentionMetadataTable : retentionMetadata.getRetentionMetadataTable()) {
			updateTable(batchProcess, retentionMetadataTable, userFullConfiguration);
		}
	}

	private void updateTable(BatchProcess batchProcess, RetentionMetadataTable retentionMetadataTable, UserFullConfiguration userFullConfiguration) throws BasicBOBeanException {
		DynamicQuery query = generateQuery(userFullConfiguration, retentionMetadataTable);
		int result;
		try {
			// The commit follows every single table, not the whole user.
			result = batchProcess.executeUpdate(query.toString());
			batchProcess.commit();
		} catch (BasicBOBeanException e) {
			Utils.traceMsg("Exception on updateTable() method. Table name:  " + retentionMetadataTable.getTable() + " Error message: " + e.getMessage(),
					Utils.EXCEPTION);
			throw e;
		}
		// The same row count is traced at level 99 and again at level 3, each only when its level
		// is enabled.
		if (Utils.isTraceEnabled(Utils.DEBUGGING))
			Utils.traceMsg("BACKGROUND PROCESS: Table " + retentionMetadataTable.getTable() + " was processed. Rows deleted: " + result, Utils.DEBUGGING);
		if (Utils.isTraceEnabled(Utils.SQLTRACE))
			Utils.traceMsg("BACKGROUND PROCESS: Table " + retentionMetadataTable.getTable() + " was processed. Rows deleted: " + result, Utils.SQLTRACE);
	}

	/**
	 * Clauses from the metadata are appended verbatim after the table name with no space added, so
	 * each clause must bring its own leading space, keyword and operator up to the value.
	 */
	DynamicQuery generateQuery(UserFullConfiguration userFullConfiguration,RetentionMetadataTable retentionMetadataTable) {
		String tableName = retentionMetadataTable.getTable();
		String whereUserClause = retentionMetadataTable.getWhereUserClause();
		String andSiteClause = retentionMetadataTable.getAndSiteClause();
		String andHandleClause = retentionMetadataTable.getAndHandleClause();

		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("DELETE FROM ");
		query.append(tableName);

		// Three shapes: the user clause alone, user id plus site clause, or user id plus handle
		// clause.
		if (Utils.isEmpty(andSiteClause) && Utils.isEmpty(andHandleClause)) {
			// A clause containing lowercase "like" gets the ref wrapped as "%ref,%", matching the
			// ref followed by a comma anywhere in the column.
			if (whereUserClause.contains("like")) {
				query.append(whereUserClause).appendString("%" + userFullConfiguration.getRef() + ",%");
			} else if (whereUserClause.contains("AL_USER_ID")) {
				query.append(whereUserClause).appendString(userFullConfiguration.getUserId());
			} else {
				query.append(whereUserClause).appendString(userFullConfiguration.getRef());
			}
		} else if (Utils.isEmpty(andHandleClause)) {
			// With a site clause the user is matched by user id and site, never by ref.
			query.append(whereUserClause).appendString(userFullConfiguration.getUserId());
			query.append(andSiteClause).appendString(userFullConfiguration.getSite());
		} else {
			// When a handle clause is set, any site clause in the same metadata entry is ignored.
			query.append(whereUserClause).appendString(userFullConfiguration.getUserId());
			// andHandleClause is a like construction, so the value is built manually with % symbols.
			query.append(andHandleClause).appendString("%:" + userFullConfiguration.getSite() + ",%");
		}

		return query;
	}

	/****************************************************************
	 ************************* getters/setters **********************
	 ****************************************************************/
	public UserConfigurationInternalServiceInterface getUserConfigurationInternalService() {
		// Looked up only while the field is null; an instance injected through the setter stays in
		// place.
		if (userConfigurationInternalService == null) {
			userConfigurationInternalService = (UserConfigurationInternalServiceInterface) ServiceLocator.getService("UserConfigurationInternalService");
		}
		return userConfigurationInternalService;
	}

	/**
	 * Get SystemRuleSevice from the service locator
	 * 
	 * @return SystemRuleSeviceInterface
	 */
	private SystemRuleServiceInterface getSystemRuleService() {
		if (systemRuleService == null) {
			systemRuleService = (SystemRuleServiceInterface) ServiceLocator.getService("SystemRuleService");
		}
		return systemRuleService;
	}

	/**
	 * @param userConfigurationInternalService
	 *            the userConfigurationInternalService to set
	 */
	void setUserConfigurationInternalService(UserConfigurationInternalServiceInterface userConfigurationInternalService) {
		this.userConfigurationInternalService = userConfigurationInternalService;
	}

	/**
	 * @param systemRuleService
	 *            the systemRuleService to set
	 */
	void setSystemRuleService(SystemRuleServiceInterface systemRuleService) {
		this.systemRuleService = systemRuleService;
	}

	/**
	 * Get UserConfigurationService from the service locator
	 * 
	 * @return UserConfigurationServiceInterface
	 */
	public UserConfigurationServiceInterface getUserConfigurationService() {
		if (userConfigurationService == null) {
			userConfigurationService = (UserConfigurationServiceInterface) ServiceLocator
					.getService("UserConfigurationService");
		}
		return userConfigurationService;
	}
	/**
	 * @param userConfigurationService
	 *            the userConfigurationService to set
	 */
	public void setUserConfigurationService(UserConfigurationServiceInterface userConfigurationService) {
		this.userConfigurationService = userConfigurationService;
	}
    /**
     * @param umeService
     *            the umeService to set
     */
    public void setUmeService(UserManagementServiceInterface umeService) {
        this.umeService = umeService;
    }
	
    /**
     * @return the umeService
     */
    public UserManagementServiceInterface getUmeService() {
        if (umeService == null) {
            umeService = (UserManagementServiceInterface) ServiceLocator.getService("UserManagementService");
        }
        return umeService;
    }
	
}
