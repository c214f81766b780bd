package com.sap.me.user;

import com.sap.me.alarm.AlarmHelperInterface;
import com.sap.me.alarm.AlarmTypeConfigBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BatchProcess;
import com.sap.me.frame.BatchProcessInterface;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.rmi.RemoteException;
import java.sql.SQLException;

import javax.naming.NamingException;

/**
 * Batch process that checks user certifications per site and sends alarms for
 * certifications nearing expiration, expired ones and ones on extension.
 */
public class CertificationCheck implements BatchProcessInterface {
	/**
	 * Revision tag string; nothing in this class reads it.
	 */
	public static String _classRevision_ = "$Revision: #1 $";
	protected static final String post = "'";

	/**
	 * @see com.sap.me.frame.BatchProcessInterface#executeProcess(com.sap.me.frame.BatchProcess)
	 */
	@Override
	public void executeProcess(BatchProcess process) throws BasicBOBeanException {

		// first, we try and get distinct site names from the database.
		Data distinctSites = getDistinctCertificationSites(process);

		// The null check covers a failed site query, which returns null. For each site the order
		// is near-expiration (6), then expired (7), then on extension (8).
		for (int i = 0; null != distinctSites && i < distinctSites.size(); i++) {
			// A row with no SITE value gives "*".
			String siteName = distinctSites.getString("SITE", "*", i);
			// for each site, we get the user certifications nearing expiration
			sendAlarmForEvent(process, 6, siteName, getUserCertsNearingExpiration(process, siteName));

			// we try and get the list of expired user certs next
			sendAlarmForEvent(process, 7, siteName, getExpiredUserCerts(process, siteName));

			// now unexpired but on temp extension user certs
			sendAlarmForEvent(process, 8, siteName, getUserCertsOnExtension(process, siteName));

		}

	}

	/**
	 * not sending in batch mode!
	 * @see com.sap.me.frame.BatchProcessInterface#okToSendAlarmEvents()
	 */
	@Override
	public boolean okToSendAlarmEvents() {
		// Alarms for this process are sent one by one through AlarmHelper in sendAlarmForEvent.
		return false;
	}

	/**
	 * @param process
	 * @return siteName
	 */
	protected Data getDistinctCertificationSites(BatchProcess process) {
		DynamicQuery sql = DynamicQueryFactory.newInstance();

		sql.append("SELECT DISTINCT SITE FROM CERTIFICATION");
		// Stays null if the query throws, so callers must accept a null result.
		Data distinctSites = null;
		try {
			distinctSites = process.executeQuery(sql.toString());
		} catch (BasicBOBeanException bobe) {
			Utils.traceMsg("Exception on getDistinctCertificationSites() = " + bobe.getMessage(), Utils.EXCEPTION);
			Utils.traceMsg(bobe, Utils.EXCEPTION);
		}
		Utils.traceMsg("The returned sites = " + distinctSites, Utils.DEBUGGING);
		return distinctSites;
	}

	/**
	 * @param process
	 * @param siteName
	 * @return expiredUserCerts
	 */
	protected Data getExpiredUserCerts(BatchProcess process, String siteName) {
		DynamicQuery sql = DynamicQueryFactory.newInstance();
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");

		// the user_bo has the sitename as the first component of the GBO handle;
		// the user part is a wildcard so the handle can be matched with LIKE.
		UserBOHandle userBOHandle = new UserBOHandle(siteName, "%");

		// The site's user handle with a "%" user part limits rows to that site. Certificates with
		// an extension still running are left to getUserCertsOnExtension.
		sql.append("SELECT * FROM USER_CERT WHERE USER_BO like ").appendHandle(userBOHandle).append(" AND (EXTENSION_EXPIRATION_DATE IS NULL OR EXTENSION_EXPIRATION_DATE <= ").appendDateTime(dateService.createDateTime()).append(")");
		// "<> true" alone would drop rows whose flag is NULL, because NULL compares as unknown in
		// SQL. The IS NULL branch keeps never-flagged rows.
		sql.append(" AND EXPIRATION_DATE < ").appendDateTime(dateService.createDateTime()).append(" AND (EXPIRATION_ALARM_SENT <> ").appendBoolean(true).append(" OR EXPIRATION_ALARM_SENT IS NULL) ");

		Data expiredUserCerts = null;
		try {
			expiredUserCerts = process.executeQuery(sql.toString());
		} catch (BasicBOBeanException bobe) {
			Utils.traceMsg("Exception on getExpiredUserCerts() = " + bobe.getMessage(), Utils.EXCEPTION);
			Utils.traceMsg(bobe, Utils.EXCEPTION);
		}
		Utils.traceMsg("\n\n\t EXPIRED_USER_CERTS  = " + expiredUserCerts, Utils.DEBUGGING);
		return expiredUserCerts;

	}

    /**
     * get user_cert_bo's whose expiration date falls within the warning period
     *
     * @param process
     * @param siteName
     * @return userCertsNearExpiry
     */
	protected Data getUserCertsNearingExpiration(BatchProcess process, String siteName) {
		DynamicQuery sql = DynamicQueryFactory.newInstance();
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		DateTimeInterface currentTime = dateService.createDateTime();

		Data userCertsNearExpiry = null;
		// If the system rule lookup fails, the period stays 0. The window "now < EXPIRATION_DATE
		// <= now + 0" is then empty, so no warnings go out for this site.
		int expireWarnPeriod = 0;

		// first, find out what the warning period is from the system rules table
		try {
			expireWarnPeriod = getRemoteHelper(process).getCertExpireWarnPeriodSystemRule(siteName);
		} catch (RemoteException re) {
			Utils.traceMsg("Exception on getExpiredUserCerts() = " + re.getMessage(), Utils.EXCEPTION);
			Utils.traceMsg(re, Utils.EXCEPTION);
		} catch (BasicBOBeanException bobe) {
			Utils.traceMsg("Exception on getExpiredUserCerts() = " + bobe.getMessage(), Utils.EXCEPTION);
			Utils.traceMsg(bobe, Utils.EXCEPTION);
		} catch (NamingException ne) {
			Utils.traceMsg("Exception on getExpiredUserCerts() = " + ne.getMessage(), Utils.EXCEPTION);
			Utils.traceMsg(ne, Utils.EXCEPTION);
		}

		// the user_bo has the sitename as the first component of the GBO handle;
		// the user part is a wildcard so the handle can be matched with LIKE.
		UserBOHandle userBOHandle = new UserBOHandle(siteName, "%");
		// The lower bound excludes certificates that have already expired. Those are handled as
		// type 7.
		sql.append("select * from USER_CERT where USER_BO like ").appendHandle(userBOHandle).append(" and EXPIRATION_DATE > ").appendDateTime(currentTime);
		// MS SQLSERVER sql for adding days to a date is different!
		if (Utils.getDBVendor().equals("SQLSERVER")) {
		    // SQL Server adds days with DATEADD. With a period of 14, a certificate expiring in 10
		    // days matches and one expiring in 20 days does not.
		    sql.append(" and DATEADD(day, ").append(Integer.toString(expireWarnPeriod)).append(", ").appendDateTime(currentTime).append(") >= EXPIRATION_DATE");
		} else {
			// Other vendors add the period to the date by plain arithmetic, read as a number of
			// days.
			sql.append(" and ").appendDateTime(currentTime).append(" + ").append(Integer.toString(expireWarnPeriod)).append(" >= EXPIRATION_DATE");
		}
		// Rows already warned are skipped, so each certificate is warned once unless the flag is
		// reset.
		sql.append(" and (WARNING_ALARM_SENT <> ").appendBoolean(true).append(" or WARNING_ALARM_SENT is null)");

		try {
			userCertsNearExpiry = process.executeQuery(sql.toString());
		} catch (BasicBOBeanException bobe) {
			Utils.traceMsg("Exception on getExpiredUserCerts() = " + bobe.getMessage(), Utils.EXCEPTION);
			Utils.traceMsg(bobe, Utils.EXCEPTION);
		}

		Utils.traceMsg("\n\n\t CERTS_NEAR_EXPY = " + userCertsNearExpiry, Utils.DEBUGGING);
		return userCertsNearExpiry;
	}

    /**
     * get user_cert_bo's currently on an extension
     *
     * @param process
     * @param siteName name of the site
     * @return extendedUserCerts
     */
	protected Data getUserCertsOnExtension(BatchProcess process, String siteName) {
		DynamicQuery sql = DynamicQueryFactory.newInstance();
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		DateTimeInterface currentTime = dateService.createDateTime();

		Data extendedUserCerts = null;

		UserBOHandle userBOHandle = new UserBOHandle(siteName, "%");
		// The base expiration is past but the extension still runs, so the certificate is treated
		// as on temporary extension.
		sql.append(" SELECT * FROM USER_CERT WHERE USER_BO like ").appendHandle(userBOHandle).append(" AND EXPIRATION_DATE < ").appendDateTime(currentTime);
		// Same NULL-safe flag test as the expired query, on the extension flag.
		sql.append(" AND EXTENSION_EXPIRATION_DATE > ").appendDateTime(currentTime).append(" AND (EXTENSION_ALARM_SENT <> ").appendBoolean(true).append(" OR EXTENSION_ALARM_SENT IS NULL) ");

		try {
			extendedUserCerts = process.executeQuery(sql.toString());
		} catch (BasicBOBeanException bobe) {
			Utils.traceMsg("Exception on getUserCertsOnExtension() = " + bobe.getMessage(), Utils.EXCEPTION);
			Utils.traceMsg(bobe, Utils.EXCEPTION);
		}
		Utils.traceMsg("\n\n\t EXT_USER_CERTS = " + extendedUserCerts, Utils.DEBUGGING);
		return extendedUserCerts;
	}

	/**
	 * Gets the certifications for the given site that are on hold
	 *
	 * @param process
	 * @param siteName
	 * @return data containing certs
	 */
	protected Data getCertsOnHold(BatchProcess process, String siteName) {
		DynamicQuery sql = DynamicQueryFactory.newInstance();
		Data holdCerts = null;

		// The nested subselects pick status handles in this site's "CERT DEFINITION" group whose
		// "Hold" meaning is set. Both closing parentheses come at the end of the STATUS_MEANING
		// clause.
		sql.append(" SELECT * FROM CERTIFICATION WHERE  STATUS_BO IN (SELECT HANDLE FROM STATUS WHERE SITE = ").appendString(siteName);
		sql.append(" AND STATUS_GROUP = ").appendString("CERT DEFINITION").append(" AND HANDLE IN (SELECT STATUS_BO FROM STATUS_MEANING WHERE STATUS_MEANING_TYPE = ").appendString("Hold");
		sql.append(" AND STATUS_MEANING = ").appendBoolean(true).append("))");
		sql.append(" AND SITE = ").appendString(siteName);

		try {
			holdCerts = process.executeQuery(sql.toString());
		} catch (BasicBOBeanException bobe) {
			Utils.traceMsg("Exception on getCertsOnHold() = " + bobe.getMessage(), Utils.EXCEPTION);
			Utils.traceMsg(bobe, Utils.EXCEPTION);
		}

		Utils.traceMsg("\n\n\t HOLD_CERTS = " + holdCerts, Utils.DEBUGGING);
		return holdCerts;
	}

	/**
	 * Gets the UserCerts for the given site that are on hold
	 *
	 * @param process
	 * @param siteName
	 * @return Data of holdUserCerts
	 */
	protected Data getUserCertsOnHold(BatchProcess process, String siteName) {
		DynamicQuery sql = DynamicQueryFactory.newInstance();
		Data holdUserCerts = null;

		// Same status pattern as getCertsOnHold, but on the "CERT ASSIGNMENT" group and the
		// USER_CERT table.
		sql.append("SELECT * FROM USER_CERT WHERE STATUS_BO IN (SELECT HANDLE FROM STATUS WHERE SITE = ").appendString(siteName);
		sql.append(" AND STATUS_GROUP = ").appendString("CERT ASSIGNMENT").append(" AND HANDLE IN (SELECT STATUS_BO FROM STATUS_MEANING WHERE STATUS_MEANING_TYPE = ").appendString("Hold");
		sql.append(" AND STATUS_MEANING = ").appendBoolean(true).append("))");
		// The site is matched through the user handle pattern.
		sql.append(" AND USER_BO LIKE ").appendHandle(new UserBOHandle(siteName, "%"));

		try {
			holdUserCerts = process.executeQuery(sql.toString());
		} catch (BasicBOBeanException bobe) {
			Utils.traceMsg("Exception on getUserCertsOnHold() = " + bobe.getMessage(), Utils.EXCEPTION);
			Utils.traceMsg(bobe, Utils.EXCEPTION);
		}

		Utils.traceMsg("\n\n\t HOLD_USER_CERTS = " + holdUserCerts, Utils.DEBUGGING);
		return holdUserCerts;
	}

	/**
	 * Gets the UserCerts with a status of "Revoked"
	 *
	 * @param process
	 * @param siteName
	 * @return Data revokedCerts
	 */
	protected Data getRevokedUserCerts(BatchProcess process, String siteName) {
		DynamicQuery sql = DynamicQueryFactory.newInstance();
		Data revokedCerts = null;

		// Same as getUserCertsOnHold, with the "Revoked" meaning in place of "Hold".
		sql.append("SELECT * FROM USER_CERT WHERE STATUS_BO IN (SELECT HANDLE FROM STATUS WHERE SITE = ").appendString(siteName);
		sql.append(" AND STATUS_GROUP = ").appendString("CERT ASSIGNMENT").append(" AND HANDLE IN (SELECT STATUS_BO FROM STATUS_MEANING WHERE STATUS_MEANING_TYPE = ").appendString("Revoked");
		sql.append(" AND STATUS_MEANING = ").appendBoolean(true).append("))");
		sql.append(" AND USER_BO LIKE ").appendHandle(new UserBOHandle(siteName, "%"));

		try {
			revokedCerts = process.executeQuery(sql.toString());
		} catch (BasicBOBeanException bobe) {
			Utils.traceMsg("Exception on getRevokedUserCerts() = " + bobe.getMessage(), Utils.EXCEPTION);
			Utils.traceMsg(bobe, Utils.EXCEPTION);
		}

		Utils.traceMsg("\n\n\t REVOKED_CERTS = " + revokedCerts, Utils.DEBUGGING);
		return revokedCerts;
	}

	/**
	 * Gets the certifications for the given site that are obsolete
	 *
	 * @param process
	 * @param siteName
	 * @return data of obsoleteCerts
	 */
	protected Data getObsoleteCerts(BatchProcess process, String siteName) {
		DynamicQuery sql = DynamicQueryFactory.newInstance();
		Data obsoleteCerts = null;

		// Same as getCertsOnHold, with the "Obsolete" meaning.
		sql.append("SELECT * FROM CERTIFICATION WHERE  STATUS_BO IN (SELECT HANDLE FROM STATUS WHERE SITE = ").appendString(siteName);
		sql.append(" AND STATUS_GROUP = ").appendString("CERT DEFINITION").append(" AND HANDLE IN (SELECT STATUS_BO FROM STATUS_MEANING WHERE STATUS_MEANING_TYPE = ").appendString("Obsolete");
		sql.append(" AND STATUS_MEANING = ").appendBoolean(true).append("))");
		sql.append(" AND SITE = ").appendString(siteName);

		try {
			obsoleteCerts = process.executeQuery(sql.toString());
		} catch (BasicBOBeanException bobe) {
			Utils.traceMsg("Exception on getObsoleteCerts() = " + bobe.getMessage(), Utils.EXCEPTION);
			Utils.traceMsg(bobe, Utils.EXCEPTION);
		}

		Utils.traceMsg("\n\n\t OBSOLETE_CERTS = " + obsoleteCerts, Utils.DEBUGGING);
		return obsoleteCerts;
	}

	/**
	 * we acquire a interface reference to the AlarmHelper EJB here
	 * @param process The BatchProcess instance
	 * @exception javax.naming.NamingException if reference to implementation cannot be obtained
	 * @return AlarmHelperInterface
	 */
	private AlarmHelperInterface getRemoteHelper(BatchProcess process) throws NamingException {
		// The EJB is looked up again on every call, using the process's initial context.
		return (AlarmHelperInterface) ServiceLocator.getRemoteEJB("AlarmHelper", "com.sap.me.alarm.AlarmHelper", process.getInitialContext());
	}

	/**
	 * Sends an alarm for every row of the given data and marks the row as alarmed.
	 *
	 * @param process BatchProcess instance
	 * @param alarmType type of alarm
	 * @param siteName site name
	 * @param alarmData Data instance
	 */
	protected void sendAlarmForEvent(BatchProcess process, int alarmType, String siteName, Data alarmData) {
		// A null or empty result returns before any EJB lookup.
		if (null == alarmData || alarmData.size() == 0) {
			return;
		}

		AlarmHelperInterface helperBean = null;

		try {
			helperBean = getRemoteHelper(process);
		} catch (NamingException ne) {
			Utils.traceMsg(ne, Utils.EXCEPTION);
			return;
		}

		// first, get AlarmType
		String strAlarmType = "";
		// Only types 6 to 8 get a flag column. For types 1 to 5 it stays null, so no row is ever
		// marked as alarmed.
		String descFlagTemplate = null;
		// An alarm type outside 1 to 8 leaves the type string empty.
		switch (alarmType) {
			case 1 : {
				strAlarmType = "CERT_HOLD";
			}
			break;

			case 2 : {
				strAlarmType = "CERT_OBSOLETE";
			}
			break;

			case 3 : {
				strAlarmType = "CERT_DELETED";
			}
			break;

			case 4 : {
				strAlarmType = "USER_CERT_HOLD";
			}
			break;

			case 5 : {
				strAlarmType = "USER_CERT_REVOKED";
			}
			break;

			case 6 : {
				strAlarmType = "USER_CERT_NEAR_EXP";
				descFlagTemplate = "WARNING_ALARM_SENT";
			}
			break;

			case 7 : {
				strAlarmType = "USER_CERT_EXPIRED";
				descFlagTemplate = "EXPIRATION_ALARM_SENT";
			}
			break;

			case 8 : {
				strAlarmType = "USER_CERT_TMP_EXT";
				descFlagTemplate = "EXTENSION_ALARM_SENT";
			}
			break;
		}

		Data dMap = new Data();
		// Built once per call and shared by every row's alarm.
		AlarmTypeConfigBOHandle alarmTypeBOHandle = new AlarmTypeConfigBOHandle(siteName, true, strAlarmType);

		// now, do the work.
		for (int i = 0; null != alarmData && i < alarmData.size(); i++) {
			// The map is reused for each row. Clearing it keeps one row's fields out of the next
			// alarm.
			dMap.clear();
			dMap.put("ALARM_TYPE_CONFIG_BO", alarmTypeBOHandle);
			dMap.put("SITE", siteName);
			dMap.put("HANDLE", alarmData.getString("HANDLE", "", i));

			// user certification alarm types (4 through 8) carry user cert fields
			if (6 == alarmType || 7 == alarmType || 8 == alarmType || 4 == alarmType || 5 == alarmType) {
				dMap.put("CERTIFICATION_BO", alarmData.getString("CERTIFICATION_BO", "", i));
				dMap.put("CREATED_DATE_TIME", alarmData.get("CREATED_DATE_TIME", i));
				dMap.put("MODIFIED_DATE_TIME", alarmData.get("MODIFIED_DATE_TIME", i));
				dMap.put("USER_BO", alarmData.get("USER_BO", i));
				dMap.put("COMMENTS", alarmData.get("COMMENTS", i));
				dMap.put("EXTENSIONS", alarmData.get("EXTENSIONS", i));
				dMap.put("EXPIRATION_DATE", alarmData.get("EXPIRATION_DATE", i));
				dMap.put("CERTIFICATION_DATE", alarmData.get("CERTIFICATION_DATE", i));
			} else {
				dMap.put("CERTIFICATION_BO", alarmData.getString("HANDLE", "", i));
				dMap.put("CERTIFICATION", alarmData.getString("CERTIFICATION", "", i));
				dMap.put("CERTIFICATION_TYPE_BO", alarmData.getString("CERTIFICATION_TYPE_BO", "", i));
				dMap.put("CREATED_DATE_TIME", alarmData.get("CREATED_DATE_TIME", i));
				dMap.put("MODIFIED_DATE_TIME", alarmData.get("MODIFIED_DATE_TIME", i));
				// Missing duration type and units default to "P" and "W".
				dMap.put("DURATION_TYPE", alarmData.getString("DURATION_TYPE", "P", i));
				dMap.put("DURATION", alarmData.get("DURATION", i));
				dMap.put("DURATION_UNITS", alarmData.getString("DURATION_UNITS", "W", i));
				dMap.put("MAX_EXTENSION_DURATION", alarmData.get("MAX_EXTENSION_DURATION", i));
				dMap.put("EXTENSION_UNITS", alarmData.getString("EXTENSION_UNITS", "W", i));
			}

			DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
			// Each row gets its own event time.
			dMap.put("EVENT_DATE", dateService.createDateTime());

			dMap.put("ALARM_TYPE", strAlarmType);
			// The signature user is SITE_ADMIN under site "*".
			dMap.put("SIG_USER_BO", new UserBOHandle("*", "SITE_ADMIN"));
			dMap.put("SOURCE", "CertificationCheck-Process");
			String desc = "User Certification " + strAlarmType;

			dMap.put("MSG", desc);
			// The alarm is sent before the flag is set. If send fails, the flag stays unset and
			// the row is picked up again on the next run. If only the update fails, the alarm has
			// gone out but may be sent again.
			try {
				// having fired off the alarm, try and update the flag to indicate such has been done.
				helperBean.send(dMap);

				// switch the connection to auto-commit mode before updating the flag
				process.getWIPConnection().setAutoCommit(true);

				// The table is always USER_CERT. For types 1 to 5 the flag is null, so nothing is
				// updated.
				updateEventStatus(process, "USER_CERT", alarmData.getString("HANDLE", "", i), descFlagTemplate);
			} catch (RemoteException e) {
				Utils.traceMsg(e, Utils.EXCEPTION);
			} catch (BasicBOBeanException e) {
				Utils.traceMsg(e, Utils.EXCEPTION);
			} catch (SQLException sqle) {
				Utils.traceMsg(sqle, Utils.EXCEPTION);
			}
		}
	}

    /**
     * This method will update the alarm flag for the database entry specified with the
     * handle; the parameter "desc" contains the flag column to set, i.e. "EXTENSION_ALARM_SENT" as example
     *
     * @param process
     * @param table
     * @param handle
     * @param desc
     * @return number of updated rows, 0 if no flag column is given
     * @throws BasicBOBeanException
     */
    protected int updateEventStatus(BatchProcess process, String table, String handle, String desc) throws BasicBOBeanException {
		// update the object to set the alarm firing flag
		if (null != desc) {
			DynamicQuery sql = DynamicQueryFactory.newInstance();
			// The table and column are appended as given, while the handle is quoted. Example:
			// UPDATE USER_CERT SET USER_CERT.WARNING_ALARM_SENT = true WHERE USER_CERT.HANDLE =
			// '<handle>'.
			sql.append("UPDATE ").append(table).append(" SET ").append(table).append(".").append(desc).append(" = ").appendBoolean(true).append(" WHERE ").append(table).append(".HANDLE = ").appendString(handle);
			Utils.traceMsg(sql.toString(), Utils.DEBUGGING);
			return executeUpdate(process, sql);
		} else {
			// With no flag column, no statement is run.
			return 0;
		}
	}

    /**
     *
     * @param process
     * @param sql
     * @return number of updates
     * @throws BasicBOBeanException
     */
	protected int executeUpdate(BatchProcess process, DynamicQuery sql) throws BasicBOBeanException {
	    // delegate the real work off to the batch process instance
	    return process.executeUpdate(sql);
	}
}
