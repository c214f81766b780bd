package com.sap.me.datacollection;

import com.sap.me.frame.BOHandle;

/**
 * Handle whose value has the form "SpcChartBO:site,chart". getComponent(0) is the type, 1 the site
 * and 2 the chart. For example, site "1000" and chart "C1" give "SpcChartBO:1000,C1".
 */
public class SPCChartBOHandle extends BOHandle
{
   
   /**
    * Class revision attribute.
    */
   
   public static final String _classRevision_ = "$Revision: #1 $";
   
   /**
    * Construct a handle from a string in the format:<br>
    * <br>Type:Site,SpcChart</b><br>
    * @param value
    */
   public SPCChartBOHandle(String value)
   {
      super(value);
   }
   
   /**
    * Type and separators are used to build value string
    * @param site
    * @param spcChart
    */
   public SPCChartBOHandle(String site, String spcChart)
   {
      // Site and chart are concatenated as given, so a null argument becomes the text "null" in
      // the value.
      super("SpcChartBO:" + site + "," + spcChart);
   }
   
   /**
    * Get the Site, which is component(1) of the handle.
    * @return String
    */
   @Override
   public String getSite()
   {
      return getComponent(1);
   }

   /**
    * Get the Spc Chart, which is component(2) of the handle.
    * @return String
    */
   public String getChart()
   {
      return getComponent(2);
   }

   /**
    * For a given BOHandle, attempt to convert the handle by constructing
    * a SPCChartBOHandle based on the SPCChartBOHandle:<br>Site,SpcChart</b>.  Will throw a ClassCastException if the type portion is not "SpcChartBO".
    * @param handle
    * @return SPCChartBOHandle
    */
   public static SPCChartBOHandle convert(BOHandle handle)
   {
      if (handle == null) return null;
      
      // The value is parsed before the type is checked. A handle of any other type raises
      // ClassCastException carrying its value; a null handle returns null.
      SPCChartBOHandle newHandle = new SPCChartBOHandle(handle.getValue());
      
      if ( ! "SpcChartBO".equals(newHandle.getComponent(0)) )
         throw new ClassCastException(handle.getValue());
      
      return newHandle;
   }
   
   /**
    * Build ChartDetail business object handle
    * 
    * @param spcChartHandle
    * @param chartDetailType 
    * @return BOHandle
    */
   public static BOHandle buildSpcChartDetailBOHandle(SPCChartBOHandle spcChartHandle, String chartDetailType)
   {
      StringBuffer sb = new StringBuffer();
      // The chart handle's toString() is embedded after the detail type, followed by ',' and the
      // detail type. A null spcChartHandle throws NullPointerException.
      sb.append("SpcChartDetailBO").append(':').append(spcChartHandle.toString()).append(',').
            append(chartDetailType);
      
      return new BOHandle(sb.toString());
   }
   
}
