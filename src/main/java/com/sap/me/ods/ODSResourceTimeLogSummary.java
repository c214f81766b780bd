/*
 * Runs the resource time log summary once with an optional hour count. It claims a per-job lock
 * file, calls ODSSummary and commits. Exceptions are logged and rolled back, and the finally block
 * closes the process whether the run succeeded or failed.
 */
package com.sap.me.ods;

import com.sap.me.ods.olap.ODSResourceTimeLogRollupProcess;
import com.sap.me.ods.utils.ODSLogger;

import java.io.File;
import java.math.BigDecimal;

public class ODSResourceTimeLogSummary
{
  public static String _classRevision_ = "$Revision: #1 $";

  public static void main(String[] args)
  {
	    ODSLogger l = new ODSLogger();
	    l.className="ODSResourceTimeLogSummary";
	    l.log("Started ODSResource Time Log Summary");
	    
	    long hours = 0l;
	    	    
	    if(args.length==1) {
	     // With exactly one argument such as "24", hours becomes 24. Any other argument count
	     // leaves the default 0, which is still passed to ODSSummary.
	     hours = (new BigDecimal(args[0])).longValue();
	    }
	    
	    String tempDir = System.getProperty("temp.dir");
	    File lockFile = new File(tempDir+"/ODSResourceTimeLogSummary.lck");
	    ODSResourceTimeLogRollupProcess odsRTL = null;
	    
	    try {
	      odsRTL = new ODSResourceTimeLogRollupProcess();
	      odsRTL.className="ODSResourceTimeLogSummary";
	      
	      // A false return means another run already holds the lock, so this run stops with status
	      // 100 before touching the data.
	      if (!lockFile.createNewFile())
	      {
	        l.log("ODSResourceTimeLogSummary already active!!");
	        System.exit(100);
	      }
	      
	      odsRTL.lockFile=lockFile;
	      
	      odsRTL.ODSSummary(hours);
	      odsRTL.commit();
	      
	    } catch(Exception er) {
	    
	      l.logStackTrace(er);
	      if (odsRTL != null) odsRTL.safeRollback();
	      
	    } finally {
	      // The null check covers a constructor failure, where odsRTL was never assigned.
	      if (odsRTL != null) odsRTL.safeClose();
	    }
	    
	    l.log("Completed");
	    if (l.failed) System.exit(1);
  
  }
}
