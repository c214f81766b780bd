/*
 * Builds and reads handles for alarm parameter records, made from the type tag, an alarm log
 * handle and a sequence number. Readers pick components by fixed index and parse the numeric ones
 * with the locale-invariant number service. convert turns a generic handle into this type after
 * checking its type tag.
 */
package com.sap.me.alarm;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.LocaleContextType;

public class AlarmParamBOHandle extends BOHandle {
    public static final String rcs_header = "$Header$";
    public static final String rcs_label = "$Name: SCE22x SCE21x $";
 
    public AlarmParamBOHandle(AlarmLogBOHandle alarmId, long sequence) {
        StringBuffer tmpBuff = new StringBuffer();
        tmpBuff.append("AlarmParamBO");
        tmpBuff.append(':');
        tmpBuff.append(alarmId);
        tmpBuff.append(',');
        tmpBuff.append(sequence);
        setValue(tmpBuff.toString());
    }
    
    public AlarmParamBOHandle(String value) {
        super(value);
    }
    
    /**
     * Components are read by position: 2 as the site, 3 as the alarm ID and 4 as the sequence.
     * These indexes must change along with any change to the order in which the constructor
     * appends parts.
     */
    public String getSite() {
		String site = getComponent(2);
		return(site);
	}
	
    public long getAlarmId() {
		/* Convert from String to long */
		String tmpStr = getComponent(3);
	
		// Parsing under the invariant locale context gives the same result whatever locale the
		// caller runs in.
		NumberGlobalizationServiceInterface numberGlobalizationService = (NumberGlobalizationServiceInterface)
	    GlobalizationService.getService(LocaleContextType.INVARIANT, "com.zaltero.globalization.NumberGlobalizationService");		
		return numberGlobalizationService.parseAsLong(tmpStr);
	}
    
    public long getSequence() {
		/* Convert from String to long */
		String tmpStr = getComponent(4);
	
		NumberGlobalizationServiceInterface numberGlobalizationService = (NumberGlobalizationServiceInterface)
	    GlobalizationService.getService(LocaleContextType.INVARIANT, "com.zaltero.globalization.NumberGlobalizationService");		
		return numberGlobalizationService.parseAsLong(tmpStr);
	}

    /**
     * Converts the given handle to an <code>AlarmParamBOHandle</code>.
     * @param given handle to be converted
     * @return the converted handle, or <code>null</code> if none was given
     */
	public static AlarmParamBOHandle convert(BOHandle given)
	{
		AlarmParamBOHandle retVal = null;

		if (given == null)
		{
			return(null);
		}

		if (given instanceof AlarmParamBOHandle)
		{
			retVal = (AlarmParamBOHandle)given;
		}
		else
		{
			// A handle of another class is re-wrapped by its value. It is accepted only when
			// component 0 equals the type tag; otherwise a BusinessRuntimeException wrapping a
			// ClassCastException that carries the handle value is thrown.
			retVal = new AlarmParamBOHandle(given.getValue());
			Object tmpStr = retVal.getComponent(0);
			if ( ! "AlarmParamBO".equals(tmpStr) )
			{
				String tmpStr2 = given.getValue();
				throw new BusinessRuntimeException(new ClassCastException(tmpStr2));
			}
		}

		return(retVal);
	}  
}
