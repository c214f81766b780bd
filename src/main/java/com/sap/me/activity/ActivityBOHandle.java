package com.sap.me.activity;

import com.sap.me.frame.BOHandle;

/**
 * Handle whose value has the form "ActivityBO:<activity>"; component 1 is the activity name.
 */
public class ActivityBOHandle extends BOHandle {

   public static final String  ActivityBOHandle$       = "ActivityBO";
   public static final String  Handle_Prefix_Delimiter = ":";
   public static final String  ActivityBOHandle_Prefix = ActivityBOHandle$ + Handle_Prefix_Delimiter;

   /**
    * Creates an empty handle.
    */

   public ActivityBOHandle () {
      super ();
   }

   /**
    * The primary constructor for this raw handle class. The property is the
    * handle string.
    * 
    * @param activity The raw handle string or the bare activity name.
    */

   public ActivityBOHandle (String activity) {

      // Check if already has prefix, if not create it

      if (activity.indexOf(ActivityBOHandle_Prefix) >= 0) {
         // A string that already contains "ActivityBO:" is kept unchanged. Any other string gets
         // the prefix, so "ABC" becomes "ActivityBO:ABC".
         value = activity;
      }
      else {
         StringBuilder buffer = new StringBuilder ();

         buffer.append (ActivityBOHandle$);
         buffer.append (':');
         buffer.append (activity);
         value = buffer.toString ();
      }

      components = null;
      setValue (value);

      return;
   }
   public String getActivity () {
      String ret = getComponent (1);
      return (ret);
   }

   /**
    * Converts a generic handle into an activity handle.
    * 
    * @param handle the handle to convert
    * @return the activity handle, or null if handle is null
    */
   
   public static ActivityBOHandle convert(BOHandle handle){
		
	   if(handle == null){
		   return null;
	   }
	   ActivityBOHandle newHandle=new ActivityBOHandle(handle.getValue());
		
		// Throws ClassCastException carrying the raw value when the first component is not
		// "ActivityBO".
		if(!ActivityBOHandle$.equals(handle.getComponent(0))){
			throw new ClassCastException( handle.getValue());
		} //if
		return newHandle;
	}

   public static boolean isActivityHandle( BOHandle value ) {
	   if ( value == null) {
		   return ( false );
	   }
	   // An ActivityBOHandle instance is accepted without parsing. Any other handle is judged by
	   // its first component.
	   if ( value instanceof ActivityBOHandle ) {
		   return ( true );
	   }
	   String first = value.getComponent( 0 );
	   return ( ActivityBOHandle$.equals( first ) );

   }
}
