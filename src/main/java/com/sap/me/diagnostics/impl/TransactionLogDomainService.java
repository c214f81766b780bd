package com.sap.me.diagnostics.impl;

import com.sap.me.common.AttributeValue;
import com.sap.me.diagnostics.domain.TransactionLogDO;
import com.sap.me.diagnostics.domain.TransactionLogDetailDO;
import com.sap.me.diagnostics.domain.TransactionStatus;
import com.sap.me.diagnostics.domain.TransactionType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Domain service for transaction log data object.
 *
 */
public class TransactionLogDomainService extends DefaultDomainService<TransactionLogDO> implements TransactionLogDomainServiceInterface {
    /* (non-Javadoc)
     * @see com.sap.me.frame.domain.DefaultDomainService#create(java.lang.Object)
     */
    @Override
    public Object create(TransactionLogDO object) throws BusinessException {
        //Generate unique IDs for each detail record
        assignSequences(object);
        // Sequences are assigned before defaults, so every detail has a sequence and the stored
        // record always has a start time, status and name.
        populateDefaults(object);   
        //set current request context.        
        String txnContext = (String)ServiceContext.instance().getProperty("requestContext");
        // The request context overrides the object's value only when the service context holds
        // one. Otherwise the caller's value is kept.
        if ( txnContext != null ) object.setTransactionContext(txnContext);
        //save the log record
        return super.create(object);
    }

    /* (non-Javadoc)
     * @see com.sap.me.frame.domain.DefaultDomainService#update(java.lang.Object)
     */
    @Override
    public void update(TransactionLogDO object) throws BusinessException {
        //Generate unique IDs for each detail record (e.g. log entry update with new detail records)
        assignSequences(object);
        populateDefaults(object);
        // After the base update, a named statement rewrites fields by id. PAPI entries rewrite
        // payload, name and result even when the result is null. Other types rewrite only the
        // result, and only when it is non-null.
        super.update(object);
        
        if (object.getTransactionType().equals(TransactionType.PAPI)) {
            Map<String, Object> parameters = new HashMap<String, Object>();
            parameters.put("id", object.getId());
            parameters.put("transactionPayload", object.getTransactionPayload());
            parameters.put("transactionName", object.getTransactionName());
            parameters.put("transactionResult", object.getTransactionResult());
            
            dataAccessService.execute("executeUpdateResultForPAPI", parameters);
        }
        else if (object.getTransactionResult() != null) {
            Map<String, Object> parameters = new HashMap<String, Object>();
            parameters.put("id", object.getId());
            parameters.put("transactionResult", object.getTransactionResult());
            
            dataAccessService.execute("executeUpdateResultPayload", parameters);
        }
    }
    
    /**
     * Fills in default start time, status and name, and computes the elapsed time if the end time is known.
     * @param object The transaction log data object.
     */
    @SuppressWarnings("deprecation")
	public void populateDefaults(TransactionLogDO object) {
        //start time (client should create start time)
        if ( object.getStartDateTime() == null ) object.setStartDateTime(DataTypeConverter.createDateTime());
        //transaction status defaults to PENDING.
        if ( object.getTransactionStatus() == null ) object.setTransactionStatus(TransactionStatus.PENDING);
        //transaction name (might not be known)
        if ( object.getTransactionName() == null ) object.setTransactionName("unknown");
        
        //compute elapsed time if possible. Elapsed time does not include transaction detail write time.  
        if ( object.getEndDateTime() != null ) {
            //elapsed time
            long elapsedTime = object.getEndDateTime().getTimeInMillis() - object.getStartDateTime().getTimeInMillis();
            //ensure elapsed time is at least zero.
            elapsedTime = elapsedTime < 0 ? 0 : elapsedTime;
            // Example: start 10:00:00.000 and end 10:00:01.250 give 1250 ms. An end before the
            // start is stored as 0.
            object.setElapsedTime(BigDecimal.valueOf(elapsedTime));
        }
    }
    
    /**
     * Update with new transaction log detail records.
     * @param log The updated log.
     * @param details The transaction log detail records.
     * @throws BusinessException Thrown when a business exception occurs.
     */
    @Override
    public void addTransactionLogDetails(TransactionLogDO log, Collection<TransactionLogDetailDO> details) throws BusinessException {
        // The next sequence is computed once from the current list. New details continue from it;
        // for example, existing 1, 2 and 5 give new details 6 and 7.
        int sequence = generateNextSequence(log);
        
        for (TransactionLogDetailDO detail: details) {
            //detail with the same name and value as an existing detail will be ignored.
            if (alreadyExists(log, detail)) {
                continue;
            }
            //override the sequence if necessary
            if ( detail.getSequence() == null ) {
                // A detail that already has a sequence keeps it and does not advance the counter.
                detail.setSequence(BigDecimal.valueOf(sequence));
                //increment for next detail record.
                sequence++;
            }
            
            log.getDetailsList().add(detail);
        }
    }

    /**
     * Assigns a sequence number to the new detail records
     * @param object The transaction log data object.
     */
    protected void assignSequences(TransactionLogDO object) {
        // Example: sequences 1, null, 3, null become 1, 4, 3, 5.
        int sequence = generateNextSequence(object);
        for (TransactionLogDetailDO detail: object.getDetailsList()) {
            if ( detail.getSequence() == null ) {
                //detail log record not marked with sequence (is new)
                detail.setSequence(BigDecimal.valueOf(sequence));
                //increment for next detail record.
                sequence++;
            }
        }
    }

    /**
     * Computes the next sequence ID.
     * @param log The transaction log data object.
     * @return The next sequence ID.
     */
    protected int generateNextSequence(TransactionLogDO log) {
        // Starting at 0 means a list with no numbered details yields 1. Zero or negative sequences
        // never raise the result, and fractional parts are dropped by intValue.
        int result = 0;
        //find max sequence and increment for next detail.
        for (TransactionLogDetailDO existingDetail: log.getDetailsList()) {
            if ( existingDetail.getSequence() == null ) {
                //detail log record with no sequence.
                continue;
            }
            int sequence = existingDetail.getSequence().intValue();
            if (sequence > result) {
                result = sequence;
            }
        }
        //increment for next detail record.
        return result + 1;
    }
    
    /**
     * Indicates whether an equivalent detail record already exists.
     * @param log The transaction log data object.
     * @param detail The new detail to be added.
     * @return <code>true</code> if a detail with the same field name and value exists; <code>false</code> otherwise.
     */
    protected boolean alreadyExists(TransactionLogDO log, TransactionLogDetailDO detail) {
        for (TransactionLogDetailDO existingDetail: log.getDetailsList()) {
            if ( existingDetail.getFieldName().equals(detail.getFieldName()) && 
                    existingDetail.getFieldValue().equals(detail.getFieldValue()) ) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Find a specific transaction by ID, if it exists.
     * @param transactionId The Transaction ID.
     * @return The TransactionLogDO, if the transaction log is found; <code>null</code> otherwise.
     */
    @Override
    public TransactionLogDO findByTransactionId(String transactionId) {
        TransactionLogDO example = new TransactionLogDO();
        example.setTransactionId(transactionId);
        Map<String,String> params = Collections.singletonMap("transactionId",transactionId);
        Collection<TransactionLogDO> result = dataAccessService.find("findByTransactionId", params);
        
        // When several rows match, only the first one returned is used. A null or empty result
        // gives null.
        if (result != null && !result.isEmpty()) {
            return result.iterator().next();
        }
        
        return null;
    }
    
    /**
     * Query by at least one transaction log detail record. Additional detail records are treated as filters on the primary detail (in practice there is normally just one detail).
     * @param startDateTime Ignore records before this date/time.
     * @param details The required detail records. All must exist for record to be included in search. Typically there would be just one.
     * @param maxRows Max rows desired (max rows >= 1).
     * @return Any matching transaction log records; an empty collection if none are found.
     */
    @Override
    public Collection<TransactionLogDO> findByDetails(DateTimeInterface startDateTime, Collection<AttributeValue> details, int maxRows) {
        // The details collection must hold at least one element. An empty one throws
        // NoSuchElementException here.
        AttributeValue firstDetail = details.iterator().next();

        Map<String, Object> params = new HashMap<String, Object>();

        // query by first detail for efficiency
        params.put("startDateTime", startDateTime);
        params.put("fieldName", firstDetail.getAttribute());
        params.put("fieldValue", firstDetail.getValue());

        // The query filters only on the start time and the first detail. Any further details are
        // checked in memory below.
        Collection<TransactionLogDO> queryResult = this.dataAccessService.find("findByDetails", params);

        Collection<TransactionLogDO> result = new LinkedList<TransactionLogDO>();

        Iterator<TransactionLogDO> iter = queryResult.iterator();
        TransactionLogDO object;
        
        while (iter.hasNext()) {
            object = iter.next();

            // With a single detail the query has already matched it, so the in-memory check is
            // skipped.
            if (details.size() == 1 || contains(object, details)) {
                result.add(object);
            }
            
            // The limit counts only kept rows. A maxRows of 0 or less is never equal to the size
            // after an add, so all matches are returned.
            if (result.size() == maxRows) {
                break;
            }
        }

        return result;
    }


    /**
     * Deletes all log entries and detail entries of the given transaction type that are beyond the aging period.
     * @param agingPeriodInDays The aging period in days.
     * @param transactionType The transaction type whose entries are deleted.
     */
    @Override
    public void deleteLogEntries(Integer agingPeriodInDays, String transactionType) {
    	DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
    	DateTimeInterface nowDateTime = dateService.createDateTime();
    	
    	// Cutoff = now minus the aging period; for example, 30 gives now minus 30 days. A null
    	// period throws on unboxing.
    	int diffDays = -1 * (agingPeriodInDays); 		
    	nowDateTime.addDay(diffDays);
    	//Delete DETAIL, then SQL, then LOG records.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("aging_date", nowDateTime);
		params.put("txn_type",transactionType);
		// The log rows are deleted last, after the detail and SQL rows that belong to them.
		dataAccessService.execute("executeDeleteDetailByDate", params);	
		
		// The same map is reused and these puts store the same values, so all three statements use
		// one cutoff.
		params.put("aging_date", nowDateTime);
		params.put("txn_type",transactionType);
		dataAccessService.execute("executeDeleteSqlByDate", params);	
		
		params.put("aging_date", nowDateTime);
		params.put("txn_type",transactionType);
		dataAccessService.execute("executeDeleteLogByDate", params);
					
	} 

    /**
     * Indicates whether a transaction includes (all) details specified.
     * @param object The candidate transaction.
     * @param details details search criteria
     * @return <code>true</code> if all specified details are found; <code>false</code> otherwise.
     */
	private boolean contains(TransactionLogDO object, Collection<AttributeValue> details) {
        // Every filter, including the first, must match one detail by exact name and value. An
        // empty filter collection yields true.
        for (AttributeValue filter: details) {
            TransactionLogDetailDO detail = findDetail(object, filter);
            
            if (detail == null) {
                return false;
            }
        }
        
        return true;
    }

    /**
     * Find a transaction detail record (if it exists).
     * @param object The candidate transaction.
     * @param filter The detail record to find.
     * @return The matching detail record, if found; <code>null</code> otherwise.
     */
    private TransactionLogDetailDO findDetail(TransactionLogDO object, AttributeValue filter) {
        for (TransactionLogDetailDO detail: object.getDetailsList()) {
            if ( detail.getFieldName().equals(filter.getAttribute()) && 
                    detail.getFieldValue().equals(filter.getValue()) ) {
                return detail;
            }
        }
        
        return null;
    }
    
    /** Logger for this class. */
    private static Logger logger = Logger.getLogger(TransactionLogDomainService.class.getName());
}
