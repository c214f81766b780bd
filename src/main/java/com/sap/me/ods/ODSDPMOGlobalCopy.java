/*
 * Command-line job that runs the DPMO global copy once through ODSGlobalCopy. It passes the
 * seconds from a single optional argument and holds the ODSDPMOGlobalCopy.lck lock under temp.dir.
 */
package com.sap.me.ods;

import com.sap.me.ods.olap.ODSDPMORollupProcess;
import com.sap.me.ods.utils.ODSLogger;

import java.io.File;
import java.math.BigDecimal;

public class ODSDPMOGlobalCopy {
  public static String _classRevision_ = "$Revision: #1 $";

  public ODSDPMOGlobalCopy() {
  }
  public static void main(String[] args) {
          ODSLogger l = new ODSLogger();
          l.className = "ODSDPMOGlobalCopy";
          l.log("Started");
          long seconds = 0;

          if(args.length == 1){
            seconds = (new BigDecimal(args[0])).longValue();
          }
          String tempDir = System.getProperty("temp.dir");
          File lockFile = new File(tempDir + "/ODSDPMOGlobalCopy.lck");

          ODSDPMORollupProcess odsDPMO = null;
          try{
            odsDPMO = new ODSDPMORollupProcess();
            odsDPMO.className = "ODSDPMOGlobalCopy";

            // A lock file that is already present ends the run with status 100 before any copying.
            if (lockFile.createNewFile() == false) {
                l.log("ODSDPMOGlobalCopy already active!!");
                System.exit(100);
              }
            odsDPMO.lockFile = lockFile;

            // Seconds defaults to 0 when there is no argument or more than one.
            odsDPMO.ODSGlobalCopy(seconds);

            // The commit happens only after the copy returns; an Exception from the copy is logged
            // and rolled back instead.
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
