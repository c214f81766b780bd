/*
 * Runs resource time log aging once as a standalone program, with a lock file so that two runs
 * cannot overlap. It builds the rollup process, claims the lock, runs ODSAging and commits. Any
 * exception is logged and rolled back, and the finally block closes the process.
 */
package com.sap.me.ods;

import com.sap.me.ods.olap.ODSResourceTimeLogRollupProcess;
import com.sap.me.ods.utils.ODSLogger;

import java.io.File;

public class ODSResourceTimeLogAging
{
  public static String _classRevision_ = "$Revision: #1 $";

  public static void main(String[] args)
  {
	    ODSLogger l = new ODSLogger();
	    l.className="ODSResourceTimeLogAging";
	    l.log("Started");
	    
	    
	    String tempDir = System.getProperty("temp.dir");
	    File lockFile = new File(tempDir+"/ODSResourceTimeLogAging.lck");
	    ODSResourceTimeLogRollupProcess odsRTL = null;
	    
	    try {
	      odsRTL = new ODSResourceTimeLogRollupProcess();
	      odsRTL.className="ODSResourceTimeLogAging";
	      // createNewFile returns false when the lock file already exists. System.exit then ends
	      // the JVM with status 100 and never returns, so the finally block does not run.
	      if (!lockFile.createNewFile())
	      {
	        l.log("ODSResourceTimeLogAging already active!!");
	        System.exit(100);
	      }
	      
	      odsRTL.lockFile=lockFile;
	      
	      odsRTL.ODSAging();
	      odsRTL.commit();
	      
	    } catch(Exception er) {
	    
	      l.logStackTrace(er);
	      if (odsRTL != null) odsRTL.safeRollback();
	      
	    } finally {
		    if (odsRTL != null) odsRTL.safeClose();
	    }
	    
	    l.log("Completed");
	    // Status 1 reports a failure flagged on the logger; otherwise main just returns.
	    if (l.failed) System.exit(1);
	    
  }
}
