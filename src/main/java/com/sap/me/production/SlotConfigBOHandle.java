/*
 * Builds and reads slot config handle strings of the form SlotConfigBO:site,slotConfigID,rev.
 * Component 0 is the type prefix and components 1 to 3 are the site, the ID and the revision.
 */
package com.sap.me.production;

import com.sap.me.frame.BOHandle;

/**
 * SlotConfigBOHandle is the handle encapsulating the O/R Mapping BusinessObject
 * of SlotConfig
 */
public class SlotConfigBOHandle extends BOHandle {

   public static String _classRevision_ = "$Revision: #1 $";

   /** Creates a new instance of SlotConfigBOHandle. */
   public SlotConfigBOHandle(final String site, final String slotConfigID, final String rev) {
     // ':' and ',' mark the edges of handle components, so an ID that held either one would shift
     // the positions the getters read. A null ID passes this check and is appended as the text
     // "null".
     if ((slotConfigID != null) && ((slotConfigID.indexOf(':') >= 0) || (slotConfigID.indexOf(',') >= 0))) {
       throw new IllegalArgumentException("SlotConfigBOHandle: Slot Config Id may not contain ',' or ':'");
     }

     StringBuffer sb = new StringBuffer();
     // For example, site "S1", ID "CFG" and rev "A" give "SlotConfigBO:S1,CFG,A".
     sb.append("SlotConfigBO").append(':').append(site).append(',').append(slotConfigID).append(',').append(rev);
     setValue(sb.toString());
   }
   
   public SlotConfigBOHandle(final String handleString) {
     super(handleString);
   }

   /**
    * @return the site of the handle
    */
   @Override
   public String getSite() {
     return getComponent(1);
   }

   /**
    * Gets the SlotConfig ID
    * 
    * @return SlotConfig ID
    */
   public String getSlotConfigID() {
     return getComponent(2);
   }

   /**
    * @return the revision of the SlotConfigBOHandle
    */
   @Override
   public String getRevision() {
     return getComponent(3);
   }
   
   public static BOHandle buildSlotDetailHandle (
      BOHandle slotConfigHandle, 
      BOHandle componentHandle,  
      String sequence, 
      String refDes, 
      String slot) 
   {
    return new BOHandle( 
       "SlotDetailBO:" + 
       slotConfigHandle + "," +
       componentHandle + "," + 
       sequence + "," +
       refDes + "," +
       slot );
   }
   
   public static SlotConfigBOHandle convert(BOHandle handle) {

      if (handle == null) {
        return null;
      }

      // Returns null for null input and throws ClassCastException with the raw value when
      // component 0 is not "SlotConfigBO".
      SlotConfigBOHandle newHandle = new SlotConfigBOHandle(handle.getValue());

      if (!"SlotConfigBO".equals(newHandle.getComponent(0)))
        throw new ClassCastException(handle.getValue());

      return newHandle;
    }

 }
