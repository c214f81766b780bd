package com.zaltero.frame.service;

import java.io.Serializable;

public interface CallbackInterface<T> extends Serializable
{
    /**
     * Callback to notify the message has been recevied by the target.
     *
     * @param object  the received message
     */
    public void onMessage(T object);

    /**
     * Callback that notify the message has been failed to deliver to the target.
     *
     * @param originalMessage the original message being sent to the target
     * @param cause the cause
     */
    public void onError(T originalMessage, Exception cause);    
}
