/*
 * Runs the rollup process's ODSConvertTBToDiscrete from the command line with an optional hour
 * count. A lock file keeps it to one active run, and it commits on success or rolls back on any
 * exception, closing in every case.
 */
package com.sap.me.ods;

import com.sap.me.ods.olap.ODSTimeBasedRollupProcess;
import com.sap.me.ods.utils.ODSLogger;

import java.io.File;
import java.math.BigDecimal;

public class ODSTimeBasedExpansion
{
  public static String _classRevision_ = "$Revision: #1 $";

  public static void main(String[] args) {
    ODSLogger l = new ODSLogger();
    l.className = "ODSTimeBasedExpansion";
    l.log("Started");

    // Hours stays 0 unless exactly one argument is given. That argument is parsed through
    // BigDecimal and truncated, so "2.7" becomes 2, and a non-numeric value throws before any lock
    // is taken.
    long hours = 0L;
    if (args.length == 1) {
      hours = new BigDecimal(args[0]).longValue();
    }
    String tempDir = System.getProperty("temp.dir");
    File lockFile = new File(tempDir + "/ODSTimeBasedExpansion.lck");
    
    ODSTimeBasedRollupProcess odsTB = null;
    
    try {
      odsTB = new ODSTimeBasedRollupProcess();
      odsTB.className = "ODSTimeBasedExpansion";
      if (lockFile.createNewFile()) {
        odsTB.lockFile = lockFile;
        odsTB.ODSConvertTBToDiscrete(hours);

        odsTB.commit();
      }
      else
      {
        l.log("ODSTimeBasedEpansion already active!!");
        System.exit(100);
      }
    } catch (Exception er) {

      l.logStackTrace(er);

      // odsTB is still null if the constructor itself threw, so rollback is skipped then.
      if (odsTB != null) odsTB.safeRollback();
    }
    finally
    {
      if (odsTB != null) odsTB.safeClose();
    }

    l.log("Completed");
    if (l.failed) System.exit(1);
  }
}
