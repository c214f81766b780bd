/*
 * Command-line driver for the labor tracking rollup. It reads a phase name, a seconds value and
 * optional flags from the arguments, checks the phase, then creates a lock file under temp.dir so
 * that only one run proceeds at a time. A single ODSLaborLogRollupProcess carries the whole run,
 * and its phase methods are called in a fixed order; ALL runs every one of them. The work is
 * committed, or rolled back when ROLLBACK is given or any Throwable occurs, and the process is
 * closed in finally once it exists.
 */
package com.sap.me.ods;

import com.sap.me.frame.Utils;
import com.sap.me.ods.olap.ODSLaborLogRollupProcess;
import com.sap.me.ods.utils.ODSLogger;
import com.zaltero.frame.utils.AppRuntimeException;

import java.io.File;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.logging.Logger;

public class LTLabor
{
    public static final String _classRevision_ = "$Revision: #1 $";

    /**
     * Arguments are the phase (default ALL) and the seconds (default 0), then any mix of ROLLBACK
     * and names of public int fields on Utils that select trace levels to enable. The exit status
     * is 1 for an invalid phase, 100 if the lock file already exists, and 1 at the end if the
     * logger's failed flag is set.
     */
    public static void main(String[] argv)
    {
        long seconds = 0;
        String phase = "ALL";

        Utils.setUseAppServerLogFile(false);
        
        boolean doRollback = false;
        
        ODSLogger l = new ODSLogger();
        l.className = "LTLabor";
        l.echoToConsole = true;
        l.log("Started");
        
        if (argv.length > 0)
        {
            phase = argv[0];

            if (argv.length > 1)
                seconds = (new BigDecimal(argv[1])).longValue();
            
            if (argv.length > 2)
            {
                for (int i = 2; i < argv.length; i++)
                {
                    if (argv[i].equals("ROLLBACK"))
                    {
                        doRollback = true;
                    }                    
                    else
                    {
						try
						{
                            // Each other flag is looked up by name as a public field of Utils, and
                            // its int value is enabled as a trace level; a name with no such field
                            // throws NoSuchFieldException, rethrown as AppRuntimeException, which
                            // ends main before the lock file exists.
                            Class u = Class.forName("com.sap.me.frame.Utils");
                                           
                            Field f = u.getField(argv[i]);

                            if (f != null)
                            {
                                Logger.getLogger(LTLabor.class.getName()).fine("Setting Trace Level:"+argv[i]);
                                int level = f.getInt(null);

                                Utils.setTraceEnabled(level, true);
                            }
                        }
						catch(ClassNotFoundException e)
						{
                            throw new AppRuntimeException(e);
                        }
						catch(NoSuchFieldException e)
						{
                            throw new AppRuntimeException(e);
                        }
						catch(IllegalAccessException e)
						{
                            throw new AppRuntimeException(e);
                        }
                    }
                }
            }
        }
        
        // The match ignores case, so "aging" and "AGING" both pass; any other value is logged,
        // raised as a fatal alarm event and ends the JVM with status 1.
        if (!(  phase.equalsIgnoreCase("ALL") 
             || phase.equalsIgnoreCase("AutoClockOut") 
             || phase.equalsIgnoreCase("Extraction") 
             || phase.equalsIgnoreCase("Expansion") 
             || phase.equalsIgnoreCase("Aging"))
           )
        {
            String error = "Labor Rollup Invalid argument: " + phase + "\nMust be: AutoClockOut, Extraction, Expansion, Summary, Aging or ALL ";
                     
            l.log(error);
            LTAlarm.logFatalErrorAsEvent(error, "LABOR_TRACKING_ROLLUP");
            
            System.exit(1);
        }
                
        // The lock path comes from the temp.dir system property; when that property is unset,
        // string concatenation yields "null/LTLabor.lck".
        String tempDir = System.getProperty("temp.dir");
        File lockFile = new File(tempDir + "/LTLabor.lck");
        Utils.traceMsg(tempDir + "/LTLabor.lck");

        //***********
        //* One instance at a time.
        ODSLaborLogRollupProcess ltLaborLogBO = null;
        
        try 
        {
            ltLaborLogBO = new ODSLaborLogRollupProcess();

            ltLaborLogBO.className = "LTLabor";

            // createNewFile is atomic and returns false when the file already exists, so a
            // concurrent run raises an alarm and exits with 100; System.exit halts the JVM, so the
            // catch and finally blocks below do not run for it.
            if (lockFile.createNewFile() == false) 
            {
                l.log("LTLabor already active!!");
                LTAlarm.logFatalErrorAsEvent("LT Labor Rollup already active (file " + tempDir + "/LTLabor.lck exists)!!", "LABOR_TRACKING_ROLLUP");
                System.exit(100);
            }

            // The process receives the lock file only after this run has created it.
            ltLaborLogBO.lockFile = lockFile;

            if (phase.equalsIgnoreCase("AutoClockOut") || phase.equalsIgnoreCase("ALL"))
            {
                ltLaborLogBO.autoClockout();
            }

            // Runs for every phase, after the auto clock-out step and before extraction.
            ltLaborLogBO.createCustomColumns();


            if (phase.equalsIgnoreCase("Extraction") || phase.equalsIgnoreCase("ALL"))
            {
                ltLaborLogBO.ODSExtract(seconds);
            }

            // For ALL, the extraction work is committed on its own before expansion starts,
            // separately from the expansion and aging that follow.
            if (phase.equalsIgnoreCase("ALL"))
            {
                ltLaborLogBO.commit();
            }

            if (phase.equalsIgnoreCase("Expansion") || phase.equalsIgnoreCase("ALL"))
            {
                ltLaborLogBO.ODSExpansion(seconds);
            }

            if (phase.equalsIgnoreCase("Aging") || phase.equalsIgnoreCase("ALL"))
            {
                ltLaborLogBO.aging();
            }

            // ROLLBACK on the command line discards the uncommitted work instead of committing it;
            // in ALL mode the extraction was already committed above.
            if (!doRollback)
            {
                ltLaborLogBO.commit();
            }    
            else
            {
                l.log("Rollback for testing purposes.");
                ltLaborLogBO.safeRollback();
            }

            // Warnings gathered by the process during the run are reported as alarm events under
            // the same LABOR_TRACKING_ROLLUP name.
            LTAlarm.logWarnings(ltLaborLogBO.getWarnings(), "LABOR_TRACKING_ROLLUP", "Labor Rollup");
            
        } 
        catch (Throwable er) 
        {
            l.logStackTrace(er);
            if (ltLaborLogBO != null)
            {
                ltLaborLogBO.safeRollback();
            }
        } 
        finally 
        {
            if (ltLaborLogBO != null) 
            {
                ltLaborLogBO.safeClose();
            }
        }

        l.log("Complete");
        if (l.failed) System.exit(1);
        
    }
}
