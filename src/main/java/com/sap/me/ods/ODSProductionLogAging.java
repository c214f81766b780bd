/*
 * Runs the production log aging step as a single-instance batch job: a lock file guards entry, the
 * work is committed on success and rolled back on any exception, and the exit code is 1 when the
 * logger's failed flag is set.
 */
package com.sap.me.ods;

import com.sap.me.ods.olap.ODSProductionLogRollupProcess;
import com.sap.me.ods.utils.ODSLogger;

import java.io.File;

public class ODSProductionLogAging {

  public static String _classRevision_ = "$Revision: #1 $";

  public static void main(String[] args) {

    ODSLogger l = new ODSLogger();

	l.className = "ODSProductionLogAging";
    l.log("Started ODSProduction Log Aging");

    String tempDir = System.getProperty("temp.dir");

    File lockFile = new File(tempDir + "/ODSProductionLogAging.lck");

    ODSProductionLogRollupProcess odsPL = null;

    try {
	
      odsPL = new ODSProductionLogRollupProcess();

      if (!lockFile.createNewFile()) {
        l.log("ODSProductionLogAging already active!!");
        // Exit code 100 tells the caller another run holds the lock; the finally block is skipped.
        System.exit(100);
      }

      odsPL.lockFile = lockFile;

      odsPL.ODSAging();

      odsPL.commit();

    } catch (Exception er) {

      l.logStackTrace(er);

      if (odsPL != null) odsPL.safeRollback();

    } finally {

      if (odsPL != null) odsPL.safeClose();

    }

    l.log("ODSProduction Log Aging Complete");
    if (l.failed) System.exit(1);

  }

}
