/*
 * Declares labor on and labor off in two forms each. The Data form takes and returns Data and
 * throws BasicBOBeanException; the DTO form returns nothing and throws BaseClientException.
 * LaborLogDelegate implements it.
 */
package com.sap.me.labor;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.zaltero.common.exception.BaseClientException;

public interface LaborLogDelegateInterface {

  public static final String _classRevision_ = "$Revision: #1 $";

    public Data laborOn(Data transactionData) 
        throws BasicBOBeanException;
    public Data laborOff(Data transactionData)
        throws BasicBOBeanException;
    public void laborOn(LaborOnDTO laborOnDTO)
        throws BaseClientException;
    public void laborOff(LaborOffDTO laborOffDTO)
        throws  BaseClientException;
}
