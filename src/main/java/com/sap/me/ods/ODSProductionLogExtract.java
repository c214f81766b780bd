/*
 * Runs the production log extract step for an hour count as a single-instance job guarded by a
 * lock file, with one commit on success and a rollback on any exception.
 */
package com.sap.me.ods;

import com.sap.me.ods.olap.ODSProductionLogRollupProcess;
import com.sap.me.ods.utils.ODSLogger;

import java.io.File;
import java.math.BigDecimal;

public class ODSProductionLogExtract {

  public static String _classRevision_ = "$Revision: #1 $";

  public static void main(String[] args) {

    ODSLogger l = new ODSLogger();

    l.className = "ODSProductionLogExtract";

    l.log("Started");

    long hours = 0;

    if (args.length == 1) {

       hours = new BigDecimal(args[0]).longValue();

    }

    String tempDir = System.getProperty("temp.dir");

    File lockFile = new File(tempDir + "/ODSProductionLogExtract.lck");

    ODSProductionLogRollupProcess odsPL = null;

    try {

      odsPL = new ODSProductionLogRollupProcess();

      odsPL.className = "ODSProductionLogExtract";

      if (!lockFile.createNewFile()) {
        l.log("ODSProductionLogExtract already active!!");
        System.exit(100);
      }

      odsPL.lockFile = lockFile;

      // Runs only after this instance created the lock file; the production log global copy job
      // also makes this same ODSExtract call right after its copy.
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
