/*
 * Command-line job that runs DPMO WIP aging once through WIPAging. It takes no arguments and holds
 * the ODSDPMOWIPAging.lck lock under temp.dir while it works.
 */
package com.sap.me.ods;

import com.sap.me.ods.olap.ODSDPMORollupProcess;
import com.sap.me.ods.utils.ODSLogger;

import java.io.File;

public class ODSDPMOWIPAging {
  public static String _classRevision_ = "$Revision: #1 $";

  public ODSDPMOWIPAging() {
  }
  public static void main(String[] args) {
          ODSLogger l = new ODSLogger();
          l.className = "ODSDPMOWIPAging";
          l.log("Started");

          String tempDir = System.getProperty("temp.dir");
          File lockFile = new File(tempDir + "/ODSDPMOWIPAging.lck");

          ODSDPMORollupProcess odsDPMO = null;
          try{
              odsDPMO = new ODSDPMORollupProcess();
              odsDPMO.className = "ODSDPMOWIPAging";

              // A false return from createNewFile means the file already exists, so this run stops
              // with status 100.
              if (lockFile.createNewFile() == false) {
                l.log("ODSDPMOWIPAging already active!!");
                System.exit(100);
              }
              odsDPMO.lockFile = lockFile;

              odsDPMO.WIPAging();

              odsDPMO.commit();
            }
            catch(Exception er){
              // Exceptions are logged and the unfinished work is rolled back; the process is still
              // closed in finally.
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
