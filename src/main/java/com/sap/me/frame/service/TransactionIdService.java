/*
 * Supplies a transaction id: the id CommonMethods already knows, if any. Otherwise, when the
 * transaction manager reports an active JTA transaction, a new TransactionContext is built from
 * the current user and site, registered with TransactionContextManager, and its id returned. A
 * Synchronization on that transaction removes the context after completion, tying its lifetime to
 * the JTA transaction. Checked JNDI and JTA exceptions are rethrown as AppRuntimeException.
 */
package com.sap.me.frame.service;

import com.sap.me.frame.JNDIUtils;
import com.zaltero.frame.service.ext.TransactionContext;
import com.zaltero.frame.service.ext.TransactionContextInterface;
import com.zaltero.frame.service.ext.TransactionContextManager;
import com.zaltero.frame.utils.AppRuntimeException;

import javax.naming.NamingException;
import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.Synchronization;
import javax.transaction.SystemException;
import javax.transaction.Transaction;

public class TransactionIdService {
  /**
   * Constructor is private, only used to get the transaction id
   */
  private TransactionIdService() {
    super();
  }

  /**
   * @return the transaction id; for an active transaction without one, a new transaction context is registered.
   */
  public static Object getTransactionId() {
    try {
      Object transactionId = CommonMethods.getTransactionID();
      if (transactionId == null) {
        Transaction tx = JNDIUtils.getTransactionManager().getTransaction();
        // With no transaction, or one not in STATUS_ACTIVE (for example marked for rollback), no
        // context is created and null is returned.
        if (tx != null && tx.getStatus() == Status.STATUS_ACTIVE) {
          String user = CommonMethods.getUserRef();
          String site = CommonMethods.getSite();
          TransactionContextInterface transactionContext = new TransactionContext(null, user, site);
          TransactionContextManager.registerTransaction(transactionContext);
          transactionId = transactionContext.getId();

          // This registration is what later removes the context from TransactionContextManager.
          // Without it, registered contexts would stay there after the transaction ends.
          TransactionSynchronization transactionSynchronization = new TransactionSynchronization(transactionContext);
          // to clear zaltero context
          tx.registerSynchronization(transactionSynchronization);
        }
      }
      // Null when neither a known id nor an active transaction exists.
      return transactionId;
    } catch (NamingException e) {
      throw new AppRuntimeException(e);
    } catch (SystemException e) {
      throw new AppRuntimeException(e);
    } catch (IllegalStateException e) {
      // registerSynchronization can throw IllegalStateException or RollbackException when the
      // transaction can no longer accept synchronizations.
      throw new AppRuntimeException(e);
    } catch (RollbackException e) {
      throw new AppRuntimeException(e);
    }
  }

  private static class TransactionSynchronization implements Synchronization {
    private TransactionContextInterface transactionContext = null;

    @SuppressWarnings("unused")
    private TransactionSynchronization() {
      super();
    }

    public TransactionSynchronization(TransactionContextInterface transactionContext) {
      this.transactionContext = transactionContext;
    }

    @Override
    public void afterCompletion(int status) {
      // The status is ignored, so the context is removed after commit and rollback alike.
      TransactionContextManager.removeTransaction(transactionContext);
    }

    @Override
    public void beforeCompletion() {

    }
  }
}
