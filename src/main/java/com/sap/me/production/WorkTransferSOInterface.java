/*
 * Declares a service that transfers the work described in one Data object and returns another.
 */
package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

public interface WorkTransferSOInterface {

    final static String _classRevision_ = "$Revision: #1 $";
    
    public Data transferWork(Data dataToTransfer) throws BasicBOBeanException;

}
