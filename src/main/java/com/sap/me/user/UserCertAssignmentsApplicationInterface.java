/*
 * Defines the keys, codes and operations for the logic that manages a user's certification
 * assignments: string constants naming values passed between layers, two integer error codes, and
 * four methods, three of which take and return an ApplicationVO while getWarnPeriod returns an
 * int. Every constant here is static, final and set from a literal, so javac copies its value into
 * each class that reads it, and a changed value takes effect only after those classes are
 * recompiled.
 */
package com.sap.me.user;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface UserCertAssignmentsApplicationInterface extends ApplicationInterface {

	public static final String _classRevision_ = "$Revision$";

	public static final String USER_BO = "USER_BO";
	public static final String CERTIFICATION_BO = "CERTIFICATION_BO";
	public static final String HANDLE = "HANDLE";
	public static final String SITE = "SITE";

	/**
	 * USER holds "U_ASSIGNED_CERT" here but "USER" in UserDataExportApplicationInterface, so the
	 * same field name reads a different key depending on which interface qualifies it.
	 */
	public static final String USER = "U_ASSIGNED_CERT";

	public static final String CERT_DESCRIPTION = "CERT_DESCRIPTION";
	/**
	 * CERT_STATUS is "STATUS" here, while the export interface uses "CERT_STATUS"; CERT_DATE,
	 * CERT_DATE_EXP and CERT_EXTENSION do hold the same values there.
	 */
	public static final String CERT_STATUS = "STATUS";

	public static final String CERT_DATE = "CERT_DATE";
	public static final String CERT_DATE_EXP = "CERT_DATE_EXP";

	public static final String CERT_EXTENSION = "CERT_EXTENSION";

	public static final String STATUS_OLD = "STATUS_OLD";
	public static final String CERTIFICATION_DATE = "CERTIFICATION_DATE";
	public static final String EXPIRATION_DATE = "EXPIRATION_DATE";
	public static final String EXTENSION_EXPIRATION_DATE = "EXTENSION_EXPIRATION_DATE";
	public static final String CERT_DATE_DETAIL_VIEW = "CERT_DATE_DETAIL_VIEW";
	public static final String CERT_DATE_DETAIL_EXP_VIEW = "CERT_DATE_DETAIL_EXP_VIEW";
	public static final String DATE_EXTENSION_VIEW = "DATE_EXTENSION_VIEW";
	public static final String EXTENSION_DURATION_VIEW = "EXTENSION_DURATION_VIEW";
	public static final String EXTENSIONS_MESSAGE = "EXTENSIONS_MESSAGE";
	public static final String EXTENSIONS = "EXTENSIONS";
	public static final String MAX_EXTENSIONS = "MAX_EXTENSIONS";
	public static final String COMMENTS = "COMMENTS";

	public static final String IS_EXTENSION_DATE_CHANGED = "IS_EXTENSION_DATE_CHANGED";

	public static final String NUM_OF_EXTENSIONS = "NUM_OF_EXTENSIONS";
	public static final String MAX_EXTENSION_DURATION = "MAX_EXTENSION_DURATION";
	public static final String EXTENSION_UNITS = "EXTENSION_UNITS";

	public static final String DURATION_TYPE = "DURATION_TYPE";
	public static final String DURATION = "DURATION";
	public static final String DURATION_UNITS = "DURATION_UNITS";

	public static final String CERT_CODE_DETAILS = "CERT_CODE_DETAILS";

	/**
	 * These two mixed-case values are separate keys from the upper-case CERTIFICATION_BO above, so
	 * a lookup must use the exact case.
	 */
	public static final String CertificationBO = "CertificationBO";
	public static final String UserCertificationBO = "UserCertificationBO";

	public static final String CERTIFICATION = "CERTIFICATION";

	public static final String DESCRIPTION = "DESCRIPTION";
	public static final String STATUS_BO = "STATUS_BO";
	public static final String STATUS_LIST = "STATUS_LIST";

	public static final String CERT_STATUS_ID = "CERT_STATUS_ID";

	public final static String CURRENT_STATUS = "CURRENT_STATUS";
	public final static String LAST_CHANGED_DATE = "LAST_CHANGED_DATE";

	public final static String MODIFIED_DATE_TIME = "MODIFIED_DATE_TIME";

	/**
	 * The same name is 16206 in UserCertTypesApplicationInterface; a class implementing both
	 * interfaces must qualify it, since an unqualified use is an ambiguous reference and does not
	 * compile.
	 */
	public static final int CERT_ERROR_NO_SUCH_OBJECT = 16200;
	public static final int ERROR_NO_SUCH_OBJECT = 15015;

	public static final String DETAIL_SAVED_FORM_PREFIX = "DETAIL_FORM";

	public final static String CERT_PARAMETERS_KEY = "CERT_PARAMETERS_KEY";

	public static final String TABLE_ROW_NUM = "TABLE_ROW_NUM";
	public static final String REMOVE_CERT_ASS = "REMOVE_CERT_ASS";

	public static final String CLICKED_ROW = "CLICKED_ROW";
	public static final String QUANTITY_ROWS = "QUANTITY_ROWS";
	public static final String IS_PERMANENT = "IS_PERMANENT";
	/**
	 * Unlike IS_PERMANENT, this value is a dotted lower-case key rather than an upper-case name.
	 */
	public static final String PERMANENT = "permanent.default.LABEL";

	public static final String ALLOW_INSERT = "ALLOW_INSERT";
	public static final String ALLOW_INS_DETAIL = "ALLOW_INS_DETAIL";

	public final static String NEW_CERTIFICATE = "NEW_CERTIFICATE";

	public final static String INSERT_OR_UPDATE = "INSERT_OR_UPDATE";
	public final static String ADD_NEW_CERTIFICATE = "ADD_NEW_CERTIFICATE";
	public static final String INSERT = "INSERT";
	public static final String UPDATE = "UPDATE";

	public final static String RETRIEVE = "RETRIEVE";

	public static final String DELETE_ALL = "DELETE_ALL";

	public static final String CURRENT_DATE = "CURRENT_DATE";

	public static final String SHOW_EXTENTION = "SHOW_EXTENTION";

	/**
	 * These are String constants, not booleans, and they equal what Boolean.toString returns;
	 * compare them with equals rather than ==.
	 */
	public static final String True = "true";
	public static final String False = "false";

	public static final String name = "name";
	/**
	 * YEAR, MONTH, WEEK and DAY hold single upper-case letters, so a value compared against them
	 * must match exactly, case included.
	 */
	public final static String YEAR = "Y";
	public final static String MONTH = "M";
	public final static String WEEK = "W";
	public final static String DAY = "D";
	public final static String E = "E";
	public final static String R = "R";
	public final static String H = "H";

	public abstract ApplicationVO deleteAll(ApplicationVO appVO) throws BasicBOBeanException;

	public abstract ApplicationVO saveAssigned(ApplicationVO vo) throws BasicBOBeanException;

	/**
	 * Unlike the other three methods, this returns a primitive int, so a caller can never receive
	 * null from it.
	 */
	public abstract int getWarnPeriod(ApplicationVO vo) throws BasicBOBeanException;

	public abstract ApplicationVO setDefaultExpirationDate(ApplicationVO vo) throws BasicBOBeanException;


}
