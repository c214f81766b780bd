package com.sap.me.frame.cache;

/**
 * Interface to a generic cache to read, write and notify
 * which can be used to set and retrieve settings, especially
 * in EJBs
 */
public interface CacheInterface<K, V> {
  /**
   * Interface fields are implicitly public static final, so this constant is inherited by every
   * implementing class that does not declare its own.
   */
  static final String _classRevision_ = "$Revision: #1 $";

  /**
   * Read a setting from the cache
   * @param domainKey unique key to lookup the setting (e.g. domain + key)
   * @return value of the setting
   */
  V read(K domainKey);

  /**
   * Write a setting to the cache
   * @param domainKey unique key to store the setting (e.g. domain + key)
   * @param setting value to be stored
   * @return success of the write operation
   */
  boolean write(K domainKey, V setting);

  /**
   * Notify the service, that the data has been updated
   * and the cache needs to be cleared.
   */
  void notify(Iterable<K> entries);
}
