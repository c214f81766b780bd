package com.sap.me.frame.service;

import com.zaltero.frame.service.ext.TransactionDecoratorSupport;

/**
 * Runs the service call outside any transaction (NOT_SUPPORTED): the caller's transaction is
 * suspended for the call and resumed after it.
 */
public class PlainTransactionNotSupportedProcess extends PlainTransactionRequiredProcess {

  private static final long serialVersionUID = 1L;

  public PlainTransactionNotSupportedProcess() {
    this.setName("PlainTransactionNotSupportedProcessBean");
    suspend = true;
    begin = false;
  }

  @Override
  protected TransactionDecoratorSupport.PropagationType getPropagationType(boolean isStarted) {
    return TransactionDecoratorSupport.PropagationType.SUSPEND;
  }
}
