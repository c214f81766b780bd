package com.sap.me.demand;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;

/**
 * Title:        Lot
 *
 * Description:  CreateSFCInterface includes methods to support creating a SFC from the SFC_BUNDLE table
 * or directly from the SFC,TRACEABILITY and other attributes table.
 *
 */

public interface CreateSFCInterface extends HookableInterface {
    /**
     * createSFC takes and returns Data keyed by the parameter names in its description. Site and
     * SFC are always required. If both the item/router fields and the plant order fields are
     * given, both lookups run.
     */
    public static final String _classRevision_ = "$Revision: #1 $";

    /**
     * Creates an SFC from an SFC_BUNDLE record or SFC,TRACEABILITY and other
     * attributes table records, copying the attributes and routing steps from the 
     * SFC_BUNDLE or template SFC that is specified by the user or item/router. 
     * 
     * Input parameters: 
     * Required: 
     * 		Site (String)
     * 		SFC (String)
     * Optional: 
     * 		Qty (BigDecimal)
     *      Item (String) / Item_Rev (String) / Router (String) /Router_Rev (String) / Oper (String)
     *      Plant_Order_No (String) / Plant_Order_Line (String)
     * If Item, Item_Rev, Router, Router_Rev, Oper are not populated, then the
     * methods searches for the sfcBundle_VO based on Plant_Order_No and Plant_Order_Line.
     * If all are supplied, both searches are conducted.
     * 
     * 
     * Either an existing sfcBundle that has already been loaded into the 
     * bundle table must be supplied (SFC) that can be used as a copy source 
     * directly or the item/router combination must exist.   
     * TRACEABILITY level for the newly created SFC matches that of the template SFC
     * based on the PART_CATEGORY field.
     * If user is not supplied when the entire method is invoked, then 
     * a system user is used to create the SFC
     * 
     *
     * @param args Data containing the required parameters for SFC creation from the bundle
     * @return Data object containing the Output parameters from the invocation
     * @throws BasicBOBeanException
     */

    public Data createSFC(Data args) throws BasicBOBeanException;

}
