package com.sap.me.messaging;

import com.sap.me.frame.domain.BusinessException;

/**
 * This exception is thrown if the message type (messageTypeRef)
 * is not enabled
 * 
 * Error Code: 15605
 * 
 *
 */
public class MessageTypeDisabledException extends BusinessException {
    
    private static final long serialVersionUID = 1L;
    /**
     * Passed to BusinessException as the error code. The message type ref also becomes the single
     * detail argument.
     */
    private static final int errorCode = 15605;
    private String messageTypeRef;

    public MessageTypeDisabledException(String messageTypeRef) {
        super(errorCode);
        
        this.messageTypeRef = messageTypeRef;
        setDetails(new Object[] {messageTypeRef});
    }

    public String getMessageTypeRef() {
        
        return messageTypeRef;
    }

}
