/*
 * Declares the application contract for creating a trackable SFC: createSFC takes and returns an
 * ApplicationVO and may throw BasicBOBeanException, and the string constants are message keys for
 * the disposition, done, already-existing and not-trackable outcomes.
 */
package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface CreateTrackableSFCApplicationInterface
        extends ApplicationInterface {

    public static final String _classRevision_ = "$Revision: #1 $";

    public static final String CURRENT_REV = "#";
    public static final String DISPOSITION_SFC_MSG = "createTrackableSFC.disposition.MSG";
    public static final String DONE_SFC_MSG = "createTrackableSFC.done.MSG";
    public static final String EXIST_SFC_MSG = "createTrackableSFC.exist.MSG";
    public static final String NOT_TRACKABLE_MSG = "createTrackableSFC.notTrackable.MSG";

    ApplicationVO createSFC(ApplicationVO appVo)
            throws BasicBOBeanException;

}
