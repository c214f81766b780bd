/*
 * Runs the aging step of the time-based rollup process once from the command line. A lock file
 * keeps it to a single active run, and it commits on success or rolls back on any exception before
 * closing.
 */
package com.sap.me.ods;

import com.sap.me.ods.olap.ODSTimeBasedRollupProcess;
import com.sap.me.ods.utils.ODSLogger;

import java.io.File;

public class ODSTimeBasedAging
{
  public static String _classRevision_ = "$Revision: #1 $";

  public static void main(String[] args) {
    ODSLogger l = new ODSLogger();
    l.className = "ODSTimeBasedAging";
    l.log("Started");
    
    String tempDir = System.getProperty("temp.dir");
    File lockFile = new File(tempDir + "/ODSTimeBasedAging.lck");
    
    ODSTimeBasedRollupProcess odsTB = null;
     
    try {
      odsTB = new ODSTimeBasedRollupProcess();
      odsTB.className = "ODSTimeBasedAging";
 
      // createNewFile atomically creates the file and returns false if it already exists, so a
      // second run does not proceed and exits with status 100.
      if (lockFile.createNewFile()) {
        odsTB.lockFile = lockFile;
        odsTB.ODSAging();
        odsTB.commit();
      }
      else
      {
        l.log("ODSTimeBasedAging already active!!");
        System.exit(100);
      }
    } catch (Exception er) {

      l.logStackTrace(er);
      if (odsTB != null) odsTB.safeRollback();
    }
    finally
    {
      if (odsTB != null) odsTB.safeClose();
    }

    l.log("Completed");
    // Exit status 1 reports that the logger recorded a failure; otherwise main returns normally.
    if (l.failed) System.exit(1);
  }
}
