package com.sap.me.activity;

import com.sap.me.frame.cache.GenericCache;

import java.util.Set;

/**
 * <b>Description:</b> Activity Permission cache that accmomodates the several users with the same
 * name that residing in different snw sites
 * 
 */
public class ActivityPermCache extends GenericCache {
  public static final String _classRevision_ = "$Revision: #1 $"; //$NON-NLS-1$

  /**
   * The method to build the cache key from site and logon
   * 
   * @param site
   *          the site of the user
   * @param logon
   *          the logon of the user
   * @return the key for the cache item
   */
  public static String createSiteLogonKey(String site, String logon) {
    // The key is the site, a colon, then the logon: site "S1" and logon "U1" give "S1:U1".
    // ActivityPermissionNotificationInterceptor builds its event keys with this same method, so
    // cached keys and event keys stay in the same form only while both use it.
    return new StringBuffer(site).append(":").append(logon).toString();
  }

  /**
   * Method to return a list of activities for a logon/site pair
   * 
   * @param site
   *          the site of the user
   * @param logon
   *          the logon of the user
   * @return Set desired list of activities or null
   */
  @SuppressWarnings("unchecked")
  public Set readActivities(String site, String logon) {
    return (Set) read(createSiteLogonKey(site, logon));
  }

  /**
   * Method to write a list of activities to the cahce for a logon/site pair
   * 
   * @param site
   *          the site of the user
   * @param logon
   *          the logon of the user
   * @param activities
   *          Set desired list of activities
   */
  public void writeActivities(String site, String logon, Set activities) {
    write(createSiteLogonKey(site, logon), activities);
  }
}
