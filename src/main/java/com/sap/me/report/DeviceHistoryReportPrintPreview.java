/*
 * Device history report for print preview, where displayExpandedTree returns true so the tree
 * shows expanded.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;

public class DeviceHistoryReportPrintPreview extends DeviceHistoryReport {

    public static final String _classRevision_ = "$Revision: #1 $";

    @Override
    protected boolean displayExpandedTree() throws BasicBOBeanException {
        return true;
    }

}
