package com.sap.me.production;

import com.sap.me.frame.BOHandle;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationService;

import java.math.BigDecimal;

/**
* ECOBOHandle is a private return for the ECOBO GBOs; the handle is used to
* instantiate the BOHandle superclass and is invisible to the external calling application; the getSite() and getECO() should return the values of the primary keys as
* they are stored on the database and returned to the user.
* <br>Use the convert() method to cast a BOHandle to an ECOBOHandle when appropriate.
*/

public class ECOBOHandle extends BOHandle {
   /**
   * Full constructor for an ECOBOHandle; all fields for the primary key of the ECOBO must be passed to this constructor.
   * @param site referto ECOBO.getSite
   * @param eco refer to ECOBO.getECO
   */
   public ECOBOHandle( String site , String eco ){
      // The handle value is "ECOBO:" + site + "," + eco, for example site "1000" and eco "E1" give
      // "ECOBO:1000,E1". getSite and getECO read components 1 and 2 of this layout. A null site or
      // eco is appended as the text "null".
      StringBuffer sb = new StringBuffer() ;
      sb.append("ECOBO").append(':').append(site).append(',') ;
      sb.append(eco) ;
      setValue( sb.toString() ) ;
   }
   /**
   * String constructor for an ECOBOHandle; must be a properly formated ECOBO handle string.
   * @param handleString ECOBO handle string; must look like: "ECOBO:1111.MTD-TEST.PMT" the characters between the : and the , should always be the value of SITE, the characters following the , are the value of ECO
   */
   public ECOBOHandle( String handleString ){
      super( handleString ) ;
   }
   /**
   * Returns the value of site as stored on the SITE table.
   * @return site the current SITE.SITE
   */
   public String getSite(){
      return getComponent( 1 ) ;
   }
   /**
   * Returns the value of eco as stored on the ECO table.
   * @return eco the current ECO.ECO
   */
   public String getECO(){
      return getComponent( 2 ) ;
   }

   /**
   * Returns a new Action Group BOHandle, constructed from an ecoHandle.
   * @param ecoHandle of the ECO to create the Action Group on
   * @param sequence Sequence of the Action Group to create the handle for. This key is set by the object and cannot be set externally.
   */
   public static BOHandle buildActionGroupHandle( BOHandle ecoHandle, BigDecimal sequence ){
      StringBuffer sb = new StringBuffer();
      // ecoHandle is appended through its toString(), and sequence through BigDecimal.toString(),
      // which keeps the scale: "10.0" stays "10.0" and does not become "10". A null argument is
      // appended as "null".
      sb.append("ECOAGBO").append(":").append( ecoHandle ).append(",");
      sb.append(sequence);
      return new BOHandle(sb.toString());
   }

   /**
    * Builds the nested form directly: site "S", eco "E" and sequence 5 give "ECOAGBO:ECOBO:S,E,5".
    * This equals the other overload's result only when that ecoHandle's toString() is "ECOBO:S,E".
    */
   public static BOHandle buildActionGroupHandle( String site, String eco, BigDecimal sequence ){
    StringBuffer sb = new StringBuffer();
    sb.append("ECOAGBO").append(":").append( "ECOBO" ).append(":");
    sb.append(site).append(",");
    sb.append(eco).append(",");
    sb.append( sequence);
    return new BOHandle(sb.toString());
  }


   /**
   * Utility method to parse the sequence id out of the BO handle for an ActionGroup.
   */
   public static BigDecimal getActionGroupSequenceId(BOHandle actionGroupBOHandle){
     // Expects the sequence at component 4 of an action group handle. It is parsed through the
     // current user's NumberGlobalizationService, not through new BigDecimal(String).
     NumberGlobalizationService numServ = (NumberGlobalizationService)GlobalizationService.getUserService( "com.zaltero.globalization.NumberGlobalizationService" );
     return numServ.parseAsBigDecimal( actionGroupBOHandle.getComponent(4));
   }

   public static BOHandle buildActiveSFCHandle( BOHandle ecoBO, BOHandle actionGroupBO, BOHandle sfcBO ){
    StringBuffer sb = new StringBuffer();
    // Components are written eco, sfc, action group, which is not the parameter order. Readers of
    // this handle must use the written order.
    sb.append("ECOASCBO").append(":").append( ecoBO.getValue() );
    sb.append(",").append( sfcBO.getValue() );
    sb.append(",").append( actionGroupBO.getValue() );
    return new BOHandle(sb.toString());
   }

  /**
  * Convenience method to cast a BOHandle object to an ECOBOHandle. The idiom is: ECOBOHandle h = ECOBOHandle.convert( BOHandle hndl ) where hndl has a Value of a GBO handle string of the form ECOBO:site,eco
  */
  public static ECOBOHandle convert( BOHandle handle ){
    // Null gives null, and an ECOBOHandle is returned as the same object. Any other handle is
    // rebuilt from its value, and a type component other than "ECOBO" raises ClassCastException
    // carrying that value.
    if( handle == null ) return null;
    if( handle instanceof ECOBOHandle ) return (ECOBOHandle)handle;
    ECOBOHandle newHandle = new ECOBOHandle( handle.getValue() );
    if (!"ECOBO".equals(newHandle.getComponent(0))) throw new ClassCastException(handle.getValue());
    return newHandle;
 }

 /**
  * Returns true if the passed handle is an ECOBO handle
  */
  public static boolean isECOBOHandle(BOHandle handle){
    // A null handle yields false rather than an exception.
    if (handle == null){
        return false;
    }
    else if( "ECOBO".equals( handle.getComponent (0) )){
        return true;
    }else{
        return false;
    }
  }

}
