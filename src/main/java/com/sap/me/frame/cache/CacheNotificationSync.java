/*
 * Defers cache notifications until the JTA transaction that caused them commits. In the shared
 * prepareMap, each transaction maps to a map from cache name to notification Data, and the first
 * registration for a transaction also registers one synchronization with it. After commit,
 * afterCompletion sends each queued entry through NotificationSO and drops the transaction's
 * entry.
 */
package com.sap.me.frame.cache;

import com.sap.me.frame.Data;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.ServiceLocator;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.naming.NamingException;
import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.Synchronization;
import javax.transaction.SystemException;
import javax.transaction.Transaction;

public class CacheNotificationSync implements Synchronization {
  public static final String _classRevision_ = "$Revision: #1 $";

  private static final Map prepareMap = Collections.synchronizedMap(new HashMap());

  private Transaction tx;


  public static void registerSynchronization(Transaction tx, Data notificationData) {
    // Locking the synchronized map itself takes the same lock its own methods use, so the check
    // and the put happen as one step.
    synchronized(prepareMap) {
      if (prepareMap.containsKey(tx)) {
        Map notificationMap = (Map)prepareMap.get(tx);
        Data data = (Data)notificationMap.get(notificationData.getString("CACHE_NAME", ""));
        // A second notification for the same cache name in one transaction is merged: its DATA
        // rows are appended to the DATA already queued, so two updates of one cache send one
        // message.
        if (data == null) {
          notificationMap.put(notificationData.getString("CACHE_NAME", ""),
                              notificationData);
        }
        else {
          ((Data)data.get("DATA")).addAllRowsFrom((Data)notificationData.get("DATA"));
        }
      }
      else {
        Map notificationCacheMap = new HashMap();
        notificationCacheMap.put(notificationData.getString("CACHE_NAME", ""),
                                 notificationData);
        prepareMap.put(tx, notificationCacheMap);
        try {
          tx.registerSynchronization(new CacheNotificationSync(tx));
        }
        catch (RollbackException e) {
          // If the transaction refuses the synchronization, the queued data is dropped, because no
          // callback would ever come to clear it.
          prepareMap.remove(tx);
        }
        catch (SystemException e) {
          prepareMap.remove(tx);
        }
      }
    }
  }


  /**
   * Reports whether the current thread's transaction has queued a notification for the named
   * cache; a failed transaction lookup answers true.
   */
  public static boolean cacheWasChanged(String cacheName) {
    Map notificationMap;
    try {
      notificationMap = (Map)prepareMap.get(JNDIUtils.getTransactionManager().getTransaction());
    }
    catch (SystemException e) {
      return true; //pro forma
    }
    catch (NamingException e) {
      return true; //pro forma
    }
    if (notificationMap != null && notificationMap.containsKey(cacheName)) {
      return true;
    }
    return false;
  }

  private CacheNotificationSync(Transaction tx) {
    this.tx = tx;
  }

  public void beforeCompletion() {
  }

  public void afterCompletion(int status) {
    switch(status) {
      case Status.STATUS_COMMITTED:
        Map notificationMap = (Map)prepareMap.remove(tx);
        if (notificationMap != null) {
          Collection values = notificationMap.values();
          Iterator iterator = values.iterator();
          while (iterator.hasNext()) {
            Data entry = (Data)iterator.next();
            NotificationSOInterface notificationSO =
              (NotificationSOInterface)ServiceLocator.lookupEJB("NotificationSO");
            notificationSO.sendUpdateMessageInternal((Data)entry.get("DATA"),
                                                     entry.getString("CACHE_NAME", ""));
          }
        }
      // The committed case falls through to here, so this second remove finds nothing left for
      // that transaction.
      case Status.STATUS_ROLLEDBACK:
        prepareMap.remove(tx);
        break;
    }
  }
}
