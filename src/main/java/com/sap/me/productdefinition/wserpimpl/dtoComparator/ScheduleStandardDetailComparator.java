/*
 * Orders two schedule standard details by a fixed set of bean properties: the six elapsed times
 * with their units, the standard value key reference and the ERP flag.
 */
package com.sap.me.productdefinition.wserpimpl.dtoComparator;

import com.sap.me.frame.service.GenericBeanComparator;
import com.sap.me.schedulingstandards.ScheduleStandardDetailsConfiguration;

public class ScheduleStandardDetailComparator {
	
	@SuppressWarnings("unchecked")
	public static int compare(ScheduleStandardDetailsConfiguration o1, ScheduleStandardDetailsConfiguration o2){
		
		// bean properties compared between the two detail configurations
		String[] fields = {"elapsedTimeOne", "elapsedTimeUnitsOne","elapsedTimeTwo","elapsedTimeUnitsTwo",
						    "elapsedTimeThree","elapsedTimeUnitsThree","elapsedTimeFour","elapsedTimeUnitsFour",
						    "elapsedTimeFive","elapsedTimeUnitsFive","elapsedTimeSix","elapsedTimeUnitsSix",
						    "standardValueKeyRef","isERP"};
		// A new comparator is built on every call for the runtime class of o1, and callers treat a
		// result of 0 as equal details.
		GenericBeanComparator<ScheduleStandardDetailsConfiguration> gbc = (GenericBeanComparator) GenericBeanComparator.create(o1.getClass(), fields);
	    return gbc.compare(o1, o2);
		
	}
}
