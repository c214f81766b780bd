package com.sap.me.alarm;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.domain.BusinessRuntimeException;

/**
 * The handle for AlarmLog objects. Provides accessors for the components which make up the handle. The components
 * are in the following order:
 * <p>
 * Handle Order:
 * <ol>
 * <li> AlarmLogBO
 * <li> Site
 * <li> Alarm ID
 * </ol>
 */
public class AlarmLogBOHandle extends BOHandle
{
    /**
     * Builds "AlarmLogBO:<site>,<alarmId>", so component 0 is the type tag, 1 the site and 2 the
     * alarm ID. For example, site "1000" and ID "42" give "AlarmLogBO:1000,42".
     */
    public AlarmLogBOHandle(String site, String alarmId)
    {
        StringBuffer tmpBuff = new StringBuffer();
        tmpBuff.append("AlarmLogBO");
        tmpBuff.append(':');
        tmpBuff.append(site);
        tmpBuff.append(',');
        tmpBuff.append(alarmId);
        setValue(tmpBuff.toString());
    }

    public AlarmLogBOHandle(String value)
    {
        super(value);
    }

	public String getSite()
	{
		return(getComponent(1));
	}
	public String getAlarmId()
	{
		return(getComponent(2));
	}    

    /**
     * Converts the given handle to an <code>AlarmLogBOHandle</code>.
     * @param given handle to be converted
     * @return the converted handle, or <code>null</code> if none was given
     */
	public static AlarmLogBOHandle convert(BOHandle given)
	{
		AlarmLogBOHandle retVal = null;

		if (given == null)
		{
			return(null);
		}

		if (given instanceof AlarmLogBOHandle)
		{
			retVal = (AlarmLogBOHandle)given;
		}
		else
		{
			retVal = new AlarmLogBOHandle(given.getValue());
			// A handle of another class is accepted only if component 0 of its value is
			// "AlarmLogBO". Otherwise a wrapped ClassCastException is thrown.
			Object tmpStr = retVal.getComponent(0);
			if ( ! "AlarmLogBO".equals(tmpStr) )
			{
				String tmpStr2 = given.getValue();
				throw new BusinessRuntimeException(new ClassCastException(tmpStr2));
			}
		}

		return(retVal);
	}  
    
}
