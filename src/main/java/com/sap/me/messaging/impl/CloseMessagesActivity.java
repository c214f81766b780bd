/*
 * Finds expired messages through the injected message service and closes each one with its own
 * close request. The service must be set through setMessageService before execute runs; the input
 * argument is not read.
 */
package com.sap.me.messaging.impl;

import com.sap.me.messaging.CloseExpiredMessageRequest;
import com.sap.me.messaging.CloseMessagesActivityInterface;
import com.sap.me.messaging.FindExpiredMessageResponse;
import com.sap.me.messaging.MessageServiceInterface;

import java.util.Collection;

public class CloseMessagesActivity
    implements CloseMessagesActivityInterface
{


	private static final long serialVersionUID = 1L;

    private MessageServiceInterface messageService;


    public void setMessageService(MessageServiceInterface messageService)
    {
        this.messageService = messageService;
    }


    public MessageServiceInterface getMessageService()
    {
        return this.messageService;
    }


    public void execute(Object input) throws Exception
    {
        Collection<FindExpiredMessageResponse> expiredMessages = this.messageService.findExpiredMessages();

        // Messages are closed one at a time in the order returned, so an exception from one close
        // stops the loop and leaves later messages open.
        for (FindExpiredMessageResponse expiredMessageResponse : expiredMessages)
        {
            CloseExpiredMessageRequest request = new CloseExpiredMessageRequest();
            request.setMessageRef(expiredMessageResponse.getMessageRef());
            this.messageService.closeExpiredMessage(request);
        }
    }
}
