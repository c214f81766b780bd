/*
 * Turns cache changes into internal update messages that the notification service sends to one
 * configured receiver. Each message is a list whose first element is the entity class name. A
 * single-entry update adds the entry key after it, and a class-wide purge sends the name alone.
 */
package com.sap.me.frame.cache;

import java.util.Arrays;

public class DistributedCacheTransport implements DistributedCacheTransportInterface {
    private NotificationSOInterface notificationService;
    private String cacheNotificationReciever;

    @Override
    public void updateEntryOnRemoteNodes(String cacheClassName, Object key, Object value) {
        notificationService.sendUpdateMessageInternal(Arrays.asList(cacheClassName, key), cacheNotificationReciever);
    }

    @Override
    public void purgeCacheOnRemoteNodes(String cacheClass) {
        notificationService.sendUpdateMessageInternal(Arrays.asList(cacheClass), cacheNotificationReciever);
    }

    public void setNotificationService(NotificationSOInterface notificationService) {
        this.notificationService = notificationService;
    }

    public void setCacheNotificationReciever(String cacheNotificationReciever) {
        this.cacheNotificationReciever = cacheNotificationReciever;
    }
}
