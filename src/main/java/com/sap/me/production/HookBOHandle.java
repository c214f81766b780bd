package com.sap.me.production;

import com.sap.me.frame.BOHandle;

/**
* HookBOHandle is a private return for the HookBO GBO; the handle is used to instantiate the BOHandle superclass and is invisible to the external calling application.
* <br>Use the convert() method to cast a BOHandle to an HookBOHandle when appropriate.
*/

public class HookBOHandle extends BOHandle {
   /**
   * Full constructor for an HookBOHandle; all fields for the primary key of the HookBO must be passed to this constructor.
   * @param hookPointHandle HookPointBOHandle of the HookPoint to create the hook for
   * @param contextHandle   BOHandle of the context to run the hook for (needs to be single).
   * @param sequence        Sequence of the hook, unique for each hookpoint - context pair.
   */
   public HookBOHandle( BOHandle hookPointHandle, BOHandle contextHandle, int sequence ){
      // The value is "HookBO:" + hookPointHandle + "," + contextHandle + "," + sequence, with both
      // handles appended through toString(). Sequence 0 ends the value with ",0".
      StringBuffer sb = new StringBuffer() ;
      sb.append("HookBO").append(':').append(hookPointHandle).append(',') ;
      sb.append(contextHandle);
      sb.append(",").append(sequence);
      setValue(sb.toString());
   }

   /**
   * String constructor for an HookBOHandle; must be a properly formated HookBO handle string.
   * @param handleString HookBO handle string; like: "HookBO:HOLD:SFCBO:SFC,TESTSFC:SFC,<space>,0"
   */
   public HookBOHandle( String handleString ){
      super( handleString ) ;
   }

    /**
    * Convenience method to cast a BOHandle object to an HookBOHandle. The idiom is: HookBOHandle h = HookBOHandle.convert( BOHandle hndl ) where hndl has a Value of a GBO handle string of the form HookBO:hookPoint,context,sequence
    */
    public static HookBOHandle convert( BOHandle handle ){
       // Null gives null, and a HookBOHandle is returned as the same object. Otherwise a type
       // other than "HookBO" raises ClassCastException with the value.
       if( handle == null ) return null;
       if( handle instanceof HookBOHandle ) return (HookBOHandle)handle;
       HookBOHandle newHandle = new HookBOHandle( handle.getValue() );
       if (!"HookBO".equals(newHandle.getComponent(0))) throw new ClassCastException(handle.getValue());
       return newHandle;
    }


    /**
    * Builds a UBO Handle for the HookPoint out of the value passed in.
    */
    public static BOHandle buildHookPointHandle(String hookPoint){
      // A null hookPoint gives "HookPointBO:null".
      return new BOHandle("HookPointBO:" + hookPoint);
    }

    /**
    * Extracts the actual hookPoint string value out of the hook point bo handle.
    * @param hookPointHandle 	UBO Handle of the hook point to extract the hookpoint string out of.
    */
    public static String getHookPoint(BOHandle hookPointHandle){
      // Reads component 1 without checking component 0, so any handle is accepted.
      return hookPointHandle.getComponent(1);

    }


}
