package com.zaltero.frame.service.ext;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.transaction.Transaction;

public abstract class TransactionDecoratorSupport extends GenericServiceExecutionProcess {
    protected final static Logger logger = Logger.getLogger(TransactionDecoratorSupport.class.getName());

    /**
     * 
     * @return site for the extension point
     */
    protected abstract String getSite();

    /**
     * 
     * @return user for the extension point
     */
    protected abstract Object getUser();

    /**
     * @return name used in logging and exceptions
     */
    protected String getName() {
	// A configured name takes precedence over the class's simple name.
	if ( name != null )
	    return name;
	return getClass().getSimpleName();
    }

    /**
     * Executes currently registered transaction framework.
     * Should this method find that the transaction context has been preset somewhere outside the 
     * process execution, it will use the same one by passing it over till after the execution of the current process
     * 
     */
    @Override
    public Object execute(InvocationContext invocationContext) throws Exception {
	if ( logger.isLoggable(Level.FINE) )
	    logger.fine("Starting " + getName() + " process for extension point: "
		    + invocationContext.getExtensionPointId());
	validateTargetActivity(invocationContext);

	boolean transactionContextOwner = false;
	boolean previousTxOwnerSetting = false;

	// An existing context on this thread is joined, and its user and site replace the invocation's
	// own. Only a newly created context takes getUser() and getSite().
	TransactionContextInterface transactionContext = TransactionContextManager.getCurrentContext();
	if ( transactionContext == null ) {
	    transactionContextOwner = true;
	    transactionContext = createTransactionContext(invocationContext);
	}
	else {
	    invocationContext.setUser(transactionContext.getUser());
	    invocationContext.setSite(transactionContext.getSite());
	}
	// The flag is read before any change so that the finally block can restore it for the outer
	// process.
	previousTxOwnerSetting = isTxOwnerPropertySet(transactionContext);
	/* make sure that the context quered from 
	 * the stack will definitely be the one used
	 * if it was set during the current process execution
	 */
	setTransactionContext(transactionContext);

	// By default START is used when no outer process owns the transaction, and PROPAGATE
	// otherwise. For any other type the flag is set to false for this run.
	PropagationType txPropagationType = getPropagationType(previousTxOwnerSetting);
	// We don't have to change the property if we propagate, because it should be the same
	if ( txPropagationType != PropagationType.PROPAGATE ) {
	    setTxOwnerProperty(transactionContext, txPropagationType == PropagationType.START);
	}
	try {
	    super.execute(invocationContext);
	    // Commit happens when this process starts the transaction or created the context. If
	    // commit() throws, the catch below runs rollback().
	    if ( txPropagationType == PropagationType.START || transactionContextOwner ) {
		logger.fine("Committing tx: " + transactionContext);
		commit();
	    }
	}
	catch ( Exception e ) {
	    if ( txPropagationType == PropagationType.START || transactionContextOwner ) {
		logger.fine("Rolling back tx: " + transactionContext);
		rollback();
	    }
	    // The original exception is rethrown after any rollback.
	    throw e;
	}
	finally {
	    // Only the creator pops the context, and the manager pops it only if it is on top.
	    if ( transactionContextOwner ) {
		TransactionContextManager.removeTransaction(transactionContext);
	    }
	    // We don't have to change the property if we propagate, because it should be the same
	    if ( txPropagationType != PropagationType.PROPAGATE )
		setTxOwnerProperty(transactionContext, previousTxOwnerSetting);
	    // Clear the thread state
	    clear();
	}
	// The result is read from the invocation context, not from the return value of super.execute.
	return invocationContext.getResult();
    }

    /**
     * @param transactionContext transaction context to operate on
     * @param owner new value of the property to set
     */
    protected void setTxOwnerProperty(TransactionContextInterface transactionContext, boolean owner) {
	if ( transactionContext == null )
	    return;
	// This is the same key that TransactionContextManager.isTransactionOwned reads.
	transactionContext.setProperty(Transaction.class, owner);
    }

    /**
     * @param transactionContext tx context to query
     * @return True if it had one
     */
    protected boolean isTxOwnerPropertySet(TransactionContextInterface transactionContext) {
	if ( transactionContext == null )
	    return false;
	Boolean isOwner = (Boolean) transactionContext.getProperty(Transaction.class);
	return isOwner == null ? false : isOwner;
    }

    protected PropagationType getPropagationType(boolean isStarted) {
	if ( !isStarted )
	    return PropagationType.START;
	return PropagationType.PROPAGATE;
    }

    protected abstract void commit();

    protected abstract void rollback();

    protected void validateTargetActivity(InvocationContext invocationContext) throws ExtensionConfigurationException {
	// This check fails before any transaction context is looked up or created.
	if ( invocationContext.getTargetActivity() == null )
	    throw new InvalidActivityException(invocationContext.getTargetActivity());
    }

    /**
     * This method will create a new transaction context
     * @param invocationContext servicing invocation context for the current method invocation
     * @return an instance of TransactionContextInterface just created and registered via the TransactionContextManager.
     */
    protected TransactionContextInterface createTransactionContext(InvocationContext invocationContext) {
	Object input = invocationContext.getInput();
	// Marks the invocation as the one that created a transaction context.
	invocationContext.setProperty(TransactionContextInterface.class, true);
	TransactionContext transactionContext = new TransactionContext(input, getUser(), getSite());
	TransactionContextManager.registerTransaction(transactionContext);
	return transactionContext;
    }
    
    public enum PropagationType {
	START, SUSPEND, PROPAGATE
    }
}
