/*
 * Command-line job that runs the BOM rollup extraction once. It parses an optional seconds
 * argument, takes the ODSBOMExtract.lck lock under temp.dir, calls ODSExtract and commits, rolling
 * back on any Exception and closing the process afterwards.
 */
package com.sap.me.ods;

import com.sap.me.ods.olap.ODSBOMRollupProcess;
import com.sap.me.ods.utils.ODSLogger;

import java.io.File;
import java.math.BigDecimal;

public class ODSBOMExtract {
  public static String _classRevision_ = "$Revision: #1 $";

  public ODSBOMExtract() {
  }

  public static void main(String[] args) {
    ODSLogger l = new ODSLogger();
    l.className = "ODSBOMExtract";
    l.log("Started ODSBOM Extract");
    long seconds = 0;

    // The seconds value is read only when exactly one argument is given; otherwise it stays 0.
    if (args.length == 1) {
      seconds = (new BigDecimal(args[0])).longValue();
    }
    String tempDir = System.getProperty("temp.dir");
    File lockFile = new File(tempDir + "/ODSBOMExtract.lck");

    ODSBOMRollupProcess odsSO = null;
    try {
      odsSO = new ODSBOMRollupProcess();
      odsSO.className = "ODSBOMExtract";

      // An existing lock file means another run is active; exit 100 skips the finally block.
      if (lockFile.createNewFile() == false) {
        l.log("ODSBOMExtract already active!!");
        System.exit(100);
      }
      odsSO.lockFile = lockFile;

      odsSO.ODSExtract(seconds);

      odsSO.commit();
    } catch (Exception er) {
      l.logStackTrace(er);
      if (odsSO != null) odsSO.safeRollback();
    } finally {
      if (odsSO != null) odsSO.safeClose();
    }
    l.log("Completed");
    if (l.failed) System.exit(1);
  }
}
