/*
 * A transaction execution process whose propagation type is always PROPAGATE. It logs a message on
 * commit and on rollback and then delegates both to the base class. The principal is fetched from
 * the SecuritySO service on first use and cached in the instance.
 */
package com.sap.me.frame.service;

import com.sap.me.security.SecuritySOInterface;
import com.zaltero.frame.service.Initializable;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ext.InvocationContext;
import com.zaltero.frame.service.ext.TransactionContextInterface;
import com.zaltero.frame.service.ext.TransactionDecoratorSupport;

import java.security.Principal;

public class PlainTransactionSupportsProcess extends BaseTransactionExecutionProcess
                                             implements Initializable {

  private static final long serialVersionUID = 1L;

  /**
   * Cached principal, null until getPrincipal first runs.
   */
  private Principal principal;

  public PlainTransactionSupportsProcess() {
    this.setName("PlainTransactionSupportsProcessBean");
  }

  @Override
  protected TransactionContextInterface createTransactionContext(InvocationContext invocationContext) {
    return super.createTransactionContext(invocationContext);
  }

  @Override
  protected void commit() {
    logger.fine("Commit is not performed for the PlainTransactionSupports");
    super.commit();
  }

  protected TransactionDecoratorSupport.PropagationType getPropagationType(boolean isStarted) {
    // The isStarted flag is ignored, so propagation is PROPAGATE whether or not a transaction is
    // already started.
    return TransactionDecoratorSupport.PropagationType.PROPAGATE;
  }

  @Override
  protected void rollback() {
    logger.fine("Rollback is not performed for the PlainTransactionSupports");
    super.rollback();
  }

  @Override
  public void initialize() {
    super.initialize();
  }
  //##########################################################
  //Utility methods
  //##########################################################

  @Override
  protected Principal getPrincipal() {
    // Only the first call looks up SecuritySO. Later calls reuse the stored principal for the
    // lifetime of this instance.
    if (principal == null) {
      principal =
          ((SecuritySOInterface) ServiceLocator.getService("SecuritySO")).getPrincipal();
    }
    return principal;
  }

}
