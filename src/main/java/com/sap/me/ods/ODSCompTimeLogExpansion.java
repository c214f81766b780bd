/*
 * Runs the component time log expansion as a command-line job in three separate units of work. The
 * two column steps each run on a fresh ODSBase and commit or roll back on their own. After them,
 * under the ODSCompTimeLogExpansion.lck lock under temp.dir, ODSExpansion runs with the optional
 * seconds argument and commits.
 */
package com.sap.me.ods;

import com.sap.me.ods.olap.ODSBase;
import com.sap.me.ods.olap.ODSCompTimeLogRollupProcess;
import com.sap.me.ods.utils.ODSLogger;

import java.io.File;
import java.math.BigDecimal;

public class ODSCompTimeLogExpansion {

  public static String _classRevision_ = "$Revision: #1 $";

  public ODSCompTimeLogExpansion() {}
    
    public static void main(String[] args) {
        ODSLogger l = new ODSLogger();
        l.className = "ODSCompTimeLogExpansion";
        l.log("Started");

        // Add the columns of ODS_TEMP_COMP_TIME_ASSY_DATA to ODS_ASSEMBLY_HISTORY and ODS_COMP_TIME_LOG

        ODSBase base = null;
        // A failure in this column step is logged and rolled back, but it does not stop the second
        // column step or the expansion.
        try{
            base = new ODSBase();
            base.className = "ODSCompTimeLogExpansion";

            base.addDBColumns("ODS_TEMP_COMP_TIME_ASSY_DATA", "ODS_ASSEMBLY_HISTORY");
           
            base.commit();
        }
        catch(Exception er){
            l.logStackTrace(er);
            if (base != null) base.safeRollback();
        }
        finally{
            if (base != null) base.safeClose();
        }
        // A fresh ODSBase is needed because the previous one was closed in the finally block
        // above.
        try{
            base = new ODSBase();
            base.className = "ODSCompTimeLogExpansion";

            base.addDBColumns("ODS_TEMP_COMP_TIME_ASSY_DATA", "ODS_COMP_TIME_LOG");
           
            base.commit();
        }
        catch(Exception er){
            l.logStackTrace(er);
            if (base != null) base.safeRollback();
        }
        finally{
            if (base != null) base.safeClose();
        }

        // Arguments are read only after both column steps. Exactly one argument sets the seconds
        // passed to ODSExpansion: "3600" gives 3600, and a fractional value is truncated.
        long seconds = 0;

        if(args.length == 1){
            seconds = (new BigDecimal(args[0])).longValue();
        }

        String tempDir = System.getProperty("temp.dir");
        File lockFile = new File(tempDir + "/ODSCompTimeLogExpansion.lck");

        ODSCompTimeLogRollupProcess odsCTL = null;
        try{
           odsCTL = new ODSCompTimeLogRollupProcess();
           odsCTL.className = "ODSCompTimeLogExpansion";

           // The lock is checked only after the column steps, so those steps run even while
           // another instance is active; exit 100 then skips the finally block.
           if (lockFile.createNewFile() == false) {
                l.log("ODSCompTimeLogExpansion already active!!");
                System.exit(100);
            }
            odsCTL.lockFile = lockFile;

           odsCTL.ODSExpansion(seconds);

           odsCTL.commit();
        }
        catch(Exception er){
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
