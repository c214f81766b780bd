/*
 * Runs the SFC BOM expansion in two phases. First, an ODSBase call to addDBColumns for the two
 * named tables is committed on its own connection. Then, under a lock file, an
 * ODSSFCBOMRollupProcess runs ODSExpansion with an optional hour count and commits. A failure in
 * the first phase ends the program; a failure in the second is logged and rolled back.
 */
package com.sap.me.ods;

import com.sap.me.ods.olap.ODSBase;
import com.sap.me.ods.utils.ODSLogger;

import java.io.File;
import java.math.BigDecimal;

public class ODSSFCBOMExpansion
{
  public static String _classRevision_ = "$Revision: #1 $";

  public static void main(String[] args)
  {
    
		    ODSLogger l = new ODSLogger();
		    l.className="ODSSFCBOMExpansion";
		    l.log("Started");
		    
    
      ODSBase base = null;
      try
      {
         base = new ODSBase();
	    	 base.className="ODSSFCBOMExpansion";
         base.addDBColumns("ODS_TEMP_SFC_ASSY_DATA", "ODS_ASSEMBLY_HISTORY");
        
         base.commit();
	    } catch(Exception er) {
	    
	      l.logStackTrace(er);
	      if (base != null) base.safeRollback();
	      // Rethrowing stops main here, after the finally block closes base, so the expansion
	      // phase never runs when the first phase fails.
	      throw new RuntimeException(er);
	      
	    } finally {
		    if (base != null) base.safeClose();
	    }
  
  
	    long hours = 0L;

	    // Exactly one argument sets the hour count, with the fraction dropped; otherwise it stays
	    // 0.
	    if(args.length==1) {
	     hours = (new BigDecimal(args[0])).longValue();
	    }
	    
	    String tempDir = System.getProperty("temp.dir");
	    File lockFile = new File(tempDir+"/ODSSFCBOMExpansion.lck");
	    ODSSFCBOMRollupProcess odsSO = null;
	    
	    try {
	      odsSO = new ODSSFCBOMRollupProcess();
	      odsSO.className="ODSSFCBOMExpansion";
	      
	      // The lock is claimed only after the first phase has committed, so a run stopped here
	      // with status 100 may already have committed that phase.
	      if (!lockFile.createNewFile())
	      {
	        l.log("ODSSFCBOMExpansion already active!!");
	        System.exit(100);
	      }
	      
	      odsSO.lockFile=lockFile;
	      
	      odsSO.ODSExpansion(hours);
	      odsSO.commit();
	      
	    } catch(Exception er) {
	    
	      l.logStackTrace(er);
	      if (odsSO != null) odsSO.safeRollback();
	      
	    } finally {
		    if (odsSO != null) odsSO.safeClose();
	    }
	    
	    l.log("Completed");
	    if (l.failed) System.exit(1);
    	        
	}

}
