/*
 * Builds and reads handle strings for a site, category and data type; for example, site S1,
 * category C and type D give "DataTypeBO:S1,C,D", which is read back as components 1, 2 and 3.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;

public class DataTypeBOHandle extends BOHandle {

   private static final long serialVersionUID = 1L;
   private static final String PREFIX = "DataTypeBO:";

   public DataTypeBOHandle(String site, String category, String dataType) {
      StringBuffer sb = new StringBuffer();
      sb.append(PREFIX).append(site).append(',');
      sb.append(category).append(',').append(dataType);
      setValue(sb.toString());
   }
   
   public DataTypeBOHandle(String handleString) {
      super(handleString);
   }
   
   @Override
   public String getSite() {
      return getComponent(1);
   }
   
   public String getCategory() {
      return getComponent(2);
   }
   
   public String getDataType() {
      return getComponent(3);
   }
   
   /**
    * Checks only that the text begins with the prefix, colon included; the number of components is
    * not checked.
    */
   public static boolean isValidHandle(String handle) {
      if (handle == null)
         return false;
      return handle.startsWith(PREFIX);
   }
   
   public static boolean isValidHandle(BOHandle handle) {
      if (handle == null)
         return false;
      return isValidHandle(handle.getValue());
   }
   
   public static DataTypeBOHandle convert(BOHandle handle) {
      if (handle == null) {
         return null;
      }
      DataTypeBOHandle newHandle = new DataTypeBOHandle(handle.getValue());
      // Component 0 holds the prefix without its colon, so the colon is added back before
      // comparing with PREFIX.
      if (!PREFIX.equals(newHandle.getComponent(0) + ':')) {
         throw new ClassCastException(handle.getValue());
      }
      return newHandle;
   }
}
