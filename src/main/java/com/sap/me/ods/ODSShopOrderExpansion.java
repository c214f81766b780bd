package com.sap.me.ods;

import com.sap.me.ods.olap.ODSShopOrderRollupProcess;
import com.sap.me.ods.utils.ODSLogger;

import java.io.File;
import java.math.BigDecimal;

/**
 *  This program will expand the shop order rollup delta.<br>
 *  An optional argument gives the maximum extract time in hours.
 */
public class ODSShopOrderExpansion {

    public static String _classRevision_ = "$Revision: #1 $"; //$NON-NLS-1$
    
    /**
     * An optional single argument gives the hours. It is parsed as BigDecimal and truncated, so
     * "1.9" becomes 1. A non-numeric value throws before the lock is taken.
     */
    public static void main(String[] args) {

        ODSLogger l = new ODSLogger ();
        l.className = "ODSShopOrderExpansion"; //$NON-NLS-1$
        l.log ( "Started" ); //$NON-NLS-1$
        long hours=0;
        if ( args.length == 1 ) {
            hours = (new BigDecimal(args[0])).longValue();
        }

        // create lock file to ensure only one process can be active at a time
        String tempDir = System.getProperty ("temp.dir"); //$NON-NLS-1$
        // If temp.dir is unset, Java string concatenation turns this into the path
        // "null/ODSShopOrderExpansion.lck".
        File lockFile = new File ( tempDir + "/ODSShopOrderExpansion.lck" );  //$NON-NLS-1$
        ODSShopOrderRollupProcess odsSO = null;
        
        try {
            odsSO = new ODSShopOrderRollupProcess ();
            odsSO.className = "ODSShopOrderExpansion"; //$NON-NLS-1$
            // createNewFile returns false when the file already exists. System.exit then ends the
            // JVM, so the finally block does not run.
            if ( ! lockFile.createNewFile() ) {
                l.log ( "ODSShopOrderExpansion already active!!" ); //$NON-NLS-1$
                System.exit(100);
            } 
            odsSO.lockFile = lockFile;
            odsSO.ODSExpansion (hours);
            // Commit only after a successful expansion. Any exception is logged and rolled back,
            // and "Completed" is still logged.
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
