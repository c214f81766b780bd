package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

/**
 * Operation By Item Yield Report
 *          
 *          This class generates tabular Report for the given Operation.
 *			  List of SFC's run in the given operation and the final status of those SFC's:
 *			  Total number of SFCs processed first time.
 *			  Total number of SFCs processed first time and completed in the given operation.
 *			  Total number of reprocessed SFCs.
 *			  Total number of reprocessed SFCs and completed in the given operation
 * 
 */
public class OperationByItemYieldTabularReport extends OperationByItemYieldReport {
  public static final String _classRevision_ = "$Revision: #1 $";

  private Data queryResults = null;

  /**
   * Method performs the main function of this business service bean to generate
   * the requested application value object. Aggregation of data from the view based on the
   * selection of the item,item revision and operation done here. Aggregation done based on the
   * number of first passes and retests of each sfc, the quantity started and completed for
   * each sfc, for each item, item revision and operation.
   *
   * @param appVO the query input
   * @return A Value object containing the report results (ReportVO)
   * @throws BasicBOBeanException
   */
  public ApplicationVO doSearch(ApplicationVO appVO)  throws BasicBOBeanException {
    ApplicationVO reportResult = super.doSearch(appVO);

    //getting the results queried from view
    Data operByItemYieldData = new Data();
    operByItemYieldData = getOperByItemYieldData();

    // queryResults is only built when the view returned rows. Otherwise it is null, and that
    // value is what setMaxRowsExceeded and REPORT_RESULTS receive.
    queryResults = null;
    if (!isEmpty(operByItemYieldData)) {
      queryResults = new Data();
      populateQueryResults(operByItemYieldData);
    }

    reportResult.setObject("CHILD_REPORT_PARAMS", addReportParameters());
    // True only when the chart size is exactly "Small". Any other value, including null, gives
    // false.
    reportResult.setObject("DISPLAY_RESULTS_ONLY", Boolean.valueOf("Small".equals(getChartSize())));
    setMaxRowsExceeded(reportResult, queryResults);
    reportResult.setObject("REPORT_RESULTS", queryResults);
    return reportResult;
  }
  /**
   * Loop to aggregate the data, remove duplicates, set the corret values for yields and lot sizes
   * and add a row per item revision and an "ALL" row per item and operation.
   *
   * @param operByItemYieldData the rows queried from the view
   */

  private void populateQueryResults(Data operByItemYieldData) {
    NumberGlobalizationServiceInterface numberService =
	(NumberGlobalizationServiceInterface) GlobalizationService
		.getUserService("com.zaltero.globalization.NumberGlobalizationService");


    // The "Old" variables hold the previous row's keys and the sums as they stood after it. Group
    // changes are detected only between consecutive rows, so rows with the same item, revision,
    // operation and SFC must arrive next to each other. Otherwise one group is written as several
    // output rows.
    String itemValueOld = "";
    String itemValue = "";
    String itemRevisionValueOld = "";
    String itemRevisionValue = "";
    String operationValueOld = "";
    String operationValue = "";
    String sfcValueOld = "";
    String sfcValue = "";

    int passes = 0;
    int qtyStarted = 0;
    int qtyCompleted = 0;


    // Sums per item revision and operation: first-pass started and completed quantities, retest
    // row counts, and their yields.
    float startSFCsumFirst = 0;
    float compSFCsumFirst = 0;
    float startSFCsumRetest = 0;
    float compSFCsumRetest = 0;
    float yieldPercentFirst = 0;
    float yieldPercentRetest = 0;


    float yieldPercentFirstOld = 0;
    float startSFCsumFirstOld = 0;
    float compSFCsumFirstOld = 0;

    float yieldPercentRetestOld = 0;
    float startSFCsumRetestOld = 0;
    float compSFCsumRetestOld = 0;

    // The same sums per item and operation across all its revisions, reported under revision
    // "ALL".
    float startSFCsumFirstTotal = 0;
    float compSFCsumFirstTotal = 0;
    float startSFCsumRetestTotal = 0;
    float compSFCsumRetestTotal = 0;
    float yieldPercentFirstTotal = 0;
    float yieldPercentRetestTotal = 0;


    float yieldPercentFirstTotalOld = 0;
    float startSFCsumFirstTotalOld = 0;
    float compSFCsumFirstTotalOld = 0;
    float yieldPercentRetestTotalOld = 0;
    float startSFCsumRetestTotalOld = 0;
    float compSFCsumRetestTotalOld = 0;


    float hundred = 100;
    int count = 0;
    // j is the next output row index and advances independently of the input row i.
    int j = 0;

    for (int i=0; i < operByItemYieldData.size(); i ++) {
           count++;

	   itemValue  = operByItemYieldData.getString("ITEM", "", i);
	   itemRevisionValue = operByItemYieldData.getString("ITEM_REVISION","", i);
	   operationValue = operByItemYieldData.getString("OPERATION", "", i);
	   // Missing quantities and pass counts read as 0. A row with 0 passes adds to none of the
	   // sums below.
	   qtyStarted = operByItemYieldData.getInteger("QTY_STARTED", i, new Integer(0)).intValue();
	   qtyCompleted = operByItemYieldData.getInteger("QTY_COMPLETED", i, new Integer(0)).intValue();
	   passes   = operByItemYieldData.getInteger("TIMES_PROCESSED", i, new Integer(0)).intValue();
	   sfcValue  = operByItemYieldData.getString("SFC", "", i);


    //  If the SFC,Operation, item, or item rev changes store values, reset values
    // Accumulate totals for passes and qty started/completed for each sfc
      if (!sfcValue.equals(sfcValueOld)  || !operationValueOld.equals(operationValue) || !itemValueOld.equals(itemValue) || !itemRevisionValueOld.equals(itemRevisionValue)  ) {
        // Only an operation, item or revision change resets the revision sums. A new SFC alone
        // keeps accumulating into the same group.
        if (!operationValueOld.equals(operationValue) || !itemValueOld.equals(itemValue)  || !itemRevisionValueOld.equals(itemRevisionValue)) {
          startSFCsumFirst = 0;
          compSFCsumFirst = 0;
          startSFCsumRetest = 0;
          compSFCsumRetest = 0;
          yieldPercentRetest = 0;
          yieldPercentFirst = 0;
        }
        // The first-pass start quantity is added once per SFC, from its first row in the group,
        // and only if that row has TIMES_PROCESSED 1. Later rows of the same SFC add nothing here.
        if (passes == 1)
          startSFCsumFirst +=  qtyStarted;
      }


 // accumulate sfc totals for items, item revisions and operations
      if (!sfcValue.equals(sfcValueOld) || !operationValueOld.equals(operationValue) || !itemValueOld.equals(itemValue)) {
         // Revision is left out of this check, so the item totals span every revision of the item
         // and operation.
         if (!operationValueOld.equals(operationValue) || !itemValueOld.equals(itemValue)  ) {
           startSFCsumFirstTotal = 0;
           compSFCsumFirstTotal = 0;
           startSFCsumRetestTotal = 0;
           compSFCsumRetestTotal = 0;
           yieldPercentRetestTotal = 0;
           yieldPercentFirstTotal = 0;
         }
         if (passes == 1)
           startSFCsumFirstTotal += qtyStarted;
      }

    // Accumulate sfc qtys completed
      if (passes == 1 && qtyCompleted > 0 &&  qtyCompleted == qtyStarted) {
        // Completed quantity counts only on the SFC's first row, and only when that row completed
        // everything it started. For example, started 5 and completed 5 adds 5, while completed 4
        // adds nothing.
        if (!sfcValue.equals(sfcValueOld) || !itemValueOld.equals(itemValue) || !operationValueOld.equals(operationValue) || !itemRevisionValueOld.equals(itemRevisionValue))
          compSFCsumFirst += qtyCompleted;
      }
      if (passes == 1 && qtyCompleted > 0 &&  qtyCompleted == qtyStarted) {
        if (!sfcValue.equals(sfcValueOld) || !itemValueOld.equals(itemValue)|| !operationValueOld.equals(operationValue))
          compSFCsumFirstTotal += qtyCompleted;
      }

  // count all RESTEST passes of each sfc
      if (passes >= 2) {
        // Retest figures count rows, not quantities. Each row with two or more passes adds 1,
        // whatever its QTY_STARTED.
        startSFCsumRetest++;
        startSFCsumRetestTotal++;
      }
  // count all sfcs completed that were RETEST passes
      if (passes >  1 && qtyCompleted >0 && qtyCompleted == qtyStarted) {
        compSFCsumRetest++;
        compSFCsumRetestTotal++;
      }

      // Updated before the output step because only the item, revision and operation keys are
      // compared there.
      sfcValueOld = sfcValue;

      // process yield percentage per operation
      if (startSFCsumFirst != 0) {
        // Percent rounded to two decimals. Completed 2 of 3 gives 100 * (66.667 + 0.005) = 6667.2,
        // truncated to 6667, then divided by 100 to 66.67. The step is skipped while nothing has
        // started, which avoids dividing by zero and leaves 0 after a reset.
        yieldPercentFirst  = (new Float(hundred * (hundred * (compSFCsumFirst/startSFCsumFirst) + (float).005))).intValue();
        yieldPercentFirst /= 100;
      }

      // compute yield for total for items, item revisions and operations
      if (startSFCsumFirstTotal != 0) {
        yieldPercentFirstTotal  = (new Float(hundred * (hundred * (compSFCsumFirstTotal/startSFCsumFirstTotal) + (float).005))).intValue();
        yieldPercentFirstTotal /= 100;
      }

      // process retest percentage tests
      if (startSFCsumRetest != 0) {
        yieldPercentRetest  = (new Float(hundred * (hundred * (compSFCsumRetest/startSFCsumRetest) + (float).005))).intValue();
        yieldPercentRetest  /= 100;
      }

      // compute retest test total for items, item revisions and operations
      if (startSFCsumRetestTotal != 0) {
        yieldPercentRetestTotal = (new Float(hundred * (hundred * (compSFCsumRetestTotal/startSFCsumRetestTotal) + (float).005))).intValue();
        yieldPercentRetestTotal /= 100;
      }



 // if operation, item, or item revision changes insert a row in the output for total values
    if ((!itemValueOld.equals(itemValue) && !itemValueOld.equals("")) || (!operationValueOld.equals(operationValue) && !operationValueOld.equals(""))  ||
    (!itemRevisionValueOld.equals(itemRevisionValue) && !itemRevisionValueOld.equals("") )) {
      // The sums were already reset for the new group above, so the finished group is written from
      // the Old snapshot taken after the previous row. An empty Old key means this is the first
      // row, which closes no group.
      queryResults.put("ITEM", itemValueOld, j);
      queryResults.put("ITEM_REVISION", itemRevisionValueOld, j);
      queryResults.put("OPERATION", operationValueOld, j);
      queryResults.put("YIELD_PERCENT_FIRST", numberService.format(yieldPercentFirstOld), j);
      queryResults.put("SFC_STARTED_FIRST", numberService.format(startSFCsumFirstOld), j);
      queryResults.put("SFC_COMPLETED_FIRST", numberService.format(compSFCsumFirstOld), j);
      queryResults.put("YIELD_RETEST", numberService.format(yieldPercentRetestOld), j);
      queryResults.put("SFC_STARTED_RETEST", numberService.format(startSFCsumRetestOld), j);
      queryResults.put("SFC_COMPLETED_RETEST", numberService.format(compSFCsumRetestOld), j);
        j++;
      }

      // The "ALL" row for the finished item and operation follows its last revision row. A
      // revision change alone does not close it.
      if ((!itemValueOld.equals(itemValue) && !itemValueOld.equals("")) || (!operationValueOld.equals(operationValue) && !operationValueOld.equals(""))) {
        queryResults.put("ITEM", itemValueOld, j);
        queryResults.put("ITEM_REVISION", "ALL", j);
        queryResults.put("OPERATION", operationValueOld, j);
        queryResults.put("YIELD_PERCENT_FIRST", numberService.format(yieldPercentFirstTotalOld), j);
        queryResults.put("SFC_STARTED_FIRST", numberService.format(startSFCsumFirstTotalOld), j);
        queryResults.put("SFC_COMPLETED_FIRST", numberService.format(compSFCsumFirstTotalOld), j);
        queryResults.put("YIELD_RETEST", numberService.format(yieldPercentRetestTotalOld), j);
        queryResults.put("SFC_STARTED_RETEST", numberService.format(startSFCsumRetestTotalOld), j);
        queryResults.put("SFC_COMPLETED_RETEST", numberService.format(compSFCsumRetestTotalOld), j);
          j++;
      }

      // This snapshot is taken after the output step because the change checks above need the
      // previous row's keys and sums.
      itemValueOld = itemValue;
      itemRevisionValueOld = itemRevisionValue;
      operationValueOld = operationValue;
      yieldPercentFirstOld = yieldPercentFirst;
      startSFCsumFirstOld = startSFCsumFirst;
      compSFCsumFirstOld = compSFCsumFirst;
      yieldPercentRetestOld = yieldPercentRetest;
      startSFCsumRetestOld = startSFCsumRetest;
      compSFCsumRetestOld = compSFCsumRetest;

      yieldPercentFirstTotalOld = yieldPercentFirstTotal;
      startSFCsumFirstTotalOld = startSFCsumFirstTotal;
      compSFCsumFirstTotalOld = compSFCsumFirstTotal;
      yieldPercentRetestTotalOld = yieldPercentRetestTotal;
      startSFCsumRetestTotalOld = startSFCsumRetestTotal;
      compSFCsumRetestTotalOld = compSFCsumRetestTotal;
  }

 // insert one final item & item revision totals & finally the totals
      if (count >= 1) {
          queryResults.put("ITEM", itemValue, j);
          queryResults.put("ITEM_REVISION", itemRevisionValue, j);
          queryResults.put("OPERATION", operationValue, j);
          queryResults.put("YIELD_PERCENT_FIRST", numberService.format(yieldPercentFirst), j);
          queryResults.put("SFC_STARTED_FIRST", numberService.format(startSFCsumFirst), j);
          queryResults.put("SFC_COMPLETED_FIRST", numberService.format(compSFCsumFirst), j);
          queryResults.put("YIELD_RETEST", numberService.format(yieldPercentRetest), j);
          queryResults.put("SFC_STARTED_RETEST", numberService.format(startSFCsumRetest), j);
          queryResults.put("SFC_COMPLETED_RETEST", numberService.format(compSFCsumRetest), j);
          j++;

          // After the loop the Old keys equal the last row's keys, so this names the same item and
          // operation as the row above.
          queryResults.put("ITEM", itemValueOld,j);
          queryResults.put("ITEM_REVISION", "ALL", j);
          queryResults.put("OPERATION", operationValueOld,j);
          queryResults.put("YIELD_PERCENT_FIRST", numberService.format(yieldPercentFirstTotal), j);
          queryResults.put("SFC_STARTED_FIRST", numberService.format(startSFCsumFirstTotal), j);
          queryResults.put("SFC_COMPLETED_FIRST", numberService.format(compSFCsumFirstTotal), j);
          queryResults.put("YIELD_RETEST", numberService.format(yieldPercentRetestTotal), j);
          queryResults.put("SFC_STARTED_RETEST", numberService.format(startSFCsumRetestTotal), j);
          queryResults.put("SFC_COMPLETED_RETEST", numberService.format(compSFCsumRetestTotal), j);
      }
  }
}
