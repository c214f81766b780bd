package com.sap.me.nonconformance;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Class which builds a String-based handle for <tt>NCDataBO</tt>.
 * An <tt>NCDataBO</tt> handle is built using the following components:
 * <pre>
 * NCDataBO:&lt;sfcHandle&gt;,&lt;userHandle&gt;,&lt;sequence&gt;,&lt;incidentDateTime&gt;
 * </pre>
 * The incident date-time is formatted with the invariant SHORT/MEDIUM date-time format.
 * The legacy handle format uses this GMT date-time format instead:
 * <pre>
 * "MM/dd/yyyy HH:mm:ss"
 * </pre>
 *
 * @see NCDataBO
 */
public class NCDataBOHandle extends BOHandle
{
    static String _classRevision_ = "$Revision$";

    public NCDataBOHandle(String sfcHandle, String userHandle, String sequence, Date incDateTime)
    {
        DateGlobalizationServiceInterface dateInvService =
                (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService(
                        "com.zaltero.globalization.DateGlobalizationService");

        // Converts through the invariant date service, which getIncidentDateTimeAsDateTime also
        // uses to read the value back.
        ncDataBOHandle(sfcHandle, userHandle, sequence, dateInvService.createDateTime(incDateTime.getTime()));
    }

    public NCDataBOHandle(String sfcHandle, String userHandle, String sequence, DateTimeInterface incDateTime)
    {
        ncDataBOHandle(sfcHandle, userHandle, sequence, incDateTime);
    }

    private void ncDataBOHandle(String sfcHandle, String userHandle, String sequence, DateTimeInterface incDateTime)
    {
        setValue(buildNCDataBOHandle(sfcHandle, userHandle, sequence, incDateTime, false));
    }

    /**
     * useLegacyFormat selects the GMT "MM/dd/yyyy HH:mm:ss" form. Otherwise the invariant
     * SHORT/MEDIUM form is used, and it must match the style used when parsing in
     * getIncidentDateTimeAsDateTime.
     */
    private String buildNCDataBOHandle(String sfcHandle, String userHandle, String sequence,
                                       DateTimeInterface incDateTime, boolean useLegacyFormat)
    {
        DateGlobalizationServiceInterface dateInvService =
                (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService(
                        "com.zaltero.globalization.DateGlobalizationService");

        StringBuilder sb = new StringBuilder();
        sb.append("NCDataBO:");
        sb.append(sfcHandle);
        sb.append(',');
        sb.append(userHandle);
        sb.append(',');
        sb.append(sequence);
        sb.append(',');

        String dateStr;
        if (useLegacyFormat)
        {
            SimpleDateFormat fmt = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            // Pinning GMT makes the legacy string independent of the server time zone.
            fmt.setTimeZone(TimeZone.getTimeZone("GMT"));
            fmt.setLenient(true);
            dateStr = fmt.format(new Date(incDateTime.getTimeInMillis()));
        }
        else
        {
            dateStr = dateInvService.formatDateTime(DateFormatStyle.SHORT,
                                                    TimeFormatStyle.MEDIUM,
                                                    incDateTime);
        }
        sb.append(dateStr);

        return sb.toString();
    }

    /**
     * To construct a <tt>BOHandle</tt> to an <tt>NCDataBO</tt>
     * @param handle to existing <tt>NCDataBO</tt>
     */
    public NCDataBOHandle(BOHandle handle)
    {
        setValue(handle.toString());
    }

    public NCDataBOHandle(String handleString)
    {
        super(handleString);
    }

    /**
     * Constructs a legacy format NCDataBO handle from the content of this BOHandle.
     * If the incident date/time values on this handle could not be parsed properly,
     * a ParseException may be thrown.
     * 
     * @return the legacy format NCDataBO handle as a String
     */
    public String buildLegacyStyleHandle() throws ParseException
    {
        // Every part is re-read from this handle's components. A date that cannot be parsed throws
        // ParseException before anything is built.
        String sfcHandle = getSFCBOHandle().toString();
        String userHandle = new UserBOHandle(getUserSite(), getUser()).toString();
        String sequence = getSequence();
        DateTimeInterface incDateTime = getIncidentDateTimeAsDateTime();
        return buildNCDataBOHandle(sfcHandle, userHandle, sequence, incDateTime, true);
    }

    /**
     * To construct a <tt>BOHandle</tt> for the value of <tt>NCDataBO</tt> Reference Designator
     * @param ncDataHandle A <tt>BOHandle</tt> to <tt>NCDataBO</tt>
     * @param refDes <tt>NCDataRefDesBO</tt> Reference Designator value
     * @param componentHandle <tt>NCDataRefDesBO</tt> component <tt>BOHandle</tt>.
     * @return A <tt>BOHandle</tt> to <tt>NCDataRefDesBO</tt> in NCDataRefDesBO:<tt>{ncDataHandle}</tt>,<tt>{refDes}</tt>,<tt>{component}</tt> format.
     */
    public static BOHandle buildNCDataRefDesHandle(BOHandle ncDataHandle, String refDes, String componentHandle)
    {
        // Empty or null parts become "*", the same value as NCDataBOInterface.NULL_KEY_VALUE, so
        // each key position stays filled.
        if(refDes == null || refDes.length() == 0)
        {
            refDes = "*";
        }
        if(componentHandle == null || componentHandle.length() == 0)
        {
            componentHandle = "*";
        }
        
        StringBuilder sb = new StringBuilder();
        sb.append("NCDataRefDesBO:");
        sb.append(ncDataHandle.toString());
        sb.append(',');
        sb.append(refDes);
        sb.append(',');
        sb.append(componentHandle);
        BOHandle retVal = new BOHandle(sb.toString());
        return retVal;
    }

    public SFCBOHandle getSFCBOHandle()
    {
        String sfc = getSFC();
        String site = getSFCSite();
        SFCBOHandle retVal = new SFCBOHandle(site, sfc);
        return retVal;
    }

    /**
     * Returns the SFC field of the <tt>NCDataBOHandle</tt>
     */
    public String getSFC()
    {
        // Component positions follow the layout built above: 2 and 3 come from the SFC handle, 5
        // and 6 from the user handle, then 7 is the sequence and 8 to 10 the date-time.
        return getComponent(3);
    }

    public String getSFCSite()
    {
        return getComponent(2);
    }

    public String getUser()
    {
        return getComponent(6);
    }

    public String getUserSite()
    {
        return getComponent(5);
    }

    public String getSequence()
    {
        return getComponent(7);
    }

    public DateTimeInterface getIncidentDateTimeAsDateTime()
            throws ParseException
    {
        DateGlobalizationServiceInterface dateInvService =
                (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService(
                        "com.zaltero.globalization.DateGlobalizationService");

        return dateInvService.parseToDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM,
                                              getIncidentDateTime());
    }

    public String getIncidentDateTime()
    {
        StringBuilder sb = new StringBuilder();
        // The colons inside the formatted time also split the value into components, so
        // date-and-hours, minutes and seconds are joined back with ':'.
        String dateAndHours = getComponent(8);
        String minutes = getComponent(9);
        String seconds = getComponent(10);
        sb.append(dateAndHours);
        sb.append(':');
        sb.append(minutes);
        sb.append(':');
        sb.append(seconds);
        return sb.toString();
    }

    public Date getIncidentDateTimeAsDate()
            throws ParseException
    {
        return new Date(getIncidentDateTimeAsDateTime().getTimeInMillis());
    }

    /**
     * Utility to convert from base <tt>BOHandle</tt> to <tt>NCDataBOHandle</tt>.
     * @param handle <tt>BOHandle</tt> or <tt>null</tt>.
     * @return <tt>NCDataBOHandle</tt> converted from <tt>BOHandle</tt>.
     * @throws java.lang.ClassCastException if conversion could not be accomplished. 
     */
    public static NCDataBOHandle convert(BOHandle handle)
    {
        if (handle == null)
        {
            return null;
        }

        if (handle instanceof NCDataBOHandle)
        {
            return (NCDataBOHandle) handle;
        }
        else
        {
            // Built from handle.toString(), then checked. A value whose type key is not exactly
            // "NCDataBO" throws ClassCastException.
            NCDataBOHandle newHandle = new NCDataBOHandle(handle);
            Object key = newHandle.getComponent(0);
            if (!"NCDataBO".equals(key))
            {
                throw new ClassCastException(handle.getValue());
            }

            return newHandle;
        }
    }

    /**
     * Tests the given handle to see if it contains a handle type of NCDataBO. <br/>
     */
    public static boolean isNCDataBOHandle(BOHandle handle)
    {
        if (handle == null)
        {
            return false;
        }
        String type = handle.getComponent(0);
        // This is a substring test, so it accepts more than convert, which needs an exact match.
        if( type.indexOf("NCDataBO") >= 0)
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    
    
}
