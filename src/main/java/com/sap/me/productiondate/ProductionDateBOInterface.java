/*
 * Declares the production date business object operations on top of CRUDInterface: building and
 * retrieving date IDs, reading a day type, checking for a record by site and value, and shift
 * lookups.
 */
package com.sap.me.productiondate;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;
import com.zaltero.globalization.util.DateTimeInterface;

public interface ProductionDateBOInterface extends CRUDInterface
{
	public static final String _classRevision_ =
        "$Revision$";
        
		public int retrieveDateID(String dateValue) throws BasicBOBeanException;
		public String buildDateID(Data data) throws BasicBOBeanException;
		
		public String retrieveDayType(Data p) throws BasicBOBeanException;
		public boolean hasRecord(String site, String value) throws BasicBOBeanException;
		
		public Data getShift(Data p) throws BasicBOBeanException; 
		/**
		 * Takes a globalization date-time value, where getShift takes a Data record.
		 */
		public Data getShiftForDate(String site, DateTimeInterface s) throws BasicBOBeanException; 
		
}
