/*
 * Tabular variant of the shop order lead time report; its search delegates unchanged to the
 * parent, so results match.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationVO;

public class SFCAvgCTByShopOrderTabularReport extends SFCAvgCTByShopOrderReport {
    public static final String _classRevision_ = "$Revision: #1 $";

    @Override
    public ApplicationVO doSearch(ApplicationVO appVO)
            throws BasicBOBeanException {
        return super.doSearch(appVO);
    }
}
