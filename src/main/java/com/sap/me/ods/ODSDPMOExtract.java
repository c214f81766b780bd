/*
 * Command-line job that runs DPMO extraction once through ODSExtract, using the ODSDPMOExtract.lck
 * file under temp.dir so that only one run proceeds at a time.
 */
package com.sap.me.ods;

import com.sap.me.ods.olap.ODSDPMORollupProcess;
import com.sap.me.ods.utils.ODSLogger;

import java.io.File;
import java.math.BigDecimal;

public class ODSDPMOExtract {
  public static String _classRevision_ = "$Revision: #1 $";

  public ODSDPMOExtract() {
  }
  public static void main(String[] args) {
          ODSLogger l = new ODSLogger();
          l.className = "ODSDPMOExtract";
          l.log("Started");
          long seconds = 0;

          // A seconds value is read only when there is exactly one argument; non-numeric text
          // throws NumberFormatException before the lock is taken.
          if(args.length == 1){
            seconds = (new BigDecimal(args[0])).longValue();
          }
          String tempDir = System.getProperty("temp.dir");
          File lockFile = new File(tempDir + "/ODSDPMOExtract.lck");

          ODSDPMORollupProcess odsDPMO = null;
          try{
            odsDPMO = new ODSDPMORollupProcess();
            odsDPMO.className = "ODSDPMOExtract";

            // The lock is created after the process is built but before any extraction, so a
            // second run exits with 100 having done no work.
            if (lockFile.createNewFile() == false) {
              l.log("ODSDPMOExtract already active!!");
              System.exit(100);
            }
            odsDPMO.lockFile = lockFile;

            odsDPMO.ODSExtract(seconds);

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
