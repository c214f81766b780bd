package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

/**
 * This class/object is the description of ITEM_YIELD_TABULAR_REPORT.
 * 
 */
public class ItemYieldTabularReport extends ItemYieldReport {
    public static final String _classRevision_ =
        "$Revision: #1 $";

    private Data queryResults = null;

    /**
     * Submitting search will initiate the doSearch method and the rules
     * defined in the doSearch method will be initiated.
     * @param appVO ITEM_YIELD_REPORT holding all data for the given report.
     * @return the report result holding the tabular item yield results.
     * @throws BasicBOBeanException If search fails.
     */
    @Override
    public ApplicationVO doSearch(ApplicationVO appVO)
                           throws BasicBOBeanException {
        ApplicationVO reportResult = super.doSearch(appVO);
        Data itemYieldData         = new Data();
        itemYieldData              = getItemYieldData();
        queryResults               = null;
        
		//only get query results if data isn't empty/null
        if (!isEmpty(itemYieldData)) {			        	
	        // queryResults is created only here, so populateQueryResults depends on this call
	        // order. When the data is empty, the field stays null, and that
	        // is what goes into REPORT_RESULTS.
	        queryResults = new Data();	  
	        populateQueryResults(itemYieldData);
        }        
        
        reportResult.setObject("CHILD_REPORT_PARAMS", addReportParameters());
        // True only for the exact, case-sensitive value "Small".
        reportResult.setObject("DISPLAY_RESULTS_ONLY", (("Small".equals(getChartSize())) ? true : false));
        setMaxRowsExceeded(reportResult, queryResults);
        reportResult.setObject("REPORT_RESULTS", this.queryResults);
        
        return reportResult;
    }
        
    /**
     * Puts the item yield information into the query results for the report.
     * @param itemYieldData the item yield rows to summarize
     */
    private void populateQueryResults(Data itemYieldData){
    	// Rows must arrive ordered so each item/revision/operation group, and each SFC within it,
    	// is contiguous, because every change is detected only against the previous row. Each
    	// group yields one output row, and each item/operation pair yields an extra row with
    	// revision ALL.
    	NumberGlobalizationServiceInterface numberService =
		 (NumberGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");

    	//items /operations
        String itemValueOld = "";
        String itemValue = "";
        String itemRevisionValueOld = "";
        String itemRevisionValue = "";
        String operationValueOld = "";
        String operationValue = "";    	
        
        //sfcs
    	String sfcValueOld = "";
        String sfcValue = "";    	
    	
        
        //passes	                       
        int passes = 0;    


        int qtyStarted = 0;    
        int qtyCompleted = 0;
        int qtyNonconformed = 0;

        //item/operation totals
        float startSFCsumFirst = 0.00F;
        float compSFCsumFirst = 0.00F;  
        float startSFCsumRetest = 0.00F;
        float compSFCsumRetest = 0.00F;
	    float yieldPercentFirst = 0.00F; 
	    float yieldPercentRetest = 0.00F;	    
	    float nonconformedSFCsumFirst = 0.00F;	
	    
		//first pass rate holding variables	 
	    float yieldPercentFirstOld = 0.00F;
        // Snapshot of the previous row's sums, taken at the end of each iteration. By the time a
        // group change is emitted, the current sums are already reset and include the new row, so
        // only this snapshot still holds the finished group.
        float startSFCsumFirstOld = 0.00F;
        float compSFCsumFirstOld = 0.00F;
        float yieldPercentRetestOld = 0.00F;
        float startSFCsumRetestOld = 0.00F;
        float compSFCsumRetestOld = 0.00F;
        float nonconformedSFCsumFirstOld = 0.00F;


        //item totals, no matter what revision
        float startSFCsumFirstTotal = 0.00F;
        float compSFCsumFirstTotal = 0.00F;  
        float startSFCsumRetestTotal = 0.00F;
        float compSFCsumRetestTotal = 0.00F;
	    float yieldPercentRetestTotal = 0.00F;	    
	    float yieldPercentFirstTotal = 0.00F;
	    float nonconformedSFCsumFirstTotal = 0.00F;
	    
		//first pass rate totals holding variables	 
	    float yieldPercentFirstTotalOld = 0.00F;
        float startSFCsumFirstTotalOld = 0.00F;
        float compSFCsumFirstTotalOld = 0.00F;
        float yieldPercentRetestTotalOld = 0.00F;
        float startSFCsumRetestTotalOld = 0.00F;
        float compSFCsumRetestTotalOld = 0.00F;
        float nonconformedSFCsumFirstTotalOld = 0.00F;
        
	    float hundred = 100.00F;		    
	    
        // count ends equal to itemYieldData.size(). j is the next free output row.
        int count = 0;	
        int j = 0;
        
        
    	for( int i = 0; i < itemYieldData.size(); i++  ){
    		
    		count++;
    		itemValue = itemYieldData.getString("ITEM","", i);
    		itemRevisionValue = itemYieldData.getString("ITEM_REVISION","", i);
    		operationValue = itemYieldData.getString("OPERATION","", i);
    		// Missing quantities and TIMES_PROCESSED read as 0. A row with 0 passes adds to no sum
    		// but still moves the group boundary.
    		qtyStarted = itemYieldData.getInteger("QTY_STARTED", i, new Integer(0));
            qtyCompleted = itemYieldData.getInteger("QTY_COMPLETED", i, new Integer(0));
            qtyNonconformed = itemYieldData.getInteger("QTY_NON_CONFORMED", i, new Integer(0));
    		passes = itemYieldData.getInteger("TIMES_PROCESSED", i, new Integer(0));        
    		sfcValue = itemYieldData.getString("SFC","", i);    		        
    		
    		//only if sfc doesn't match sfc value old via item, rev, or operation
    	    if( !(sfcValue.equals(sfcValueOld)) || 
    	        !(operationValueOld.equals(operationValue)) || 
    	        !(itemValueOld.equals(itemValue)) ||
				!(itemRevisionValueOld.equals(itemRevisionValue))){          
	
    		    //if operation, item or revision changed then reset starts and completes
    	        if( !(operationValueOld.equals(operationValue)) || 
    	             !(itemValueOld.equals(itemValue)) ||
					 !(itemRevisionValueOld.equals(itemRevisionValue))){
                    // Reset only on an item, revision or operation change. A repeat of the same
                    // SFC within the group leaves the sums alone.
                    startSFCsumFirst = 0.00F;
                    compSFCsumFirst = 0.00F;
                    startSFCsumRetest = 0.00F;
                    compSFCsumRetest = 0.00F;
                    yieldPercentRetest = 0.00F;
                    yieldPercentFirst = 0.00F;  
                    nonconformedSFCsumFirst = 0.00F;
    	        }
                            
                //if 1st pass, add to total starts 
                if( passes == 1 ){
                    // First-pass starts count each SFC once, because the enclosing check skips a
                    // consecutive duplicate row of the same SFC in the same group. Nonconformed
                    // quantities of uncompleted first-pass SFCs are kept apart and later join the
                    // denominator.
                    startSFCsumFirst += qtyStarted;
                    //if sfc is non-conformed not completed sfc
                    if(qtyCompleted == 0 && qtyNonconformed > 0)
                        nonconformedSFCsumFirst += qtyNonconformed;
                }            
    	    }
    	     
    	    //only if sfc doesn't match sfc value old via item, or operation
    	    if( !(sfcValue.equals(sfcValueOld)) || 
    	        !(operationValueOld.equals(operationValue)) || 
    	        !(itemValueOld.equals(itemValue))){
    	         
    	        //if operation and item changes then reset totals
    	        if( !(operationValueOld.equals(operationValue)) || 
    	             !(itemValueOld.equals(itemValue))){    
    	        	// Totals ignore revision, so consecutive revisions of one item and operation
    	        	// accumulate together.
    	        	startSFCsumFirstTotal = 0.00F;
                    compSFCsumFirstTotal = 0.00F;
                    startSFCsumRetestTotal = 0.00F;
                    compSFCsumRetestTotal = 0.00F;
                    yieldPercentRetestTotal = 0.00F;
                    yieldPercentFirstTotal = 0.00F;
                    nonconformedSFCsumFirstTotal = 0.00F;
    	        }
                            
                //if 1st pass, add to total starts 
                if( passes == 1 ){
                    startSFCsumFirstTotal += qtyStarted;
                  //if sfc is non-conformed not completed sfc
                    if(qtyCompleted == 0 && qtyNonconformed > 0)
                        nonconformedSFCsumFirstTotal += qtyNonconformed;
                }
                
    	    }    	    
    	      	      
            //if qty completed and qty completed equals started and 1st pass  
    	    if( ( passes == 1 && qtyCompleted > 0)
    	        && qtyCompleted == qtyStarted  ){
    	         
    	        //if sfcs dont match old sfc, item, operation or revision add to first pass completes
    	        if( !(sfcValue.equals(sfcValueOld)) || 
    	        	!(itemValueOld.equals(itemValue)) ||
					!(operationValueOld.equals(operationValue)) ||
					!(itemRevisionValueOld.equals(itemRevisionValue))        	        
    	        ) {
                        
                    // A first-pass completion counts only when the whole started quantity
                    // completed. Partial completions add nothing.
                    compSFCsumFirst += qtyCompleted;
    	        }
    	    }
    	    
    	    //if qty completed and qty completed equals started and 1st pass  
    	    if( ( passes == 1 && qtyCompleted > 0)
    	        && qtyCompleted == qtyStarted  ){
    	         
    	        //if sfcs dont match old sfc,item or operation add to first pass total completes
    	        if( !(sfcValue.equals(sfcValueOld)) || 
    	        	!(itemValueOld.equals(itemValue)) ||
					!(operationValueOld.equals(operationValue))     	        
    	        ) {
                        
                    compSFCsumFirstTotal += qtyCompleted;
    	        }
    	    }    	    
    	    
    	    //take starts as retests from the 2nd run on
    	    if( passes >= 2 ){
    	        // Retests count rows, not quantities, and unlike first-pass starts they are not
    	        // deduplicated by SFC.
    	        startSFCsumRetest += 1;
    	        startSFCsumRetestTotal += 1;
    	    }
    	

    	    //check if completed are equals to starts
    	    if( passes > 1 && qtyCompleted > 0 &&
    	        qtyCompleted == qtyStarted ){
    	        // Same full-completion rule as the first pass, counted as one per row.
    	        compSFCsumRetest += 1;
    	        compSFCsumRetestTotal += 1;
    	    }    		    	    

    	    //set the old sfc variable to sfc value     	    
    	    sfcValueOld = sfcValue;
    	    
    	    //yield percent for 1st pass           	    
    	    if( (startSFCsumFirst + nonconformedSFCsumFirst) != 0.00F ){      	        
    	        // Rounds the percentage to two decimals. For 2 completed of 3 started: 66.6667 +
    	        // 0.005 = 66.6717, times 100 is 6667.17, truncated to 6667, then divided back to
    	        // 66.67. With a zero denominator the value stays as last set, which is 0 after a
    	        // group reset since the denominator only grows within a group.
    	        yieldPercentFirst = new Float(hundred *
    	            ((compSFCsumFirst/(startSFCsumFirst + nonconformedSFCsumFirst))*hundred + .005f)).intValue();        
    	        yieldPercentFirst /= hundred;
    	        
    	    }
    	    
    	    if( (startSFCsumFirstTotal + nonconformedSFCsumFirstTotal) != 0.00F ){      
    	        yieldPercentFirstTotal = new Float(hundred *
    	            ((compSFCsumFirstTotal/(startSFCsumFirstTotal + nonconformedSFCsumFirstTotal))*hundred + .005f)).intValue();        
    	        yieldPercentFirstTotal /= hundred;    	        
    	    }    	    
    	    
    	    //yield percent for retest 
    	    if( startSFCsumRetest != 0.00F ){      
    	        yieldPercentRetest = new Float(hundred *
    	            ((compSFCsumRetest/startSFCsumRetest)*hundred + .005f)).intValue();        
    	        yieldPercentRetest /= hundred;    	        
    	    }
    	    
    	    if( startSFCsumRetestTotal != 0.00F ){      
    	        yieldPercentRetestTotal = new Float(hundred *
    	            ((compSFCsumRetestTotal/startSFCsumRetestTotal)*hundred + .005f)).intValue();        
    	        yieldPercentRetestTotal /= hundred;    	        
    	    }         	     
    	    
    	    //if item, operation or revision changed, add the previous group to the query results
    	    if( (!(itemValueOld.equals(itemValue))  && !(itemValueOld.equals(""))) || 
    	    	(!(operationValueOld.equals(operationValue))  && !(operationValueOld.equals(""))) ||
    	    	(!(itemRevisionValueOld.equals(itemRevisionValue)) && !(itemRevisionValueOld.equals("")))){
	    	    // Writes the previous group from the Old snapshot. The empty-string checks keep
	    	    // the first row from emitting an empty group.
	    	    queryResults.put("ITEM", itemValueOld, j);
	    	    queryResults.put("ITEM_REVISION", itemRevisionValueOld, j);
	    	    queryResults.put("OPERATION", operationValueOld, j);
				queryResults.put("YIELD_PERCENT_FIRST", numberService.format(yieldPercentFirstOld), j);
				queryResults.put("SFC_STARTED_FIRST", numberService.format(
				startSFCsumFirstOld + nonconformedSFCsumFirstOld), j);
				queryResults.put("SFC_COMPLETED_FIRST", numberService.format(
				compSFCsumFirstOld), j);
				queryResults.put("YIELD_RETEST", numberService.format(yieldPercentRetestOld), j);	    	    
		    	queryResults.put("SFC_STARTED_RETEST", numberService.format(startSFCsumRetestOld), j);
		    	queryResults.put("SFC_COMPLETED_RETEST", numberService.format(compSFCsumRetestOld), j);        
		    	queryResults.put("NC_LOG_REPORT_PARAMS", addReportParameters(
                operationValueOld, itemValueOld, itemRevisionValueOld), j);	    	    
	            j++;
	    	  
    	    }	    	    	    	    
    	    
		    // A revision-only change emits just the row above. The ALL row is added only when the
		    // item or operation changes, and always after the per-revision row.
		    if( (!(itemValueOld.equals(itemValue))  && !(itemValueOld.equals(""))) || 
		    	(!(operationValueOld.equals(operationValue))  && !(operationValueOld.equals("")))
		    	){

			    queryResults.put("ITEM", itemValueOld, j);
			    queryResults.put("ITEM_REVISION", "ALL", j);
			    queryResults.put("OPERATION", operationValueOld, j);
				queryResults.put("YIELD_PERCENT_FIRST", numberService.format(yieldPercentFirstTotalOld), j);
				queryResults.put("SFC_STARTED_FIRST", numberService.format(
				startSFCsumFirstTotalOld + nonconformedSFCsumFirstTotalOld), j);
				queryResults.put("SFC_COMPLETED_FIRST", numberService.format(
				compSFCsumFirstTotalOld), j);
				queryResults.put("YIELD_RETEST", numberService.format(yieldPercentRetestTotalOld), j);	    	    
		    	queryResults.put("SFC_STARTED_RETEST", numberService.format(startSFCsumRetestTotalOld), j);
		    	queryResults.put("SFC_COMPLETED_RETEST", numberService.format(compSFCsumRetestTotalOld), j); 
		    	queryResults.put("NC_LOG_REPORT_PARAMS", addReportParameters(
 		                operationValueOld, itemValueOld, null), j);  	       	    
		    	j++;
	    }
    	    	    	    	    	    	            
            //set the old item var to item val    
            itemValueOld = itemValue;    
            itemRevisionValueOld = itemRevisionValue;
            operationValueOld = operationValue;

            yieldPercentFirstOld = yieldPercentFirst;
            startSFCsumFirstOld = startSFCsumFirst;
            compSFCsumFirstOld = compSFCsumFirst;
            yieldPercentRetestOld = yieldPercentRetest;
            startSFCsumRetestOld = startSFCsumRetest;
            compSFCsumRetestOld = compSFCsumRetest;    
            nonconformedSFCsumFirstOld = nonconformedSFCsumFirst;
            
            yieldPercentFirstTotalOld = yieldPercentFirstTotal;
            startSFCsumFirstTotalOld = startSFCsumFirstTotal;
            compSFCsumFirstTotalOld = compSFCsumFirstTotal;
            yieldPercentRetestTotalOld = yieldPercentRetestTotal;
            startSFCsumRetestTotalOld = startSFCsumRetestTotal;
            compSFCsumRetestTotalOld = compSFCsumRetestTotal;                 
            nonconformedSFCsumFirstTotalOld = nonconformedSFCsumFirstTotal;
    			        
    	}

	    // The last group has no following row to trigger its emit, so it is written here from the
	    // current sums rather than the Old snapshot. Nothing is written when there were no rows.
	    if( count >= 1 ){
	      
		    queryResults.put("ITEM", itemValue, j);
		    queryResults.put("ITEM_REVISION", itemRevisionValue, j);
		    queryResults.put("OPERATION", operationValue, j);
			queryResults.put("YIELD_PERCENT_FIRST", numberService.format(yieldPercentFirst), j);
			queryResults.put("SFC_STARTED_FIRST", numberService.format(
			startSFCsumFirst + nonconformedSFCsumFirst), j);
			queryResults.put("SFC_COMPLETED_FIRST", numberService.format(
			compSFCsumFirst), j);
			queryResults.put("YIELD_RETEST", numberService.format(yieldPercentRetest), j);	    	    
	    	queryResults.put("SFC_STARTED_RETEST", numberService.format(startSFCsumRetest), j);
	    	queryResults.put("SFC_COMPLETED_RETEST", numberService.format(compSFCsumRetest), j);     	    	
	        queryResults.put("NC_LOG_REPORT_PARAMS", addReportParameters(
		                operationValue, itemValue, itemRevisionValue), j);  	    		            

	        j++;	       	            	    		    		        	
	        queryResults.put("ITEM", itemValue, j);
	        queryResults.put("ITEM_REVISION", "ALL", j);
	        queryResults.put("OPERATION", operationValue, j);
			queryResults.put("YIELD_PERCENT_FIRST", numberService.format(yieldPercentFirstTotal), j);
			queryResults.put("SFC_STARTED_FIRST", numberService.format(
			startSFCsumFirstTotal + nonconformedSFCsumFirstTotal), j);
			queryResults.put("SFC_COMPLETED_FIRST", numberService.format(
			compSFCsumFirstTotal), j);
			queryResults.put("YIELD_RETEST", numberService.format(yieldPercentRetestTotal), j);	    	    
	    	queryResults.put("SFC_STARTED_RETEST", numberService.format(startSFCsumRetestTotal), j);
	    	queryResults.put("SFC_COMPLETED_RETEST", numberService.format(compSFCsumRetestTotal), j);     	    	
	        queryResults.put("NC_LOG_REPORT_PARAMS", addReportParameters(
		                operationValue, itemValue, null), j); 	    		            	    	
	    }    	    
    }     
    
    
}
