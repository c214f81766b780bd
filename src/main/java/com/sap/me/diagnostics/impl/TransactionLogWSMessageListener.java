package com.sap.me.diagnostics.impl;

import com.sap.me.common.ServiceInvocationRequest;
import com.sap.me.diagnostics.CreateTransactionLogRequest;
import com.sap.me.diagnostics.TransactionStatus;
import com.sap.me.diagnostics.TransactionType;
import com.sap.me.diagnostics.UpdateTransactionLogRequest;
import com.zaltero.globalization.util.DateTimeInterface;

import java.beans.ExceptionListener;
import java.beans.XMLEncoder;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * Transaction log listener for web service calls. It also serves as the XMLEncoder exception
 * listener, so encoding problems come back to this class.
 */
public class TransactionLogWSMessageListener extends TransactionLogMessageListener implements ExceptionListener {

    /**
     * Any failure is routed to handleLoggerException instead of propagating from here.
     */
    public void beforeHandling(String message, Object input) {
        try {

            if (!isTraceEnabled()) {
                return;
            }

            checkThread();

            // obtain input
            ServiceInvocationRequest svcReq = (ServiceInvocationRequest) input;

            CreateTransactionLogRequest request = new CreateTransactionLogRequest();

            // remove all null occurences
            if (svcReq.getRequests().contains(null)) {
                // The list is rebuilt only when a null is present, for example arguments [req,
                // null] become [req]. The cleaned list replaces the one in the invocation request,
                // so both the payload and the marshalled XML lack the nulls.
                ArrayList<Object> validRequests = new ArrayList<Object>(3);
                for (Object inpRequest : svcReq.getRequests()) {
                    if (inpRequest != null) {
                        validRequests.add(inpRequest);
                    }
                }
                svcReq.setRequests(validRequests);
            }

            // set payload
            request.setParsedPayload(svcReq.getRequests().toArray());

            // set the transaction type
            request.setTransactionType(getTransactionType());

            // set the transaction name
            request.setTransactionName(createTxnName(svcReq));

            // set the status
            request.setTransactionStatus(TransactionStatus.PENDING);

            // set the start date time
            request.setStartDateTime(dateService.createDateTime());

            // process the payload constraints
            applyPayloadConstraints(marshallObject(svcReq), request);

            // populate the log with any custom implementation
            populateCreateRequest(request);

            // plug the transaction log service and notify all of the entry
            transactionLogService.createTransactionLog(request);
        } catch (Exception e) {
            handleLoggerException(e);
        }
    }

    /**
     * Completion is skipped when tracing is off or when creating the log entry failed, so no
     * update targets an entry that was never written.
     */
    public void afterHandling(Object result) {
        try {
            // make sure that the listener is enabled and there wasn't a problem
            // with the pre-processing step
            if (!isTraceEnabled() || isTransactionLogCreateException()) {
                return;
            }

            // create the update request
            UpdateTransactionLogRequest updateRequest = new UpdateTransactionLogRequest();

            // set the end date time
            DateTimeInterface endDateTime = dateService.createDateTime();
            updateRequest.setEndDateTime(endDateTime);

            // set the status
            updateRequest.setTransactionStatus(TransactionStatus.SUCCESS);

            // process the results constraints
            applyResultsConstraints(marshallObject(result), updateRequest);

            // populate the update request
            populateUpdateRequest(updateRequest);

            // update the transaction log
            // plug the transaction log service and notify all of the exit
            transactionLogService.updateTransactionLog(updateRequest);
        } catch (Exception e) {
            handleLoggerException(e);
        }
    }

    @Override
    protected TransactionType getTransactionType() {
        return TransactionType.WEBSERVICE;
    }

    /**
     * Encodes any object with java.beans.XMLEncoder and returns the bytes as UTF-8 text. Encoder
     * errors go to exceptionThrown, which ignores them, so the text may leave out parts that could
     * not be encoded.
     */
    private String marshallObject(Object obj) {
        String result = "";
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            XMLEncoder xmlEncode = new XMLEncoder(baos);
            xmlEncode.setExceptionListener(this);

            xmlEncode.writeObject(obj);
            xmlEncode.close();
            // "UTF8" is a standard Java charset alias. The checked exception is wrapped unchecked
            // so it reaches the caller's catch.
            result = baos.toString("UTF8");
            return result;
        } catch (UnsupportedEncodingException uee) {
            throw new RuntimeException(uee);
        }
    }

    /**
     * Built as service name, dot, method name; service "Foo" and method "bar" give "Foo.bar".
     */
    private String createTxnName(ServiceInvocationRequest sir) {
        StringBuilder sb = new StringBuilder(sir.getServiceName());
        sb.append(".");
        sb.append(sir.getMethodName());
        return sb.toString();
    }

    // encoding problems are ignored
    @Override
    public void exceptionThrown(Exception e) {
    }

}
