/*
 * Declares the buyoff display contract, in which getBuyoffsForSFCs takes and returns an
 * ApplicationVO, along with ItemMap constants that pair a one-letter code with a label key for
 * each buyoff state and buyoff action.
 */
package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.common.ItemMap;

public interface DisplayBuyoffApplicationInterface
        extends ApplicationInterface {

    public static final String _classRevision_ = "$Revision: #1 $";

    ItemMap BUYOFF_STATE_OPEN = new ItemMap("O",null,"BUYOFF.open.LABEL");
    ItemMap BUYOFF_STATE_CLOSED = new ItemMap("C",null,"BUYOFF.closed.LABEL");
    ItemMap BUYOFF_STATE_PENDING = new ItemMap("P",null,"BUYOFF.pending.LABEL");
    /**
     * The code P is used by both the pending state and the partial action, so a code has meaning
     * only within its own set of states or actions.
     */
    ItemMap BUYOFF_ACTION_PARTIAL = new ItemMap("P",null,"BUYOFF.partial.LABEL");
    ItemMap BUYOFF_ACTION_APPROVE = new ItemMap("A",null,"BUYOFF.approve.LABEL");
    ItemMap BUYOFF_ACTION_REJECT = new ItemMap("R",null,"BUYOFF.reject.LABEL");
    ItemMap BUYOFF_ACTION_SKIP = new ItemMap("S",null,"BUYOFF.skip.LABEL");

    ApplicationVO getBuyoffsForSFCs(ApplicationVO appVo)
            throws BasicBOBeanException;
}
