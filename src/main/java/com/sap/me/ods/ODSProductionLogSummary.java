/*
 * Runs the production log summary step for one summary number from 1 to 5, given as the required
 * first argument, with an optional hour count as the second. Arguments are checked before the lock
 * file is taken, and the summary is committed once or rolled back on any exception.
 */
package com.sap.me.ods;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.ods.olap.ODSProductionLogRollupProcess;
import com.sap.me.ods.utils.ODSLogger;

import java.io.File;
import java.math.BigDecimal;

public class ODSProductionLogSummary {

  public static String _classRevision_ = "$Revision: #1 $";

  public static void main(String[] args) throws BasicBOBeanException {

    ODSLogger l = new ODSLogger();

    long hours = 0;

    // With no arguments the job throws error 12001 naming the missing parameter; main declares
    // BasicBOBeanException, so it propagates out of main.
    if (args.length == 0) {

      Data errorData = new Data("NAME", "Summary Number Parameter");
      throw new BasicBOBeanException(12001, errorData);

    }

    int summaryNumber = new BigDecimal(args[0]).intValue();

    l.className = "ODSProductionLogSummary "+summaryNumber;

    l.log("Started");

    if (!(summaryNumber >= 1 && summaryNumber <= 5)) {
      
      Data errorData = new Data();

      errorData.put("VALUE", new BigDecimal(summaryNumber).toString());

      errorData.put("COL", "Summary Number Parameter");

      throw new BasicBOBeanException(10011, errorData);

    }

    if (args.length == 2) {

       // hours is read only when exactly two arguments are given: "2" "24" gives summary 2 and 24
       // hours, while a third argument leaves hours at 0.
       hours = new BigDecimal(args[1]).longValue();

    }

    String tempDir = System.getProperty("temp.dir");

    File lockFile = new File(tempDir + "/ODSProductionLogSummary.lck");

    ODSProductionLogRollupProcess odsPL = null;

    try {

      odsPL = new ODSProductionLogRollupProcess();

      odsPL.className = "ODSProductionLogSummary "+summaryNumber;

      if (!lockFile.createNewFile()) {
        l.log("ODSProductionLogSummary already active!!");
        System.exit(100);
      }

      odsPL.lockFile = lockFile;

      odsPL.ODSSummary(summaryNumber, hours);

      odsPL.commit();

    } catch (Exception er) {

      l.logStackTrace(er);

      if (odsPL != null) odsPL.safeRollback();

    } finally {

      if (odsPL != null) odsPL.safeClose();

    }

    l.log("Completed");
    if (l.failed) System.exit(1);

  }

}
