/*
 * Runs the time-based aging step as a standalone program: it takes a lock file in the directory
 * named by the temp.dir system property, calls ODSAging and commits. Any exception is logged and
 * rolled back, and the finally block closes the process.
 */
package com.sap.me.ods;

import com.sap.me.ods.olap.ODSTimeBasedRollupProcess;
import com.sap.me.ods.utils.ODSLogger;

import java.io.File;

public class ODSTimeBasedAging
{
	public static String _classRevision_ = "$Revision$";

	public static void main(String[] args)
	{
		
		// Initialize logger 
		ODSLogger log = new ODSLogger();
		log.className = "ODSTimeBasedAging";
		log.log("Started");
		
		// locking file
		String tempDir = System.getProperty("temp.dir");
		File _lock = new File(tempDir + "/ODSTimeBasedAging.lck");
				
		// Initialize process 
		ODSTimeBasedRollupProcess odsTB = null;
		try
		{
			odsTB = new ODSTimeBasedRollupProcess();
			odsTB.className = "ODSTimeBasedAging";
			
			// create lock file
			if (!_lock.createNewFile()) {
			    log.log("ODSTimeBasedAging already active!!");
			    System.exit(100);
			}
			
			odsTB.lockFile = _lock;
			
			// Call Aging				
			odsTB.ODSAging();
				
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
