package com.sap.me.ods;

import com.sap.me.ods.olap.ODSBase;
import com.sap.me.ods.olap.ODSNCDataRollupProcess;
import com.sap.me.ods.utils.ODSLogger;

import java.io.File;
import java.math.BigDecimal;

public class ODSNCDataExpansion {

  public static String _classRevision_ = "$Revision: #1 $";

  public static void main(String[] args) {

    ODSLogger l = new ODSLogger();

    l.className = "ODSNCDataExpansion";

    l.log("Started");

    ODSBase base = null;

    // This first portion of code is to add the custom columns from the ODS_TEMP_NC_CUSTOM_DATA
    // and add them to the ODS_NC_DATA table

    try {

      base = new ODSBase();

      base.className = "ODSNCDataExpansion";

      // Each table gets its own ODSBase and transaction, so the first table stays altered even if
      // the second one fails.
      base.addDBColumns("ODS_TEMP_NC_CUSTOM_DATA", "ODS_NC_DATA");

      base.commit();

    } catch (Exception er) {

      l.logStackTrace(er);

      if (base != null) base.safeRollback();

      // The failure is rethrown unchecked, so the second table and the expansion are not
      // attempted.
      throw new RuntimeException(er);

    } finally {

      if (base != null) base.safeClose();

    }

    // This second portion of code is to add the custom columns from the ODS_TEMP_NC_CUSTOM_DATA
    // and add them to the ODS_NC_DATA_SUMMARY table

    try {

      // A new ODSBase is needed because the first was closed in the finally block above.
      base = new ODSBase();

      base.className = "ODSNCDataExpansion";

      base.addDBColumns("ODS_TEMP_NC_CUSTOM_DATA", "ODS_NC_DATA_SUMMARY");

      base.commit();

    } catch (Exception er) {

      l.logStackTrace(er);

      if (base != null) base.safeRollback();

      throw new RuntimeException(er);

    } finally {

      if (base != null) base.safeClose();

    }

    long hours = 0;

    if (args.length == 1) {
    
       // The optional single argument is the number of hours passed to ODSExpansion. Fractions are
       // truncated, so "2.9" gives 2. Any other argument count leaves the value at 0.
       hours = new BigDecimal(args[0]).longValue();

    }

    // Create a new file lock to ensure that only one instance of this process
    // goes active.
    
    String tempDir = System.getProperty("temp.dir");
    
    File lockFile = new File(tempDir + "/ODSNCDataExpansion.lck");

    ODSNCDataRollupProcess odsNC = null;

    try {

      odsNC = new ODSNCDataRollupProcess();

      odsNC.className = "ODSNCDataExpansion";

      // If the file already exists, another expansion holds the lock, and this run exits with
      // status 100.
      if (!lockFile.createNewFile()) {
        l.log("ODSNCDataExpansion already active!!");
        System.exit(100);
      }
      
      odsNC.lockFile = lockFile;

      odsNC.ODSExpansion(hours);

      odsNC.commit();

    } catch (Exception er) {

      l.logStackTrace(er);

      if (odsNC != null) odsNC.safeRollback();

    } finally {

      if (odsNC != null) odsNC.safeClose();

    }

    l.log("Completed");
    if (l.failed) System.exit(1);
  
  }

}
