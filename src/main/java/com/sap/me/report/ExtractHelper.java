package com.sap.me.report;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;

/**
 * Counts extracted and failed records and writes localized summary lines into a log buffer.
 */
public class ExtractHelper 
{
   private int nmbrRecordsExtracted;
   private int nmbrRecordsFailed;
   /**
    * The buffer belongs to this instance, like the counters. Calling initLogBuffer replaces
    * only this instance's buffer.
    */
   private StringBuffer logBuffer = null;

   static final String _classRevision_ = "$Revision: #1 $";

   /**
    * Construct the helper class to be embedded in a 
    * simple extract...
    */
   public ExtractHelper() {}
  
  /**
   * resets the counters and starts a new log buffer
   */
   public void initLogBuffer()
   {
     // Must be called before any log method. Until then logBuffer is null, and appending throws
     // NullPointerException.
     nmbrRecordsExtracted = 0;
     nmbrRecordsFailed    = 0;
     logBuffer = new StringBuffer();
   } //end of method

/**
   * Appends the completion message with the current date to the log.
   */
   public void logCompletionMessage() 
   {
     ResourceBundleGlobalizationServiceInterface service =
         (ResourceBundleGlobalizationServiceInterface)
         GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
     DateGlobalizationServiceInterface dateServ = (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
     DateTimeInterface dt = dateServ.createDateTime();
     String logString = service.getString("extract.COMPLETE_MSG");
     logBuffer.append("\t" + 
                  Utils.replaceParameters(
                    new Data("DATESTRING", dateServ.formatDate(DateFormatStyle.LONG, dt)), logString)
             ).append("\n");
   } //end of method

 
   /**
    * appends the number of extracted records to the log
    */
   public void logTotalExtracts() 
   {
     ResourceBundleGlobalizationServiceInterface service =
         (ResourceBundleGlobalizationServiceInterface)
         GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
     String logString = service.getString("extract.EXTRACT_COUNT");
     logBuffer.append("\t" + 
                  Utils.replaceParameters(
                    new Data("COUNT", 
                             String.valueOf(nmbrRecordsExtracted)), logString)
             ).append("\n");
   } //end of method

   /**
    * appends the number of failed records to the log,
    * if there were any
    */
   public void logTotalFailures() 
   {
     // The failure line is written only when at least one record failed. The extract count line is
     // always written, even for zero.
     if (nmbrRecordsFailed > 0) { 
       ResourceBundleGlobalizationServiceInterface service =
           (ResourceBundleGlobalizationServiceInterface)
           GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
       String logString = service.getString("extract.FAILURE_COUNT");
       logBuffer.append("\t" +
                    Utils.replaceParameters(
                      new Data("COUNT", 
                               String.valueOf(nmbrRecordsFailed)), logString)
               ).append("\n");
     }
   } //end of method

   public void incRecordsExtracted() {nmbrRecordsExtracted++;}
   public void incRecordsFailed()    {nmbrRecordsFailed++;}

   /**
    * returns the stringbuffer containing the extract log
    */
   public StringBuffer getExtractLog() {
     return logBuffer;
   } //end of method

} //end of class
