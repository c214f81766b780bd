package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 *  declares public methods supporting business object 'ProductionLogBO'
 */
public interface ProductionLogBOInterface
{
  /** classRevision */
  public static final String _classRevision_ = "$Revision: #1 $";
  
  /**
   * Logs the entry if it is at the appropriate level
   * 
   * @param bod
   * @throws BasicBOBeanException
   */
  public void log(Data bod) throws BasicBOBeanException;
}
