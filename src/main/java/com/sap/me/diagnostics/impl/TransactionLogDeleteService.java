package com.sap.me.diagnostics.impl;

import com.sap.me.common.ArchiveBatchRequest;
import com.sap.me.common.ArchiveBatchResponse;
import com.sap.me.common.ArchiveRequest;
import com.sap.me.common.ArchiveResponse;
import com.sap.me.common.ArchiveServiceInterface;
import com.sap.me.diagnostics.FindAllTransactionLogTypesResponse;
import com.sap.me.diagnostics.TransactionLogTypeBasicConfiguration;
import com.sap.me.diagnostics.TransactionLogTypeServiceInterface;
import com.sap.me.frame.domain.BusinessException;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Iterator;

/**
 * Archive service whose batch run deletes aged transaction log records one configured log type at
 * a time. The single and multiple archive calls return null.
 */
public class TransactionLogDeleteService implements ArchiveServiceInterface {
	/**
     * Gets  TransactionLogTypeServiceInterface for type-specific aging period configuration info.
     * @return  TransactionLogTypeServiceInterface.
     */
	public TransactionLogTypeServiceInterface getTypeService() {
		return typeService;
	}
	 
	/**
	 * Sets TransactionLogTypeServiceInterface.
	 * @param typeService The TransactionLogTypeServiceInterface.
	 */
	public void setTypeService(TransactionLogTypeServiceInterface typeService) {
		this.typeService = typeService;
	}

	/**
	 * Sets the underlying transaction log domain service.
	 * @param domainService The transaction log domain service
	 */
	public void setDomainService(TransactionLogDomainServiceInterface domainService) {
		this.domainService = domainService;
	}

	/**
	 * Not implemented.
	 * @param archiveRequest The request for archiving.
	 * @return ArchiveResponse A <code>null</code> response is returned
	 */
	public ArchiveResponse archive(ArchiveRequest archiveRequest)
			throws BusinessException {
		return null;
	}

	/**
	 * Not implemented.
	 * @param archiveRequest The request for archiving.
	 * @return ArchiveResponse A <code>null</code> response is returned
	 */
	public ArchiveResponse archiveSingle(ArchiveRequest archiveRequest)
			throws BusinessException {
		return archive(archiveRequest);
	}

	/**
	 * Not implemented.
	 * @param archiveRequests The requests for archiving.
	 * @return A <code>null</code> response is returned
	 */
	public Collection<ArchiveResponse> archive(
			Collection<ArchiveRequest> archiveRequests) throws BusinessException {
		return null;
	}

	/**
	 * Not implemented.
	 * @param archiveRequests The requests for archiving.
	 * @return A <code>null</code> response is returned
	 */
	public Collection<ArchiveResponse> archiveMultiple(
			Collection<ArchiveRequest> archiveRequests) throws BusinessException {
		return archive(archiveRequests);
	}

	/**
	 * Archives (deletes in this implementation) aged log entries and detail entries.
	 * @param archiveBacthRequest This implementation ignores this request.
	 * @return ArchiveBatchResponse A response with total number processed and a message.
	 * @exception BusinessException Thrown when a BusinessException condition is detected, e.g. when errors occur while reading aging period config data.
	 */
	@Override
	public ArchiveBatchResponse archiveBatch(
			ArchiveBatchRequest archiveBacthRequest) throws BusinessException {
		ArchiveBatchResponse result = new ArchiveBatchResponse();

		// Each log type carries its own aging period, so the cutoff date is computed per type
		// rather than once for all types.
		FindAllTransactionLogTypesResponse response = typeService.findAllTransactionLogTypes();
		Collection<TransactionLogTypeBasicConfiguration> records = response.getTransactionLogTypes();
		TransactionLogTypeBasicConfiguration nextEntry;
		// An exception from one type's delete ends the loop, so the remaining types are not
		// processed in this run.
		for (Iterator<TransactionLogTypeBasicConfiguration> iterator = records.iterator(); iterator.hasNext();) {
			nextEntry = iterator.next();
			// call delete operations from domain service
			domainService.deleteLogEntries(nextEntry.getAgingPeriod(),nextEntry.getTransactionType().value());			
		}
		// The total counts the log types processed, not the rows deleted. With no types configured
		// it is 0 and no delete runs.
		result.setTotalNumber(BigDecimal.valueOf(records.size()));
		result.setMessage("Deleted TRANSACTION_LOG , TRANSACTION_SQL and TRANSACTION_DETAIL records that are past the aging period. ");
		return result;
	}
	
	private TransactionLogTypeServiceInterface typeService;
	
	private TransactionLogDomainServiceInterface domainService;

}
