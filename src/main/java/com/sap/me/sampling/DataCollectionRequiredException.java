package com.sap.me.sampling;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when the data collection is required for the operation.
 * 
 */
public class DataCollectionRequiredException extends BusinessException
{

   private static final long serialVersionUID = 1L;

   /**
    * Both constructors pass this code to BusinessException. It is public so handlers can compare
    * against it.
    */
   public static final int errorCode = 13080;

   // Holds the sfcRef, is set if the exception is being thrown in a context where we have an sfcRef
   private String sfcRef = null;

   /**
    * Default constructor for <code>DataCollectionRequiredException</code>.
    */
   public DataCollectionRequiredException()
   {
      // sfcRef stays null here, so getSfcRef returns null unless setSfcRef is called afterwards.
      super(errorCode);
   }

   /**
    * Constructor for <code>DataCollectionRequiredException</code>.
    * 
    * @param sfcRef The SFC the exception refers to.
    */
   public DataCollectionRequiredException(String sfcRef)
   {
      super(errorCode);
      this.sfcRef = sfcRef;
   }

   /**
    * @return the sfcRef
    */
   public String getSfcRef()
   {
      return sfcRef;
   }

   /**
    * @param sfcRef the sfcRef to set
    */
   public void setSfcRef(String sfcRef)
   {
      this.sfcRef = sfcRef;
   }
}
