package com.sap.me.collaboration;

import com.sap.me.frame.ServiceLocator;

import javax.ejb.EJBException;
import javax.naming.NamingException;

/**
 * This class is in charge of sending message to the SO's and waiting for the response <br>
 */
public class SynchronousMessageDispatcher implements CollaborationMessageDispatcher {
    /**
     * constant that is set by Source Code control system during check-in to hold the current version number
     */
    public static final String _classRevision_ = "$Revision$";

    /**
     * This method calls CollaborationHandlerSO to process the message that we're getting<br>
     * 
     * @param message CollaborationMessage to be sent
     * @throws CollaborationException thrown when we get an error processing the message
     */
    @Override
    public void dispatchMessage(CollaborationMessage message) throws CollaborationException {
        CollaborationHandlerSOInterface colHandler = null;

        // Marks the message synchronous before handing it over, so the handler processes it in the
        // caller's call.
        message.setSynchronous(true);
        colHandler = getCollaborationHandler();
        colHandler.processMessage(message);
    }

    /**
     * This method gets the handle to the CollaborationHandlerSO EJB<br>
     * 
     * @return CollaborationHandlerSOInterface
     */
    private CollaborationHandlerSOInterface getCollaborationHandler() {
        try {
            // NamingException is checked, so it is wrapped in the unchecked EJBException to keep
            // dispatchMessage's signature.
            return (CollaborationHandlerSOInterface) ServiceLocator.getEJB("CollaborationHandlerSO");
        } catch (NamingException e) {
            throw new EJBException(e);
        }
    }
}
