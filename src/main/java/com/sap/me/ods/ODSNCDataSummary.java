/*
 * Runs the NC data summary step for an hour count, allowing one instance at a time through an
 * atomically created lock file and committing only when ODSSummary returns normally.
 */
package com.sap.me.ods;

import com.sap.me.ods.olap.ODSNCDataRollupProcess;
import com.sap.me.ods.utils.ODSLogger;

import java.io.File;
import java.math.BigDecimal;

public class ODSNCDataSummary {

  public static String _classRevision_ = "$Revision: #1 $";

  public static void main(String[] args) {

    ODSLogger l = new ODSLogger();

    l.className = "ODSNCDataSummary";

    l.log("Started");

    long hours = 0;

    if (args.length == 1) {
    
       hours = new BigDecimal(args[0]).longValue();

    }

    // Create a new file lock to ensure that only one instance of this process
    // goes active.
    
    String tempDir = System.getProperty("temp.dir");
    
    File lockFile = new File(tempDir + "/ODSNCDataSummary.lck");

    ODSNCDataRollupProcess odsNC = null;

    try {

      odsNC = new ODSNCDataRollupProcess();

      odsNC.className = "ODSNCDataSummary";

      // createNewFile returns false whenever the file already exists, so any existing lock file at
      // this path blocks the job with exit code 100.
      if (!lockFile.createNewFile()) {
        l.log("ODSNCDataSummary already active!!");
        System.exit(100);
      }
      
      odsNC.lockFile = lockFile;

      odsNC.ODSSummary(hours);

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
