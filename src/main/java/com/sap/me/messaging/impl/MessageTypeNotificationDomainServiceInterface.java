/*
 * Domain service contract for message type notifications; it adds nothing beyond the generic
 * domain service methods.
 */
package com.sap.me.messaging.impl;

import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.messaging.domain.MessageTypeNotificationDO;

public interface MessageTypeNotificationDomainServiceInterface extends DomainServiceInterface<MessageTypeNotificationDO>{

 

}
