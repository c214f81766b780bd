/*
 * Produces the current date-time from the invariant date globalization service as an ID value,
 * truncated to whole seconds by default. The seed argument is ignored, so both generateID forms
 * return the same kind of value.
 */
package com.sap.me.frame.dao;

import com.zaltero.frame.service.IDGeneratorInterface;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

public class DateTimeGenerator implements IDGeneratorInterface {

    private boolean stripMilliseconds = true;

    public Object generateID() {
        return generateNewDate();
    }
    
    @Override
	public Object generateID(Object seed) {
    	return generateNewDate();
	}

    protected Object generateNewDate() {
        DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
                .getInvariantService("com.zaltero.globalization.DateGlobalizationService");
        DateTimeInterface result = dateService.createDateTime();
        // Subtracting the current millisecond part zeroes it: for example, 10:15:30.742 minus 742
        // ms gives 10:15:30.000.
        if (stripMilliseconds)  {
            result.addMilliseconds(-result.getMilliseconds());
        }
        return result;
    }

    public void setStripMilliseconds(boolean stripMilliseconds) {
        this.stripMilliseconds = stripMilliseconds;
    }

}
