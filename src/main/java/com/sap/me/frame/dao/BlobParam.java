/*
 * Wraps a Serializable as a query parameter whose value is the object's Java-serialized byte
 * array, typed as LONGVARBINARY. Serialization happens on every getValue call, so the bytes
 * reflect the object's state at that moment, and an IOException becomes a
 * DataAccessSystemException that names the value.
 */
package com.sap.me.frame.dao;

import com.sap.me.frame.jdbc.DynamicQuery;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.sql.Types;

public class BlobParam implements DynamicQuery.Parameter{
  
  private Serializable value;
  
  private static final long serialVersionUID = 4962605619221939951L;

  public BlobParam(Serializable value){
    this.value = value;
  }
  
  /*
   * (non-Javadoc)
   * @see com.sap.me.frame.jdbc.DynamicQuery.Parameter#getValue()
   */
  public Serializable getValue() {    
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    ObjectOutputStream oout;
    try {
      oout = new ObjectOutputStream(baos);
      oout.writeObject(value);
      // Closing flushes buffered object data into baos before toByteArray reads it.
      oout.close();
    }
    catch (IOException e) {
      throw new DataAccessSystemException(e, "IOException while trying to serialize BLOB " + value);
    }
    return baos.toByteArray();
  }
  
  public int getType(){
    return Types.LONGVARBINARY;
  }

}
