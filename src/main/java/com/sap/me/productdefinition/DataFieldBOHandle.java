/*
 * Builds and reads handle strings of the form "DataFieldBO:site,dataType"; the accessors read the
 * site as component 1 and the data type as component 2.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;

public class DataFieldBOHandle extends BOHandle {
   
   public DataFieldBOHandle(String site, String dataType) {
      StringBuffer sb = new StringBuffer();
      sb.append("DataFieldBO").append(':').append(site).append(',');
      sb.append(dataType);
      setValue(sb.toString());
   }
   
   public DataFieldBOHandle(String handleString) {
      super(handleString);
   }
   
   public String getSite() {
      return getComponent(1);
   }
   
   public String getDataType() {
      return getComponent(2);
   }
   
   /**
    * Returns null for null input; otherwise rewraps the value and throws ClassCastException
    * carrying the raw string unless component 0 is the DataFieldBO prefix.
    */
   public static DataFieldBOHandle convert(BOHandle handle) {
      if (handle == null) {
         return null;
      }
      DataFieldBOHandle newHandle = new DataFieldBOHandle(handle.getValue());
      if (!"DataFieldBO".equals(newHandle.getComponent(0))) {
         throw new ClassCastException(handle.getValue());
      }
      return newHandle;
   }
}
