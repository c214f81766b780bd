package com.sap.me.labor;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;
import com.zaltero.globalization.util.DateTimeInterface;

/**
 * Business object for attendance entries. Besides CRUD, it tracks a user's current LCC and login
 * state.
 */
public interface AttendanceLogBOInterface extends CRUDInterface {
	public static final String _classRevision_ = "$Revision: #1 $";
	/**
	 * Action codes for entries. Clock in/out and supervisor in/out come in pairs, and
	 * CHANGE_USR_LCC marks an LCC change.
	 */
	public final static String CLOCK_IN = "CLK_IN";
	public final static String CLOCK_OUT = "CLK_OUT";
	public final static String SUP_IN = "SUP_IN";
	public final static String SUP_OUT = "SUP_OUT";
	public final static String CHANGE_USR_LCC = "CHG_U_LCC";
	/**
	 * Single-letter markers. Compare against the string value, not the constant name.
	 */
	public final static String MANUAL = "M";
	public final static String SYSTEM = "S";


	/**
	 * Get the properties for an AttendanceLogBO handle
	 * @param	lHandle   AttendanceLog Handle
	 * @param	properties   semicolon separated list of property names
	 * @return  <code>Data</code> containing properties names and values
	 * @exception BasicBOBeanException
	 */
	public Data getProperties(BOHandle lHandle, String properties)
				throws BasicBOBeanException;

	/**
	 * Records the user's switch to the given LCC as of the given time.
	 */
	public void changeUserLCC(String site, String userId, String lcc,
								   DateTimeInterface time)
		throws BasicBOBeanException;

	/**
	 * Returns the LCC currently in effect for the user at the site.
	 */
	public String getUserCurrentLCC(String site, String userId)
		throws BasicBOBeanException;


	public void log(Data data) throws BasicBOBeanException;


	public Data getCurrentLoginState(BOHandle lHandle)
		throws BasicBOBeanException;
}
