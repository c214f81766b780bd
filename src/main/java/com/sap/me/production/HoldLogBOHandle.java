package com.sap.me.production;

import com.sap.me.frame.BOHandle;

public class HoldLogBOHandle extends BOHandle {

    public static String _classRevision_ = "$Revision: #1 $";

    /**
    * Full constructor for a HoldLogBOHandle; all fields for the primary key of the HoldLogBO must be passed to this constructor.
    * @param site value of HOLD_LOG.SITE
    * @param holdID  refers to HoldLogBO.getHoldIDValue
    */
    public HoldLogBOHandle( String site , String holdID ){
        // The handle value is "HoldLogBO:" + site + "," + holdID, for example "HoldLogBO:S1,H7".
        // getSite and getHoldIDValue read components 1 and 2.
        StringBuffer sb = new StringBuffer() ;
        sb.append("HoldLogBO").append(':').append(site).append(',') ;
        sb.append(holdID) ;
        setValue( sb.toString() ) ;
    }

     /**
      * String constructor for an HoldLogBOHandle; must be a properly formated HoldLogBO handle string.
      * @param handleString HoldLogBO handle string; the characters between the : and the , should always be the value of SITE, the characters following the , are the value of the hold ID
      */
    public HoldLogBOHandle( String handleString ){
        super( handleString ) ;
    }

    /**
     * Returns the value of site as stored on the SITE table.
     * @return site the current HOLD_LOG.SITE
     */
    public String getSite(){
          return getComponent( 1 ) ;
    }

   /**
    * Returns the value of HOLD_LOG.HOLD
    * @return holdID
    */
    public String getHoldIDValue(){
        return getComponent( 2 ) ;
    }

    /**
     * Null gives null, and a HoldLogBOHandle is returned as the same object. Otherwise the handle
     * is rebuilt from its value and must have type "HoldLogBO", or ClassCastException is thrown
     * with the value.
     */
    public static HoldLogBOHandle convert( BOHandle handle ){
        if( handle == null )
            return null;
        if( handle instanceof HoldLogBOHandle ){
            return (HoldLogBOHandle)handle ;
        } else {
            HoldLogBOHandle newHandle = new HoldLogBOHandle( handle.getValue() );
            if (!"HoldLogBO".equals(newHandle.getComponent(0))) throw new ClassCastException(handle.getValue());
            return newHandle;
        }
    }

    /**
     * Pull the hold log id out of the hold detail handle.
     */
    public static String getHoldLogFromDetail(BOHandle holdDetailHandle){
        // Accepts only a HoldDetailBO handle. Component 1 is the hold log part. A null handle
        // fails on the method call.
        if (!"HoldDetailBO".equals(holdDetailHandle.getComponent(0))) throw new ClassCastException(holdDetailHandle.getValue());
        return holdDetailHandle.getComponent(1);
    }

    /**
     * Pull the second key component out of the hold detail handle.
     */
    public static String getHoldDetailGBO(BOHandle holdDetailHandle){
        // Same type check as getHoldLogFromDetail, but returns component 2.
        if (!"HoldDetailBO".equals(holdDetailHandle.getComponent(0))) throw new ClassCastException(holdDetailHandle.getValue());
        return holdDetailHandle.getComponent(2);
    }

    /**
     * Creates a HoldDetailBO handle.
     */
    public static BOHandle createDetailHandle(BOHandle holdLogHandle, BOHandle sfcHandle, BOHandle reasonCodeHandle){
         // The hold log is appended by getValue(), while sfcHandle and reasonCodeHandle go in
         // through toString(). A null sfc or reason code is appended as "null".
         StringBuffer sb = new StringBuffer("HoldDetailBO:");
         sb.append(holdLogHandle.getValue()).append(',').append(sfcHandle).append(',').append(reasonCodeHandle);
         return new BOHandle(sb.toString());
    }

    /**
     * Creates a HoldDetailBO handle.
     */
    public static BOHandle createDetailHandle(String holdDetailHandleString){
         // Rejects any string whose type component is not "HoldDetailBO", and returns a plain
         // BOHandle.
         BOHandle dh = new BOHandle(holdDetailHandleString);
         if(!"HoldDetailBO".equals(dh.getComponent(0))) throw new ClassCastException(holdDetailHandleString);
         return dh;
    }

    public static BOHandle createDetailStepHandle(BOHandle holdDetailBOHandle, BOHandle sfcStepHandle){
       StringBuffer sb = new StringBuffer("HoldDetailStepBO:");
       // The layout is "HoldDetailStepBO:" + detail value + "," + sfcStepHandle.toString().
       sb.append(holdDetailBOHandle.getValue()).append(',').append(sfcStepHandle);
       return new BOHandle(sb.toString());
    }

    /**
     * Create a HoldDetailStepBO handle.
     */
    public static BOHandle createDetailStepHandle(String holDetailStepHandleString){
        // Rejects any string whose type component is not "HoldDetailStepBO".
        BOHandle dh = new BOHandle(holDetailStepHandleString);
        if(!"HoldDetailStepBO".equals(dh.getComponent(0))) throw new ClassCastException(holDetailStepHandleString);
        return dh;
    }

}
