/*
 * Declares recording of message log codes and their lookup per message, both failing through
 * BusinessException.
 */
package com.sap.me.messaging;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * <p>
 * MessageLogCodesService maintains message log codes.
 * </p>
 *
 */
public interface MessageLogCodesServiceInterface {
    
    /**
     * The request's messageRef is required in its XML form, while its own codes ref is optional.
     */
    public CreateMessageLogCodesResponse logCodes(MessageLogCodes request) throws BusinessException;

    public Collection<MessageLogCodes> findMessagesLogCodesByMessage(FindMessageLogCodesByMessageRequest findMessageLogCodesByMessageRequest) throws BusinessException;
}
