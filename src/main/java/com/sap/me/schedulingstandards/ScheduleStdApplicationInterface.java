package com.sap.me.schedulingstandards;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface ScheduleStdApplicationInterface extends ApplicationInterface
{
	/**
	 * Revision marker kept as a string constant in the interface, so every implementing class
	 * inherits it.
	 */
	public static final String _classRevision_ = "$Revision: #1 $";

	/*
	 * This file contains constants that are used by various methods and operations in more than one context.
	 */

	/** SOURCE OF SCHEDULING STANDARDS */
	public static final String STANDARDS_SOURCE_ITEM_ROUTER_VALUE = "U";

	public static final String STANDARDS_SOURCE_OPERATION_VALUE = "O";

	public static final String STANDARDS_SOURCE_ROUTER_VALUE = "R";

	public static final String STANDARDS_SOURCE_ITEM_VALUE = "M";

	public static final String STANDARDS_SOURCE_ITEM_OPERATION_VALUE = "I";
	

	/** SOURCE TO ADD SCHEDULING STANDARDS */
	public static final String ADD_SOURCE_ROUTER = "R";

	/**
	 * These share letters with the router and operation source values above but form a separate
	 * code set; compare a value only within its own group.
	 */
	public static final String ADD_SOURCE_OPERATIONS = "O";

	
	/** ANY REVISION */
	public static final String ANY_REVISION = "*";

	
	/** EMPTY */
	public static final String EMPTY_STRING = "";

	
	/** Time units*/
	public static final String HOUR_UNIT   = "H";
	/**
	 * "M" is also STANDARDS_SOURCE_ITEM_VALUE, so a unit code is only meaningful next to the field
	 * that holds it.
	 */
	public static final String MINUTE_UNIT = "M";
	public static final String SECOND_UNIT = "S";
	
	/** Standard Value Key Service interface methods **/

	public ApplicationVO saveAs(ApplicationVO pApplicationVO) throws BasicBOBeanException;

	public ApplicationVO addOperations(ApplicationVO pApplicationVO) throws BasicBOBeanException;

	public ApplicationVO getLabels(ApplicationVO pApplicationVO) throws BasicBOBeanException;

	
	/**
	 * Has no return value: a rejected name is reported only by throwing BasicBOBeanException.
	 */
	public void validateStandardKeyName(String standardKeyName) throws BasicBOBeanException;	
}
