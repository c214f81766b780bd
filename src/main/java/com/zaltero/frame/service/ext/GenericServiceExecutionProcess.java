package com.zaltero.frame.service.ext;

import com.zaltero.frame.service.Nameable;

import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Basic service execution process which executes pre, post, exception blocks
 * during service execution
 *
 */
public class GenericServiceExecutionProcess implements ServiceExecutionProcessInterface, TransactionContextSetter, Nameable {

    /**
     * FINER logs every process run; FINE logs extension failures.
     */
    final static Logger logger = Logger.getLogger(GenericServiceExecutionProcess.class.getName());

    protected String name;
    protected InvocationContext invocationContext;
    protected TransactionContextInterface transactionContext;
    protected ExtensionPoint serviceExtensionPoint;
    protected ExtensionRepositoryInterface extensionRepository;

    /**
     * {@inheritDoc}
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sets the service extension point that this process will be responsible
     * for. The extensions for this extension point must be registered before
     * this can be set.
     *
     * @param serviceExtensionPoint the extension point to be set
     */
    public void setServiceExtensionPoint(ExtensionPoint serviceExtensionPoint) {
        this.serviceExtensionPoint = serviceExtensionPoint;
    }

    /**
     * {@inheritDoc}
     */
    public Object execute(InvocationContext invocationContext) throws Exception {
        // Held in a field for the helper methods, so a concurrent call on the same instance
        // replaces it.
        this.invocationContext = invocationContext;
        Object input = invocationContext.getInput();
        // Resolved once and cached; later calls reuse it even for another extension point ID until
        // clear() runs.
        if (serviceExtensionPoint == null) {
            serviceExtensionPoint = extensionRepository.getExtensionPoint(invocationContext.getExtensionPointId());
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.finer("Executing process " + name);
        }
        // Read once so the PRE and POST decisions agree within one call even if extensions
        // register meanwhile.
        boolean hasExtensions = serviceExtensionPoint.hasExtensions();
        invocationContext.setExtended(hasExtensions);
        try {
            if (hasExtensions) {
                executeExtensions(ActivityAttributeType.PRE, input);
            }
            executeService(input);
            if (hasExtensions) {
                executeExtensions(ActivityAttributeType.POST, input);
            }
        } catch (Exception e) {
            // EXCEPTION extensions run even when hasExtensions was false, and also for failures in
            // PRE or POST extensions. They receive the exception as their input. If one of them
            // throws, that exception propagates instead of the original.
            executeExtensions(ActivityAttributeType.EXCEPTION, e);

            Exception exception = invocationContext.getException();

            // An exception extension may substitute its own exception through setException;
            // otherwise the caught exception is rethrown unchanged.
            throw exception == null ? e : exception;
        }
        // The target activity sets the result, and POST extensions may replace it.
        return invocationContext.getResult();
    }

    /**
     * Executes all extensions of a given type relative to the given invocation
     * context.
     *
     * @param type the extension type to execute
     * @param input The input object
     * @throws java.lang.Exception
     */
    protected void executeExtensions(ActivityAttributeType type, Object input) throws Exception {
        Iterable<Extension> extensions = serviceExtensionPoint.getExtensions(type);
        Iterator iterator = extensions.iterator();
        while (iterator.hasNext()) {
            // The first extension that throws ends the loop, so the later ones of the same type do
            // not run.
            ExtensionInterface extension = (Extension) iterator.next();
            executeExtension(extension, input);
        }
    }

    /**
     * Execute the service itself
     *
     * @param input The input object
     * @throws java.lang.Exception
     */
    protected void executeService(Object input) throws Exception {
        // Runs whatever the context holds as target, which may be a composite set by
        // CompositeServiceExecutionProcess.
        executeActivity(invocationContext.getTargetActivity(), input);
    }

    /**
     * Executes the given extension relative to the given invocation context.
     *
     * @param extension is the extension to execute
     * @param input the input to use with the extension
     * @throws Exception if the extension throws an exception
     */
    protected void executeExtension(ExtensionInterface extension, Object input) throws Exception {
        ActivityInterface<?> serviceActivity = extension.getServiceActivity();

        try {
            executeActivity(serviceActivity, input);
        } catch (Exception ex) {
            handleExtensionException(extension, ex);
        }
    }

    /**
     * Handle an exception coming from an extension
     *
     * @param extension the extension being executed when the exception occurred
     * @param ex the actual exception thrown
     * @throws java.lang.Exception always; runtime exceptions are wrapped in an
     * {@link ExtensionExecutionException}
     */
    protected void handleExtensionException(ExtensionInterface extension, Exception ex) throws Exception {
        // Recorded so callers can tell an extension failure from a service failure.
        invocationContext.setExceptionExtension(extension);
        logger.fine("Exception executing extension: " + extension.getVendorId() + "." + extension.getTargetExtensionPointId());
        // Runtime exceptions are wrapped together with the failing extension; checked exceptions
        // pass through as they are.
        if (ex instanceof RuntimeException) {
            throw new ExtensionExecutionException(extension, ex);
        } else {
            throw ex;
        }
    }

    /**
     * Executes a specific activity
     *
     * @param serviceActivity the activity to execute
     * @param input the inpupt for the activity
     * @throws java.lang.Exception if extension activity throws an exception
     */
    @SuppressWarnings("unchecked")
    protected void executeActivity(ActivityInterface serviceActivity, Object input) throws Exception {
        // Contexts are pushed right before each run, invocation context first, so a shared
        // activity always sees the current call. A transaction context never set is passed as
        // null.
        if (serviceActivity instanceof InvocationContextSetter) {
            ((InvocationContextSetter) serviceActivity).setInvocationContext(invocationContext);
        }

        if (serviceActivity instanceof TransactionContextSetter) {
            ((TransactionContextSetter) serviceActivity).setTransactionContext(transactionContext);
        }

        serviceActivity.execute(input);
    }

    /**
     * {@inheritDoc}
     */
    public void setTransactionContext(TransactionContextInterface transactionContext) {
        this.transactionContext = transactionContext;
    }

    /**
     * Clears the current state of ths object
     */
    protected void clear() {
        // Name and repository are kept; only per-call state is dropped.
        invocationContext = null;
        transactionContext = null;
        serviceExtensionPoint = null;
    }

    /**
     * Sets the repository to use
     *
     * @param extensionRepository the given repository
     */
    public void setExtensionRepository(ExtensionRepositoryInterface extensionRepository) {
        this.extensionRepository = extensionRepository;
    }
}
