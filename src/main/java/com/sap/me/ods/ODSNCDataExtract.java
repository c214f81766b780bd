/*
 * Runs the NC data extract for an hour count taken from the single optional argument, guarded by a
 * lock file so a second concurrent start exits with code 100; the work is committed once after
 * ODSExtract, or rolled back when anything in the try block throws.
 */
package com.sap.me.ods;

import com.sap.me.ods.olap.ODSDPMORollupProcess;
import com.sap.me.ods.olap.ODSNCDataRollupProcess;
import com.sap.me.ods.utils.ODSLogger;

import java.io.File;
import java.math.BigDecimal;

public class ODSNCDataExtract {

  public static String _classRevision_ = "$Revision: #1 $";

  public static void main(String[] args) {

    ODSLogger l = new ODSLogger();

    l.className = "ODSNCDataExtract";

    l.log("Started");

    long hours = 0;

    if (args.length == 1) {
    
       // Only exactly one argument is read: "24" gives 24 and "1.5" gives 1, because longValue
       // drops the fraction; a non-numeric argument throws NumberFormatException before the try
       // block, so it is not caught here.
       hours = new BigDecimal(args[0]).longValue();

    }

    // Create a new file lock to ensure that only one instance of this process
    // goes active.
    
    String tempDir = System.getProperty("temp.dir");
    
    File lockFile = new File(tempDir + "/ODSNCDataExtract.lck");

    ODSNCDataRollupProcess odsNC = null;
    ODSDPMORollupProcess odsDPMO = null;

    try {

      odsNC = new ODSNCDataRollupProcess();
      odsDPMO = new ODSDPMORollupProcess();

      odsNC.className = "ODSNCDataExtract";

      if (!lockFile.createNewFile()) {
        l.log("ODSNCDataExtract already active!!");
        System.exit(100);
      }
      
      odsNC.lockFile = lockFile;

      odsNC.ODSExtract(hours);

      odsNC.commit();

    } catch (Exception er) {

      l.logStackTrace(er);

      if (odsNC != null) odsNC.safeRollback();

    } finally {

      if (odsNC != null) odsNC.safeClose();

    }

    l.log("Completed");
    if (l.failed) System.exit(1);
  
  }

}
