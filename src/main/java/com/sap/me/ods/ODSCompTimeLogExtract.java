/*
 * Command-line job that runs component time log extraction once under the
 * ODSCompTimeLogExtract.lck lock under temp.dir, passes an optional seconds argument to ODSExtract
 * and commits the result.
 */
package com.sap.me.ods;

import com.sap.me.ods.olap.ODSCompTimeLogRollupProcess;
import com.sap.me.ods.utils.ODSLogger;

import java.io.File;
import java.math.BigDecimal;

public class ODSCompTimeLogExtract {

  public static String _classRevision_ = "$Revision: #1 $";

  public ODSCompTimeLogExtract() {}
    
    public static void main(String[] args) {
        ODSLogger l = new ODSLogger();
        l.className = "ODSCompTimeLogExtract";
        l.log("Started");

        long seconds = 0;

        // Only a single argument is read; none or several leave seconds at 0, and BigDecimal
        // parsing truncates "12.9" to 12.
        if(args.length == 1){
            seconds = (new BigDecimal(args[0])).longValue();
        }
        String tempDir = System.getProperty("temp.dir");
        File lockFile = new File(tempDir + "/ODSCompTimeLogExtract.lck");

        ODSCompTimeLogRollupProcess odsCTL = null;
        try{
           odsCTL = new ODSCompTimeLogRollupProcess();
           odsCTL.className = "ODSCompTimeLogExtract";

           if (lockFile.createNewFile() == false) {
                l.log("ODSCompTimeLogExtract already active!!");
                System.exit(100);
            }
            odsCTL.lockFile = lockFile;

           odsCTL.ODSExtract(seconds);

           odsCTL.commit();
        }
        catch(Throwable er){
            l.logStackTrace(er);
            if (odsCTL != null) odsCTL.safeRollback();
        }
        finally{
            if (odsCTL != null) odsCTL.safeClose();
        }
        l.log("Completed");
        if (l.failed) System.exit(1);
    }

}
