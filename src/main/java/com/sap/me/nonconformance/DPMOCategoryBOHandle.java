/*
 * Builds handles of the form DPMOCategoryBO:site,category; for example, site S1 and category C
 * give DPMOCategoryBO:S1,C, and getSite reads component 1 while getDPMOCategory reads component 2.
 */
package com.sap.me.nonconformance;

import com.sap.me.frame.BOHandle;

public class DPMOCategoryBOHandle extends BOHandle
{
   static final String _classRevision_ = "$Revision: #1 $";

   public DPMOCategoryBOHandle(String site, String dpmocategory)
   {
	  StringBuffer sb = new StringBuffer();

	  sb.append("DPMOCategoryBO").append(':');
	  sb.append(site).append(',');
	  sb.append(dpmocategory);

	  setValue(sb.toString());
   }

   public DPMOCategoryBOHandle(String handleString)
   {
	  super(handleString);
   }

   @Override
   public String getSite()
   {
	  return getComponent(1);
   }

   public String getDPMOCategory()
   {
	  return getComponent(2);
   }
}
