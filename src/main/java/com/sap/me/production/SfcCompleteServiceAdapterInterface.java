package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/* ************************************************************************************************** *
 *                                                                                                    *
 *   $Revision$
 *                                                                                                    *
 * ************************************************************************************************** */
public interface SfcCompleteServiceAdapterInterface {
    /**
     * Complete the SFC through SFC_DATA keys.
     * <p>
     * 
     * @param sfcData
     *            expect SFC_DATA with fields: SFC_BO, OPERATION, RESOURCE_BO, USER_BO, QTY, OP_YIELD.
     * @throws BasicBOBeanException
     */
    public Data complete(Data sfcData) throws BasicBOBeanException;
}
