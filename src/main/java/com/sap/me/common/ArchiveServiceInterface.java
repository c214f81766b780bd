package com.sap.me.common;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

/**
 * The deprecated archive overloads take the same arguments as archiveSingle and archiveMultiple.
 * New callers should use those named methods.
 */
public interface ArchiveServiceInterface {

	/**
	 * Archives/restores the data identified by a single request.
	 *
	 * @throws BusinessException
	 * 		If the request cannot be processed.
	 */
	public ArchiveResponse archiveSingle(ArchiveRequest request) throws BusinessException;

	/**
	 * Archives/restores the data identified by a collection of requests.
	 *
	 * @throws BusinessException
	 * 		If the requests cannot be processed.
	 */
	public Collection<ArchiveResponse> archiveMultiple(Collection<ArchiveRequest> requests) throws BusinessException;
	
	/**
	 * Archives/restores the data identified by a collection of requests.
	 *
	 * @throws BusinessException
	 * 		If the requests cannot be processed.
	 */
	@Deprecated
	public Collection<ArchiveResponse> archive(Collection<ArchiveRequest> requests) throws BusinessException;
	
	
	/**
	 * Archives/restores the data identified by a single request.
	 *
	 * @throws BusinessException
	 * 		If the request cannot be processed.
	 */
	@Deprecated
	public ArchiveResponse archive(ArchiveRequest request) throws BusinessException;
		
	/**
	 * With NEVER, the EJB container rejects a call made inside an active transaction, so
	 * archiveBatch must be invoked from a non-transactional context.
	 */
	@TransactionAttribute(TransactionAttributeType.NEVER)
	public ArchiveBatchResponse archiveBatch(ArchiveBatchRequest request) throws BusinessException;
}
