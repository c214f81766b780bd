package com.sap.me.frame.cache;

/**
 * Interface to be used to notify the cache services of the member in
 * the cluster
 */
public interface NotificationSOInterface {
  /**
   * Cache names passed to these methods are service names, the same names
   * AbstractNotificationInterceptor resolves through ServiceLocator.getService.
   */
  static final String _classRevision_ = "$Revision: #1 $";

  /**
   * Notify the cache service on all member in the cluster
   * @param domainKeys keys which have been updated
   * @param name the name of the cache service
   */
  void notifyCacheUpdated(Iterable domainKeys, String name);

  /**
   * Notify the cache service on all member in the cluster,
   * forcing the notification.
   * @param domainKeys keys which have been updated
   * @param name the name of the cache service
   */
  void notifyCacheUpdatedForced(Iterable domainKeys, String name);

  /**
   * Notify the cache service on other members in the cluster,
   * but not the current one.
   * @param domainKeys keys which have been updated
   * @param cacheName the name of the cache service
   */
  void notifyCluster(Iterable domainKeys, String cacheName);

  /**
   * This method should not be called directly. SO internal
   * @param data keys which have been updated
   * @param cacheName the name of the cache service
   */
  void sendUpdateMessageInternal(Iterable data, String cacheName);
}
