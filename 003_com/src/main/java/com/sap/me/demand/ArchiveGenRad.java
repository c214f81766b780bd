/*
 * Runs a batch archive or unarchive pass over SFC, shop order, ECO, hold log and inventory records
 * by calling a remote helper found through JNDI, started either from the command line through main
 * or from a batch framework through executeProcess. Parsed options set fields that execute turns
 * into one input map (DELETE_RECORDS, WIPXA, DESIRED_SFC_COUNT, MULTIPLE_TRANSACTIONS,
 * COUNT_DATA). Each archive call returns a result map whose COUNT_DATA feeds printArchiveCounts,
 * and handle expansion runs last. Progress and count output appears only when no background batch
 * process is set.
 */
package com.sap.me.demand;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BatchProcess;
import com.sap.me.frame.BatchProcessInterface;
import com.sap.me.frame.Data;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.NamingException;

/**
 * Title:        ArchiveGenRad
 *
 * Description:  Archive MES 1.X  Data
 * @version   $Revision: #2 $
 */

public class ArchiveGenRad implements BatchProcessInterface {
   public static String _classRevision_ = "$Revision: #2 $";

  // defaults for the options/switches
  boolean archiving = true;    // archive

  /**
   * When set, execute adds DELETE_RECORDS=TRUE to the input map and logs a warning; no option sets
   * it back to false.
   */
  boolean delete = false;      // delete records while archiving
  /**
   * Stays null unless a -d value parses; only then is DESIRED_SFC_COUNT put in the input map.
   */
  BigDecimal desiredSFCCount = null;  // desired count for archiving
  /**
   * Null when started from main; executeProcess sets it before execute runs, and the progress,
   * timing and count messages are guarded by it.
   */
  BatchProcess batcProcess = null;
  boolean wipXA = false;  // WIPXA option

  /**
   * Set when the -d option has a missing or invalid number; execute then stops before archiving.
   */
  private boolean invalidArguments = false;

  /**
   * Main method to call execute()
  */
  public static void main( String[] args ) {
        // Exit status is 0 on success or when no bundle is returned, and 2 when execute throws
        // BasicBOBeanException, NamingException or RemoteException; other exceptions are not
        // caught here.
        ResourceBundle textBundle =  ResourceBundle.getBundle("com.sap.me.resources.LocaleSpecificText",
            Locale.getDefault());
        if (textBundle == null){
            Logger.getLogger(ArchiveGenRad.class.getName()).fine("No Resource Bundle Found!  Program canceled");
            System.exit(0);
        }
        try {
            new ArchiveGenRad().execute(args)    ;
        }
        catch ( BasicBOBeanException e ) {
            System.err.println( "archive() Failed !!!!!!!!!!!!!!\n"
                                + e.getMessage() +e );
            System.exit(2);
        }
        catch ( NamingException e ) {
            System.err.println( "archive() Failed !!!!!!!!!!!!!!\n"
                                + e.getMessage() +e );
            System.exit(2);            
       } catch (RemoteException e) {
            System.err.println( "archive() Failed !!!!!!!!!!!!!!\n"
                                + e.getMessage() +e );
            System.exit(2);    
    }
        System.exit(0);
       }
	
  /**
   * The five archive calls run in a fixed order on one input map, the elapsed time covers only
   * those calls, and handle expansion comes after the counts are logged.
   */
  private void execute(String[] args) throws BasicBOBeanException, NamingException, RemoteException {
        StringBuffer arcOutput = new StringBuffer();
        ResourceBundle textBundle =  ResourceBundle.getBundle("com.sap.me.resources.LocaleSpecificText",
            Locale.getDefault());
        if (textBundle == null){
            Logger.getLogger(getClass().getName()).fine("No Resource Bundle Found! Background Program is not executed.");
            return;
        }
       // Parsing must come before the input map is built because it sets the option fields read
       // below; a missing or bad -d value ends the run with nothing archived.
       parseArguments(args);
       if (invalidArguments) {
           return;
       }
        
       if (delete) {
           Logger.getLogger(getClass().getName()).fine("WARNING: DELETED records (not copying to archive database)\n");
       }
      Data arcInput = new Data();
      if (delete) {
         arcInput.put("DELETE_RECORDS", Boolean.TRUE);
      }
      if( wipXA ) {
         arcInput.put( "WIPXA", Boolean.TRUE );
      }
      if (desiredSFCCount != null) {
         arcOutput.append("Desired SFC Count=").append(desiredSFCCount).append("\n");
         arcInput.put("DESIRED_SFC_COUNT", desiredSFCCount);
      }
      // COUNT_DATA starts as an empty map; counts are later read from the COUNT_DATA of each
      // returned map, not from this one.
      arcInput.put("MULTIPLE_TRANSACTIONS", Boolean.TRUE);
      arcInput.put("COUNT_DATA", new Data());
      long start = System.currentTimeMillis();
      // archiveSFC and archivePurchasedInventoryIDs pass this map as it is, while the shop order,
      // ECO and hold methods each work on a clone with its own empty COUNT_DATA and
      // DESIRED_SFC_COUNT set to null.
      Data sfcResData = archiveSFC(arcInput);
      Data soResData = archiveShopOrder(arcInput);
      Data ecoResData = archiveECO(arcInput);
      Data holdResData = archiveHold(arcInput);
      Data inventoryResData = archivePurchasedInventoryIDs(arcInput);
      long end = System.currentTimeMillis();                                
        if (batcProcess == null || !batcProcess.isBackgroundProcess()) {  
            Logger.getLogger(getClass().getName()).fine("\nElapsed Time (ms):" + (end - start));
        }
      printArchiveCounts(sfcResData,soResData,ecoResData,holdResData,inventoryResData);
      expandHandles();
    }

    /**
     * Each argument is upper-cased through the text globalization service and trimmed before
     * matching, so "delete" and " Delete " both set delete; unmatched arguments are ignored. For
     * example {"unarchive", "-d", "500"} sets archiving to false and desiredSFCCount to 500, and a
     * later -d overrides an earlier one.
     */
    private void parseArguments(String[] args) {
        
        TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface)
                GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
        
      // process the input arguments 
      for(int i = 0; i < args.length ; i++ ) {
         String arg = (textService.toUpperCase(args[ i ])).trim();
         if( "ARCHIVE".equals(arg) ) {
            // archiving is the default, the option changes nothing
         }
         else if( "UNARCHIVE".equals(arg) ) {
            archiving = false;
         }
         else if( "DELETE".equals(arg) ) {
            delete = true;
         }
         else if( "WIPXA".equals(arg) ) {
            wipXA = true;
         }
         else if( "-D".equals(arg) ) {
            // Step past -d so the loop reads its value and does not treat it as an option.
            i++;
            if ( i >= args.length ) {
               System.err.println("ArchiveGenrad.java Missing number after -d option.");
               System.err.println("  exiting...");
               // Returning stops parsing of any later options. execute then stops without
               // archiving.
               invalidArguments = true;
               return;
            } else {
               try {
                  // The value comes from the raw argument rather than the upper-cased copy, and
                  // only NumberFormatException counts as an invalid number.
                  NumberGlobalizationServiceInterface numServ =
                      (NumberGlobalizationServiceInterface)
                      GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
                  desiredSFCCount = numServ.parseAsBigDecimal(args[i]);
               } catch ( NumberFormatException ex ) {
                  System.err.println("ArchiveGenrad.java Invalid number after -d option:" + args[i]);
                  System.err.println("  exiting...");
                  invalidArguments = true;
                  return;
               }
            } 
         }
      }                     
        
        
    }

    /**
     * Receives the shared input map unchanged, so DESIRED_SFC_COUNT reaches this call; in a
     * foreground run the returned OUTPUT_BUFFER is printed as it is, which prints "null" when it
     * is absent.
     */
    private Data archiveSFC(Data arcInput) throws NamingException, BasicBOBeanException, RemoteException {
        // Execute the archiving
        Utils.traceMsg("ArchiveGenRad.main(): READY TO CALL SFCEBJ.ARCHIVEBATCH().",
                13);
        Data sfcResData =getRemoteHelper().archiveBatchSFC(archiving, arcInput);
        Utils.traceMsg("ArchiveGenRad.main(): JUST FINISHED SFCEBJ.ARCHIVEBATCH().",
                13);
        // Print the results
        Data sfcCountData = (Data)sfcResData.get("COUNT_DATA");
        Utils.traceMsg("sfcCountData:" + sfcCountData);
        Object output = sfcResData.get("OUTPUT_BUFFER");
        if (batcProcess == null || !batcProcess.isBackgroundProcess()) {
           System.out.print(output);
        }
        return sfcResData;
    }

    private Data archiveShopOrder(Data arcInput) throws NamingException, BasicBOBeanException, RemoteException {
        // Cloning keeps the changes below out of the map that execute passes on to the later
        // calls.
        arcInput = (Data)arcInput.clone();
        // Gives this call its own empty COUNT_DATA instead of the one shared by the SFC and
        // inventory calls.
        arcInput.put("COUNT_DATA", new Data());
        // set DESIRED_SFC_COUNT = null, if DESIRED_SFC_COUNT is set
        arcInput.put("DESIRED_SFC_COUNT", null);
        Utils.traceMsg("ArchiveGenRad.main(): READY TO CALL SOEBJ.ARCHIVEBATCH().",
                13);
        Data soResData =getRemoteHelper().archiveBatchShopOrder(archiving, arcInput);
        Utils.traceMsg("ArchiveGenRad.main(): JUST FINISHED SOEBJ.ARCHIVEBATCH().",
                13);
        // Print the results
        Data soCountData = (Data)soResData.get("COUNT_DATA");
        Utils.traceMsg("soCountData:" + soCountData );
        Object output = soResData.get("OUTPUT_BUFFER");
        if (batcProcess == null || !batcProcess.isBackgroundProcess()) {
           System.out.print(output);
        }
        return soResData;
    }

    /**
     * Same clone-and-reset steps as archiveShopOrder; its ECO_COUNT is read later from the
     * returned COUNT_DATA.
     */
    private Data archiveECO(Data arcInput) throws NamingException, BasicBOBeanException, RemoteException {
        arcInput = (Data)arcInput.clone();
        arcInput.put("COUNT_DATA", new Data());
        // set DESIRED_SFC_COUNT = null, if DESIRED_SFC_COUNT is set
        arcInput.put("DESIRED_SFC_COUNT", null);
        Utils.traceMsg("ArchiveGenRad.main(): READY TO CALL ECOEBJ.ARCHIVEBATCH().",
                13);
        Data ecoResData =getRemoteHelper().archiveBatchECO(archiving, arcInput);
        Utils.traceMsg("ArchiveGenRad.main(): JUST FINISHED ECOEBJ.ARCHIVEBATCH().",
                13);
        // Print the results
        Data ecoCountData = (Data)ecoResData.get("COUNT_DATA");
        Utils.traceMsg("ecoCountData:" + ecoCountData);
        Object output = ecoResData.get("OUTPUT_BUFFER");
        if (batcProcess == null || !batcProcess.isBackgroundProcess()) {
           System.out.print(output);
        }
        return ecoResData;
    }

    /**
     * Same clone-and-reset steps as archiveShopOrder; its HOLD_LOG_COUNT is read later from the
     * returned COUNT_DATA.
     */
    private Data archiveHold(Data arcInput) throws NamingException, BasicBOBeanException, RemoteException {
        arcInput = (Data)arcInput.clone();
        arcInput.put("COUNT_DATA", new Data());
        // set DESIRED_SFC_COUNT = null, if DESIRED_SFC_COUNT is set
        arcInput.put("DESIRED_SFC_COUNT", null);

        Utils.traceMsg("ArchiveGenRad.archiveHold(): READY TO CALL HOLDLOGEBJ.ARCHIVEBATCH().",
                13);
        Data holdLogResData =getRemoteHelper().archiveBatchHoldLog(archiving, arcInput);
        Utils.traceMsg("ArchiveGenRad.main(): JUST FINISHED HOLDLOGEBJ.ARCHIVEBATCH().",
                13);
        // Print the results
        Data holdCountData = (Data)holdLogResData.get("COUNT_DATA");
        Utils.traceMsg("holdLogCountData:" + holdCountData);
        Object output = holdLogResData.get("OUTPUT_BUFFER");
        if (batcProcess == null || !batcProcess.isBackgroundProcess()) {
           System.out.print(output);
        }
        return holdLogResData;
    }
    
    /**
     * Per-type counts come from named keys, while the total sums every BigDecimal in each
     * COUNT_DATA through totalRecords, so keys not named here still add to the total. A missing
     * COUNT_DATA or key adds zero.
     */
    private void printArchiveCounts(Data sfcResData,Data soResData,Data ecoResData,Data holdResData, Data inventoryResData) {
       BigDecimal sfcCount = BigDecimal.valueOf(0);
       BigDecimal soCount = BigDecimal.valueOf(0);
       BigDecimal ecoCount = BigDecimal.valueOf(0);
       BigDecimal holdLogCount = BigDecimal.valueOf(0);
       BigDecimal inventoryCount = BigDecimal.valueOf(0);
       
       Data sfcCountData = (Data)sfcResData.get("COUNT_DATA");
       if (sfcCountData != null) {
          BigDecimal tmp = (BigDecimal)sfcCountData.getBigDecimal("SFC_COUNT");
          if (tmp != null) {
             sfcCount = sfcCount.add(tmp);
          }
          tmp = (BigDecimal)sfcCountData.getBigDecimal("SHOP_ORDER_COUNT");      
          if (tmp != null) {
             soCount = soCount.add(tmp);
          }             
       }
       // SFC and shop order counts are summed over both results: SFC_COUNT 10 and SHOP_ORDER_COUNT
       // 2 from the SFC result plus SFC_COUNT 3 and SHOP_ORDER_COUNT 5 from the shop order result
       // log 13 SFCs and 7 Shop Orders.
       Data countData = (Data)soResData.get("COUNT_DATA");
       BigDecimal tmp;
       if (countData != null) {  
          tmp = (BigDecimal)countData.getBigDecimal("SFC_COUNT");
          if (tmp != null) {
             sfcCount = sfcCount.add(tmp);
          }
          tmp = (BigDecimal)countData.getBigDecimal("SHOP_ORDER_COUNT");      
          if (tmp != null) {
             soCount = soCount.add(tmp);
          }            
       }
       countData = (Data)ecoResData.get("COUNT_DATA");     
       if (countData != null) {
          tmp = (BigDecimal)countData.getBigDecimal("ECO_COUNT");      
          if (tmp != null) {
             ecoCount = ecoCount.add(tmp);
          }           
       }
       countData = (Data)holdResData.get("COUNT_DATA");     
       if (countData != null) {
          tmp = (BigDecimal)countData.getBigDecimal("HOLD_LOG_COUNT");      
          if (tmp != null) {
             holdLogCount = holdLogCount.add(tmp);
          }           
       }
       countData = (Data)inventoryResData.get("COUNT_DATA");     
       if (countData != null) {
           inventoryCount = countData.getBigDecimal("INVENTORY_COUNT",0,inventoryCount);      
       }
       
       // The logged total is the sum of the five per-result totals; COUNT_DATA maps that sum to
       // 12, 7, 0, 4 and 1 give 24.
       BigDecimal sfcTotal = totalRecords(sfcCountData);
       BigDecimal soTotal = totalRecords((Data)soResData.get("COUNT_DATA"));
       BigDecimal total = soTotal.add(sfcTotal);
       BigDecimal ecoTotal =    totalRecords((Data)ecoResData.get("COUNT_DATA"));
       total = total.add(ecoTotal);
       BigDecimal holdTotal =   totalRecords((Data)holdResData.get("COUNT_DATA"));
        total = total.add(holdTotal);
       BigDecimal inventoryTotal = totalRecords((Data)inventoryResData.get("COUNT_DATA"));
       total = total.add(inventoryTotal);     
        
       String directionString = "Archived ";
       // If we are unarchiving, print unarchived instead of archived    
       if  (! archiving)  {
          directionString = "Unarchived ";
       }   
       if (batcProcess == null || !batcProcess.isBackgroundProcess()) {
           Logger.getLogger(getClass().getName()).fine(directionString+ sfcCount + " SFCs");
           Logger.getLogger(getClass().getName()).fine(directionString+soCount + " Shop Orders");
           Logger.getLogger(getClass().getName()).fine(directionString+ecoCount + " ECOs");
           Logger.getLogger(getClass().getName()).fine(directionString+holdLogCount + " HOLD_LOGs");
           Logger.getLogger(getClass().getName()).fine(directionString+inventoryCount + " Inventories");
           Logger.getLogger(getClass().getName()).fine(directionString+total + " Total records (of all types)");          
       }
    }
    
    /**
     * Adds each BigDecimal value found under the names from getElementNames and skips values of
     * other types; a null map gives zero. For example {SFC_COUNT=4, SHOP_ORDER_COUNT=1, NOTE="x"}
     * gives 5.
     */
    private static BigDecimal totalRecords( Data countData) {
         BigDecimal total = BigDecimal.valueOf(0);
         if (countData != null) {
            Enumeration e = countData.getElementNames(0);
            while (e.hasMoreElements() ) {
               String name = (String)e.nextElement();
               Object o =countData.get(name);
               if (o instanceof BigDecimal ) {
                  BigDecimal srcCount = (BigDecimal) o; 
                  total = total.add(srcCount);
               }          
            }
         }
         return total;
    }
    
    /**
     * The three expansion calls run on every archiving pass. The expanded-column query is made
     * only in a foreground run, so in a background run isColumnExpanded stays false and neither
     * expansion message is logged.
     */
    private void expandHandles() throws NamingException,BasicBOBeanException, RemoteException {
        // Expand the handle columns if archiving
        if (archiving) {
            boolean isColumnExpanded = false;
            if (batcProcess == null || !batcProcess.isBackgroundProcess()) {
               Boolean expArchHandles = (Boolean)getRemoteHelper().isColumnExpandedShopOrder();
               // A null answer is taken as not expanded.
               if (expArchHandles != null) {
                  isColumnExpanded = expArchHandles.booleanValue();
               }
               if (isColumnExpanded) {
                   Logger.getLogger(getClass().getName()).fine("\r\nExpanding the handle columns....");
               }
            }
            long start = System.currentTimeMillis();
            // Only shop order, ECO and inventory have expansion calls; SFC and hold log records
            // get none here.
            getRemoteHelper().expandArchiveHandlesShopOrder();
            getRemoteHelper().expandArchiveHandlesECO();
            getRemoteHelper().expandArchiveHandlesInventory();
            long end = System.currentTimeMillis();
            if ((batcProcess == null || !batcProcess.isBackgroundProcess()) && isColumnExpanded) {
                Logger.getLogger(getClass().getName()).fine("Elapsed Time for Expansion (ms):" + (end - start));
            }
        }
    }
    
    /**
     * Runs last among the archive calls and, like archiveSFC, gets the shared input map, including
     * any DESIRED_SFC_COUNT and the COUNT_DATA that execute created; in a foreground run it also
     * logs its own elapsed time.
     */
    private Data archivePurchasedInventoryIDs(Data arcInput) throws NamingException, BasicBOBeanException, RemoteException {
        if (batcProcess == null || !batcProcess.isBackgroundProcess()) {  
            Logger.getLogger(getClass().getName()).fine("\r\nArchiving of Inventory records that are no longer needed in WIP....");
        }
              
        Utils.traceMsg("ArchiveGenRad.archivePurchasedInventoryIDs(): READY TO CALL INVENTORYEJB.ARCHIVEBATCH().",
                13);
        long startTime = System.currentTimeMillis();
        Data resData = getRemoteHelper().archiveBatchInventory(archiving, arcInput);      
        Utils.traceMsg("ArchiveGenRad.archivePurchasedInventoryIDs(): JUST FINISHED INVENTORYEJB.ARCHIVEBATCH().",
                13);
        Data countData =  (Data)resData.get("COUNT_DATA");
        Utils.traceMsg("inventoryCountData:" + countData );
        Object output =  resData.get("OUTPUT_BUFFER");
        if (batcProcess == null || !batcProcess.isBackgroundProcess()) {  
            System.out.print(  output); 
            Logger.getLogger(getClass().getName()).fine("Elapsed Time for Inventory archiving (ms):" + (System.currentTimeMillis()-startTime));
        }     
        return resData;
    }
    
   /**
    * No reference is kept in this class, so every archive, query and expansion step repeats the
    * lookup through a fresh initial context.
    */
   private static ArchiveHelperInterface getRemoteHelper() throws NamingException {
      Context ctx = JNDIUtils.getInitialContext();
      return (ArchiveHelperInterface)ServiceLocator.getRemoteEJB("ArchiveHelper", "com.sap.me.demand.ArchiveHelper", ctx);      
   }

	/**
	 * Storing the batch process before execute runs is what lets the foreground checks detect a
	 * background run; the arguments come from the batch process instead of the command line.
	 */
	public void executeProcess(BatchProcess batchProcess) throws
			BasicBOBeanException, NamingException, RemoteException {
		batcProcess = batchProcess;
        execute(batchProcess.getArgs());
	}
	
	/**
	 * Always permits alarm events for this process.
	 */
	public boolean okToSendAlarmEvents() {
		return true;
	}

}
