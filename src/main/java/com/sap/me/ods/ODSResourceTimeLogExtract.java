/*
 * Runs the resource time log extract once with an optional hour count, using the same lock-file
 * guard and commit-or-rollback pattern as the other resource time log jobs. Work starts only after
 * the lock is claimed, and it is committed only if ODSExtract returns without throwing.
 */
package com.sap.me.ods;

import com.sap.me.ods.olap.ODSResourceTimeLogRollupProcess;
import com.sap.me.ods.utils.ODSLogger;

import java.io.File;
import java.math.BigDecimal;

public class ODSResourceTimeLogExtract
{
  public static String _classRevision_ = "$Revision: #1 $";

  public static void main(String[] args)
  {
	    ODSLogger l = new ODSLogger();
	    l.className="ODSResourceTimeLogExtract";

	    l.log("Started");
	    long hours = 0l;
	    if(args.length==1) {
	     hours = (new BigDecimal(args[0])).longValue();
	    }
	    
	    String tempDir = System.getProperty("temp.dir");
	    File lockFile = new File(tempDir+"/ODSResourceTimeLogExtract.lck");
	    ODSResourceTimeLogRollupProcess odsRTL = null;
	    
	    try {
	      // The process is built before the lock check, so if construction throws, odsRTL stays
	      // null and neither rollback nor close is attempted.
	      odsRTL = new ODSResourceTimeLogRollupProcess();
	      odsRTL.className="ODSResourceTimeLogExtract";
	      
	      if (!lockFile.createNewFile())
	      {
	        l.log("ODSResourceTimeLogExtract already active!!");
	        System.exit(100);
	      }
	      
	      // The lock file is handed to the process only after this run has created it; a run that
	      // found an existing lock exits before reaching this line.
	      odsRTL.lockFile=lockFile;
	      
	      odsRTL.ODSExtract(hours);

	      odsRTL.commit();

	    } catch(Exception er) {
	      
	      l.logStackTrace(er);
	      if (odsRTL != null) odsRTL.safeRollback();
	      
	    } finally {
		    if (odsRTL != null) odsRTL.safeClose();
	    }

	    l.log("Complete");
	    if (l.failed) System.exit(1);
   }
  
}
