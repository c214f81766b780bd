package com.sap.me.messaging;

import com.zaltero.frame.service.ext.ActivityInterface;

/**
 * 
 *         This class defines the interface to the close messages activity.
 */
public interface CloseMessagesActivityInterface
    extends ActivityInterface<Object>
{


}
