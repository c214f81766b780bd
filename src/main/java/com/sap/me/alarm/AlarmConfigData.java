/*
 * Holds an alarm configuration record and an alarm filter record together so they can be passed
 * around as one value.
 */
package com.sap.me.alarm;

import com.sap.me.frame.Data;

/**
 * AlarmConfigData
 * <BR/>$Header: //VM/Base/6.1.4_REL/modules/legacy/api/src/main/java/com/sap/me/alarm/AlarmConfigData.java#1 $
 * <BR>$Name: $
 * @see Data
 */

public class AlarmConfigData {
    /** 
     * lint -e1924 
     */
    public static final String rcs_header = "$Header: //VM/Base/6.1.4_REL/modules/legacy/api/src/main/java/com/sap/me/alarm/AlarmConfigData.java#1 $";
    /** 
     * lint -e1924 
     */
    public static final String rcs_label = "$Name: SCE22x SCE21x $";

    public Data alarmConfig;
    public Data alarmFilter;

    /**
     * Both references are stored as given and stay public and reassignable; the constructor makes
     * no checks and accepts null for either.
     */
    public AlarmConfigData(Data alarmConfig, Data alarmFilter) {
        this.alarmConfig = alarmConfig;
        this.alarmFilter = alarmFilter;
    }
}
