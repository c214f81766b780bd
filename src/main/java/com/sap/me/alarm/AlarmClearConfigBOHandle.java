package com.sap.me.alarm;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.LocaleContextType;

/**
 * AlarmClearConfigBOHandle
 * <BR/>$Header: //VM/Base/6.1.4_REL/modules/legacy/api/src/main/java/com/sap/me/alarm/AlarmClearConfigBOHandle.java#1 $
 * <BR>$Name: $
 * @see BOHandle
 */

public class AlarmClearConfigBOHandle extends BOHandle {
    /** 
     * lint -e1924 
     */
    public static final String rcs_header = "$Header: //VM/Base/6.1.4_REL/modules/legacy/api/src/main/java/com/sap/me/alarm/AlarmClearConfigBOHandle.java#1 $";
    /** 
     * lint -e1924 
     */
    public static final String rcs_label = "$Name: SCE22x SCE21x $";

    /** 
     * AlarmClearConfigBOHandle constructor
     * @param site
     * @param typeSpecific
     * @param alarmType
     * @param severity
     */
    public AlarmClearConfigBOHandle(String site, boolean typeSpecific, String alarmType, int severity) {
        // The value has the form
        // "AlarmClearConfigBO:<site>,<typeSpecific>,<alarmType>,<severity>". For example, ("1000",
        // false, "X", 3) gives "AlarmClearConfigBO:1000,false,*,3".
        StringBuffer sb = new StringBuffer();
        sb.append("AlarmClearConfigBO");
        sb.append(':');
        sb.append(site);
        sb.append(',');
        sb.append(typeSpecific);
        sb.append(',');
        if (typeSpecific) {
            sb.append(alarmType);
        } else {
            // When typeSpecific is false, alarmType is ignored and "*" is stored in its place.
            sb.append('*');
        }
        sb.append(',');
        sb.append(severity);
        setValue(sb.toString());
    }

    /** 
     * LOAD a AlarmClearConfigBO handle with the given string.
     * The input string shall be a valid getValue() of an AlarmClearConfigBO BOHandle.
     * Note that this method should not normally be called except when used by the BOHandle abstract factory.
     * @param handleString
     */
    public AlarmClearConfigBOHandle(String handleString) {
        super(handleString);
    }

    /** 
     * Get the site value from a AlarmClearConfigBO handle
     * @see BOHandle
     */
    @Override
    public String getSite() {
        String site = getComponent(1);
        return site;
    }

    /** 
     * Get the type specific value from a AlarmClearConfigBO handle
     * @see BOHandle
     * @return
     */
    public boolean getTypeSpecific() {
        String tmpStr = getComponent(2);
        // Only the exact text "true", as written by append(boolean), yields true. Any other text
        // yields false.
        boolean typeSpecific = Boolean.TRUE.toString().equals(tmpStr);
        return typeSpecific;
    }

    /** 
     * Get the Alarm Type value from a AlarmClearConfigBO handle
     * @see BOHandle
     * @return
     */
    public String getAlarmType() {
        // Returns "*" for handles built with typeSpecific false.
        String tmpStr = getComponent(3);
        return tmpStr;
    }

    /** 
     * Get the severity value from a AlarmClearConfigBO handle
     * @see BOHandle
     * @return
     */
    public int getSeverity() {
        String tmpStr = getComponent(4);
        // The INVARIANT locale context keeps parsing independent of the user's locale. This
        // matches append(int), which writes plain digits.
        NumberGlobalizationServiceInterface numberGlobalizationService = (NumberGlobalizationServiceInterface) GlobalizationService.getService(LocaleContextType.INVARIANT,
                "com.zaltero.globalization.NumberGlobalizationService");
        int severity = numberGlobalizationService.parseAsInteger(tmpStr);
        return severity;
    }

    /** 
     * Convert a general handle to the local handle type
     * @see BOHandle
     * @param handle
     * @return
     */
    public static AlarmClearConfigBOHandle convert(BOHandle handle) {
        if (handle == null) {
            return null;
        } else if (handle instanceof AlarmClearConfigBOHandle) {
            return (AlarmClearConfigBOHandle) handle;
        } else {
            AlarmClearConfigBOHandle newHandle = new AlarmClearConfigBOHandle(handle.getValue());
            Object tmpStr = newHandle.getComponent(0);
            // The prefix check is the only validation; the number of components is not checked.
            if ("AlarmClearConfigBO".equals(tmpStr)) {
                return newHandle;
            } else {
                String tmpStr2 = handle.getValue();
                // Wraps a ClassCastException carrying the original handle value in
                // BusinessRuntimeException.
                throw new BusinessRuntimeException(new ClassCastException(tmpStr2));
            }
        }
    }
}
