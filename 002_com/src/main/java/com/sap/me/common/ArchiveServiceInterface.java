package com.sap.me.common;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

/**
 * Under EJB rules, calling archiveBatch inside an active transaction makes the container throw an
 * exception instead of running the method.
 */
public interface ArchiveServiceInterface {

  /**
   * Archives the item referenced by the identifier of the request.
   * @param archiveRequest
   * @return 
   */
  ArchiveResponse archive(final ArchiveRequest archiveRequest)
      throws BusinessException;

  /**
   * Archives the item(s) referenced by the identifiers of the requests.
   * @param request
   * @return
   */
  Collection<ArchiveResponse> archive(final Collection<ArchiveRequest> request)
      throws BusinessException;

  /**
   * Archives the item(s) referenced in the archiveBatchRequest; runs without a transaction.
   * @param request
   * @return
   */
  @TransactionAttribute(TransactionAttributeType.NEVER)
  ArchiveBatchResponse archiveBatch(final ArchiveBatchRequest request)
      throws BusinessException;
}
