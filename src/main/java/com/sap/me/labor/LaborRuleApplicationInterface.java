/*
 * Declares an application contract for labor rules with retrieve, clear, insert, update, save and
 * delete. Each takes an ApplicationVO, returns one, and throws BasicBOBeanException. The string
 * constants are key names. Some hold their own name as value, such as SITE or LABOR_AGE, while
 * DEF_SO_LCC, USE_DEF_SO_LCC and the SUMM_ constants hold longer strings, so keys must come from
 * the constant, not from its name.
 */
package com.sap.me.labor;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface LaborRuleApplicationInterface extends ApplicationInterface {
	public static final String _classRevision_ = "$Revision: #1 $";

	public static final String SITE = "SITE";

	public static final String ACTION_CLOCK_OUT_SFC = "ACTION_CLOCK_OUT_SFC";

	public static final String ALLOW_CLOCK_IN_NON_PROD = "ALLOW_CLOCK_IN_NON_PROD";

	public static final String CLOCK_IN_OUT_RANGE = "CLOCK_IN_OUT_RANGE";

	public static final String APPR_REQ_FOR_EXPORT = "APPR_REQ_FOR_EXPORT";

	public static final String AUTO_CLOCK_OUT = "AUTO_CLOCK_OUT";

	public static final String CLOCK_IN_CONTROL = "CLOCK_IN_CONTROL";

	/**
	 * The value is DEFAULT_SO_LCC_BO, so a key written out by hand as DEF_SO_LCC would not match
	 * it.
	 */
	public static final String DEF_SO_LCC = "DEFAULT_SO_LCC_BO";

	public static final String ID_CLOCK_INOUT = "ID_CLOCK_INOUT";

	public static final String LABOR_AGE = "LABOR_AGE";

	public static final String LABOR_CHECK_TOLERANCE = "LABOR_CHECK_TOLERANCE";

	public static final String ON_PREMISES_INTERVAL = "ON_PREMISES_INTERVAL";

	public static final String SFC_LABOR_IDLE_TRACKING = "SFC_LABOR_IDLE_TRACKING";

	public static final String SFC_LABOR_SPREAD = "SFC_LABOR_SPREAD";

	/**
	 * Each of the fifteen SUMM_ constants holds a SUMMARIZE_ string; SUMM_SFC_ITEM, for example,
	 * is SUMMARIZE_SFC_ITEM. Thirteen of them concern the SFC and two the user.
	 */
	public static final String SUMM_SFC_COST_CENTERS = "SUMMARIZE_SFC_COST_CENTERS";

	public static final String SUMM_SFC_CUSTOM_FIELDS = "SUMMARIZE_SFC_CUSTOM_FIELDS";

	public static final String SUMM_SFC_CUSTOMER = "SUMMARIZE_SFC_CUSTOMER";

	public static final String SUMM_SFC_CUSTOMER_ORDER = "SUMMARIZE_SFC_CUSTOMER_ORDER";

	public static final String SUMM_SFC_ITEM = "SUMMARIZE_SFC_ITEM";

	public static final String SUMM_SFC_LABOR = "SUMMARIZE_SFC_LABOR";

	public static final String SUMM_SFC_OPERATION = "SUMMARIZE_SFC_OPERATION";

	public static final String SUMM_SFC_REPORTING_CENTER = "SUMMARIZE_SFC_REPORTING_CENTER";

	public static final String SUMM_SFC_RESOURCE = "SUMMARIZE_SFC_RESOURCE";

	public static final String SUMM_SFC_ROUTER_STEP = "SUMMARIZE_SFC_ROUTER_STEP";

	public static final String SUMM_SFC_SFC = "SUMMARIZE_SFC_SFC";

	public static final String SUMM_SFC_SHOP_ORDER = "SUMMARIZE_SFC_SHOP_ORDER";

	public static final String SUMM_SFC_WORK_CENTERS = "SUMMARIZE_SFC_WORK_CENTERS";

	public static final String SUMM_USER_CUSTOM_FIELDS = "SUMMARIZE_USER_CUSTOM_FIELDS";

	public static final String SUMM_USER_LABOR = "SUMMARIZE_USER_LABOR";

	/**
	 * Like DEF_SO_LCC, its value differs from its name: it holds USE_DEFAULT_SO_LCC.
	 */
	public static final String USE_DEF_SO_LCC = "USE_DEFAULT_SO_LCC";

	/**
	 * Holds only the fragment _LIST, not a full key like the others; joined after SITE it reads
	 * SITE_LIST.
	 */
	public static final String LIST_SUFFIX = "_LIST";

	public ApplicationVO retrieve(ApplicationVO avo) 
			throws BasicBOBeanException;

	public ApplicationVO clear(ApplicationVO avo) 
			throws BasicBOBeanException;


	public ApplicationVO insert(ApplicationVO avo) 
			throws BasicBOBeanException;

	/**update the application VO object with changes to the server-side 
	 * dataelement object.
	 * */
	public ApplicationVO update(ApplicationVO avo) 
			throws BasicBOBeanException;

	/**save the in-context changes of the application VO object to server side.*/
	public ApplicationVO save(ApplicationVO avo) 
			throws BasicBOBeanException;

	/**
	 * Completes the six ApplicationVO operations and, like the rest, returns an ApplicationVO
	 * rather than void.
	 */
	public ApplicationVO delete(ApplicationVO avo) 
			throws BasicBOBeanException;
}
