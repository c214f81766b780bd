package com.sap.me.activity;

import com.sap.me.frame.BOHandle;

/**
 * Handle whose value has the form "ActivityGroupBO:<activity group>"; component 1 is the group name.
 */
public class ActivityGroupBOHandle extends BOHandle {

   public static final String  ActivityGroupBOHandle$       = "ActivityGroupBO";
   public static final String  ActivityGroupBOHandle_Prefix = ActivityGroupBOHandle$ + ":";

   /**
    * @param activityGroup The raw handle string or the bare activity group name.
    */
   public ActivityGroupBOHandle (String activityGroup) {
      super (activityGroup.startsWith (ActivityGroupBOHandle_Prefix) ? activityGroup
            : ActivityGroupBOHandle_Prefix + activityGroup);
   }

   public String getActivityGroup () {
      return getComponent (1);
   }
}
