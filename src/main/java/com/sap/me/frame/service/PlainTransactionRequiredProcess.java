package com.sap.me.frame.service;

import com.sap.me.frame.JNDIUtils;
import com.zaltero.frame.service.ext.InvocationContext;
import com.zaltero.frame.service.ext.TransactionDecoratorSupport;

import javax.ejb.EJBException;
import javax.transaction.Status;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;

/**
 * Runs the service call in the caller's JTA transaction, or in a new one when none is active
 * (REQUIRED). A transaction begun here is committed when the call succeeds and rolled back when it
 * throws; the database work of the call goes with it.
 */
public class PlainTransactionRequiredProcess extends PlainTransactionSupportsProcess {

  private static final long serialVersionUID = 1L;

  /** suspend the caller's transaction for the call */
  protected boolean suspend;
  /** begin a transaction when none is active after the suspension */
  protected boolean begin = true;
  /** refuse to run inside a transaction */
  protected boolean never;

  private TransactionManager transactionManager;
  private boolean begun;

  public PlainTransactionRequiredProcess() {
    this.setName("PlainTransactionRequiredProcessBean");
  }

  @Override
  public Object execute(InvocationContext invocationContext) throws Exception {
    transactionManager = JNDIUtils.getTransactionManager();
    boolean active = transactionManager.getStatus() != Status.STATUS_NO_TRANSACTION;
    if (never && active) {
      throw new EJBException("A transaction is active; the method must not run in one");
    }
    Transaction suspended = suspend && active ? transactionManager.suspend() : null;
    begun = begin && transactionManager.getStatus() == Status.STATUS_NO_TRANSACTION;
    if (begun) {
      transactionManager.begin();
    }
    try {
      return super.execute(invocationContext);
    }
    finally {
      // neither commit() nor rollback() ended what was begun here
      if (begun) {
        rollback();
      }
      if (suspended != null) {
        transactionManager.resume(suspended);
      }
    }
  }

  @Override
  protected TransactionDecoratorSupport.PropagationType getPropagationType(boolean isStarted) {
    return isStarted ? TransactionDecoratorSupport.PropagationType.PROPAGATE
        : TransactionDecoratorSupport.PropagationType.START;
  }

  @Override
  protected void commit() {
    super.commit();
    if (begun) {
      begun = false;
      try {
        transactionManager.commit();
      }
      catch (Exception e) {
        throw new EJBException(e);
      }
    }
  }

  @Override
  protected void rollback() {
    super.rollback();
    if (begun) {
      begun = false;
      try {
        transactionManager.rollback();
      }
      catch (Exception e) {
        throw new EJBException(e);
      }
    }
  }
}
