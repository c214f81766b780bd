/*
 * Runs resource time log expansion once for an optional hour count given on the command line. A
 * lock file stops overlapping runs. The steps run in order: build the rollup process, claim the
 * lock, call ODSExpansion, then commit. Failures are logged and rolled back before the process is
 * closed.
 */
package com.sap.me.ods;

import com.sap.me.ods.olap.ODSResourceTimeLogRollupProcess;
import com.sap.me.ods.utils.ODSLogger;

import java.io.File;
import java.math.BigDecimal;

public class ODSResourceTimeLogExpansion
{
  public static String _classRevision_ = "$Revision: #1 $";

  public static void main(String[] args)
  {
	    ODSLogger l = new ODSLogger();
	    l.className="ODSResourceTimeLogExpansion";
	    l.log("Started");
	    
	    long hours = 0l;

	    // The argument is read only when there is exactly one; with none or several, hours stays
	    // 0. longValue drops any fraction, so "2.9" gives 2.
	    if(args.length==1) {
	     // A non-numeric argument throws NumberFormatException here, outside the try block, so it
	     // is not passed to logStackTrace.
	     hours = (new BigDecimal(args[0])).longValue();
	    }
	    
	    String tempDir = System.getProperty("temp.dir");
	    File lockFile = new File(tempDir+"/ODSResourceTimeLogExpansion.lck");
	    ODSResourceTimeLogRollupProcess odsRTL = null;
	    
	    try {
	      odsRTL = new ODSResourceTimeLogRollupProcess();
	      odsRTL.className="ODSResourceTimeLogExpansion";
	      
	      if (!lockFile.createNewFile())
	      {
	        l.log("ODSResourceTimeLogExpansion already active!!");
	        System.exit(100);
	      }
	      
	      odsRTL.lockFile=lockFile;
	      
	      odsRTL.ODSExpansion(hours);
	      odsRTL.commit();
	      
	    } catch(Exception er) {
	    
	      l.logStackTrace(er);
	      if (odsRTL != null) odsRTL.safeRollback();
	      
	    } finally {
		    if (odsRTL != null) odsRTL.safeClose();
	    }
	    
	    l.log("Completed");
	    if (l.failed) System.exit(1);
	    
  }
}
