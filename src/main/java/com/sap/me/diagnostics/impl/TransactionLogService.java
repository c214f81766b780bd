/*
 * Creates, updates and reads transaction log rows and their attribute details, and writes, lists
 * and counts SQL log rows, through injected domain services. Each row can gain extra details from
 * extraction strategies run on the parsed payload, and a TRANSACTION_NAME detail can rename a row
 * whose name is still unknown. The first log created in a service context is stored there under
 * TRANSACTION_ID_KEY. updateTransactionLog falls back to that stored log's transaction id, so
 * within one context an update without an id must come after a create. The domain services and the
 * transaction context must be set before these methods are used.
 */
package com.sap.me.diagnostics.impl;

import com.sap.me.common.AttributeValue;
import com.sap.me.common.ObjectReference;
import com.sap.me.diagnostics.CreateTransactionLogRequest;
import com.sap.me.diagnostics.CreateTransactionLogResponse;
import com.sap.me.diagnostics.CreateTransactionLogSqlRequest;
import com.sap.me.diagnostics.FindAllTransactionLogSqlViolationsResponse;
import com.sap.me.diagnostics.FindTransactionByIdRequest;
import com.sap.me.diagnostics.FindTransactionLogByDetailsRequest;
import com.sap.me.diagnostics.FindTransactionLogByDetailsResponse;
import com.sap.me.diagnostics.InvalidTransactionLogStateException;
import com.sap.me.diagnostics.TransactionLogBasicConfiguration;
import com.sap.me.diagnostics.TransactionLogFullConfiguration;
import com.sap.me.diagnostics.TransactionLogServiceInterface;
import com.sap.me.diagnostics.TransactionLogSqlLog;
import com.sap.me.diagnostics.UpdateTransactionLogRequest;
import com.sap.me.diagnostics.UpdateTransactionLogResponse;
import com.sap.me.diagnostics.domain.TransactionLogDO;
import com.sap.me.diagnostics.domain.TransactionLogDetailDO;
import com.sap.me.diagnostics.domain.TransactionLogSqlDO;
import com.sap.me.diagnostics.domain.TransactionType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.ServiceContext;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.ext.TransactionContextInterface;
import com.zaltero.frame.service.ext.TransactionContextSetter;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Logger;

public class TransactionLogService implements TransactionLogServiceInterface,
		TransactionContextSetter {

	private static Logger logger = Logger.getLogger(TransactionLogService.class
			.getName());

	
	/**
	 * Under this key the service context holds the TransactionLogDO object itself, not its id
	 * string; the key text is the class's toString followed by a fixed suffix.
	 */
	public static final String TRANSACTION_ID_KEY = TransactionLogService.class + "-transactionId"; 

	/**
	 * Empty until setDataExtractionStrategies is called, so by default no details are taken from
	 * the payload.
	 */
	private List<DataExtractionStrategyInterface> dataExtractionStrategies = Collections.EMPTY_LIST;
	private TransactionLogDomainServiceInterface domainService;
	private TransactionLogSqlDomainServiceInterface sqlDomainService;
	private int maxRows;
	
	private TransactionContextInterface transactionContext;
	/**
	 * Longest SQL text kept by createTransactionLogSql; longer text is cut to this length.
	 */
	private static final int MAX_SQL_CHARS = 2000;
	{
		// Default row cap for findTransactionLogByDetails, which setMaxRows can replace.
		this.maxRows = 10000;
	}
	
	/**
	 * Takes the transaction id from the request when it is set, and otherwise from the injected
	 * transaction context's id turned into a string. The response carries both the saved row's id
	 * and that transaction id.
	 */
	@Override
	public CreateTransactionLogResponse createTransactionLog(
			CreateTransactionLogRequest request) throws BusinessException {

		Object transactionId = request.getTransactionId();

		// create the txn log
		TransactionLogDO transactionLog = domainService.createInstance();
		// copy over the attributes		
		BeanMappingUtils.map(request, transactionLog, BeanMapperFlag.FLAT);
		if (transactionId == null) {
			transactionId = transactionContext.getId();
			transactionLog.setTransactionId(String.valueOf(transactionId));
		}

		// populate the details
		populateDetails(request.getDetails(), transactionLog, request.getParsedPayload());


		// save the log
		domainService.create(transactionLog);

		// Must come after create so the stored object holds the saved id. The PAPI listener checks
		// this key to skip inner messages; the log it opened for the call stays the call's.
		if (ServiceContext.instance().getProperty(TRANSACTION_ID_KEY) == null) {
			associateWithThread(transactionLog);
		}

		return new CreateTransactionLogResponse(transactionLog.getId(),transactionLog.getTransactionId());
	}

	/**
	 * Puts the strategy-extracted details first and the caller's details after them; a null
	 * inDetails counts as none. If the merged list is empty nothing is written. Otherwise any
	 * TRANSACTION_NAME entry that renames the log is first taken out, and the remaining entries
	 * are mapped to detail objects and added to the log.
	 */
	protected void populateDetails(Collection<AttributeValue> inDetails, TransactionLogDO transactionLog, Object parsedPayload) throws BusinessException{
		// add in the new details
		Collection<AttributeValue> details = new LinkedList<AttributeValue>();
		Collection<AttributeValue> strategyResult = executeDataExtraction(parsedPayload);
		details.addAll(strategyResult);
		if (inDetails != null) {
			details.addAll(inDetails);
		}
		if (!details.isEmpty()) {

			extractCommonProperties(details, transactionLog);

			// create the set of details
			List<TransactionLogDetailDO> newDetails = new ArrayList<TransactionLogDetailDO>();
			BeanMappingUtils.mapCollection(details, newDetails,
					TransactionLogDetailDO.class);
			domainService.addTransactionLogDetails(transactionLog, newDetails);
		}
	}
	
	/**
	 * Renames only a log whose name is exactly unknown, and removes each TRANSACTION_NAME entry it
	 * applies. After the first rename the name is no longer unknown, so with two entries OrderA
	 * then OrderB the log becomes OrderA and OrderB stays as a detail.
	 */
	protected void extractCommonProperties(
			Collection<AttributeValue> details,
			TransactionLogDO transactionLog) {
		for(Iterator<AttributeValue> iter = details.iterator() ; iter.hasNext() ; ) {
			AttributeValue value = iter.next();
			if ("TRANSACTION_NAME".equals(value.getAttribute()) && 
					"unknown".equals(transactionLog.getTransactionName())) {
				transactionLog.setTransactionName(value.getValue());
				iter.remove();
			}
		}
	}

	/**
	 * Returns an empty collection for a null payload. Otherwise it runs every strategy in list
	 * order and joins their results, skipping any null result.
	 */
	protected Collection<AttributeValue> executeDataExtraction(Object parsedPayload) {
		Collection<AttributeValue> result = new LinkedList<AttributeValue>();
		if (parsedPayload != null) {
			for (DataExtractionStrategyInterface strategy : dataExtractionStrategies) {
				Collection<AttributeValue> strategyResult = strategy.execute(parsedPayload);
				if (strategyResult != null) {
					result.addAll(strategyResult);
				}
			}
		}
		return result;
	}

	
	/**
	 * Maps the row found by the reference's id into a full configuration.
	 */
	public TransactionLogFullConfiguration readTransactionLog(ObjectReference ref) throws BusinessException {
		TransactionLogDO transactionLog = domainService.readById(ref.getRef());
		TransactionLogFullConfiguration result = new TransactionLogFullConfiguration();
		BeanMappingUtils.map(transactionLog, result);
		return result;
	}
	
	/**
	 * Needs a transaction id, taken from the request or else from the log stored in the service
	 * context; a fallback id is written back into the request so the mapping below carries it.
	 * Throws InvalidTransactionLogStateException when no id is found, and again, with the id, when
	 * no row has that id.
	 */
	@Override
	public UpdateTransactionLogResponse updateTransactionLog(
			UpdateTransactionLogRequest request) throws BusinessException {

		String transactionId = request.getTransactionId();
		if (transactionId == null) {
			transactionId = getAssociatedTransactionId();
			request.setTransactionId(transactionId);
		}
		if (transactionId == null) {
			throw new InvalidTransactionLogStateException();
		}

		TransactionLogDO transactionLog = domainService
				.findByTransactionId(transactionId);
		if (transactionLog == null) {
			throw new InvalidTransactionLogStateException(transactionId);
		}
		// PAPI rows are mapped with the default mapping, all other types with the FLAT flag.
		if(TransactionType.PAPI.equals(transactionLog.getTransactionType())) {
			BeanMappingUtils.map(request, transactionLog);	
		} else {
			BeanMappingUtils.map(request, transactionLog, BeanMapperFlag.FLAT);
		}

		// populate the details
		populateDetails(request.getDetails(), transactionLog, request.getParsedPayload());

		// save the log
		domainService.update(transactionLog);
		
		return new UpdateTransactionLogResponse(transactionLog.getId(),transactionId);
	}




	/**
	 * Returns null instead of throwing when no row has the requested transaction id.
	 */
	public TransactionLogBasicConfiguration findUniqueTransactionLogById(
			FindTransactionByIdRequest request) throws BusinessException {
		TransactionLogDO transactionLog = domainService.findByTransactionId(request.getTransactionId());
		if (transactionLog==null) {
			return null;
		}
		
		TransactionLogBasicConfiguration result = new TransactionLogBasicConfiguration();
		BeanMappingUtils.map(transactionLog, result);
		return result;
	}

	public FindTransactionLogByDetailsResponse findTransactionLogByDetails(
			FindTransactionLogByDetailsRequest request) throws BusinessException {
		
		// Asks for one row more than maxRows so that overflow can be detected: with maxRows 10000,
		// a result of 10001 rows sets the response flag, while exactly 10000 rows does not. The
		// returned list keeps every row found.
		Collection<TransactionLogDO> domainObjects = domainService.findByDetails(request.getStartDateTime(), request.getDetails(), maxRows+1);

		List<TransactionLogBasicConfiguration> result = new LinkedList<TransactionLogBasicConfiguration>();
		BeanMappingUtils.mapCollection(domainObjects, result, TransactionLogBasicConfiguration.class);
		FindTransactionLogByDetailsResponse response = new FindTransactionLogByDetailsResponse(result.size() > maxRows);
		response.setTransactionLogEntries(result);		
		return response;
	}

	/**
	 * Readers cast the stored object to TransactionLogDO, so only such objects should be passed
	 * in.
	 */
	protected void associateWithThread(Object transactionLogDO) {
		ServiceContext.instance().setProperty(
				TransactionLogService.TRANSACTION_ID_KEY, transactionLogDO);
	}

	/**
	 * Returns null when no log is stored in the service context.
	 */
	protected String getAssociatedTransactionId() {
		TransactionLogDO txnLogDO = (TransactionLogDO) ServiceContext.instance().getProperty(TransactionLogService.TRANSACTION_ID_KEY);
		if (txnLogDO == null) {
			return null;
		}
		return txnLogDO.getTransactionId();
	}

	public void setDomainService(
			TransactionLogDomainServiceInterface domainService) {
		this.domainService = domainService;
	}

    public void setSqlDomainService(
            TransactionLogSqlDomainServiceInterface sqlDomainService) {
        this.sqlDomainService = sqlDomainService;
    }

	public void setTransactionContext(TransactionContextInterface transactionContext) {
		this.transactionContext = transactionContext;
	}
    
    
    /**
     * Stamps the row with the current date and time from the invariant date service and uses the
     * current time in milliseconds, as a string, as its sequence. The request's SQL must not be
     * null and is cut to MAX_SQL_CHARS before mapping; the shortened text is written back into the
     * request, so the caller also sees it. Returns a reference to the saved row's id.
     */
    @Override
    public ObjectReference createTransactionLogSql(CreateTransactionLogSqlRequest request) throws BusinessException {

        // create the txn log
        TransactionLogSqlDO transactionLogSql = sqlDomainService.createInstance();

        DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
                .getInvariantService("com.zaltero.globalization.DateGlobalizationService");

        DateTimeInterface currentDateTime = dateService.createDateTime();

        transactionLogSql.setCreatedDateTime(currentDateTime);


        String sql = request.getSql();

        // substring sql due to length constraints
        if (sql.length() > MAX_SQL_CHARS)
            sql = sql.substring(0, MAX_SQL_CHARS);
        request.setSql(sql);

        BeanMappingUtils.map(request, transactionLogSql, BeanMapperFlag.FLAT);

        // the current time serves as the sequence
        transactionLogSql.setSequence(String.valueOf(System.currentTimeMillis()));

        // save the log
        sqlDomainService.create(transactionLogSql);

        return new ObjectReference(transactionLogSql.getId());
    }

    /**
     * A null reference returns a response with an empty list without running the query.
     */
    public FindAllTransactionLogSqlViolationsResponse findAllTransactionLogSqlViolations(ObjectReference ref) throws BusinessException {
        FindAllTransactionLogSqlViolationsResponse response = new FindAllTransactionLogSqlViolationsResponse();
        List<TransactionLogSqlLog> result = new LinkedList<TransactionLogSqlLog>();
        if (ref != null) {
            Collection<TransactionLogSqlDO> domainObjects = sqlDomainService.findAllTransactionLogSqlViolations(ref.getRef());
            BeanMappingUtils.mapCollection(domainObjects, result, TransactionLogSqlLog.class);
        }

        response.setTransactionLogSqls(result);
        return response;
    }

    /**
     * Counts the SQL log ids found for the reference; a null reference gives 0.
     */
    @Override
    public int findNumSqlLogs(ObjectReference ref) throws BusinessException {
        if (ref != null) {
            Collection ids = sqlDomainService.findTransactionLogSqlIds(ref.getRef());
            return ids.size();
        }
        return 0;
    }

	/**
	 * Replaces the default empty list; the strategies run in this list's order.
	 */
	public void setDataExtractionStrategies(
			List<DataExtractionStrategyInterface> dataExtractionStrategies) {
		this.dataExtractionStrategies = dataExtractionStrategies;
	}

	public void setMaxRows(int maxRows) {
		this.maxRows = maxRows;
	}	

	
}
