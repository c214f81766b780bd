package com.sap.me.sampling;

import com.sap.me.frame.domain.BusinessException;

import java.math.BigDecimal;

/**
 * Thrown when creating inspection sequence number for remaining inspection sequence numbers in
 * sampling group. If for some reason duplicated sequence numbers is generated
 * DuplicateValuesException is thrown.
 * 
 */
public class DuplicateValuesException extends BusinessException
{

   private static final long serialVersionUID = 1L;

   /**
    * The error code is private to this class. The offending sequence number travels in number and
    * is null if the caller passes null.
    */
   private static final int SEQUENCE_NUMBER_ERROR = 14958;

   private BigDecimal number = null;

   public DuplicateValuesException(BigDecimal number)
   {
      super(SEQUENCE_NUMBER_ERROR);
      this.number = number;
   }

   /**
    * @return the number
    */
   public BigDecimal getNumber()
   {
      return number;
   }

}
