/*
 * Binds the generic ActivityInterface to MessageActivityRequest as its request type.
 */
package com.sap.me.messaging;

import com.zaltero.frame.service.ext.ActivityInterface;

public interface MessageActivityInterface extends ActivityInterface<MessageActivityRequest> {

}
