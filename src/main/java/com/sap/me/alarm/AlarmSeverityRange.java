package com.sap.me.alarm;

import com.sap.me.frame.Utils;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.impl.IcuServiceHelper;
import com.zaltero.globalization.util.LocaleContextType;

import java.awt.Color;
import java.io.ObjectStreamException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The enumeration class for the indicator icons of the alarm subsystem.
 */

public class AlarmSeverityRange
    extends AlarmEnumBase
{
    /**
     * Define a public constant to hold the CVSID.
     */
    public final static String rcs_header =
        "$Header: //VM/Base/6.1.4_REL/modules/legacy/api/src/main/java/com/sap/me/alarm/AlarmSeverityRange.java#1 $";
    /**
     * Define a public constant to hold the CVS Branch Name.
     */
    public final static String rcs_label = "$Name: SCE22x $";

    // objects
    public static final AlarmSeverityRange GREEN = new AlarmSeverityRange (
        "GREEN", "noAlarm", 0, Color.green);

    /**
     * keySegment builds three resource keys, e.g. "lowAlarm" gives "lowAlarm.medium.IMAGE",
     * "lowAlarm.small.IMAGE" and "alarmsend.lowAlarm.Text".
     */
    public static final AlarmSeverityRange BLUE = new AlarmSeverityRange (
        "BLUE", "lowAlarm", 10, Color.blue);

    public static final AlarmSeverityRange YELLOW = new AlarmSeverityRange (
        "YELLOW", "mediumAlarm", 20, Color.yellow);

    public static final AlarmSeverityRange RED = new AlarmSeverityRange (
        "RED", "highAlarm", 30, Color.red);


    // array
    private static AlarmSeverityRange[] values = new AlarmSeverityRange[] { GREEN,
	    BLUE, YELLOW, RED };

    // fixed members
    private String iconImageUrlKey;
    private String iconSmallImageUrlKey;
    /**
     * Boxed once in the constructor; the getter returns the same Integer each time.
     */
    private Integer iconLevel;
    private String iconTextKey;
    private Color iconColor;

    // cached members, one value per user locale
    private Map<String, String> iconImageUrl;
    /**
     * The caches live on shared static constants, so one cached value serves every caller of the
     * same locale.
     */
    private Map<String, String> iconSmallImageUrl;
    private Map<String, String> iconText;


    /** private constructor */
    private AlarmSeverityRange(String n, String keySegment, int level, Color color)
    {
	// Registers the name used by toString, getForName and shortName.
	super(n);
	iconImageUrlKey = keySegment + ".medium.IMAGE";
	iconSmallImageUrlKey = keySegment + ".small.IMAGE";
	iconLevel = new Integer(level);
	iconTextKey = "alarmsend." + keySegment + ".Text";
	iconColor = color;
	iconImageUrl = new ConcurrentHashMap<String, String>();
	iconSmallImageUrl = new ConcurrentHashMap<String, String>();
	iconText = new ConcurrentHashMap<String, String>();
    }

    /**
     * @return the constant with this object's name
     * @throws ObjectStreamException
     */
    @Override
    protected Object readResolve ()
		throws ObjectStreamException
    {
	// Replaces a deserialized copy with the shared constant of the same name, so == comparisons
	// against GREEN, BLUE, etc. keep working.
	return getForName (toString());
    }

    /**
     * @param key
     * @return the constant with the given name
     */
    public static AlarmSeverityRange getForName (String key)
    {
	// Looks only in values; a new constant must be added to that array to be found.
	AlarmSeverityRange tn = (AlarmSeverityRange) getForName (key, values, null);
	return tn;
    }

    /**
     * @param severity the severity of the alarm
     * @param medBoundary the lowest alarm severity that is not blue
     * @param highBoundary the lowest alarm severity that is red
     * @return the range the severity falls into
     */
    public static AlarmSeverityRange getForSeverity (int severity, int medBoundary,
	    int highBoundary)
    {
	// Never returns GREEN. With med 500 and high 700: 499 is BLUE, 500..699 YELLOW, 700 and up
	// RED. If med exceeds high, YELLOW is never returned.
	if (severity < medBoundary)
	    return AlarmSeverityRange.BLUE;
	else if (severity < highBoundary)
	    return AlarmSeverityRange.YELLOW;
	return AlarmSeverityRange.RED;
    }

    /**
     * Getter for short name - the first letter of this object's name
     */
    @Override
    public String shortName ()
    {
	// First letter of the name: G, B, Y or R, all distinct.
	String name = this.toString();
	return name.substring(0, 1);
    }

    /**
     * Getter of the prefix char.
     */
    @Override
    public char toChar()
    {
	return '@';
    }

    /**
     * @return the iconImageUrlKey
     */
    public String getIconImageUrlKey()
    {
	return this.iconImageUrlKey;
    }

    /**
     * @return the iconSmallImageUrlKey
     */
    public String getIconSmallImageUrlKey()
    {
	return this.iconSmallImageUrlKey;
    }

    /**
     * @return the iconLevel
     */
    public Integer getIconLevel()
    {
	return this.iconLevel;
    }

    /**
     * @return the iconTextKey
     */
    public String getIconTextKey()
    {
	return this.iconTextKey;
    }

    /**
     * @return the color
     */
    public Color getIconColor()
    {
	return this.iconColor;
    }

    /**
     * @param host
     * @param port
     * @param cached
     * @return the iconImageUrl
     */
    public String getIconImageUrl(String host, String port, boolean cached)
    {
	// cached=false always reloads and overwrites the cache. A later cached=true call in the same
	// locale returns the URL built with the earlier host and port, even if it passes different ones.
	String locale = userLocale();
	if(!cached || this.iconImageUrl.get(locale)==null)
	{
	    Utils.traceMsg("[AlarmSeverityRange.java:201] cached=" + cached + " this=" + this, Utils.GENERAL);
	    ResourceBundleGlobalizationServiceInterface svc = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getService(LocaleContextType.USER,
	                           "com.sap.me.globalization.LocaleSpecificResourceResourcesGlobalizationService");

	    String tmpStr = svc.getString(this.iconImageUrlKey);
	    this.iconImageUrl.put(locale, "http://" + host + ":" + port + tmpStr);
	}
	return this.iconImageUrl.get(locale);
    }

    /**
     * @param host
     * @param port
     * @param cached
     * @return the iconSmallImageUrl
     */
    public String getIconSmallImageUrl(String host, String port, boolean cached)
    {
	String locale = userLocale();
	if(!cached || this.iconSmallImageUrl.get(locale)==null)
	{
	    Utils.traceMsg("[AlarmSeverityRange.java:216] cached=" + cached + " this=" + this, Utils.GENERAL);
	    // Images come from the resource-resources service; the text in getIconText comes from the
	    // text-resources service.
	    ResourceBundleGlobalizationServiceInterface svc = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getService(LocaleContextType.USER,
	                           "com.sap.me.globalization.LocaleSpecificResourceResourcesGlobalizationService");

	    String tmpStr = svc.getString(this.iconSmallImageUrlKey);
	    this.iconSmallImageUrl.put(locale, "http://" + host + ":" + port + tmpStr);
	}
	return this.iconSmallImageUrl.get(locale);
    }

    /**
     * @param cached
     * @return the iconText
     */
    public String getIconText(boolean cached)
    {
	// Uses the USER locale; the cached text is returned only to later callers of the same locale.
	String locale = userLocale();
	if(!cached || this.iconText.get(locale)==null)
	{
	    Utils.traceMsg("[AlarmSeverityRange.java:229] cached=" + cached + " this=" + this, Utils.GENERAL);
	    ResourceBundleGlobalizationServiceInterface svc = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getService(LocaleContextType.USER,
	                           "com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

	    this.iconText.put(locale, svc.getString(this.iconTextKey));
	}
	return this.iconText.get(locale);
    }

    /** the user's locale, the key of the cached members */
    private static String userLocale()
    {
	return new IcuServiceHelper(GlobalizationService.getProvider().getUserLocaleContext()).getUnicodeLocale().toString();
    }

}
