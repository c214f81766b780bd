/*
 * Runs the SFC BOM extract once with an optional hour count. It builds the rollup process, claims
 * a lock file so that runs cannot overlap, calls ODSExtract and commits. Any exception is logged
 * and rolled back, and the finally block closes the process.
 */
package com.sap.me.ods;

import com.sap.me.ods.utils.ODSLogger;

import java.io.File;
import java.math.BigDecimal;

public class ODSSFCBOMExtract
{
  public static String _classRevision_ = "$Revision: #1 $";

  public static void main(String[] args)
  {
	    ODSLogger l = new ODSLogger();
	    l.className="ODSSFCBOMExtract";
	    l.log("Started ODSSFCBOM Extract");
	    
	    
	    long hours = 0l;	    	 	   	    
	    if(args.length==1) {
	     // For example, "12.5" gives hours 12. A value that is not a number throws before the try
	     // block.
	     hours = (new BigDecimal(args[0])).longValue();
	    }
	    
	    String tempDir = System.getProperty("temp.dir");
	    File lockFile = new File(tempDir+"/ODSSFCBOMExtract.lck");
	    ODSSFCBOMRollupProcess odsSO = null;
	    
	    try {
	      odsSO = new ODSSFCBOMRollupProcess();
	      odsSO.className="ODSSFCBOMExtract";
	      
	      if (!lockFile.createNewFile())
	      {
	        l.log("ODSSFCBOMExtract already active!!");
	        System.exit(100);
	      }
	      
	      odsSO.lockFile=lockFile;

	      odsSO.ODSExtract(hours);
	      
	      // Commit is reached only if ODSExtract returns normally.
	      odsSO.commit();
	      
	    } catch(Exception er) {
	    
	      l.logStackTrace(er);
	      if (odsSO != null) odsSO.safeRollback();
	      
	    } finally {
	      if (odsSO != null) odsSO.safeClose();
	    }
	    
	    l.log("Completed");
	    // Exit status 1 signals a failure flagged on the logger; status 100, used earlier, means
	    // the lock was already held.
	    if (l.failed) System.exit(1);
  }
}
