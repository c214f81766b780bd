/*
 * Contract for logging a confirmation from Data and deleting one by its handle, returning an int.
 */
package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 *Confirm bean.
 */
public interface ConfirmationBOInterface 
{
  String _classRevision_ = "$Revision: #1 $";

  void log(Data data) throws BasicBOBeanException;
  int delete(String handle) throws BasicBOBeanException;
}
