package com.sap.me.integration;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * 
 * {@link MessageDeliveryInterface} represents the service interface in delivery specifications.
 * 
 */
public interface MessageDeliveryInterface {

    /**
     * Deliver the delivery specification with the <code>messageDestination</code> given.
     */
    public void deliver(MessageDeliveryRequest messageDeliveryRequest) throws MessageDeliveryException, BusinessException;

    /**
     * Find all messages with the given type.
     * 
     * @param findMessageByTypeRequest
     *            the request object
     * @return list of messages found.
     * @throws BusinessException
     *             if finding the messages of the given type fails
     */
    public Collection<MessageBasicConfiguration> findMessageByType(FindMessageByTypeRequest findMessageByTypeRequest)
            throws BusinessException;

    /**
     * Find a message with the given id.
     * 
     * @param findMessageByIdRequest
     *            the request object
     * @return the message found.
     * @throws BusinessException
     *             if finding the message with the given id fails
     */
    public MessageBasicConfiguration findMessageById(FindMessageByIdRequest findMessageByIdRequest) throws BusinessException;

    /**
     * Delete messages with the given type.
     * 
     * @param deleteMessageByTypeRequest
     *            the request object that allow caller to delete all messages with same type.
     */
    public void deleteMessagesByType(DeleteMessageByTypeRequest deleteMessageByTypeRequest);

    /**
     * Delete messages with the given id.
     * 
     * @param deleteMessageByIdRequest
     *            the request object that allow caller to delete a message by id.
     */
    public void deleteMessagesById(DeleteMessageByIdRequest deleteMessageByIdRequest);

}
