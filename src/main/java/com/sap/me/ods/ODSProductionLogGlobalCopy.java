/*
 * Runs the production log global copy for one summary number from 1 to 5 and then the extract
 * step, both in one transaction under a lock file. The summary number is the required first
 * argument and is validated before the lock is taken; an optional second argument gives the hour
 * count.
 */
package com.sap.me.ods;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.ods.olap.ODSProductionLogRollupProcess;
import com.sap.me.ods.utils.ODSLogger;

import java.io.File;
import java.math.BigDecimal;

public class ODSProductionLogGlobalCopy {

  public static String _classRevision_ = "$Revision: #1 $";

  public static void main(String[] args) throws BasicBOBeanException {

    ODSLogger l = new ODSLogger();

    long hours = 0;

    if (args.length == 0) {

	      Data errorData = new Data("NAME", "Summary Number Parameter");
	      throw new BasicBOBeanException(12001, errorData);
	
	    }

    // intValue drops any fraction, so "2.9" gives 2 and passes the range check below.
    int summaryNumber = new BigDecimal(args[0]).intValue();

    l.className = "ODSProductionLogGlobalCopy "+summaryNumber;

    l.log("Started");
	
	    // For example "3" continues, while "0" or "7" throws error 10011 carrying the value and
	    // the parameter name, before any lock file is created.
	    if (!(summaryNumber >= 1 && summaryNumber <= 5)) {
	      
		  Data errorData = new Data();

	      errorData.put("VALUE", new BigDecimal(summaryNumber).toString());

	      errorData.put("COL", "Summary Number Parameter");

	      throw new BasicBOBeanException(10011, errorData);
	
	}

    if (args.length == 2) {

       hours = new BigDecimal(args[1]).longValue();

    }

    String tempDir = System.getProperty("temp.dir");

    // The lock name holds no summary number, so runs for different summary numbers also exclude
    // each other.
    File lockFile = new File(tempDir + "/ODSProductionLogGlobalCopy.lck");

    ODSProductionLogRollupProcess odsPL = null;

    try {

      odsPL = new ODSProductionLogRollupProcess();

      odsPL.className = "ODSProductionLogGlobalCopy "+summaryNumber;

      // An existing lock file means another instance is already running
      if (!lockFile.createNewFile()) {
        l.log("ODSProductionLogGlobalCopy already active!!");
        System.exit(100);
      }
      
      odsPL.lockFile = lockFile;

      odsPL.ODSGlobalCopy(summaryNumber, hours);

      // Run ODSProductionLogExtract after Global Copy

       odsPL.ODSExtract(hours);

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
