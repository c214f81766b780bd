/*
 * Runs in two phases: first it adds global custom columns to ODS_NC_DATA_SUMMARY in its own
 * committed transaction, then it runs the NC global copy for an optional hour count under a lock
 * file. A failure in the first phase is rethrown, so the copy never starts; a failure in the
 * second is logged and rolled back.
 */
package com.sap.me.ods;

import com.sap.me.ods.olap.ODSBase;
import com.sap.me.ods.olap.ODSNCDataRollupProcess;
import com.sap.me.ods.utils.ODSLogger;

import java.io.File;
import java.math.BigDecimal;

public class ODSNCDataGlobalCopy {

  public static String _classRevision_ = "$Revision: #1 $";

  public static void main(String[] args) {

    ODSLogger l = new ODSLogger();

    l.className = "ODSNCDataGlobalCopy";

    l.log("Started");
	
	ODSBase base = null;
	
	// The first thing we need to do is add any custom columns
	// to the ODS_NC_DATA_SUMMARY table
	
    try {

      base = new ODSBase();

      base.className = "ODSNCDataGlobalCopy";

      // This phase commits before the lock file is checked, so it runs even when another instance
      // already holds the lock.
      base.addGlobalDBColumns("ODS_NC_DATA_SUMMARY");

      base.commit();

    } catch (Exception er) {

      l.logStackTrace(er);

      if (base != null) base.safeRollback();

      throw new RuntimeException(er);

    } finally {

      if (base != null) base.safeClose();

    }	

    long hours = 0;

    if (args.length == 1) {
    
       // Hours stay 0 unless exactly one argument is given.
       hours = new BigDecimal(args[0]).longValue();

    }

    // Create a new file lock to ensure that only one instance of this process
    // goes active.

    String tempDir = System.getProperty("temp.dir");

    File lockFile = new File(tempDir + "/ODSNCDataGlobalCopy.lck");

    ODSNCDataRollupProcess odsNC = null;

    try {

      odsNC = new ODSNCDataRollupProcess();

      odsNC.className = "ODSNCDataGlobalCopy";

      if (!lockFile.createNewFile()) {
        l.log("ODSNCDataGlobalCopy already active!!");
        System.exit(100);
      }

      odsNC.lockFile = lockFile;

      odsNC.ODSGlobalCopy(hours);

      odsNC.commit();

    } catch (Exception er) {

      l.logStackTrace(er);

      if (odsNC != null) odsNC.safeRollback();

    } finally {

      if (odsNC != null) odsNC.safeClose();

    }

    l.log("Completed");
    if (l.failed) System.exit(1);
  
  }

}
