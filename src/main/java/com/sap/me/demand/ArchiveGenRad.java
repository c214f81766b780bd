/*
 * Runs one archive or unarchive pass, either from the command line through main or as a batch
 * process through executeProcess, by sending a Data request built from parsed flags to a remote
 * archive helper. Arguments are parsed into instance fields. Then execute calls the helper for
 * SFCs, shop orders, ECOs, hold logs, inventory, message logs and resource parametric data in that
 * fixed order, and sums the counts that come back. Console output is written only when no batch
 * process is set or the batch process is not running in the background. After an archiving run,
 * but not an unarchive run, the helper is asked to expand archive handle columns.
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
 * Command line and batch entry point for archiving records through the ArchiveHelper. <BR>
 * <BR>
 The command line version can be invoked by typing <b>java com.sap.me.demand.ArchiveGenRad &lt;options&gt;</b>. <p>
 * Options:
 * archive              Archive records from database tables to archive database tables.
 * unarchive            Unarchive records from archive database tables to normal database tables.
 * -d numberOfSFC       Desired SFC count passed to the archive process.
 * delete               WARNING: this will actually cause the 'source' records to be deleted !!!!!!!
 * wipxa                Passes the WIPXA flag to the archive process.
 *
**/

public class ArchiveGenRad implements BatchProcessInterface
{
	public static String _classRevision_
	= "$Revision$";

	/**
	 * Direction flag sent to every helper call; it is true unless an UNARCHIVE argument is seen.
	 */
	boolean archiving = true;
	/**
	 * Set by the DELETE argument; execute then adds DELETE_RECORDS=true to the request.
	 */
	boolean delete = false;
	/**
	 * Null unless -d gives a number. Only the SFC, inventory, message log and resource parametric
	 * calls receive it, because the shop order, ECO and hold calls clear it on their own copies.
	 */
	BigDecimal desiredSFCCount = null;
	/**
	 * Stays null on the command line; executeProcess sets it so that the background checks can
	 * suppress console output.
	 */
	BatchProcess batcProcess = null;
	boolean wipXA = false;
	/**
	 * Set by parseArguments when the -d option is bad; execute stops without archiving when it is
	 * true.
	 */
	boolean invalidArguments = false;

	/**
	 * Builds a fresh instance and runs it. The exit status is 2 when any of the three checked
	 * exceptions escapes, and 0 otherwise, including when argument parsing rejected the input.
	 */
	public static void main(String[] args)
	{
	   ResourceBundle textBundle = ResourceBundle.getBundle("com.sap.me.resources.LocaleSpecificText", Locale.getDefault());
	   if(textBundle == null)
	   {
	      Logger.getLogger(ArchiveGenRad.class.getName()).fine("No Resource Bundle Found!  Program canceled");
	      System.exit(0);
	   }
	   
		try {
			ArchiveGenRad agr = new ArchiveGenRad();
 			agr.execute(args);
		}

		catch ( BasicBOBeanException e )
		{
			System.err.println( "archive() Failed !!!!!!!!!!!!!!\n" + e.getMessage() + e);
			System.exit(2);
		}catch (NamingException e)
		{
			System.err.println( "archive() Failed !!!!!!!!!!!!!!\n" + e.getMessage() + e);
			System.exit(2);
		}catch (RemoteException e)
		{
			System.err.println( "archive() Failed !!!!!!!!!!!!!!\n" + e.getMessage() + e);
			System.exit(2);
		}

		System.exit(0);
	}
	/**
	 * Builds one request Data from the parsed flags and passes it through the seven archive calls
	 * in order, then reports counts and expands handles. An exception from any helper call skips
	 * the remaining calls and propagates to the caller.
	 */
	private void execute(String[] args) throws BasicBOBeanException,NamingException,RemoteException
	{
		StringBuffer arcOutput = new StringBuffer();

		// Reset here so that an earlier failed parse on this same instance does not block this
		// run.
		invalidArguments = false;
		parseArguments(args);
		if(invalidArguments) return;

		if(delete)Logger.getLogger(this.getClass().getName()).fine("WARNING: DELETED records (not copying to archive database)\n");

		// Keys are added only when their flag is set, so a plain run sends just
		// MULTIPLE_TRANSACTIONS and an empty COUNT_DATA.
		Data arcInput = new Data();

		if(delete == true)
		{
		  arcInput.put("DELETE_RECORDS", Boolean.TRUE);
		}
		if(wipXA)
		{
		  arcInput.put("WIPXA", Boolean.TRUE);
		}

		if(desiredSFCCount != null)
		{
		  arcOutput.append("Desired SFC Count="+desiredSFCCount+"\n");
		  arcInput.put("DESIRED_SFC_COUNT",desiredSFCCount);
		}

		// Tells the ArchiveHelper that it may use multiple transactions to complete the archive.
		arcInput.put("MULTIPLE_TRANSACTIONS",Boolean.TRUE);
		// Empty container for the helper to fill with per-table counts. The SFC call uses this one
		// directly, while the shop order, ECO and hold calls replace it on their own copies.
		arcInput.put("COUNT_DATA",new Data());
		// The timing spans the seven archive calls but not the count report or the handle
		// expansion.
		long start = System.currentTimeMillis();
		// The calls run one after another, and the COUNT_DATA in each result feeds
		// printArchiveCounts below.
		Data sfcResData = archiveSFC(arcInput);
		Data soResData = archiveShopOrder(arcInput);
		Data ecoResData = archiveECO(arcInput);
		Data holdResData = archiveHold(arcInput);
		Data inventoryResData = archivePurchasedInventoryIDs(arcInput);
		Data mlResData = archiveMessageLog(arcInput);
		Data rpResData = archiveResouceParametric(arcInput);
		long end = System.currentTimeMillis();
		// Prints only when run from main (no batch process) or when the batch process is in the
		// foreground; the same check guards every console print in the class.
		if(batcProcess == null || !batcProcess.isBackgroundProcess())
    		Logger.getLogger(this.getClass().getName()).fine("\nElapsed Time (ms):"+(end-start) );

		printArchiveCounts(sfcResData, soResData, ecoResData, holdResData, inventoryResData, mlResData, rpResData );

		expandHandles();
	}

  /**
   * Matches each argument case-insensitively, after upper-casing it through the text globalization
   * service and trimming it. Unrecognised arguments are ignored, and ARCHIVE matches but leaves
   * the default direction. For example, the arguments unarchive -d 500 set archiving to false and
   * desiredSFCCount to 500.
   */
  private void parseArguments(String[] args )
  {
    TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
    for(int i = 0; i < args.length; i++)
    {
      String arg = textService.toUpperCase(args[i]).trim();
      if("ARCHIVE".equals(arg))
      {
      }
      else if("UNARCHIVE".equals(arg))
      {
        archiving = false;
      }
      else if("DELETE".equals(arg))
      {
        delete = true;
      }
      else if("WIPXA".equals(arg))
      {
       wipXA = true;
      }
      else if("-D".equals(arg))
      {
        // The -d option consumes the following argument as its value, so the loop steps over it. A
        // missing value marks the run invalid and stops parsing at once.
        i = i + 1;
        if(i >= args.length)
        {
          System.err.println("ArchiveGenrad.java Missing number after -d option.");
          System.err.println("  exiting...");
          invalidArguments = true;
          return;
        }
        try {
          // Parsed through the number globalization service; a NumberFormatException marks the
          // arguments invalid and ends parsing.
          NumberGlobalizationServiceInterface numServ = (NumberGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
          this.desiredSFCCount = numServ.parseAsBigDecimal(args[i]);
        }
        catch(NumberFormatException ex)
        {
          System.err.println("ArchiveGenrad.java Invalid number after -d option:"+args[i]);
          System.err.println("  exiting...");
          invalidArguments = true;
          return;
        }
      }
    }
  }
	/**
	 * Sends the caller's request object itself, not a copy, so the SFC helper sees
	 * DESIRED_SFC_COUNT when -d was given. For console runs, the helper's OUTPUT_BUFFER is printed
	 * to standard output.
	 */
	private Data archiveSFC(Data arcInput) throws NamingException, BasicBOBeanException, RemoteException
	{
	    Utils.traceMsg("ArchiveGenRad.main(): READY TO CALL SFCEBJ.ARCHIVEBATCH().",
	        Utils.ARCHIVE);
		Data sfcResData = getRemoteHelper().archiveBatchSFC(this.archiving, arcInput);
	    Utils.traceMsg("ArchiveGenRad.main(): JUST FINISHED SFCEBJ.ARCHIVEBATCH().",
	        Utils.ARCHIVE);
		// Here COUNT_DATA comes back as nested Data and is only traced; printArchiveCounts reads
		// it again from the returned result.
		Data sfcCountData = (Data) sfcResData.get("COUNT_DATA");
		Utils.traceMsg("sfcCountData:"+sfcCountData);
		Object output = sfcResData.get("OUTPUT_BUFFER");
  		if(batcProcess == null || !batcProcess.isBackgroundProcess())
  			System.out.print(output);

  		return sfcResData;
	}
	/**
	 * Puts a fresh COUNT_DATA and a null DESIRED_SFC_COUNT on a clone rather than on the shared
	 * request, so the SFC target is not passed to the shop order helper. Later calls are still
	 * given the original object.
	 */
	private Data archiveShopOrder(Data arcInput) throws NamingException, BasicBOBeanException, RemoteException
	{
		arcInput = (Data) arcInput.clone();
		arcInput.put("COUNT_DATA",new Data());
		arcInput.put("DESIRED_SFC_COUNT",null);
	    Utils.traceMsg("ArchiveGenRad.main(): READY TO CALL SOEBJ.ARCHIVEBATCH().",
	        Utils.ARCHIVE);
		Data soResData = getRemoteHelper().archiveBatchShopOrder(this.archiving, arcInput);
	    Utils.traceMsg("ArchiveGenRad.main(): JUST FINISHED SOEBJ.ARCHIVEBATCH().",
	        Utils.ARCHIVE);
		Data soCountData = (Data) soResData.get("COUNT_DATA");
		Utils.traceMsg("soCountData:"+soCountData);
		Object output = soResData.get("OUTPUT_BUFFER");
  		if(batcProcess == null || !batcProcess.isBackgroundProcess())
  			System.out.print(output);

  		return soResData;
	}

   /**
    * Unlike the passes that return nested count Data, this result holds COUNT_DATA as a single
    * BigDecimal, and no OUTPUT_BUFFER is printed. It receives the shared request, including any
    * DESIRED_SFC_COUNT.
    */
   private Data archiveMessageLog(Data arcInput) throws NamingException, BasicBOBeanException, RemoteException
   {
	    Utils.traceMsg("ArchiveGenRad.main(): READY TO CALL ML.ARCHIVEBATCH().",
	        Utils.ARCHIVE);
		Data mlResData = getRemoteHelper().archiveMessageLog(this.archiving, arcInput);
	    Utils.traceMsg("ArchiveGenRad.main(): JUST FINISHED ML.ARCHIVEBATCH().",
	        Utils.ARCHIVE);
		BigDecimal countValue = mlResData.getBigDecimal("COUNT_DATA");
		Utils.traceMsg("mlCountData:"+countValue);

		return mlResData;
	}

   /**
    * Same shape as archiveMessageLog: the count is one BigDecimal under COUNT_DATA, and nothing is
    * printed to standard output.
    */
   private Data archiveResouceParametric(Data arcInput) throws RemoteException, BasicBOBeanException, NamingException
   {

     Utils.traceMsg("ArchiveGenRad.main(): READY TO CALL PARAMETRICBO.ARCHIVEFORRESOURCE().",
       Utils.ARCHIVE);
      Data rpResData = getRemoteHelper().archiveResourceParametric(this.archiving, arcInput);
      Utils.traceMsg("ArchiveGenRad.main(): JUST FINISHED PARAMETRICBO.ARCHIVEFORRESOURCE().",
                     Utils.ARCHIVE);
      BigDecimal countValue = rpResData.getBigDecimal("COUNT_DATA");
      Utils.traceMsg("rpCountData:"+countValue);

      return rpResData;
   }

	/**
	 * Uses the same clone-and-reset pattern as archiveShopOrder; the ECO count is later read from
	 * ECO_COUNT in the returned COUNT_DATA.
	 */
	private Data archiveECO(Data arcInput) throws NamingException, BasicBOBeanException, RemoteException
	{
		arcInput = (Data) arcInput.clone();
		arcInput.put("COUNT_DATA",new Data());
		arcInput.put("DESIRED_SFC_COUNT",null);
	    Utils.traceMsg("ArchiveGenRad.main(): READY TO CALL ECOEBJ.ARCHIVEBATCH().",
	        Utils.ARCHIVE);
		Data ecoResData = getRemoteHelper().archiveBatchECO(this.archiving, arcInput);
	    Utils.traceMsg("ArchiveGenRad.main(): JUST FINISHED ECOEBJ.ARCHIVEBATCH().",
	        Utils.ARCHIVE);
		Data ecoCountData = (Data) ecoResData.get("COUNT_DATA");
		Utils.traceMsg("ecoCountData:"+ecoCountData);
		Object output = ecoResData.get("OUTPUT_BUFFER");
  		if(batcProcess == null || !batcProcess.isBackgroundProcess())
  			System.out.print(output);
  		return ecoResData;
	}

	/**
	 * Uses the same clone-and-reset pattern; the hold log count is later read from HOLD_LOG_COUNT
	 * in the returned COUNT_DATA.
	 */
	private Data archiveHold(Data arcInput) throws NamingException, BasicBOBeanException, RemoteException
	{
		arcInput = (Data) arcInput.clone();
		arcInput.put("COUNT_DATA",new Data());
		arcInput.put("DESIRED_SFC_COUNT",null);
	    Utils.traceMsg("ArchiveGenRad.archiveHold(): READY TO CALL HOLDLOGEBJ.ARCHIVEBATCH().",
	        Utils.ARCHIVE);
		Data holdLogResData = getRemoteHelper().archiveBatchHoldLog(this.archiving, arcInput);
	    Utils.traceMsg("ArchiveGenRad.main(): JUST FINISHED HOLDLOGEBJ.ARCHIVEBATCH().",
	        Utils.ARCHIVE);
		Data holdCountData = (Data) holdLogResData.get("COUNT_DATA");
		Utils.traceMsg("holdLogCountData:"+holdCountData);
		Object output = holdLogResData.get("OUTPUT_BUFFER");
  		if(batcProcess == null || !batcProcess.isBackgroundProcess())
  			System.out.print(output);

  		return holdLogResData;
	}

	/**
	 * Builds two kinds of figures from the results: per-type counts taken from named keys, and a
	 * grand total that adds every BigDecimal in each nested COUNT_DATA plus the message log and
	 * resource parametric counts. The grand total can therefore exceed the sum of the per-type
	 * lines when a COUNT_DATA holds other numeric entries.
	 */
	private void printArchiveCounts(
		Data sfcResData,
		Data soResData,
		Data ecoResData,
		Data holdResData,
		Data inventoryResData,
		Data mlResData,
		Data rpResData)
	  {
		BigDecimal sfcCount = BigDecimal.valueOf(0);
		BigDecimal soCount = BigDecimal.valueOf(0);
		BigDecimal ecoCount = BigDecimal.valueOf(0);
		BigDecimal holdLogCount = BigDecimal.valueOf(0);
		BigDecimal inventoryCount = BigDecimal.valueOf(0);
		BigDecimal mlCount = BigDecimal.valueOf(0);
        BigDecimal rpCount = BigDecimal.valueOf(0);
		// The SFC and shop order counts are each summed across both the SFC result and the shop
		// order result. For example, {SFC_COUNT=5, SHOP_ORDER_COUNT=2} and {SFC_COUNT=1,
		// SHOP_ORDER_COUNT=3} report 6 SFCs and 5 shop orders.
		Data sfcCountData = (Data) sfcResData.get("COUNT_DATA");
		if(sfcCountData != null)
		{
		  	BigDecimal tmp = sfcCountData.getBigDecimal("SFC_COUNT");
		  	if(tmp != null) sfcCount = sfcCount.add(tmp);
        	tmp = sfcCountData.getBigDecimal("SHOP_ORDER_COUNT");
        	if(tmp != null) soCount = soCount.add(tmp);
		}
		Data countData = (Data) soResData.get("COUNT_DATA");
		if(countData != null)
		{
		  	BigDecimal tmp = countData.getBigDecimal("SFC_COUNT");
		  	if(tmp != null) sfcCount = sfcCount.add(tmp);
        	tmp = countData.getBigDecimal("SHOP_ORDER_COUNT");
        	if(tmp != null) soCount = soCount.add(tmp);
		}
		countData = (Data) ecoResData.get("COUNT_DATA");
		if(countData != null)
		{
		  	BigDecimal tmp = countData.getBigDecimal("ECO_COUNT");
		  	if(tmp != null) ecoCount = ecoCount.add(tmp);
		}
		countData = (Data) holdResData.get("COUNT_DATA");
		if(countData != null)
		{
		  	BigDecimal tmp = countData.getBigDecimal("HOLD_LOG_COUNT");
		  	if(tmp != null) holdLogCount = holdLogCount.add(tmp);
		}
		countData = (Data) inventoryResData.get("COUNT_DATA");
		if(countData != null)
		{
		  	// Reads INVENTORY_COUNT from row 0, with the existing zero passed as the third
		  	// argument instead of a separate null check.
		  	inventoryCount = countData.getBigDecimal("INVENTORY_COUNT", 0, inventoryCount);
		}
		// These two results carry a plain BigDecimal count, so the results themselves are
		// null-checked rather than a nested COUNT_DATA.
		if(mlResData != null)
		{
		  	BigDecimal tmp = mlResData.getBigDecimal("COUNT_DATA");
		  	if(tmp != null) mlCount = mlCount.add(tmp);
		}
		if(rpResData != null)
		{
		  	BigDecimal tmp = rpResData.getBigDecimal("COUNT_DATA");
		  	if(tmp != null) rpCount = rpCount.add(tmp);
		}

		// Grand total example: nested totals of 20 for SFCs, 4 for shop orders, 0 for ECOs, 0 for
		// hold logs and 3 for inventory, plus a message log count of 7 and a resource parametric
		// count of 2, give 36.
		BigDecimal sfcTotal = totalRecords(sfcCountData);
		BigDecimal soTotal = totalRecords((Data) soResData.get("COUNT_DATA"));

		BigDecimal total = soTotal.add(sfcTotal);
		BigDecimal ecoTotal = totalRecords((Data) ecoResData.get("COUNT_DATA"));
		total = total.add(ecoTotal);
		BigDecimal holdTotal = totalRecords((Data) holdResData.get("COUNT_DATA"));
		total = total.add(holdTotal);
		BigDecimal inventoryTotal = totalRecords((Data) inventoryResData.get("COUNT_DATA"));
		total = total.add(inventoryTotal);
		total = total.add(mlCount);
		total = total.add(rpCount);
		String directionString = "Archived ";
		// The wording follows the direction flag, so the same report serves both archive and
		// unarchive runs.
		if(!this.archiving)directionString = "Unarchived ";
  		if(batcProcess == null || !batcProcess.isBackgroundProcess())
  		{
  			Logger.getLogger(this.getClass().getName()).fine(directionString + sfcCount + " SFCs");
  			Logger.getLogger(this.getClass().getName()).fine(directionString + soCount + " Shop Orders");
  			Logger.getLogger(this.getClass().getName()).fine(directionString + ecoCount + " ECOs");
  			Logger.getLogger(this.getClass().getName()).fine(directionString + holdLogCount + " HOLD_LOGs");
  			Logger.getLogger(this.getClass().getName()).fine(directionString + inventoryCount + " Inventories");
  			Logger.getLogger(this.getClass().getName()).fine(directionString + mlCount + " Message Log Count");
  			Logger.getLogger(this.getClass().getName()).fine(directionString + rpCount + " Resource Parametric Count");
  			Logger.getLogger(this.getClass().getName()).fine(directionString + total + " Total records (of all types)");
  		}
	  }

	/**
	 * Sums every BigDecimal value among the element names of row 0 and skips values of any other
	 * type; null count data yields zero. For example, entries 5, 12 and a String give 17.
	 */
	private static BigDecimal totalRecords(Data countData)
	{
		BigDecimal total = BigDecimal.valueOf(0L);
		if (countData != null)
			{
				Enumeration e = countData.getElementNames(0);
				while (e.hasMoreElements())
				{
					String name = (String) e.nextElement();
					Object o = countData.get(name);
					if (o instanceof BigDecimal)
						{
							BigDecimal srcCount = (BigDecimal) o;
							total = total.add(srcCount);
						}
				}
			}
		return total;
	}

	/**
	 * Runs only for archiving runs, after all archive passes. The helper's
	 * isColumnExpandedShopOrder answer is fetched only for console runs and only decides whether
	 * the expansion messages are logged; the three expansion calls run in every archiving run,
	 * batch or console.
	 */
	private void expandHandles() throws NamingException,BasicBOBeanException,RemoteException
	{
		if(archiving )
		{
	  		boolean isColumnExpanded = false;
	  		if(batcProcess == null || !batcProcess.isBackgroundProcess())
	  		{
				Boolean expArchHandles = getRemoteHelper().isColumnExpandedShopOrder();
				// A null answer is treated as false, so nothing about expansion is logged in that
				// case.
				if( expArchHandles != null) isColumnExpanded = expArchHandles.booleanValue();

				//Report the expansion only if the columns need to be expanded.
				if(isColumnExpanded)
					Logger.getLogger(this.getClass().getName()).fine("\r\nExpanding the handle columns....");
	  		}

			long start = System.currentTimeMillis();
			getRemoteHelper().expandArchiveHandlesShopOrder();
			getRemoteHelper().expandArchiveHandlesECO();
			getRemoteHelper().expandArchiveHandlesInventory();
			long end = System.currentTimeMillis();
	  		if(batcProcess == null || !batcProcess.isBackgroundProcess())
	  		{
	  			if(isColumnExpanded)
	  				Logger.getLogger(this.getClass().getName()).fine("Elapsed Time for Expansion (ms):" + (end-start));
	  		}

		}
	}

	/**
	 * Receives the shared request as it is, including DESIRED_SFC_COUNT. For console runs it also
	 * logs its own elapsed time, measured across the helper call, the tracing and the output
	 * print.
	 */
	private Data archivePurchasedInventoryIDs(Data arcInput) throws NamingException,BasicBOBeanException,RemoteException
	{
  		if(batcProcess == null || !batcProcess.isBackgroundProcess())
  			Logger.getLogger(this.getClass().getName()).fine("\r\nArchiving of Inventory records that are no longer needed in WIP....");
	    Utils.traceMsg("ArchiveGenRad.archivePurchasedInventoryIDs(): READY TO CALL INVENTORYEJB.ARCHIVEBATCH().", Utils.ARCHIVE);
		long startTime = System.currentTimeMillis();
		Data resData = getRemoteHelper().archiveBatchInventory(this.archiving, arcInput);
	    Utils.traceMsg("ArchiveGenRad.archivePurchasedInventoryIDs(): JUST FINISHED INVENTORYEJB.ARCHIVEBATCH().", Utils.ARCHIVE);
		Data countData = (Data) resData.get("COUNT_DATA");
		Utils.traceMsg("inventoryCountData:"+countData);
		Object output = resData.get("OUTPUT_BUFFER");
  		if(batcProcess == null || !batcProcess.isBackgroundProcess())
  		{
  			System.out.print(output);
			Logger.getLogger(this.getClass().getName()).fine("Elapsed Time for Inventory archiving (ms):" + (System.currentTimeMillis()-startTime));
  		}

		return resData;
	}

	/**
	 * Looks the remote helper up anew through a fresh initial context on every call, so each
	 * archive pass, the column check and each expansion call does its own lookup. A
	 * NamingException from a lookup propagates up to main.
	 */
	private static ArchiveHelperInterface getRemoteHelper() throws NamingException
	{
		Context ctx = JNDIUtils.getInitialContext();
		return (ArchiveHelperInterface)
		ServiceLocator.getRemoteEJB("ArchiveHelper",
				"com.sap.me.demand.ArchiveHelper", ctx);
	}
	/**
	 * Entry point used when running as a batch process.
	 *
	 * @param batchProcess
	 * @throws BasicBOBeanException
	 * @throws NamingException
	 * @throws RemoteException 
	 */
   @Override
   public void executeProcess(BatchProcess batchProcess) throws BasicBOBeanException, NamingException, RemoteException
   {
      // Stored before execute runs, so every background check sees the batch process and console
      // output is suppressed for background runs.
      batcProcess = batchProcess;
      execute(batchProcess.getArgs());
   }
   
   /**
    * Returns the flag that tells if its ok to send out alarm event.
    * @return true
    */
   @Override
   public boolean okToSendAlarmEvents()
   {
      // Alarm events are allowed for every run of this process.
      return true;
   }
}
