package com.sap.me.frame.service;

/**
 * Runs the service call outside any transaction and refuses a call made inside one (NEVER).
 */
public class PlainTransactionNeverProcess extends PlainTransactionNotSupportedProcess {

  private static final long serialVersionUID = 1L;

  public PlainTransactionNeverProcess() {
    this.setName("PlainTransactionNeverProcessBean");
    never = true;
  }
}
