package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

public class ExtractUtils 
{

  static final String _classRevision_ = "$Revision: #1 $";

  /**
   * Always returns a key, throwing an exception if the key
   * is not found in data. Some keys cannot have a default value
   * with in the method that makes the call.
   * 
   * @param inData incoming data structure
   * @param name name of the key in inData to retrieve
   * @return value of data
   * @throws BasicBOBeanException if expected key metadata not found
   */
  public static Object getRequiredInput(Data inData,String name)
  throws BasicBOBeanException
  {
    //check the data structure 
    Object o = inData.get(name);
    // Only a missing or null value raises 12001, with the key under NAME. An empty string or any
    // other value is returned as is.
    if (o == null) {
      Data errdata = new Data("NAME", name);
      throw new BasicBOBeanException(12001, errdata);
    }
    return o;
  } 

}
