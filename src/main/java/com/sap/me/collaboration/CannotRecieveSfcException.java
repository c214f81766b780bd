package com.sap.me.collaboration;

import com.sap.me.frame.domain.BusinessException;

/**
 * Provides an exception for the SFC's that cannot be received.
 * Reason for this exception is defined in the error number.
 */
public class CannotRecieveSfcException extends BusinessException
{

   /**
    * Ensures unique identity of this class. 
    */
   private static final long serialVersionUID = 1L;

   /**
    * Holds a reference to the specified receipt object.
    */
   private String receiptRef = null;

   /**
    * Error code of this exception.
    */
   public static final int ERR_CODE = 18630;

   /**
    * Constructor for this class.
    */
  public CannotRecieveSfcException() {
        // Every instance carries ERR_CODE 18630. With this constructor the receipt reference stays
        // null.
        super(ERR_CODE);
    }

    /**
     * Constructor for this class, requires a receiptRef.
     *
    * @param ref receipt receiptRef
    */
   public CannotRecieveSfcException(String ref)
   {
      // The error code is the same as in the no-argument constructor; only the receipt reference
      // differs.
      super(ERR_CODE);
      // The reference goes through the public setter, so callers can also set or replace it after
      // construction.
      setReceiptRef(ref);
   }

   /**
    * Sets the ReceiptRef.
    *
    * @param receiptRef receipt receiptRef
    */
   public void setReceiptRef(String receiptRef)
   {
      this.receiptRef = receiptRef;
   }

   /**
    * Returns the ReceiptRef for this object.
    *
    * @return the receiptRef
    */
   public String getReceiptRef()
   {
      return receiptRef;
   }

   /**
    * The SFC receipt that the text of 18630 names.
    */
   public String getSfcReceipt()
   {
      return receiptRef;
   }

}
