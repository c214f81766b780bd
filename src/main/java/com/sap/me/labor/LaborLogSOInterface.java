/*
 * Declares the service contract that LaborLogDelegate casts the LaborLogSO service to. It offers
 * labor on and off taking Data or a DTO, and all four methods throw BasicBOBeanException.
 */
package com.sap.me.labor;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

public interface LaborLogSOInterface {

  public static final String _classRevision_ = "$Revision: #1 $";

    public Data laborOn(Data transactionData) 
      throws BasicBOBeanException;
    public Data laborOff(Data transactionData)
      throws BasicBOBeanException;
    public void laborOn(LaborOnDTO laborOnDTO) 
      throws BasicBOBeanException;
    public void laborOff(LaborOffDTO laborOffDTO)
      throws BasicBOBeanException;
}
