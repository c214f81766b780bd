package com.sap.me.alarm;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.domain.BusinessRuntimeException;

/**
 * AlarmBOHandle
 * <BR/>$Header: //VM/Base/6.1.4_REL/modules/legacy/api/src/main/java/com/sap/me/alarm/AlarmBOHandle.java#1 $
 * <BR>$Name: $
 * @see BOHandle
 */


public class AlarmBOHandle extends BOHandle {
    /** 
     * RCS Header. lint -e1924 
     */
    public static final String rcs_header = "$Header: //VM/Base/6.1.4_REL/modules/legacy/api/src/main/java/com/sap/me/alarm/AlarmBOHandle.java#1 $";
    /** 
     * RCS Label. lint -e1924 
     */
    public static final String rcs_label = "$Name: SCE22x SCE21x $";


    /** 
     * Construct a handle to a Alarm given site and Alarm
     * @param site
     * @param alarm
     */
    public AlarmBOHandle(String site, String alarm) {
        // The value has the form "AlarmBO:<site>,<alarm>". For example, site "1000" and alarm "A1"
        // give "AlarmBO:1000,A1". getSite and getAlarm read components 1 and 2 in this order. A
        // null site or alarm is appended as the text "null".
        StringBuffer sb = new StringBuffer()
                .append("AlarmBO")
                .append(':')
                .append(site)
                .append(',')
                .append(alarm);
        setValue(sb.toString());
    }

    /** 
     * LOAD a AlarmBO handle with the given string.
     * The input string shall be a valid getValue() of an AlarmBO BOHandle.
     * Note that this method should not normally be called except when used by the BOHandle abstract factory.
     * @param handleString
     */
    public AlarmBOHandle(String handleString) {
        super(handleString);
    }

    /** 
     * Get the site value from a AlarmBO handle
     * @see BOHandle
     */
    @Override
    public String getSite() {
        return getComponent(1);
    }

    /** 
     * get the Alarm from a handle
     * @see BOHandle
     * @return
     */
    public String getAlarm() {
        return getComponent(2);
    }

    /** 
     * Get the "AlarmRecipientBO" handle where the handle "String value" is in the following format:
     * "AlarmRecipientBO:"<alarmHandle>","<userOrGroupGBO>
     * @see BOHandle
     * @param alarmHandle
     * @param userOrGroupGBO
     * @return
     */
    public static BOHandle buildAlarmRecipientBOHandle(BOHandle alarmHandle, BOHandle userOrGroupGBO) {
        // Both handles go into the string through their toString. A null argument becomes the text
        // "null" in the handle value.
        return new BOHandle("AlarmRecipientBO:" + alarmHandle + "," + userOrGroupGBO);
    }

    /** 
     * Convert a general handle to the local handle type
     * @see BOHandle
     * @param handle
     * @return
     */
    public static AlarmBOHandle convert(BOHandle handle) {
        // Null in gives null out.
        if (handle == null) return null;
        // Always builds a new handle, even when the argument is already an AlarmBOHandle.
        AlarmBOHandle newHandle = new AlarmBOHandle(handle.getValue());
        if ("AlarmBO".equals(newHandle.getComponent(0))) {
            return newHandle;
        } else {
            // Any prefix other than "AlarmBO" is rejected with a ClassCastException, wrapped in
            // BusinessRuntimeException, whose message is the offending handle value.
            throw new BusinessRuntimeException(new ClassCastException(handle.getValue()));
        }
    }

}
