/*
 * Runs resource time log WIP aging once, taking no arguments. A lock file stops overlapping runs.
 * The steps run in order: claim the lock, call WIPAging, commit. Errors are logged and rolled
 * back, then the finally block closes the process.
 */
package com.sap.me.ods;

import com.sap.me.ods.olap.ODSResourceTimeLogRollupProcess;
import com.sap.me.ods.utils.ODSLogger;

import java.io.File;

public class ODSResourceTimeLogWIPAging
{
  public static String _classRevision_ = "$Revision: #1 $";

  public static void main(String[] args)
  {
	    ODSLogger l = new ODSLogger();
	    l.className="ODSResourceTimeLogWIPAging";

	    l.log("Started ODSResourceTimeLogWIPAging");
	    
	    String tempDir = System.getProperty("temp.dir");
	    File lockFile = new File(tempDir+"/ODSResourceTimeLogWIPAging.lck");
	    ODSResourceTimeLogRollupProcess odsRTL = null;
	    
	    try {
	      odsRTL = new ODSResourceTimeLogRollupProcess();
	      odsRTL.className="ODSResourceTimeLogWIPAging";
	      
	      // The existence check and the file creation happen in one createNewFile call. Status 100
	      // tells the caller that another run held the lock.
	      if (!lockFile.createNewFile())
	      {
	        l.log("ODSResourceTimeLogWIPAging already active!!");
	        System.exit(100);
	      }
	      
	      odsRTL.lockFile=lockFile;
	      
	      odsRTL.WIPAging();
	      odsRTL.commit();
	      
	    } catch(Exception er) {
	    
	      l.logStackTrace(er);
	      if (odsRTL != null) odsRTL.safeRollback();
	      
	    } finally {
	      
	      if (odsRTL != null) odsRTL.safeClose();
	      
	    }
	    
	    l.log("Completed");
	    // Status 1 is used only when the logger reports a failure.
	    if (l.failed) System.exit(1);

  }
}
