/*
 * Reads the time zone list from the globalization service once, when the class is loaded, then
 * drops unwanted IDs, sorts the rest and caches them in a static array. getAvailableIDs returns
 * that array, and isValidID searches it. getSystemDefaultTimeZone asks the service again on every
 * call. The service must be reachable the first time this class is used, and the cached list is
 * never refreshed.
 */
package com.sap.me.frame;

import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.LocaleContextType;
import com.zaltero.globalization.util.TimeZoneDisplayInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Utility class to provide access to system-wide information about available time zones and the system default time zone.
 */
public class  TimeZoneHandler
{
    /** The revision keyword. */
    public static final String   _classRevision_ = "$Revision$";

    
    /** Identifier of time zone setting. */
    public static final String   TIME_ZONE = "TIME_ZONE";
    
    /**
     * Assigned once in the static initializer and shared by getAvailableIDs and isValidID.
     */
    private static final String[]   availableIDs;
    
    
    /** Collects the sorted time zone IDs, skipping short IDs and those starting with "Etc". */
    static
    {
        DateGlobalizationServiceInterface   globalization = (DateGlobalizationServiceInterface) GlobalizationService.getService( LocaleContextType.ADMIN,
                                                                                                                                  "com.zaltero.globalization.DateGlobalizationService" );
        
        TimeZoneDisplayInterface[]      timeZones = globalization.getAvailableTimeZones();
        ArrayList   timeZoneIDs = new ArrayList( timeZones.length );
        String      id = null;
        
        for ( int i = 0; i < timeZones.length; i++ )
        {
            id = timeZones[i].getTimeZoneId();
            // The test is strictly greater than three, so a three-letter ID such as "UTC" is
            // dropped.
            if (( id.length() > 3 ) && !id.startsWith( "Etc" ))
                timeZoneIDs.add( id );
        }
        timeZoneIDs.trimToSize();
        String[]    tzAr = (String[]) timeZoneIDs.toArray(new String[0] );
        
        // Natural String order, so the result is ascending and case-sensitive.
        Arrays.sort( tzAr );
        availableIDs = tzAr;
    }

    public static final String[]    getAvailableIDs()
    {
        return availableIDs;
    }
    
    public static final String      getSystemDefaultTimeZone()
    {
        DateGlobalizationServiceInterface   globalization = (DateGlobalizationServiceInterface) GlobalizationService.getService( LocaleContextType.ADMIN,
                                                                                                                                  "com.zaltero.globalization.DateGlobalizationService" );
        // Fetched on each call rather than cached, unlike the available IDs.
        TimeZoneDisplayInterface            tz = globalization.getDefaultTimeZone();
        
        return tz.getTimeZoneId();
    }
    
    public static final boolean     isValidID( final String tzID )
    {
        boolean result = false;
        
        // Null or empty input returns false without reading the list. Otherwise an exact,
        // case-sensitive equals search runs over the cached IDs, so an ID that differs from a
        // stored one only in case is rejected.
        if (( tzID != null ) && !"".equals(tzID))
        {
            List tzList = Arrays.asList( availableIDs );
            
            if ( tzList.contains( tzID ))
                result = true;
        }
                
        return result;
    }
}
