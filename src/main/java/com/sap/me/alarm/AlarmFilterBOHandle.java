/*
 * Wraps a business-object handle whose value is AlarmFilterBO:site,filterId. The value is either
 * built from a site and a numeric filter ID or taken from an existing handle string, and getters
 * read the site and ID back out as components. convert turns any BOHandle into this type and
 * rejects handles whose first component names another type.
 */
package com.sap.me.alarm;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.LocaleContextType;

public class AlarmFilterBOHandle extends BOHandle 
{
    public static final String rcs_header =
    "$Header$";
    /** The RCS label of the version of this class. */
    public static final String rcs_label =
    "$Name: SCE22x SCE21x $";

    public AlarmFilterBOHandle( String site, long filterId)
    {
        // For site S1 and ID 7 the value becomes AlarmFilterBO:S1,7, whose components 0, 1 and 2
        // are the prefix, site and ID.
        StringBuffer sb = new StringBuffer();
        sb.append('A');
        sb.append('l');
        sb.append('a');
        sb.append('r');
        sb.append('m');
        sb.append('F');
        sb.append('i');
        sb.append('l');
        sb.append('t');
        sb.append('e');
        sb.append('r');
        sb.append('B');
        sb.append('O');
        sb.append(':');
        sb.append(site);
        sb.append(',');
        sb.append(filterId);
        setValue(sb.toString());
    }

    public AlarmFilterBOHandle( String handleString )
    {
        super(handleString);
    }

    public String getSite()
    {
        String site = getComponent(1);
        return site;
    }

    public long getFilterId()
    {
        String tmpStr = getComponent(2);
        // The invariant locale lets the ID parse the same whatever the user's locale is.
        NumberGlobalizationServiceInterface numberGlobalizationService =
            (NumberGlobalizationServiceInterface)GlobalizationService.getService(
                LocaleContextType.INVARIANT,
		        "com.zaltero.globalization.NumberGlobalizationService");
        return numberGlobalizationService.parseAsLong(tmpStr);
    }

    //must have true conversion always for foreign objects into this object class
    public static AlarmFilterBOHandle convert( BOHandle handle )
    {
        // A null handle converts to null, and an existing instance is returned as is without
        // building a new one.
        if (handle == null)
        {
            return null;
        }
        if (handle instanceof AlarmFilterBOHandle)
        {
            return (AlarmFilterBOHandle)handle;
        }
        // The foreign value is wrapped first so its prefix can be checked.
        AlarmFilterBOHandle newHandle = new AlarmFilterBOHandle(handle.getValue());
        Object tmpStr = newHandle.getComponent(0);
        if (!"AlarmFilterBO".equals(tmpStr))
        {
            // On a mismatch, the original handle value goes into the ClassCastException message.
            tmpStr = handle.getValue();
            throw new BusinessRuntimeException(new ClassCastException((String)tmpStr));
        }
        return newHandle;
    }
}
