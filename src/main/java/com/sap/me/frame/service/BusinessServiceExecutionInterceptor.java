/*
 * Picks the execution process for each proxied service call and, when PAPI transaction tracing or
 * debug logging is on, records the call in a MethodInvocationStack and writes it to the log.
 * getTargetProcess maps a call to one of five factories, chosen by the method's
 * TransactionAttribute or, if there is none, by its name. The factories must be injected through
 * the setters before calls arrive. intercept also reassigns the shared transactionLogListener
 * field on each call that passes the lock check, and the PAPI write helpers then notify that
 * listener.
 */
package com.sap.me.frame.service;

import com.sap.me.diagnostics.DiagnosticsMessageListenerInterface;
import com.sap.me.frame.logging.MethodInvocationStack;
import com.sap.tc.logging.Location;
import com.zaltero.frame.proxy.ProxyContext;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ext.ServiceExecutionInterceptor;
import com.zaltero.frame.service.ext.ServiceExecutionProcessInterface;
import com.zaltero.frame.service.impl.ServiceRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import javax.ejb.TransactionAttribute;

/**
 * Interception process that delegates to an underlying <tt>ExecutionProcess</tt> that executes the operation.
 * Operation execution follows the transactional semantics indicated by the <tt>@TransactionAttribute</tt> annotation
 * on the implementation method:
 * <ul>
 *     <li> <tt>TransactionAttributeType.REQUIRED</tt></li>
 *     <li> <tt>TransactionAttributeType.REQUIRES_NEW</tt></li>
 *     <li> <tt>TransactionAttributeType.SUPPORTS</tt></li>
 *     <li> <tt>TransactionAttributeType.NOT_SUPPORTED</tt></li>
 *     <li> <tt>TransactionAttributeType.NEVER</tt></li>
 *     <li> <tt>TransactionAttributeType.MANDATORY</tt> not supported</li>
 * </ul>
 * For that purpose five <tt>ServiceExecutionProcess</tt> factories are provided. Operations annotated 
 * as MANDATORY will throw <code>UnsupportedOperationException</code>. To change default behavior subclass
 * should override <code>getTargetProcess()</code> method.
 * POJO services not annotated with transactional attribute but with prefixes (read|find|get|is|set|resolve) are 
 * considered as <tt>SUPPORTS</tt> otherwise defaulted to <tt>REQUIRED</tt>.
 * If debug logging or PAPI transaction logging is enabled, the invocation is recorded and logged.
 *
 */
public class BusinessServiceExecutionInterceptor extends ServiceExecutionInterceptor {

	private static Logger logger = Logger.getLogger( BusinessServiceExecutionInterceptor.class.getName() );
	/**
	 * location only decides whether debug or finest detail is on; the log lines themselves go to
	 * logger at FINE level.
	 */
	private static Location location = Location.getLocation( BusinessServiceExecutionInterceptor.class.getName() );

	/**
	 * matches() needs the whole name to fit, and \w+ needs at least one more character after the
	 * prefix: "readAll" and "getAB" match, "getA", "gets", "isa" and "read" do not, so those fall
	 * back to REQUIRED.
	 */
	private static final Pattern NOTX_METHOD_PATTERN = Pattern.compile( "(read|find|get[A-Z]|is[A-Z]|set[A-Z]|resolve)\\w+" );

	/**
	 * Each of the five factories is injected by its setter below; getTargetProcess returns the
	 * service of the one that applies.
	 */
	private FactoryServiceInterface<ServiceExecutionProcessInterface> txRequiredProcess;
	private FactoryServiceInterface<ServiceExecutionProcessInterface> txSupportsProcess;
	private FactoryServiceInterface<ServiceExecutionProcessInterface> txNeverProcess;
	private FactoryServiceInterface<ServiceExecutionProcessInterface> txRequiresNewProcess;
	private FactoryServiceInterface<ServiceExecutionProcessInterface> txNotSupportedProcess;

	private DiagnosticsMessageListenerInterface transactionLogListener;

	/**
	 * Matched as substrings of the extension point id; calls from these modules are still recorded
	 * in the invocation stack, but no PAPI before, after or exception notification is sent for
	 * them.
	 */
	private String [] disallowedModules = new String[] {
			"com.sap.me.diagnostics",
			"com.sap.me.user",
			"com.sap.me.security",
	};

	@Override
    public Object intercept( ProxyContext context )
        throws Throwable {
        
		// While this thread holds the ServiceRegistry monitor, the listener lookup through
		// ServiceLocator and all recording are skipped.
		if ( Thread.holdsLock( ServiceRegistry.instance() ) ) {
            // The service registry is locked by this thread; skip diagnostics.
            return super.intercept( context );
        }

        transactionLogListener = (DiagnosticsMessageListenerInterface)ServiceLocator.getService( "com.sap.me.diagnostics",
                                                                                                 "PAPIMessageListener"
                                                                                                 );

        // Trace state is read once per call; the same flag then gates before-handling,
        // after-handling and exception reporting.
        boolean papiTxLoggingEnabled = transactionLogListener.isTraceEnabled(); 
        
        
        // Fast path: with neither PAPI tracing nor debug logging, nothing is recorded.
        if ( !papiTxLoggingEnabled && !location.beDebug() ) {
        	return super.intercept( context );
        }

        String extensionPointId = getExtensionPointId( context );
        // finest (the result of beLogged(0)) forces both the arguments and the result into the
        // record and the full stack text into the log.
        boolean finest = location.beLogged( 0 );
        Object[] payload = isPAPITransactionPayloadLoggingEnabled( transactionLogListener ) || finest ? context.getArguments() : null;
        // Nested intercepted calls register under the current root; only the root does the
        // clearing and logging in the finally block.
        MethodInvocationStack invocation = MethodInvocationStack.registerInvocation( extensionPointId, payload );

        if (papiTxLoggingEnabled) {
        	writePAPITransactionBeforeHandling(invocation, extensionPointId);
        }

        // Set when the catch has already written after-handling, so the finally block does not
        // write it a second time.
        boolean papiException = false;
        
        try {
        	
        	Object result = super.intercept( context );
            // The result is kept only when PAPI result logging or finest is on; otherwise complete
            // receives null.
            invocation.complete( isPAPITransactionResultLoggingEnabled( transactionLogListener ) || finest ? result : null );

            return result;
        }
        catch ( Exception ex ) {
	        // Only Exception is caught; any other Throwable goes straight to finally with
	        // papiException still false.
	        if (papiTxLoggingEnabled) {
	        	writePAPITransactionAfterHandling(invocation, extensionPointId);
	        }
	        if (isAllowedModule(extensionPointId) && papiTxLoggingEnabled) {
	            transactionLogListener.onException(ex);        	            
	        }	        
        	papiException = true;
            throw ex;
        }
        finally {
            // Root only: on success, after-handling is written only for the root invocation, while
            // the catch above writes it on an Exception at any nesting level.
            if ( invocation.isRoot() ) {
                invocation.clear();
                // The stack text is logged when finest is on or getElapsed() exceeds 10, in chunks
                // of 62000 characters: a 130000-character text gives three lines of 62000, 62000
                // and 6000.
                if ( finest || invocation.getElapsed() > 10 ) {
                    String invocationStack = invocation.toString( finest );
                    List<String> result = splitToParts(invocationStack, 62000);
                    for(String line: result){
                        logger.fine( line );
                    }
                }
                String statistics = MethodInvocationStack.renderPerformanceStatistics( false );
                if ( statistics != null ) {
                    logger.fine( statistics );
                }
                if (!papiException && papiTxLoggingEnabled) {
                	
                    writePAPITransactionAfterHandling(invocation, extensionPointId);                                            
                }      
            }

        }
    }

	/**
	 * Cuts text into consecutive pieces of at most size characters; an empty text yields an empty
	 * list.
	 */
	private List<String> splitToParts(final String text, final int size) {
        List<String> parts = new ArrayList<String>();
        final int length = text.length();
        for (int i = 0; i < length; i += size) {
            parts.add(text.substring(i, Math.min(length, i + size)));
        }
        return parts;
    }

	/**
	 * Payload logging counts only while tracing itself is enabled.
	 */
	boolean isPAPITransactionPayloadLoggingEnabled(DiagnosticsMessageListenerInterface transactionLogListener) {
		return transactionLogListener.isTraceEnabled() && transactionLogListener.isPayloadLoggingEnabled();
	}

	boolean isPAPITransactionResultLoggingEnabled(DiagnosticsMessageListenerInterface transactionLogListener) {
		return transactionLogListener.isTraceEnabled() && transactionLogListener.isResultLoggingEnabled();
	}

	/**
	 * Sends the recorded invocation with a null first argument to the listener set by the last
	 * intercept call or setter.
	 */
	void writePAPITransactionBeforeHandling(MethodInvocationStack invocation, String extensionPointId) {
		if (isAllowedModule(extensionPointId)) {
			transactionLogListener.beforeHandling(null, invocation);			
		} 
		 
	}

	void writePAPITransactionAfterHandling(MethodInvocationStack invocation, String extensionPointId) {
		if (isAllowedModule(extensionPointId)) {
			transactionLogListener.afterHandling(invocation);
		}  
	}
	
	/**
	 * Substring check: "com.sap.me.user.X" and also "com.sap.me.userAdmin" are disallowed, while
	 * "com.sap.me.production" is allowed.
	 */
	boolean isAllowedModule(String extensionPointId) {
		for (String disallowedModule : disallowedModules) {
			if (extensionPointId.contains(disallowedModule)) {				
				return false;
			}
		}		
		return true;
	}

	/**
	 * Any value set here is replaced by the service lookup in intercept on each call that passes
	 * the lock check.
	 */
	void setTransactionLogListener (DiagnosticsMessageListenerInterface transactionLogListener){
		this.transactionLogListener = transactionLogListener;
	}

    @Override
    protected ServiceExecutionProcessInterface getTargetProcess( ProxyContext context ) {
        // An explicit annotation on the invoked method takes priority over the name-based default.
        TransactionAttribute txAttribute = context.getMethod().getAnnotation( TransactionAttribute.class );
        FactoryServiceInterface<ServiceExecutionProcessInterface> result;
        if ( txAttribute != null ) {
            result = getProcessByAnnotation( txAttribute );
        }
        else {
            result = getDefaultProcess( context );
        }

        return result.getService();
    }

    /**
     * Override point: the default is SUPPORTS for names matching NOTX_METHOD_PATTERN and REQUIRED
     * for all others.
     */
    protected FactoryServiceInterface<ServiceExecutionProcessInterface> getDefaultProcess( ProxyContext context ) {
        if ( NOTX_METHOD_PATTERN.matcher( context.getMethod().getName() ).matches() ) {
            return txSupportsProcess;
        }
        else {
            return txRequiredProcess;
        }
    }

    private FactoryServiceInterface<ServiceExecutionProcessInterface> getProcessByAnnotation( TransactionAttribute txAttribute ) {
        // The switch covers all six TransactionAttributeType constants; MANDATORY throws, and the
        // trailing return only satisfies the compiler.
        switch ( txAttribute.value() ) {
            case REQUIRED:
                return txRequiredProcess;
            case SUPPORTS:
                return txSupportsProcess;
            case NEVER:
                return txNeverProcess;
            case REQUIRES_NEW:
                return txRequiresNewProcess;
            case NOT_SUPPORTED:
                return txNotSupportedProcess;
            case MANDATORY:
                throw new UnsupportedOperationException();
        }
        return null;
    }

	public void setTxRequiredProcess( FactoryServiceInterface<ServiceExecutionProcessInterface> txRequiredProcess ) {
		this.txRequiredProcess = txRequiredProcess;
	}

    public void setTxSupportsProcess( FactoryServiceInterface<ServiceExecutionProcessInterface> txSupportsProcess ) {
        this.txSupportsProcess = txSupportsProcess;
    }

    public void setTxNeverProcess( FactoryServiceInterface<ServiceExecutionProcessInterface> txNeverProcess ) {
        this.txNeverProcess = txNeverProcess;
    }

    public void setTxRequiresNewProcess( FactoryServiceInterface<ServiceExecutionProcessInterface> txRequiresNewProcess ) {
        this.txRequiresNewProcess = txRequiresNewProcess;
    }

    public void setTxNotSupportedProcess( FactoryServiceInterface<ServiceExecutionProcessInterface> txNotSupportedProcess ) {
        this.txNotSupportedProcess = txNotSupportedProcess;
    }
} // End of BusinessServiceExecutionInterceptor
