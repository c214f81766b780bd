/*
 * Runs the conversion of time-based data into discrete records as a standalone program, guarded by
 * its own lock file in the temp.dir directory. The optional single argument becomes the hour count
 * passed to ODSConvertTBToDiscrete. The work is committed on success and rolled back on any
 * exception, and the process is closed in the finally block.
 */
package com.sap.me.ods;

import com.sap.me.ods.olap.ODSTimeBasedRollupProcess;
import com.sap.me.ods.utils.ODSLogger;

import java.io.File;
import java.math.BigDecimal;

public class ODSTimeBasedExpansion
{
	public static String _classRevision_ = "$Revision$";

	public static void main(String[] args)
	{
		
		// Initialize logger 
		ODSLogger log = new ODSLogger();
		log.className = "ODSTimeBasedExpansion";
		log.log("Started");
		
		long numberOfHourStored = 0l;
		
		// parse input parameters 
		if (args.length == 1)
		{
			BigDecimal input = new BigDecimal(args[0]);
			numberOfHourStored = input.longValue();
		}
		
		// locking file
		String tempDir = System.getProperty("temp.dir");
		File _lock = new File(tempDir + "/ODSTimeBasedExpansion.lck");
		
		// Initialize process
		ODSTimeBasedRollupProcess odsTB = null;
		try
		{
			odsTB = new ODSTimeBasedRollupProcess();			
			odsTB.className = "ODSTimeBasedExpansion";
			
			// lock file
			if (!_lock.createNewFile()) {
			    log.log("ODSTimeBasedEpansion already active!!");
			    System.exit(100);
			}
			
			odsTB.lockFile = _lock;
			
			// Call Converter				
			odsTB.ODSConvertTBToDiscrete(numberOfHourStored);
				
			// Commit
			odsTB.commit();
		}
		catch (Exception e)
		{
			log.logStackTrace(e);
			if (odsTB != null) odsTB.safeRollback();
		}
		finally
		{		
			if (odsTB != null) odsTB.safeClose();		
		}		
		log.log("Completed");
	}
}
