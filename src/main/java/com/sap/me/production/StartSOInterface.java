package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

public interface StartSOInterface {

  /**
   * Start production of the product
   * 
   * @param in start data : SFC data
   * 
   * @return transaction data from a successful start
   * 
   */
  public Data start(Data in) throws BasicBOBeanException;
  
  /**
   * Service-level DTO overload. StartDelegate wraps it and translates its BasicBOBeanException for
   * clients.
   */
  public StartOperationResultDTO[] start(final StartByOperationDTO startByOperationDTO) throws BasicBOBeanException;
  
  static String _classRevision_ = "$Revision: #1 $";

}
