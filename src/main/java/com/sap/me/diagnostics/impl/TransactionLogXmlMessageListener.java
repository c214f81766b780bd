package com.sap.me.diagnostics.impl;

import com.sap.me.diagnostics.CreateTransactionLogRequest;
import com.sap.me.diagnostics.TransactionStatus;
import com.sap.me.diagnostics.TransactionType;
import com.sap.me.diagnostics.UpdateTransactionLogRequest;
import com.zaltero.globalization.util.DateTimeInterface;

/**
 * Transaction log message listener implementation for XML messages.
 */
public class TransactionLogXmlMessageListener extends TransactionLogMessageListener {

    /**
     * Records a pending entry for an XML message. The parsed payload object is stored as given,
     * while the message text is what the payload size constraints apply to.
     */
    public void beforeHandling(String message, Object payload) {
        try {
            // make sure that the listener is enabled
            if (!isTraceEnabled()) {
                return;
            }

            // validate the message parameter
            if (message == null) {
                // These checks throw into the catch below, so a null message or payload only
                // reaches handleLoggerException and no entry is created.
                throw new IllegalArgumentException("Transaction message cannot be null.");
            }

            // validate the payload parameter
            if (payload == null) {
                throw new IllegalArgumentException("Transaction payload cannot be null.");
            }

            checkThread();

            CreateTransactionLogRequest request = new CreateTransactionLogRequest();

            // set payload
            request.setParsedPayload(payload);

            // set the transaction type
            request.setTransactionType(getTransactionType());

            // set the status
            request.setTransactionStatus(TransactionStatus.PENDING);

            // set the start date time
            request.setStartDateTime(dateService.createDateTime());

            // process the payload constraints
            applyPayloadConstraints(message, request);

            // populate the log with any custom implementation
            populateCreateRequest(request);

            // plug the transaction log service and notify all of the entry
            transactionLogService.createTransactionLog(request);
        } catch (Exception e) {
            handleLoggerException(e);
        }
    }

    /**
     * Does nothing when tracing is off or when the create step failed, so no update targets an
     * entry that was never written.
     */
    public void afterHandling(Object result) {
        try {
            // make sure that the listener is enabled and there wasn't a problem
            // with the pre-processing step
            if (!isTraceEnabled() || isTransactionLogCreateException()) {
                return;
            }

            // validate the result parameter
            if (result == null) {
                // A null result throws into the catch, so no SUCCESS update is written for it.
                throw new IllegalArgumentException("Transaction result cannot be null.");
            }

            // create the update request
            UpdateTransactionLogRequest updateRequest = new UpdateTransactionLogRequest();

            // set the end date time
            DateTimeInterface endDateTime = dateService.createDateTime();
            updateRequest.setEndDateTime(endDateTime);

            // set the status
            updateRequest.setTransactionStatus(TransactionStatus.SUCCESS);

            // process the results constraints
            // NOTE: the result is expected to be a string
            applyResultsConstraints((String) result, updateRequest);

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
        return TransactionType.PRODUCTION_XML;
    }
}
