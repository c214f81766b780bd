package com.sap.me.messaging.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.messaging.domain.MessageStatus;

/**
 * Raised when a claim is refused because of the message's status. It carries error code 15607.
 */
public class ClaimNotAllowedDomainException extends BusinessException
{
   private static final long serialVersionUID = 1L;

   private static final int errorCode = 15607;
   private String messageRef;
   private MessageStatus status;
   /**
    * The constructor never sets this field, so it stays null unless setStatusName is called.
    */
   private String statusName;



   /** Getter method for statusName.
    *  @return the statusName
    */
   public String getStatusName()
   {
       return this.statusName;
   }


   /** Setter method for statusName.
    *  @param statusName The status name to set.
    */
   public void setStatusName(String statusName)
   {
       this.statusName = statusName;
   }




   /**
    * Constructs a <code>ClaimNotAllowedDomainException</code> with error code set to 
    * 15607
    * @param messageRef The message the claim was attempted on
    * @param status The message status
    */
   public ClaimNotAllowedDomainException(String messageRef, MessageStatus status)
   {
      super(errorCode);
      
      this.messageRef = messageRef;
      this.status = status;

      // Only the status goes into the details, so any text built from them cannot show messageRef.
      setDetails(new Object[]{status});
   }

   /**
    * Getter method for messageRef
* @return the messageRef
    */
   public String getMessageRef()
   {
      return this.messageRef;
   }

   /**
    * Getter method for status
* @return the status
    */
   public MessageStatus getMessageStatus()
   {
      return this.status;
   }

}
