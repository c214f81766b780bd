/*
 * Defines the string keys used by the SPC alarm severity application. Each constant's value is its
 * own name; for example, SPC_RULE is "SPC_RULE".
 */
package com.sap.me.datacollection;

import com.sap.me.system.base.ApplicationInterface;

public interface SPCAlarmSeverityApplicationInterface extends ApplicationInterface
{
   /**
    * Class revision attribute.
    */
   public static String _classRevision_ = "$Revision: #1 $";
   
   public static final String SITE = "SITE";
   
   public static final String LOGON_SITE = "LOGON_SITE";
   
   public static final String SPC_RULE = "SPC_RULE";
   
   public static final String KEY_ID = "KEY_ID";
   
   public static final String RULESET_FILE = "RULESET_FILE";
   
   public static final String MESSAGE_TYPE_BO = "MESSAGE_TYPE_BO";
   
   /**
    * These three keys name the alarm levels: violation, warning and ignore.
    */
   public static final String SPC_ALARM_VIOLATION = "SPC_ALARM_VIOLATION";
   
   public static final String SPC_ALARM_WARNING = "SPC_ALARM_WARNING";
   
   public static final String SPC_ALARM_IGNORE = "SPC_ALARM_IGNORE";
   
   public static final String SPC_TREND_RULES = "SPC_TREND_RULES";
   
}
