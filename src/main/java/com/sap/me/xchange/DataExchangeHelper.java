/*
 * Builds a per-instance text log of a data-exchange run and produces the begin and end tag strings
 * for its XML response, using the tag helpers and newline inherited from XMLBuilder. Each log
 * method fetches a localized message template from the globalization service and fills its named
 * placeholders with Utils.replaceParameters and a Data of values. Several templates are cached in
 * static fields shared by all instances. Logging is active only between initLog and clearLog:
 * while the buffer is null, every log method returns without writing, except logDebug, which
 * traces. prepLog and finishLog have no such check and need initLog to have run first.
 */
package com.sap.me.xchange;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.xml.XMLBuilder;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.util.Hashtable;

/**
 * Tag names, attribute names and newline used below come from XMLBuilder, so response fragments
 * match whatever markup that builder produces.
 */
public class DataExchangeHelper
    extends XMLBuilder {

/**
 * Various constants used when building XML request/response templates.
 */
public static final String TRUE_TAG = "true";
public static final String FALSE_TAG = "false";

public static final String DX_REQUEST_TAG = "DX_REQUEST";
public static final String TRANS_PARAM = "txn_ctrl";
public static final String TRANS_ALL = "all";
public static final String TRANS_PARAM_DEFAULT = "1";
public static final int TRANS_PARAM_DEFAULT_NUM = 1; //must agree with above string
public static final String ALARM_PARAM = "alarm_code";
public static final String ERROR_PARAM = "on_error";
public static final String ERROR_STOP = "stop";
public static final String ERROR_CONTINUE = "continue";
public static final String IDAT_SPECIAL_EXPORT = "idat_special";
public static final String IDAT_SPECIAL_EXPORT_NO = "no";
public static final String IDAT_SPECIAL_EXPORT_YES = "yes";

public static final String DX_RESPONSE_TAG = "DX_RESPONSE";
public static final String IMPORT_TAG = "IMPORT";
public static final String MODE_PARAM = "mode";
public static final String MODE_CREATE_ONLY = "create";
public static final String MODE_UPDATE_ONLY = "update";
public static final String MODE_BOTH = "both";
public static final String MODE_IDAT = "idat";
public static final String REF_CHECK_PARAM = "ref_check";
public static final String EXPORT_TAG = "EXPORT";
public static final String DELETE_PARAM = "delete";
public static final String DELETE_TAG = "DELETE";

public static final String LOG_TAG = "LOG";
public static final String LOG_TOTALS_TAG = "TOTALS";
public static final String LOG_TOTAL_PARAM = "total";
public static final String LOG_SUCCESS_PARAM = "succeeded";
public static final String LOG_FAIL_PARAM = "failed";
public static final String LOG_INVALID_PARAM = "invalid";
public static final String VALID_TAG = "VALID";
public static final String RELEASE_PARAM = "release";
public static final String PATCH_PARAM = "patch";
public static final String RESULT = "RESULT";
public static final String IMPORT_RESPONSE = "IMPORT_RESPONSE";
public static final String EXPORT_RESPONSE = "EXPORT_RESPONSE";
public static final String DELETE_RESPONSE = "DELETE_RESPONSE";
public static final String CONCLUSION = "CONCLUSION";
public static final String CONCLUD_SUCCESS_ATTRIB = "success";
public static final String SUCCESS_ATTRIB_YES = "yes";
public static final String SUCCESS_ATTRIB_NO = "no";





/**
 * Constant Strings for logging various messages.
 */
private static String logErrorStr = null;
/**
 * These caches are static, so a template loaded through one instance is reused by every other
 * instance until clearLog resets them. The templates behind logNoRecordsExported,
 * logRecordsSkipped, logBadParameter and logException are not cached and are fetched on every
 * call.
 */
private static String logSuccessStr = null;
private static String logCommitStr = null;
private static String logRollbackStr = null;
private static String logInvalidStr = null;
private static String logInvalidBOStr = null;
private static String logInCountStr = null;
private static String logUpCountStr = null;
private static String logDelCountStr = null;
private static String logExCountStr = null;

/**
 * Null means logging is off; the log methods test this before doing any work.
 */
private StringBuffer logBuffer = null;

  public DataExchangeHelper() {
    super();
  }


  /**
   * This method sets all the immutable log strings to null
   * for the next user to re-read them.
   */
  public void clearLog() {
    // Nulling the buffer here turns later log calls into no-ops until initLog runs again.
    // Resetting the static caches makes the next call of each cached method reload its template.
    logBuffer = null;
    logErrorStr = null;
    logSuccessStr = null;
    logCommitStr = null;
    logRollbackStr = null;
    logInvalidStr = null;
    logInvalidBOStr = null;
    logInCountStr = null;
    logUpCountStr = null;
    logDelCountStr = null;
    logExCountStr = null;
  }

  /**
   * method that needs to be run once to prepare the log output.
   */
  public void initLog() {
    // Replaces any earlier buffer, so text logged before a second initLog call is dropped.
    logBuffer = new StringBuffer();
  }

  /**
   * Accessor to the internal log buffer.
   * @return The StringBuffer containing the log statements for this event.
   */
  public StringBuffer getLog() {
    // Returns the live buffer rather than a snapshot, and null if initLog has not run or clearLog
    // has run since.
    return logBuffer;
  }


  /**
   * The pattern used by the cached count methods: skip when logging is off, load the template
   * once, then put the count in as the COUNT parameter. For example, count 12 becomes the string
   * "12" substituted into the datax.EXPORT_COUNT text, written as a tab, the filled text and a
   * newline.
   */
  public void logExportResultCount(int count) {
    if ( logBuffer == null)
      return;
    if ( logExCountStr == null) {

      ResourceBundleGlobalizationServiceInterface exportRs = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
      logExCountStr = exportRs.getString("datax.EXPORT_COUNT");
    }
    logBuffer.append("\t" + Utils.replaceParameters(new Data("COUNT", String.valueOf(count)), logExCountStr)).append(newline);
  }

  public void logRecordsDeleted(int count) {
    if ( logBuffer == null)
      return;
    if ( logDelCountStr == null) {

      ResourceBundleGlobalizationServiceInterface delRs = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
      logDelCountStr = delRs.getString("datax.DELETE_COUNT");
    }
    logBuffer.append("\t" + Utils.replaceParameters(new Data("COUNT", String.valueOf(count)), logDelCountStr)).append(newline);
  }

  /**
   * The datax.NONE_EXPORTED template is read on each call, and objectName fills the NODE
   * placeholder rather than OBJECT.
   */
  public void logNoRecordsExported(String objectName) {
      if ( logBuffer == null)
          return;

      ResourceBundleGlobalizationServiceInterface noneRs = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
      String logNoneExportedStr = noneRs.getString("datax.NONE_EXPORTED");

      logBuffer.append("\t" + Utils.replaceParameters(new Data("NODE", objectName), logNoneExportedStr)).append(newline);
    }

  public void logRecordsImported(int count) {
    if ( logBuffer == null)
      return;
    if ( logInCountStr == null) {

      ResourceBundleGlobalizationServiceInterface importRs = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
      logInCountStr = importRs.getString("datax.IMPORT_COUNT");
    }
    logBuffer.append("\t" + Utils.replaceParameters(new Data("COUNT", String.valueOf(count)), logInCountStr)).append(newline);
  }

  /**
   * Same output shape as the other count methods, but the datax.SKIP_COUNT template is fetched on
   * every call instead of being cached.
   */
  public void logRecordsSkipped(int count) {
    if ( logBuffer == null)
      return;

      ResourceBundleGlobalizationServiceInterface skipRs = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
    String logSkipCountStr = skipRs.getString("datax.SKIP_COUNT");

    logBuffer.append("\t" + Utils.replaceParameters(new Data("COUNT", String.valueOf(count)), logSkipCountStr)).append(newline);
  }

  public void logRecordsUpdated(int count) {
    if ( logBuffer == null)
      return;
    if ( logUpCountStr == null) {

      ResourceBundleGlobalizationServiceInterface updateRs = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
      logUpCountStr = updateRs.getString("datax.UPDATE_COUNT");
    }
    logBuffer.append("\t" + Utils.replaceParameters(new Data("COUNT", String.valueOf(count)), logUpCountStr)).append(newline);
  }

  /**
   * Reports an attribute value that was rejected, filling four placeholders: the node name, the
   * parameter name, the rejected value and the default used instead. The template is fetched on
   * each call.
   */
  public void logBadParameter(String bo, String param, String badVal, String defVal) {
    if ( logBuffer == null)
      return;
    ResourceBundleGlobalizationServiceInterface aRs = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
    String baMessage = aRs.getString("datax.BADATTRIB");
    Data stuff = new Data();
    stuff.put("NODE", bo);
    stuff.put("PARAM", param);
    stuff.put("BADVAL", badVal);
    stuff.put("DEFAULT", defVal);
    logBuffer.append("\t").append(Utils.replaceParameters(stuff, baMessage)).append(newline);
  }

  /**
   * keyString is added after a space, outside the template, so it is written literally and never
   * substituted.
   */
  public void logObjectFailure(String objectName, String keyString) {
    if ( logBuffer == null)
      return;
    if ( logErrorStr == null) {

      ResourceBundleGlobalizationServiceInterface errRs = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
      logErrorStr = errRs.getString("datax.FAILURE");
    }
    logBuffer.append("\t" + Utils.replaceParameters(new Data("OBJECT", objectName), logErrorStr) + " " + keyString).append(newline);
  }

  /**
   * The commit and rollback templates take no parameters and are appended exactly as loaded.
   */
  public void logCommit() {
    if ( logBuffer == null)
      return;
    if ( logCommitStr == null) {

      ResourceBundleGlobalizationServiceInterface commitRs = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
      logCommitStr = commitRs.getString("datax.COMMIT");
    }
    logBuffer.append("\t").append(logCommitStr).append(newline);
  }

  public void logRollback() {
    if ( logBuffer == null)
      return;
    if ( logRollbackStr == null) {

      ResourceBundleGlobalizationServiceInterface rollbackRs = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
      logRollbackStr = rollbackRs.getString("datax.ROLLBACK");
    }
    logBuffer.append("\t").append(logRollbackStr).append(newline);
  }

  /**
   * Fills the OBJECT placeholder of the datax.SUCCESS template; logObjectFailure, logInvalid and
   * logInvalidBO use the same placeholder with their own templates.
   */
  public void logSuccess(String objectName) {
    if ( logBuffer == null)
      return;
    if ( logSuccessStr == null) {

      ResourceBundleGlobalizationServiceInterface successRs = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
      logSuccessStr = successRs.getString("datax.SUCCESS");
    }
    logBuffer.append("\t" + Utils.replaceParameters(new Data("OBJECT", objectName), logSuccessStr)).append(newline);
  }

  public void logInvalid(String objectName) {
    if (logBuffer == null) {
      return;
    }
    if (logInvalidStr == null) {
      ResourceBundleGlobalizationServiceInterface invalidRs = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService(
          "com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
      logInvalidStr = invalidRs.getString("datax.INVALID");
    }
    logBuffer.append("\t" + Utils.replaceParameters(new Data("OBJECT", objectName), logInvalidStr)).append(newline);
  }

  /**
   * Uses datax.INVALIDBO, a template separate from the datax.INVALID one used by logInvalid, with
   * its own cache field.
   */
  public void logInvalidBO(String boName) {
    if(logBuffer == null) {
      return;
    }
    if(logInvalidBOStr == null) {
      ResourceBundleGlobalizationServiceInterface invalidRs = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService(
          "com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
      logInvalidBOStr = invalidRs.getString("datax.INVALIDBO");
    }
    logBuffer.append("\t" + Utils.replaceParameters(new Data("OBJECT", boName), logInvalidBOStr)).append(newline);
  }

  /**
   * A NullPointerException is also sent to the trace, but only when a log buffer exists, since the
   * null check returns first.
   */
  public void logException(Exception e, String keyString) {
    if ( logBuffer == null)
      return;
    if (e instanceof NullPointerException) {
      Utils.traceMsg(e.getMessage(), Utils.EXCEPTION);
    }
    ResourceBundleGlobalizationServiceInterface exceptionRs = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
    // A read-only mode violation is reported with the 1214.simple text from the error message
    // resources instead of the datax.EXCEPTION template, and the exception's own message is not
    // shown.
    if (Utils.isReadOnlyModeViolationException(e)) {
      ResourceBundleGlobalizationServiceInterface errorResUsrService = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService(
          "com.sap.me.globalization.ErrorMessageResourcesGlobalizationService");
      logBuffer.append("\t" + errorResUsrService.getString("1214.simple") + " " + keyString).append(newline);
    } else {
// If something like a NullPointerException with no detail message was thrown
// then print the exception itself.
      if ( e.getMessage() != null) {
        // The message fills the MSG placeholder, and keyString follows after a space, outside the
        // template.
        logBuffer.append("\t" + Utils.replaceParameters(new Data("MSG", e.getMessage()), exceptionRs.getString("datax.EXCEPTION")) + " " + keyString).append(newline);
      } else {
        // toString gives at least the exception class name, so the line is never left with an
        // empty MSG.
        logBuffer.append("\t" + Utils.replaceParameters(new Data("MSG", e.toString()), exceptionRs.getString("datax.EXCEPTION")) + " " + keyString).append(newline);
      }
    }
  }

  /**
   * Debug lines get a DEBUG: prefix and no leading tab. When no buffer exists, the text goes to
   * the trace so it is not lost.
   */
  public void logDebug(String aLogString) {
    if ( logBuffer == null) {
      Utils.traceMsg("no log to put it in! = " + aLogString);
      return;
    }
    logBuffer.append("DEBUG:").append(aLogString).append(newline);
  }

  /**
   * Initializes and builds the <LOG> element in place.
   */
  public void prepLog()  {
    // Writes straight into the buffer with no null check, so initLog must have run. Pair each call
    // with finishLog so the LOG element is closed.
    logBuffer.append(buildBeginTag(LOG_TAG) + newline);
  }

  /**
   * Finishes up the <LOG> element by closing it.
   */
  public void finishLog() {
    logBuffer.append(buildEndTag(LOG_TAG) + newline);
  }

  /**
   * Builds a <RESULT> element in place using an XMLBuilder.
   * @return The RESULT start tag to pass into the field data.
   */
  public String prepResult()  {
    // Returns the tag text instead of appending it; the caller places it and later adds the
    // matching finishResult string.
    return (buildBeginTag(RESULT)+newline);
  }

  /**
   * The prep and finish methods below all work the same way: each returns one tag plus a newline,
   * and each prep string must be paired with its own finish string.
   */
  public String prepExportResponse() {
    return( buildBeginTag(EXPORT_RESPONSE) + newline);
  }

  /*
   * Add mode="idat" statement
   */
  public String prepIDATExportResponse() {
    // Opens an IMPORT element, not EXPORT_RESPONSE, with mode set to idat and ref_check set to
    // false. The matching close is finishIDATExportResponse, which ends IMPORT_TAG.
    Hashtable attrib = new Hashtable();
    attrib.put(MODE_PARAM, MODE_IDAT);
    attrib.put(REF_CHECK_PARAM, FALSE_TAG);
    return ( buildBeginTag(IMPORT_TAG, attrib) + newline);
  }


  public String prepImportResponse() {
    return( buildBeginTag(IMPORT_RESPONSE) + newline);
  }

  public String prepDeleteResponse() {
    return( buildBeginTag(DELETE_RESPONSE) + newline);
  }

  public String finishResult()  {
    return (buildEndTag(RESULT)+newline);
  }

  public String finishExportResponse() {
    return( buildEndTag(EXPORT_RESPONSE) + newline);
  }

  /**
   * Closes the IMPORT element opened by prepIDATExportResponse.
   */
  public String finishIDATExportResponse() {
    return (buildEndTag(IMPORT_TAG) + newline);
  }

  public String finishDeleteResponse() {
    return( buildEndTag(DELETE_RESPONSE) + newline);
  }

  public String finishImportResponse() {
    return( buildEndTag(IMPORT_RESPONSE) + newline);
  }

  /**
   * Returns the TOTALS tag text and does not add it to the log buffer, so the caller must place
   * it, for example between prepLog and finishLog. Unlike the other builders it adds no newline.
   * The counts are not checked against each other; total 10 with 5 succeeded, 3 failed and 2
   * invalid becomes the attribute values "10", "5", "3" and "2".
   */
  public String buildTotalLogElement(int total, int successCount, int failCount, int invalidCount) {

    StringBuffer output = new StringBuffer();
    Hashtable attrib = new Hashtable();
    attrib.put(LOG_TOTAL_PARAM, String.valueOf(total));
    attrib.put(LOG_SUCCESS_PARAM, String.valueOf(successCount));
    attrib.put(LOG_FAIL_PARAM, String.valueOf(failCount));
    attrib.put(LOG_INVALID_PARAM, String.valueOf(invalidCount));
    // The extra true argument selects the buildBeginTag form inherited from XMLBuilder that takes
    // a flag after the attributes.
    output.append(buildBeginTag(LOG_TOTALS_TAG, attrib, true));
    return output.toString();
  }

}
