/*
 * Extends BusinessException with an optional message that is already localized, held beside the
 * error code and trace message. Only the four-argument constructor or the setter fills it. The
 * other constructors leave it null, so BusinessExceptionAdapter gets null from getI18zedMessage
 * for those instances.
 */
package com.sap.me.ws.adapter;

import com.sap.me.frame.domain.BusinessException;

/**
 * BusinessException that additionally carries an already internationalized message.
 */
public class AdaptedBusinessException extends BusinessException {
    
    /**
     * Stays null unless set by the four-argument constructor or by setI18zedMessage.
     */
    private String i18zedMessage;

    public AdaptedBusinessException(int errorCode) {
        super(errorCode);
    }

    /**
     * The same string may be passed as both traceMessage and i18zedMessage, as
     * BasicBOBeanExceptionAdapter does.
     */
    public AdaptedBusinessException(int errorCode, String traceMessage, Throwable cause, String i18zedMessage) {
        super(errorCode, traceMessage, cause);
        this.i18zedMessage = i18zedMessage;
    }


    public AdaptedBusinessException(int errorCode, String traceMessage, Throwable cause) {
        super(errorCode, traceMessage, cause);
    }


    public AdaptedBusinessException(int errorCode, String traceMessage) {
        super(errorCode, traceMessage);
    }

    public AdaptedBusinessException(int errorCode, Throwable cause) {
        super(errorCode, cause);
    }


    public String getI18zedMessage() {
        return i18zedMessage;
    }

    public void setI18zedMessage(String i18zedMessage) {
        this.i18zedMessage = i18zedMessage;
    }
}
