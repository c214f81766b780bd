package com.sap.me.messaging;

import com.sap.me.frame.domain.BusinessException;

/**
 * Error executing a message step.
 * 
 */
public class MessageStepExecutionException extends BusinessException {

    private static final long serialVersionUID = 1L;
    /**
     * The same code is passed to BusinessException for every instance. messageRef and stepId carry
     * the specifics.
     */
    private static final int errorCode = 15603;
    private String messageRef = null;
    private String stepId = null;

    //// ---------- Constructors ---------- ////

    /** Creates a new instance of <code>MessageStepExecutionException</code>.
     * @param messageRef - message reference.
     * @param stepId - message step identifier.
     */
    public MessageStepExecutionException(final String messageRef, final String stepId) {
        // Either argument may be null. Both are stored without checks.
        super(errorCode);
        this.messageRef = messageRef;
        this.stepId = stepId;
    }

    //// ---------- Public Methods ---------- ////

    public String getMessageRef() {
        return messageRef;
    }

    public String getStepId() {
        return stepId;
    }
}
