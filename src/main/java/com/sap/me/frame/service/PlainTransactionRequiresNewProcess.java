package com.sap.me.frame.service;

import com.zaltero.frame.service.ext.TransactionDecoratorSupport;

/**
 * Runs the service call in a transaction of its own (REQUIRES_NEW): the caller's transaction is
 * suspended for the call and resumed after it.
 */
public class PlainTransactionRequiresNewProcess extends PlainTransactionRequiredProcess {

  private static final long serialVersionUID = 1L;

  public PlainTransactionRequiresNewProcess() {
    this.setName("PlainTransactionRequiresNewProcessBean");
    suspend = true;
  }

  @Override
  protected TransactionDecoratorSupport.PropagationType getPropagationType(boolean isStarted) {
    return TransactionDecoratorSupport.PropagationType.START;
  }
}
