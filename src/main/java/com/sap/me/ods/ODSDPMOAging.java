/*
 * Command-line job that runs the DPMO aging step once through ODSDPMORollupProcess.ODSAging,
 * guarded by the ODSDPMOAging.lck lock under temp.dir. It ignores its arguments and commits on
 * success.
 */
package com.sap.me.ods;

import com.sap.me.ods.olap.ODSDPMORollupProcess;
import com.sap.me.ods.utils.ODSLogger;

import java.io.File;

public class ODSDPMOAging {
  public static String _classRevision_ = "$Revision: #1 $";

  public ODSDPMOAging() {
  }

  public static void main(String[] args) {

          String tempDir = System.getProperty("temp.dir");
          File lockFile = new File(tempDir + "/ODSDPMOAging.lck");

          ODSLogger l = new ODSLogger();
          l.className = "ODSDPMOAging";
          l.log("Started");

          ODSDPMORollupProcess odsDPMO = null;
          try{
              odsDPMO = new ODSDPMORollupProcess();
              odsDPMO.className = "ODSDPMOAging";

              // Another run already created the lock file. Exit 100 ends the JVM at once, so the
              // finally block never closes the process built above.
              if (lockFile.createNewFile() == false) {
                  l.log("ODSDPMOAging already active!!");
                  System.exit(100);
              }
              odsDPMO.lockFile = lockFile;

              odsDPMO.ODSAging();

              odsDPMO.commit();
          }
          catch(Exception er){
              l.logStackTrace(er);
              if (odsDPMO != null) odsDPMO.safeRollback();
          }
          finally{
              if (odsDPMO != null) odsDPMO.safeClose();
          }
          l.log("Completed");
          if (l.failed) System.exit(1);

  }
}
