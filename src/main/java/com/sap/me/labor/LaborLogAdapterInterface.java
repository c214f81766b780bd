/*
 * Declares two operations, laborOn and laborOff, each taking a Data argument and able to throw
 * BasicBOBeanException.
 */
package com.sap.me.labor;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

public interface LaborLogAdapterInterface
{
  public void laborOn(Data data) throws BasicBOBeanException;
  public void laborOff(Data data) throws BasicBOBeanException;
}//LaborLogAdapterInterface
