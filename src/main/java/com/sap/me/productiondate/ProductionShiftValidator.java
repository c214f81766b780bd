/*
 * Checks production shift maintenance input held in an ApplicationVO, throwing
 * BasicBOBeanException with a message number at the first broken rule. validate checks the header
 * fields, then each shift row read by index, then compares every pair of rows for overlapping
 * times. Times become integers such as 830 through isValidDecimal, which both the row checks and
 * the overlap check call.
 */
package com.sap.me.productiondate;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.util.List;
import java.util.StringTokenizer;

/**
 * Validates the input of the production shift maintenance.
 * 
 */
public class ProductionShiftValidator
{
	public static final String _classRevision_ = "$Revision$";

	/**
	 * Each check throws, so only the first broken rule is reported, and the overlap pass runs only
	 * after every row has passed its own checks.
	 */
	public void validate(ApplicationVO vo) throws BasicBOBeanException  {

		isValidString(vo.getValue(ProductionShiftMaintenanceApplicationInterface.SITE),
				12902);
		isValidFieldLength(vo
				.getValue(ProductionShiftMaintenanceApplicationInterface.SITE), 6,
				18369);

		isValidString(vo.getValue(ProductionShiftMaintenanceApplicationInterface.DAYTYPE),
				14959);
		isValidFieldLength(vo
				.getValue(ProductionShiftMaintenanceApplicationInterface.DAYTYPE), 20,
				18370);

		// DESCRIPTION optional 
		isValidFieldLength(vo
				.getValue(ProductionShiftMaintenanceApplicationInterface.DESCRIPTION),
				60,
				18371);

		// The shift list sets the row count and the other columns are read at the same index i, so
		// all component lists must be parallel; a null list skips every row and overlap check.
		List list = vo.getValues(ProductionShiftMaintenanceApplicationInterface.COMPONENT_SHIFT);
		String tmp = null;	
		if (list != null)
		{
			for (int i = 0; i < list.size(); i++) {
				tmp = (String) vo.getListObject(ProductionShiftMaintenanceApplicationInterface.COMPONENT_SHIFT, i);
				isValidString(tmp, 18442); 
				isValidFieldLength(tmp, 20, 18372);
				
				// make shift unique for the daytype
				isUnicInList(vo, tmp, list.size(), i); 

				tmp = (String) vo.getListObject(ProductionShiftMaintenanceApplicationInterface.COMPONENT_DESCRIPTION, i);
				isValidString(tmp, 18375);
				isValidFieldLength(tmp, 60, 18373);

				tmp = (String) vo.getListObject(ProductionShiftMaintenanceApplicationInterface.COMPONENT_START, i);
				// Start and end fail with separate message numbers, one for each.
				int val1 = isValidDecimal(tmp, 11707);

				tmp = (String) vo.getListObject(ProductionShiftMaintenanceApplicationInterface.COMPONENT_END, i);
				int val2 = isValidDecimal(tmp, 11708);

				String beginDateDay = vo.getListValue(ProductionShiftMaintenanceApplicationInterface.COMPONENT_DAY_FIRST, i);
				String endDateDay = vo.getListValue(ProductionShiftMaintenanceApplicationInterface.COMPONENT_DAY_LAST, i);
				// The day flags decide whether a start not before its end is allowed.
				isValidTimeValues(val1, val2, beginDateDay, endDateDay);
			}
			
			validateShiftsForOverlap(list, vo);
		}
	}
	
	/*
	 * This method validates the shifts to see if they overlap.
	 */
	private void validateShiftsForOverlap(List shiftsList, ApplicationVO vo) throws BasicBOBeanException
	{
		// Times are parsed again rather than kept from the row loop; each pair i<j is compared
		// once, and the exception data names both shifts as SH1 and SH2.
		for ( int i = 0; i < shiftsList.size(); i++ )
		{
			String tmp = (String) vo.getListObject(ProductionShiftMaintenanceApplicationInterface.COMPONENT_START, i);
			int startTime = isValidDecimal(tmp, 11707);

			tmp = (String) vo.getListObject(ProductionShiftMaintenanceApplicationInterface.COMPONENT_END, i);
			int endTime = isValidDecimal(tmp, 11708);
			
			for( int j = i+1; j < shiftsList.size(); j++ )
			{
				Data d = new Data();
				d.put("SH1", shiftsList.get(i));
				d.put("SH2", shiftsList.get(j));
				
				tmp = (String) vo.getListObject(ProductionShiftMaintenanceApplicationInterface.COMPONENT_START, j);
				int startTime2 = isValidDecimal(tmp, 11707);

				tmp = (String) vo.getListObject(ProductionShiftMaintenanceApplicationInterface.COMPONENT_END, j);
				int endTime2 = isValidDecimal(tmp, 11708);

				// A shift whose end equals its start falls into the crossing-midnight branch.
				if ( endTime > startTime ) // shift within one day
				{
					if ( endTime2 > startTime2 ) // other shift within one day
					{
						// Example: 600-1400 against 1300-2200 overlaps since 600 <= 1300 < 1400;
						// shifts that only touch, like 600-1400 and 1400-2200, pass.
						if(     (startTime <= startTime2 && startTime2 < endTime) ||
								(startTime2 <= startTime && startTime < endTime2)
						  )
						{
							throw new BasicBOBeanException(18368, d);							
						}
					}
					else // other shift crosses midnight
					{
						// Example: 800-1600 against 2200-600 passes, as 800 < 600 and 1600 > 2200
						// are both false; 500-1000 against 2200-600 fails because 500 < 600.
						if ( startTime < endTime2 || endTime > startTime2 )
						{
							throw new BasicBOBeanException(18368, d);
						}
					}
				}
				else // shift crosses midnight
				{
					if ( endTime2 <= startTime2 ) // both cross midnight, so they always overlap
						throw new BasicBOBeanException(18368, d);
					else // other shift within one day
					{
						if ( startTime2 < endTime || endTime2 > startTime )
						{
							throw new BasicBOBeanException(18368, d);
						}
					}
				}
			}			
		}
	}
	
	private void isValidString(String value, int errorMsgNo)
	throws BasicBOBeanException {
		// Whitespace-only text counts as missing.
		if (value != null && value.trim().length() != 0) {
			return;
		} else {
			// value is missing.
			throw new BasicBOBeanException(errorMsgNo, (Data) null);
		}
	}

	private void isValidFieldLength(String field, int i, int errorMsgNo)
	throws BasicBOBeanException {
		if (field != null) {
			// Length is measured after trimming and null passes, so optional fields may be absent;
			// 8 characters against a limit of 6 throws with LENGTH 8 and LENGTH_MAX 6.
			int length = field.trim().length();
			if (length > i) {
				Data data = new Data();
				data.put("LENGTH", new Integer(length));
				data.put("LENGTH_MAX", new Integer(i));
				throw new BasicBOBeanException(errorMsgNo, data);
			}
		}
		
	}

	/**
	 * Returns the hour and minute texts joined and parsed as one integer, e.g. "8:30" gives 830.
	 * Missing minutes, hours over 23, minutes over 59, a third part or unparsable numbers throw
	 * errorMsgNo.
	 */
	private int isValidDecimal(String field, int errorMsgNo) throws BasicBOBeanException {
		NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService
				.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");

		int val1 = 0;
		int val2 = 0;
		String value1 = "";
		String value2 = "";

		// expects "hours:minutes"
		StringTokenizer tkn = new StringTokenizer(field, ":");
		if (tkn.hasMoreTokens()) {
			value1 = tkn.nextToken();
			try {
				val1 = numberService.parseAsInteger(value1);
			} catch (NumberFormatException nfe) {
				throw new BasicBOBeanException(errorMsgNo, (Data) null);
			}

			if (val1 > 23) {
				throw new BasicBOBeanException(errorMsgNo, (Data) null);
			}

			if (tkn.hasMoreTokens()) {
				value2 = tkn.nextToken();
				try {
					val2 = numberService.parseAsInteger(value2);
				} catch (NumberFormatException nfe) {
					throw new BasicBOBeanException(errorMsgNo, (Data) null);
				}

				if (val2 > 59) {
					throw new BasicBOBeanException(errorMsgNo, (Data) null);
				}

				if (tkn.hasMoreTokens()) {
					throw new BasicBOBeanException(errorMsgNo, (Data) null);
				}
				
				// Built from the text as typed, not from val1 and val2, so "8:05" gives 805.
				Integer result = numberService.parseAsInteger(value1 + ""
						+ value2);
				
				return result.intValue();
				
			} else {
				throw new BasicBOBeanException(errorMsgNo, (Data) null);
			}
		} else {
			throw new BasicBOBeanException(errorMsgNo, (Data) null);
		}
	}
	
	private void isValidTimeValues(int val1, int val2, String day1, String day2) throws BasicBOBeanException {
		// The empty branches mean in range; each time must lie in 0 to 2400.
		if (val1 >= 0 && val1 <= 2400) {
		} else {
			throw new BasicBOBeanException(
					11707,
					(Data) null);
		}
		if (val2 >= 0 && val2 <= 2400) {
		} else {
			throw new BasicBOBeanException(
					11708,
					(Data) null);
		}
		// A start at or after the end is accepted only with day flags C then P, or P then N; 2200
		// to 600 with C and P passes, with C and C it throws.
		if (val1 >= val2
				&& (!"C".equals(day1) || !"P".equals(day2))
				&& (!"P".equals(day1) || !"N".equals(day2))) {
			throw new BasicBOBeanException(
					ProductionShiftMaintenanceApplicationInterface.ERROR_START_END_TIME,
					(Data) null);
		}
	}
	
	// Checks that the shift is unique within the day type
	private void isUnicInList(ApplicationVO vo, String value, int listSize, int cur_index) throws BasicBOBeanException
	{
		// Exact, case-sensitive comparison against every other row, so a duplicate is reported
		// while validate processes the earlier of its two rows.
		for(int j = 0; j < listSize; j++)
		{
			if(j != cur_index)
			{
				String str = (String) vo.getListObject(ProductionShiftMaintenanceApplicationInterface.COMPONENT_SHIFT, j);
				if (str.equals(value))
				{
					throw new BasicBOBeanException(18376, new Data("SHIFT", str));
				}
			}
		}
	}
	
}
