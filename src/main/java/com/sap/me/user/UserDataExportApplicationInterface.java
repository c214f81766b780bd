/*
 * Supplies the keys used by the user data export logic, covering certification, user group, labor
 * and supervisor fields, and declares retrieve and exportCSV, which each take and return an
 * ApplicationVO and may throw BasicBOBeanException. Every constant's value is the same text as its
 * name, and each is a compile-time constant that javac copies into the classes reading it, so a
 * changed value needs those classes recompiled.
 */
package com.sap.me.user;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface UserDataExportApplicationInterface extends ApplicationInterface {

    public static final String SITE = "SITE";
    public static final String USER_ID = "USER_ID";
    public static final String DESCRIPTION = "DESCRIPTION";

    public static final String STATUS_BO = "STATUS_BO";
    public static final String STATUS_LIST = "STATUS_LIST";

    public static final String CERTIFICATION_BO = "CERTIFICATION_BO";
    public static final String CERTIFICATION = "CERTIFICATION";
    public static final String CERT_DESCRIPTION = "CERT_DESCRIPTION";
    /**
     * UserCertAssignmentsApplicationInterface gives CERT_STATUS the value "STATUS", so a status
     * stored under one interface's key is not found under the other's.
     */
    public static final String CERT_STATUS = "CERT_STATUS";
    /**
     * CERT_DATE, CERT_DATE_EXP and CERT_EXTENSION, like CERTIFICATION_DATE, EXPIRATION_DATE and
     * DURATION_TYPE below, hold the same values as in the assignments interface.
     */
    public static final String CERT_DATE = "CERT_DATE";
    public static final String CERT_DATE_EXP = "CERT_DATE_EXP";
    public static final String CERT_EXTENSION = "CERT_EXTENSION";

    /**
     * DATE_RANGE, DATE_RANGE_START and DATE_RANGE_END are three separate keys; a value put under
     * one is not visible under the others.
     */
    public static final String DATE_RANGE = "DATE_RANGE";
    public static final String CERTIFICATION_DATE = "CERTIFICATION_DATE";
    public static final String EXPIRATION_DATE = "EXPIRATION_DATE";
    public static final String DURATION_TYPE = "DURATION_TYPE";

    public static final String CATEGORY = "CATEGORY";
    public static final String DATE_RANGE_START = "DATE_RANGE_START";
    public static final String DATE_RANGE_END = "DATE_RANGE_END";

    public static final String USER_BO = "USER_BO";
    /**
     * Here USER is "USER"; in the assignments interface it is "U_ASSIGNED_CERT".
     */
    public static final String USER = "USER";

    public static final String TABLE_COLUMNS_HEADER_KEY = "TABLE_COLUMNS_HEADER_KEY";
    public static final String TABLE_COLUMNS_NAME = "TABLE_COLUMNS_NAME";

    public static final String USER_GROUP = "USER_GROUP";

    /** Keys for labor user data **/
    public static final String USER_LABOR = "USER_LABOR";
    public static final String USER_SUPERVISOR = "USER_SUPERVISOR";
    
    /**
     * The LT_ and SUP_ prefixes keep these keys apart from the plain USER_SHIFT, SUPERVISOR, SHIFT
     * and DEPARTMENT keys declared later, which are different strings.
     */
    public static final String LT_VALID_FROM = "LT_VALID_FROM";
    public static final String LT_VALID_TO = "LT_VALID_TO";
    public static final String LT_USER_TYPE_DESC = "LT_USER_TYPE_DESC";
    public static final String LT_USER_SHIFT = "LT_USER_SHIFT";
    public static final String LT_SECONDARY_SHIFT = "LT_SECONDARY_SHIFT";
    public static final String LT_CC = "LT_CC";
    public static final String LT_DEF_CC = "LT_DEF_CC";
    public static final String LT_DEPT = "LT_DEPT";
    
    public static final String SUP_VALID_FROM = "SUP_VALID_FROM";
    public static final String SUP_VALID_TO = "SUP_VALID_TO";
    public static final String SUP_USER_SUP_CC = "SUP_USER_SUP_CC";
    
    public static final String LABOR_CLOCK_IN_OUT = "LABOR_CLOCK_IN_OUT";
    public static final String LABOR_EXPORT = "LABOR_EXPORT";
    public static final String USER_MAIN_GROUPS = "USER_MAIN_GROUPS";
    /**
     * USER_GROUPS and USER_MAIN_GROUPS are distinct from USER_GROUP above, which differs by one
     * letter, so a typo quietly reads another key.
     */
    public static final String USER_GROUPS = "USER_GROUPS";
    public static final String EMPLOYEE_NUMBER = "EMPLOYEE_NUMBER";
    public static final String ERP_PERSONNEL_NUMBER = "ERP_PERSONNEL_NUMBER";
    public static final String ERP_USER = "ERP_USER";
    public static final String HIRE_DATE = "HIRE_DATE";
    public static final String TERMINATION_DATE = "TERMINATION_DATE";
	public static final String LABOR_ACTIVITY = "LABOR_ACTIVITY";
	public static final String LCC = "LCC";
	public static final String SHIFT = "SHIFT";
	public static final String COST_CENTER = "COST_CENTER";
	public static final String DEPARTMENT = "DEPARTMENT";
	public static final String SUPERVISOR = "SUPERVISOR";
	public static final String LABOR_TRACKING = "LABOR_TRACKING";
	public static final String START_DATE_TIME = "START_DATE_TIME";
	public static final String END_DATE_TIME = "END_DATE_TIME";
	public static final String ACTIVITY = "ACTIVITY";
	public static final String BADGE_NUMBER = "BADGE_NUMBER";
	public static final String LABOR_DATE = "LABOR_DATE";
	public static final String LABOR_CHARGE_CODE = "LABOR_CHARGE_CODE";
	public static final String USER_SHIFT = "USER_SHIFT";
    
	/**
     * Method for processing the retrieve request
     * @param vo ApplicationVO
     * @return ApplicationVO
     */
    public abstract ApplicationVO retrieve(ApplicationVO vo) throws BasicBOBeanException;


    /**
     * Method for processing the export data request
     * @param vo ApplicationVO
     * @return ApplicationVO
     */
    public abstract ApplicationVO exportCSV(ApplicationVO vo) throws BasicBOBeanException;

}
