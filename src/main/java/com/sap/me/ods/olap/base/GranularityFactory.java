package com.sap.me.ods.olap.base;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.ods.olap.ODSBase;

/**
 * Builds a Granularity from a params Data whose TYPE is S (system) or U (user).
 */
public class GranularityFactory 
{
	public static String _classRevision_ = "$Revision: #1 $";

	public static final String SYSTEM_GRANULARITY_TYPE = "S";
	public static final String USER_GRANULARITY_TYPE = "U";
	
	
	/**************************************************************************
	 * Creates a granularity subtype instance
	 * 
	 * @param granParams data object with granularity properties
	 * @param odsBase ODS base passed to the created granularity
	 * @return Granularity object
	 * @throws BasicBOBeanException
	 **************************************************************************/
	public static Granularity getGranularity(Data granParams,ODSBase odsBase)  throws BasicBOBeanException{

		Granularity gran = null;
		
		// TYPE is compared ignoring case. A null or any other value throws error 101.
		String type = (String) granParams.get("TYPE");
		if (SYSTEM_GRANULARITY_TYPE.equalsIgnoreCase(type)) {
			// The system type reads only GRANULARITY, while the user type receives the whole
			// params object.
			String name = (String) granParams.get("GRANULARITY");
			gran = getSystemGranularity(name,odsBase);
		} else if (USER_GRANULARITY_TYPE.equalsIgnoreCase(type)) {
			gran = new UserGranularity(granParams,odsBase);
		} else {
			throw new BasicBOBeanException(101, "Wrong Granularity type");
		}
		return gran;
	}

	
	
	/**************************************************************************
	 * Creates a Granularity subtype instance using system type name
	 * 
	 * @param granularity name of system type
	 * @param odsBase ODS base passed to the created granularity
	 * @return Granularity object
	 * @throws BasicBOBeanException
	 **************************************************************************/
	private static Granularity getSystemGranularity(String granularity,ODSBase odsBase) throws BasicBOBeanException {

		Granularity gran = null;
		// Names are matched ignoring case against HOUR, DAY, SHIFT and NONE. Anything else, null
		// included, throws error 101. Each call creates a new instance.
		if ("HOUR".equalsIgnoreCase(granularity)) {
			gran = new HourGranularity(odsBase);
		} else if (DayGranularity.DB_NAME.equalsIgnoreCase(granularity)) {
			gran = new DayGranularity(odsBase);
			
		} else if ("SHIFT".equalsIgnoreCase(granularity)) {
			gran = new ShiftGranularity(odsBase);
			
		} else if ("NONE".equalsIgnoreCase(granularity)) {
			gran = new NoneGranularity(odsBase);
			
		} else {
			throw new BasicBOBeanException(101, "Wrong System Granularity name");
		}

		return gran;
	}

}
