package com.sap.me.messaging;

import com.sap.me.frame.domain.BusinessException;

/**
 * 
 *         This class defines the error for closing a message that still has an open process workflow.
 */
public class CloseWithOpenProcessWorkflowException
    extends BusinessException
{

    private final static long serialVersionUID = 1L;
    /**
     * The same code is passed to BusinessException for every instance. Unlike the NotAllowed
     * exceptions, no details are set; only the reference is kept.
     */
    private final static int errorCode = 15609;
    private String messageRef;

    /**
     * Constructor for a new <code>CloseWithOpenProcessWorkflowException</code> instance.
     * @param messageRef
     * 									The reference of the message.
     */
    public CloseWithOpenProcessWorkflowException(String messageRef) {
        super(errorCode);
        this.messageRef = messageRef;
    }

    /**
     * Gets a value of the &#x9;messageRef&#x9;&#x9;&#x9;&#x9;&#x9;property.
     * 
     * @return
     *               possible object is
     *               {@link String }
     *               
     */
    public String getMessageRef() {
        return messageRef;
    }

}
