package com.sap.me.ods;

import com.sap.me.ods.olap.ODSShopOrderRollupProcess;
import com.sap.me.ods.utils.ODSLogger;

import java.io.File;
import java.math.BigDecimal;

/**
 *  This program will extract the shop order rollup delta.<br>
 *  An optional argument gives the maximum extract time in hours.
 */
public class ODSShopOrderExtract {

    public static String _classRevision_ = "$Revision: #1 $"; //$NON-NLS-1$

    /**
     * An optional single argument gives the hours. It is parsed as BigDecimal and truncated, so
     * "2.5" becomes 2. A non-numeric value throws before the lock is taken.
     */
    public static void main(String[] args) {
        ODSLogger l = new ODSLogger ();
        l.className = "ODSShopOrderExtract"; //$NON-NLS-1$
        l.log ( "Started" ); //$NON-NLS-1$
        long hours = 0;
        if ( args.length == 1 ) {
            hours = (new BigDecimal(args[0])).longValue();
        } 
        // create lock file to ensure only one process can be active at a time
        String tempDir = System.getProperty ("temp.dir"); //$NON-NLS-1$
        // If temp.dir is unset, Java string concatenation turns this into the path
        // "null/ODSShopOrderExtract.lck".
        File lockFile = new File ( tempDir + "/ODSShopOrderExtract.lck" );  //$NON-NLS-1$
        ODSShopOrderRollupProcess odsSO = null;
        try {
            odsSO = new ODSShopOrderRollupProcess ();
            odsSO.className = "ODSShopOrderExtract"; //$NON-NLS-1$
            // this will create lock file unless it is already locked
            if ( ! lockFile.createNewFile() ) {
                l.log ( "ODSShopOrderExtract already active!!" ); //$NON-NLS-1$
                // System.exit ends the JVM here, so the finally block does not run for the second
                // instance.
                System.exit(100);
            }
            odsSO.lockFile = lockFile;
            odsSO.ODSExtract (hours);
            // Commit only after a successful extract. Any exception is logged and rolled back, and
            // "Completed" is still logged.
            odsSO.commit();
        } catch (Exception er) {
            l.logStackTrace(er);
            if (odsSO != null) {
                odsSO.safeRollback();
            }
        } finally {
            if (odsSO != null) {
                odsSO.safeClose();
            }
        }
        
        l.log ( "Completed" ); //$NON-NLS-1$
        if (l.failed) System.exit(1);
    }

}
