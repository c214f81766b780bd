/*
 * Adds three fetchHolidays overloads to CRUDInterface, all starting from a site and returning
 * Data. One takes a description, one a holidayFrom and holidayTo string pair, and one takes all
 * three.
 */
package com.sap.me.labor;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

public interface HolidayBOInterface extends CRUDInterface  {
	public static final String _classRevision_ = "$Revision: #1 $";


	public Data fetchHolidays(String site, String description) 
			throws BasicBOBeanException;


	public Data fetchHolidays(String site, String holidayFrom,String holidayTo) 
			throws BasicBOBeanException;


	public Data fetchHolidays(String site, String holidayFrom, String holidayTo,
			String description) 
			throws BasicBOBeanException;
}
