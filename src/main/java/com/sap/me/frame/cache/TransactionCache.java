package com.sap.me.frame.cache;

import com.sap.me.frame.Data;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.ServiceContext;
import com.zaltero.frame.service.ResourceInterface;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Set;

import javax.naming.NamingException;
import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.Synchronization;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;

/**
 * Stores values as properties of ServiceContext.instance(), keyed by domainKey.toString().
 * Distinct keys with equal strings share one slot.
 */
public class TransactionCache implements CacheInterface {
  public static final String _classRevision_ = "$Revision: #1 $";

  /**
   * Read a setting from the service context
   * @param domainKey unique key to lookup the setting (e.g. domain + key)
   * @return value of the setting
   */
  public Object read(Object domainKey) {
    ServiceContext serviceContext = ServiceContext.instance();
    // A null domainKey throws NullPointerException.
    return serviceContext.getProperty(domainKey.toString());
  }

  /**
   * Write a setting to the service context
   * @param domainKey unique key to store the setting (e.g. domain + key)
   * @param setting value to be stored
   * @return success of the write operation
   */
  public boolean write(Object domainKey, Object setting) {
    boolean result = false;
    ServiceContext serviceContext = ServiceContext.instance();
    if (setting != null) {
      // The value is stored even when no active transaction exists (result false). In that case
      // nothing cleans it up when a transaction ends. Each write in a transaction registers
      // another synchronization, and the later ones find null and do nothing.
      result = synchronizeResource(domainKey.toString());
      serviceContext.setProperty(domainKey.toString(), setting);
    }
    else {
      // Clearing a key registers no synchronization and always reports success.
      serviceContext.setProperty(domainKey.toString(), null);
      result = true;
    }
    return result;
  }

  /**
   * Notify the service, that the data has been updated.
   * Empty or non-Data entries clear the whole service context.
   */
  public void notify(Iterable entries) {
    ServiceContext serviceContext = ServiceContext.instance();
    Data data = null;
    if (entries instanceof Data) {
      data = (Data)entries;
    }
    // A non-Data Iterable, null or an empty Data clears the whole service context.
    if ((data == null) || (data.size() == 0)) {
      serviceContext.clear();
    }
    else {
      // Entries are written into the context rather than removed from it.
      for (Enumeration enumX = data.getElementNames(0); enumX.hasMoreElements(); ) {
        String key = (String)enumX.nextElement();
        serviceContext.setProperty(key, data.get(key));
      }
    }
  }

  /**
   * Debug method which returns the content of the cache
   * @param values not used; keys and values are always added
   * @return Cache content as string
   */
  public String dump(boolean values) {
    StringBuffer buf = new StringBuffer();
    ServiceContext serviceContext = ServiceContext.instance();
    Set keySet = serviceContext.keySet();
    if (keySet != null) {
      for (Iterator iter = keySet.iterator(); iter.hasNext(); ) {
        String key = (String)iter.next();
        Object value = serviceContext.getProperty(key);
        buf.append(key).append("=").append(value).append(";");
      }
    }
    return buf.toString();
  }

  /**
   * Synchronization which cleans up the resource stored under
   * resourceKey when the transaction completes.
   */
  public static class TransactionSynchronization implements Synchronization {
    String resourceKey;

    public TransactionSynchronization(String resourceKey) {
      this.resourceKey = resourceKey;
    }

    public void beforeCompletion() {
      // Cleanup runs before completion and again after it. The second pass finds null and does
      // nothing.
      cleanUp();
    }

    public void afterCompletion(int completionStatus) {
      beforeCompletion();
    }

    protected void cleanUp() {
      ServiceContext serviceContext = ServiceContext.instance();
      Object resource = serviceContext.getProperty(resourceKey);

      if (resource != null) {
        // Only ResourceInterface values are closed; other values are just removed.
        if (resource instanceof ResourceInterface) {
          ((ResourceInterface)resource).close();
        }

        // Clearing the property after closing keeps the second cleanUp pass from closing the
        // resource twice.
        serviceContext.setProperty(resourceKey, null);
        Utils.traceMsg("Closed resource after tx completion: " + resource, Utils.DEBUGGING);
      }
    }
  }

  /**
   * Registers a synchronization with the current active transaction,
   * so the object stored under resourceKey is cleaned up when the
   * transaction completes.
   * @param resourceKey key name for the current transaction
   * @return true if registered, false if there is no active transaction
   */
  private boolean synchronizeResource(String resourceKey) {
    try {
      TransactionManager txMgr = JNDIUtils.getTransactionManager();
      Transaction tx = txMgr.getTransaction();

      // Only an active transaction gets a synchronization. A transaction marked for rollback, or
      // no transaction, returns false.
      if ((tx != null) && (tx.getStatus() == Status.STATUS_ACTIVE)) {
        tx.registerSynchronization(new TransactionSynchronization(resourceKey));
      }
      else {
        return false;
      }
    }
    catch (NamingException ex) {
      // Checked lookup and registration failures are rethrown unchecked, with the message only.
      throw new RuntimeException(ex.getMessage());
    }
    catch (SystemException ex) {
      throw new RuntimeException(ex.getMessage());
    }
    catch (RollbackException ex) {
      throw new RuntimeException(ex.getMessage());
    }

    return true;
  }
}
