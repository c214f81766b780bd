/*
 * Starts background processing when the web context starts, but only on a JVM whose system
 * property vm.bkg.processor is exactly "true". Before the timer starts, it clears the stored
 * current run IDs and deletes the batch lock files for each class name read back. The timer then
 * runs BkgProcessNotificationListener every minute, first five minutes after startup. On context
 * shutdown the timer is stopped.
 */
package com.sap.me.backgroundprocess.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BatchProcess;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.logging.LoggingCategory;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.File;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

public class BkgProcessorInit implements ServletContextListener{
	
    private BkgProcessorTimer timer;
    /**
     * Set only when the timer is created, so contextDestroyed never calls stop on a null timer.
     */
    private boolean isBackgroundProcessor = false;
    private static final long ONE_MINUTE = 60 * 1000;
    private static final long RECURRING_PERIOD = ONE_MINUTE; //Timer runs the notification listener every minute

    public void contextInitialized(ServletContextEvent event) {
		String bkgProcessor = System.getProperty("vm.bkg.processor");
		// The comparison is case-sensitive, so "TRUE" or "yes" leaves processing off.
		if ((bkgProcessor != null)&&(bkgProcessor.equals("true"))) {
			isBackgroundProcessor = true;
			// Cleanup must come first, because the listener skips any row with a CURRENT_RUN_ID
			// and would never rerun a process left marked by an earlier shutdown.
			cleanUpBackgroundProcess();
			timer = BkgProcessorTimerFactory.create();
			startTimer();
			Logger.getLogger(LoggingCategory.BACKGROUND_PROCESSING.getName()).fine("Background processor initialization: timer is started");
			Utils.traceMsg("BkgProcessorInit.contextInitialized(): Timer MBean is started.");
		}

    }

    private void startTimer() {
    	DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) 
		GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");   
		DateTimeInterface dt = dateService.createDateTime();
		// If startup is at 10:00, the first run is at 10:05, then 10:06, 10:07 and so on, given
		// the 60000 ms period.
		dt.addMinutes(5);
        timer.schedule(new BkgProcessNotificationListener(), dt, RECURRING_PERIOD);
    }
    
    public void contextDestroyed(ServletContextEvent event) {
        if (isBackgroundProcessor) {
        	
            timer.stop();
            Logger.getLogger(LoggingCategory.BACKGROUND_PROCESSING.getName()).fine("Background processor: timer is stopped");
            Utils.traceMsg("BkgProcessorInit.contextDestroyed(): Timer is stopped.");
        }
    }
  
    private void cleanUpBackgroundProcess() {
    	try {
			Context context = new InitialContext();
			BackgroundProcessBOInterface bkgProcessBO = (BackgroundProcessBOInterface)ServiceLocator.getEJB("BackgroundProcessBO", context);
			bkgProcessBO.clearCurrentRunIDs();
			
	        // delete lock files that associated with each background process
	    	Data readData = bkgProcessBO.dbRead(new Data());
	    	if (readData!=null) {
	    		for (int i=0; i<readData.size(); i++) {
	    			
	    			// A null CLASS_NAME becomes "" before the lock file name is derived.
	    			String className = readData.getString("CLASS_NAME", "", i);
	    	        String lockFileName = BatchProcess.getLockFileName(className);
		            File lockFile = new File(lockFileName);
		            if (lockFile.exists()) {
		            	lockFile.delete();
		            }
	    		}
	    	}
		} catch (NamingException ne) {
			// A lookup or BO failure escapes contextInitialized, so the timer is never created or
			// started.
			throw new BusinessRuntimeException(ne);
		} catch (BasicBOBeanException be) {
			throw new BusinessRuntimeException(be);
		}

    }
}
