package com.sap.me.activity;

import com.sap.me.frame.BOHandle;

/**
 * Contains the raw handle class definition.
 */

public class ActivityPermBOHandle extends BOHandle {

   /**
    * Secondary constructor if the components are already in the proper BOHandle format.
    */

   public ActivityPermBOHandle (BOHandle userOrGroup, BOHandle activityOrGroup) {

      super ();

      StringBuffer buffer = new StringBuffer ();

      buffer.append ("ActivityPermBO");
      buffer.append (':');
      // The handles are appended through their string form.
      buffer.append (userOrGroup);
      buffer.append (',');
      buffer.append (activityOrGroup);
      setValue (buffer.toString ());

      return;
   }

   /**
    * Secondary constructor if the components are NOT in BOHandle format.
    */

   public ActivityPermBOHandle (String userOrGroup, String activityOrGroup) {

      super ();

      StringBuffer buffer = new StringBuffer ();

      buffer.append ("ActivityPermBO");
      buffer.append (':');
      buffer.append (userOrGroup);
      buffer.append (',');
      // For example, ("U1", "A1") gives "ActivityPermBO:U1,A1".
      buffer.append (activityOrGroup);
      setValue (buffer.toString ());

      return;
   }

   /**
    * The primary constructor for this BO based handles. The format of this raw handle string is "objectName:componenet1,component2"
    *
    * @param handleString : The raw handle string as defined
    *            above.
    */

   public ActivityPermBOHandle (String handleString) {
      // The string is taken as given, with no prefix check. convert performs that check.
      super (handleString);
   }

   public String getUserOrGroupHandle () {
      String ret = getComponent (1);
      return (ret);
   }

   public String getActivityOrGroupHandle () {
      String ret = getComponent (2);
      return (ret);
   }

   /**
    * Converts a generic handle into an activity permission handle.
    * 
    * @param handle the handle to convert
    * @return the permission handle, or null if handle is null
    */

   public static ActivityPermBOHandle convert (BOHandle handle) {

      if (handle == null) {
         return null;
      } // if
      ActivityPermBOHandle newHandle = new ActivityPermBOHandle (handle
            .getValue ());

      // Throws ClassCastException with the raw value unless the first component is
      // "ActivityPermBO".
      if (!"ActivityPermBO".equals (newHandle.getComponent (0))) {
         throw new ClassCastException (handle.getValue ());
      } // if
      return newHandle;
   }

}
