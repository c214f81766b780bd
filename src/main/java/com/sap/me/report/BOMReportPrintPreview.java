/*
 * Extends the BOM report search for print preview by adding a BOM/revision value and the BOM
 * description to the result, and it marks the tree as printable.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationVO;

public class BOMReportPrintPreview extends BOMReport {

    public static final String _classRevision_ = "$Revision: #1 $";

    @Override
    public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {

        ApplicationVO reportResult = super.doSearch(appVO);

        // Read after super.doSearch; the values come from row 0, and missing ones become "". For
        // example, BOM "B1" with revision "A" gives "B1/A".
        Data bomDetails = super.getBOMDetails();

        String bom = bomDetails.getString("BOM", "", 0);
        String bomRevision = bomDetails.getString("REVISION", "", 0);
        String bomDescription = bomDetails.getString("DESCRIPTION", "", 0);

        reportResult.setValue("BOM_AND_REVISION", bom + "/" + bomRevision);
        reportResult.setValue("BOM_DESCRIPTION", bomDescription);

        return reportResult;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // method : printableTree
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public boolean printableTree() {
        // Returning true marks the BOM tree as printable.
        return true;
    }

}
