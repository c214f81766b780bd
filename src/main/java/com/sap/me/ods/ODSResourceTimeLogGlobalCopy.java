/*
 * Runs the resource time log global copy once as a standalone program, passing ODSGlobalCopy an
 * hour count that defaults to 0. A lock file named after the class blocks concurrent runs: exit
 * status 100 means one was found, and status 1 means the logger flagged a failure.
 */
package com.sap.me.ods;

import com.sap.me.ods.olap.ODSResourceTimeLogRollupProcess;
import com.sap.me.ods.utils.ODSLogger;

import java.io.File;
import java.math.BigDecimal;

public class ODSResourceTimeLogGlobalCopy
{
  public static String _classRevision_ = "$Revision: #1 $";

  public static void main(String[] args)
  {
	    ODSLogger l = new ODSLogger();
	    l.className="ODSResourceTimeLogGlobalCopy";
	    l.log("Started");
	    
	    long hours = 0l;

	    if(args.length==1) {
	     // For example, the argument "48" sets hours to 48 and "48.7" also gives 48, because
	     // longValue truncates toward zero.
	     hours = (new BigDecimal(args[0])).longValue();
	    }
	    
	    String tempDir = System.getProperty("temp.dir");
	    File lockFile = new File(tempDir+"/ODSResourceTimeLogGlobalCopy.lck");
	    ODSResourceTimeLogRollupProcess odsRTL = null;
	    
	    try {
	      odsRTL = new ODSResourceTimeLogRollupProcess();
	      odsRTL.className="ODSResourceTimeLogGlobalCopy";
	      
	      if (!lockFile.createNewFile())
	      {
	        l.log("ODSResourceTimeLogGlobalCopy already active!!");
	        System.exit(100);
	      }
	      
	      odsRTL.lockFile=lockFile;
	      
	      odsRTL.ODSGlobalCopy(hours);
	      // Commit comes after ODSGlobalCopy has finished, so an exception part way through leads
	      // to safeRollback instead of a partial commit.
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
