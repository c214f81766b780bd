/*
 * Declares three report queries, for measurements, attachments and results. Each takes a Data
 * request, returns a Data result and signals failure with BasicBOBeanException.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

public interface ParametricReportSOInterface
{
   /**
    *  Class revision
    */
   static String _classRevision_ = "$Revision: #1 $";
   
   public Data getMeasurementReportData(Data inData) throws BasicBOBeanException;
   
   public Data getAttachmentReportData(Data inData) throws BasicBOBeanException;
   
   public Data getResultsReportData(Data inData) throws BasicBOBeanException;
    
}
