/*
 * Business exception built with error code 15608 that carries a message reference and its status,
 * which callers read back through the getters.
 */
package com.sap.me.messaging;

import com.sap.me.frame.domain.BusinessException;

public class CloseNotAllowedException
        extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 15608;
    private String messageRef;
    private MessageStatus status;
    /**
     * The constructor never sets this, so it stays null until setStatusName is called.
     */
    private String statusName;

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public CloseNotAllowedException(String messageRef, MessageStatus status) {
        super(errorCode);
        this.messageRef = messageRef;
        this.status = status;
        // Only the status goes into the detail parameters; the reference is kept in its field but
        // is not passed on.
        Object[] params = {status};
        this.setDetails(params);

    }

    public String getMessageRef() {
        return messageRef;
    }

    public MessageStatus getMessageStatus() {
        return status;
    }
}
