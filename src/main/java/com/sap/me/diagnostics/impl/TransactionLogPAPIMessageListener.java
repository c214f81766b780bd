/*
 * Writes a transaction log row for PAPI calls that run with a requestContext property in the
 * service context. Before the call it creates a PENDING row. After the outermost call returns, it
 * updates that row to SUCCESS with the elapsed time, an optional shortened payload and result, and
 * all nested calls as a numbered method hierarchy. The log object kept in the service context
 * under TransactionLogService.TRANSACTION_ID_KEY links the two hooks: createTransactionLog stores
 * it, beforeHandling checks it to skip inner calls, and afterHandling reads the transaction id
 * from it. Any exception goes to onException instead of being thrown.
 */
package com.sap.me.diagnostics.impl;

import com.sap.me.diagnostics.CreateTransactionLogRequest;
import com.sap.me.diagnostics.MethodHierarchy;
import com.sap.me.diagnostics.TransactionStatus;
import com.sap.me.diagnostics.TransactionType;
import com.sap.me.diagnostics.UpdatePAPITransactionLogRequest;
import com.sap.me.diagnostics.domain.TransactionLogDO;
import com.sap.me.diagnostics.domain.TransactionLogTypeDO;
import com.sap.me.frame.logging.MethodInvocationStack;
import com.sap.me.frame.mapping.ServiceContext;

import java.beans.ExceptionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

/**
 * Journal listener to process PAPI message processing.
 *
 */
public class TransactionLogPAPIMessageListener
        extends TransactionLogMessageListener
        implements ExceptionListener {


    /**
     * The row is named after the call's method id and typed by getTransactionType.
     */
    public void beforeHandling(final String message, final Object input) {
        try {
        		// dont write records for inner messages since they will already be logged as
        		// transaction sql logs
            if (isTxLogRecordWrittenForThread()) {
                return;
            }
	      // The requestContext field will be used to check for context.
	      // the requestContext is populated only when it is received from the external system
	      if(ServiceContext.instance().getProperty("requestContext") == null) {
	      	return;
	      }

            // If the input is not a MethodInvocationStack, the cast throws ClassCastException,
            // which the catch passes to onException.
            final MethodInvocationStack invocation = ( MethodInvocationStack ) input;

            final CreateTransactionLogRequest request = new CreateTransactionLogRequest();
            request.setTransactionType(getTransactionType());
            request.setTransactionName(invocation.getMethodId());
            request.setTransactionStatus(TransactionStatus.PENDING);

            if (getTransactionLogTypeDO().getEnablePayloadLogging()) {
                applyPayloadConstraints(invocation.getPayloadAsXml(), request);
            }

            // On success the service stores the new log in the service context if none is stored
            // yet, so isTxLogRecordWrittenForThread returns true for the inner calls that follow.
            transactionLogService.createTransactionLog(request);
        } catch (final Exception e) {
            onException(e);
        }
    }

    /**
     * Logs the exception at SEVERE with its stack trace and does not rethrow it.
     */
    @Override
    protected void handleLoggerException(final Exception e) {
        logger.log(Level.SEVERE, "Exception in transaction logger", e);
    }

    /**
     * Only the outermost invocation, the one with no parent, updates the row. Its transaction id
     * comes from the log object stored in the service context and is left unset when no log is
     * stored there.
     */
    public void afterHandling(final Object result) {
        try {
            if (!isTraceEnabled() || isTransactionLogCreateException()) {
                return;
            }

	      // The requestContext field will be used to check for context.
	      // the requestContext is populated only when it is received from the external system
	      if(ServiceContext.instance().getProperty("requestContext") == null) {
	      	return;
	      }
            final MethodInvocationStack invocation = ( MethodInvocationStack ) result;
            // Inner calls belong to the outer row and are written as its method hierarchy.
            if (invocation.getParent() != null) {
                return;
            }

            final UpdatePAPITransactionLogRequest updateRequest = new UpdatePAPITransactionLogRequest();

            final TransactionLogDO txnLogDO = (TransactionLogDO) ServiceContext.instance().getProperty(TransactionLogService.TRANSACTION_ID_KEY);
            if (txnLogDO != null) {
            	updateRequest.setTransactionId(txnLogDO.getTransactionId());
            }
            updateRequest.setTransactionName(invocation.getMethodId());
            updateRequest.setTransactionStatus(TransactionStatus.SUCCESS);

            updateRequest.setElapsedTime(BigDecimal.valueOf(invocation.getElapsed()));

            if (getTransactionLogTypeDO().getEnablePayloadLogging()) {
                applyPayloadConstraints(invocation.getPayloadAsXml(), updateRequest);
            }

            if (getTransactionLogTypeDO().getEnableResultLogging()) {
                applyResultsConstraints(invocation.getResultAsXml(), updateRequest);
            }
            List<MethodHierarchy> methodHierarchyList = new ArrayList<MethodHierarchy>();
            List<MethodInvocationStack> methodInvocationList = new ArrayList<MethodInvocationStack>();
            // Collects every descendant, not only the direct children, in depth-first pre-order.
            // For example, if A calls B, B calls D, and A then calls C, the list is B, D, C.
            populateAllChildrenInStack(methodInvocationList, invocation);
            // set the method hierarchies
            if(invocation.getChildren() != null) {
            	// The hierarchy is attached only when the root's children list is non-null; an
            	// empty children list still attaches an empty hierarchy. Sequence numbers start at
            	// 1 and follow the collected order, so the example above gives B=1, D=2, C=3, with
            	// parents A, B and A.
            	int i = 0;
            	for(MethodInvocationStack childInvocation: methodInvocationList) {
            		i++;
            		MethodHierarchy methodHierarchy = new MethodHierarchy();
                    methodHierarchy.setSequence(BigDecimal.valueOf(i));
                	// Every entry points to the same transaction id as the row, even when that id
                	// was left unset.
                	methodHierarchy.setTransactionLogRef(updateRequest.getTransactionId());
                	methodHierarchy.setMethodName(childInvocation.getMethodId());
                	methodHierarchy.setMethodParent(childInvocation.getParent().getMethodId());
                	methodHierarchy.setElapsedTime(BigDecimal.valueOf(childInvocation
                    .getElapsed()));

                	if (getTransactionLogTypeDO().getEnablePayloadLogging()) {
                	    methodHierarchy.setMethodPayload(childInvocation.getPayloadAsXml());
                	}

                	if (getTransactionLogTypeDO().getEnableResultLogging()) {
                	    methodHierarchy.setMethodResult(childInvocation.getResultAsXml());
                	}

                	methodHierarchyList.add(methodHierarchy);
            	}
            	updateRequest.setMethodHierarchy(methodHierarchyList);
            }
            populateUpdateRequest(updateRequest);

            transactionLogService.updateTransactionLog(updateRequest);
        } catch (final Exception e) {
            onException(e);
        }
    }


    @Override
    public void exceptionThrown(final Exception e) {
    }

	/**
	 * Rows created by this listener are typed PAPI.
	 */
	@Override
	protected TransactionType getTransactionType() {
		return TransactionType.PAPI;
	}

	/**
	 * Adds a child, then its whole subtree, then moves to the next sibling, so nesting order is
	 * kept. A null invocation or a null children list adds nothing.
	 */
	private void populateAllChildrenInStack(List<MethodInvocationStack> methodInvocationList, MethodInvocationStack invocation) {
		if(methodInvocationList == null) {
			methodInvocationList = new ArrayList<MethodInvocationStack>();
		}
		if(invocation != null && invocation.getChildren() != null) {
			for(MethodInvocationStack child:invocation.getChildren()) {
				methodInvocationList.add(child);
				populateAllChildrenInStack(methodInvocationList,child);
			}
		}
	}
    /**
     * When result logging is on, result must not be null and is cut to its first getMaxResultSize
     * characters: with a maximum of 4000, a 5000-character result keeps characters 0 to 3999. A
     * negative maximum makes substring throw. When result logging is off, an empty string is set
     * instead.
     */
    protected void applyResultsConstraints(final String result, final UpdatePAPITransactionLogRequest request) {
        final TransactionLogTypeDO txnTypeDO = getTransactionLogTypeDO();
        if (txnTypeDO.getEnableResultLogging()) {
            String resultVal = result;
            final int maxSize = txnTypeDO.getMaxResultSize();

            if (resultVal.length() > maxSize) {
                resultVal = resultVal.substring(0, maxSize);
            }
            request.setTransactionResult(resultVal);
        } else {
            request.setTransactionResult("");
        }
    }

    /**
     * Same rule as for results, but using getMaxPayloadSize: a non-null payload longer than the
     * maximum is cut to that many leading characters, and an empty string is set when payload
     * logging is off.
     */
    protected void applyPayloadConstraints(final String payload, final UpdatePAPITransactionLogRequest request) {
        final TransactionLogTypeDO txnTypeDO = getTransactionLogTypeDO();
        if (txnTypeDO.getEnablePayloadLogging()) {
            String payloadVal = payload;
            final int maxSize = txnTypeDO.getMaxPayloadSize();

            if (payloadVal.length() > maxSize) {
                payloadVal = payloadVal.substring(0, maxSize);
            }

            request.setTransactionPayload(payloadVal);
        } else {
            request.setTransactionPayload("");
        }
    }

    
    /**
     * Returns true once any log object is stored under TRANSACTION_ID_KEY in the service context,
     * which createTransactionLog does after its first successful save.
     */
    protected boolean isTxLogRecordWrittenForThread() {
    	TransactionLogDO txnLogDO = (TransactionLogDO) ServiceContext.instance().getProperty(TransactionLogService.TRANSACTION_ID_KEY);
    	return (txnLogDO != null);
    }
}
