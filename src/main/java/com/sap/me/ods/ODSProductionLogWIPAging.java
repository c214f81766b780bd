/*
 * Runs the production log WIP aging step as a single-instance batch job: it ignores its arguments,
 * creates a lock file to block concurrent runs, and commits on success or rolls back on any
 * exception.
 */
package com.sap.me.ods;

import com.sap.me.ods.olap.ODSProductionLogRollupProcess;
import com.sap.me.ods.utils.ODSLogger;

import java.io.File;

public class ODSProductionLogWIPAging {

  public static String _classRevision_ = "$Revision: #1 $";

  public static void main(String[] args) {

    ODSLogger l = new ODSLogger();

    l.className = "ODSProductionLogWIPAging";

    l.log("Started");

    // Create a new file lock to ensure that only one instance of this process
    // goes active.

    String tempDir = System.getProperty("temp.dir");

    File lockFile = new File(tempDir + "/ODSProductionLogWIPAging.lck");

    ODSProductionLogRollupProcess odsPL = null;

    try {

      odsPL = new ODSProductionLogRollupProcess();

      odsPL.className = "ODSProductionLogWIPAging";

      if (!lockFile.createNewFile()) {
        l.log("ODSProductionLogWIPAging already active!!");
        System.exit(100);
      }

      odsPL.lockFile = lockFile;

      odsPL.WIPAging();

      odsPL.commit();

    } catch (Exception er) {

      l.logStackTrace(er);

      if (odsPL != null) odsPL.safeRollback();

    } finally {

      if (odsPL != null) odsPL.safeClose();

    }

    l.log("Completed");
    // Exit code 1 is used only when the logger's failed flag is set, and code 100 only for the
    // lock conflict; otherwise main returns normally.
    if (l.failed) System.exit(1);
  
  }

}
