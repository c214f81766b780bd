/*
 * Runs the NC data aging step of the rollup process as a stand-alone job under a file lock,
 * committing on success and rolling back on any exception; command-line arguments are not read.
 */
package com.sap.me.ods;

import com.sap.me.ods.olap.ODSNCDataRollupProcess;
import com.sap.me.ods.utils.ODSLogger;

import java.io.File;

public class ODSNCDataAging {

   public static String _classRevision_ = "$Revision: #1 $";

  public static void main(String[] args) {

    ODSLogger l = new ODSLogger();

    l.className = "ODSNCDataAging";

    l.log("Started");

    // Create a new file lock to ensure that only one instance of this process
    // goes active.
    String tempDir = System.getProperty("temp.dir");
    // If temp.dir is unset, getProperty returns null and the lock path becomes
    // "null/ODSNCDataAging.lck".
    File lockFile = new File(tempDir + "/ODSNCDataAging.lck");

    ODSNCDataRollupProcess odsNC = null;

    try {

      odsNC = new ODSNCDataRollupProcess();

      odsNC.className = "ODSNCDataAging";

      if (!lockFile.createNewFile()) {
        l.log("ODSNCDataAging already active!!");
        // System.exit stops the JVM at once, so for the second instance neither the finally block
        // nor the Completed log runs.
        System.exit(100);
      }
      
      odsNC.lockFile = lockFile;

      odsNC.ODSAging();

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
