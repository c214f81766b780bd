/*
 * Print-preview variant of the buyoff report, reusing all its search behaviour.
 */
package com.sap.me.report;

public class BuyoffReportPrintPreview extends BuyoffReport {
    
    public static final String _classRevision_ = "$Revision: #1 $";    
    
        
}
