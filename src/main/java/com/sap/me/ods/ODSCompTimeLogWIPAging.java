/*
 * Command-line job that runs the component time log WIP aging step once. It takes no arguments,
 * holds the ODSCompTimeLogWIPAging.lck lock under temp.dir while working, commits on success and
 * rolls back on any Exception.
 */
package com.sap.me.ods;

import com.sap.me.ods.olap.ODSCompTimeLogRollupProcess;
import com.sap.me.ods.utils.ODSLogger;

import java.io.File;

public class ODSCompTimeLogWIPAging {
  public static String _classRevision_ = "$Revision: #1 $";

  public ODSCompTimeLogWIPAging() {
  }
  public static void main(String[] args) 
  {
    String tempDir = System.getProperty("temp.dir");
    File lockFile = new File(tempDir + "/ODSCompTimeLogWIPAging.lck");

    ODSLogger l = new ODSLogger();
    l.className = "ODSCompTimeLogWIPAging";
    l.log("Started");

    ODSCompTimeLogRollupProcess odsCTL = null;
    try{
      odsCTL = new ODSCompTimeLogRollupProcess();
      odsCTL.className = "ODSCompTimeLogWIPAging";

      // createNewFile returns false if the file already exists, so a concurrent run exits with
      // status 100 without reaching the finally block.
      if (lockFile.createNewFile() == false) {
        l.log("ODSCompTimeLogWIPAging already active!!");
        System.exit(100);
      }
      odsCTL.lockFile = lockFile;

      odsCTL.WIPAging();

      odsCTL.commit();
    }
    catch(Exception er){
      l.logStackTrace(er);
      if (odsCTL != null) odsCTL.safeRollback();
    }
    finally{
      if (odsCTL != null) odsCTL.safeClose();
    }
    l.log("Completed");
    if (l.failed) System.exit(1);

  }
}
