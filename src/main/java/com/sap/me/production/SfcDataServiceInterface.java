package com.sap.me.production;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

/**
 * Only the two writing operations, collectSfcData and copySfcData, declare
 * UnableToProcessSfcWithStatusException; the others declare only BusinessException.
 * isSfcDataCollected takes a bare ObjectReference instead of a request object. It returns a
 * primitive boolean, so it cannot signal "unknown" with null.
 */
public interface SfcDataServiceInterface {

  /**
   * Creates Sfc Data for the selected Sfcs from Sfc Data Fields
   *
   * @param collectSfcDataRequest
   * @throws UnableToProcessSfcWithStatusException
   * @throws BusinessException
   */
  public void collectSfcData(CollectSfcDataRequest collectSfcDataRequest)
      throws UnableToProcessSfcWithStatusException, BusinessException;

  /**
   * Validates Sfc Data Fields for the selected Sfcs
   *
   * @param validateSfcDataFieldsRequest
   * @throws BusinessException
   */
  public void validateSfcDataFields(
      ValidateSfcDataFieldsRequest validateSfcDataFieldsRequest) throws BusinessException;

  /**
   * Find Sfc Data for the selected Sfc
   *
   * @param findSfcDataBySfcRequest
   * @return FindSfcDataBySfcResponse
   * @throws BusinessException
   */
  public FindSfcDataBySfcResponse findSfcDataBySfc(
      FindSfcDataBySfcRequest findSfcDataBySfcRequest) throws BusinessException;

  /**
   * Find Collected Sfc Data Fields for the selected Sfc Data Context
   *
   * @param findCollectedSfcDataFieldsByContextRequest
   * @return FindCollectedSfcDataFieldsByContextResponse
   * @throws BusinessException
   */
  public FindCollectedSfcDataFieldsByContextResponse findCollectedSfcDataFieldsByContext(
      FindCollectedSfcDataFieldsByContextRequest
          findCollectedSfcDataFieldsByContextRequest)
      throws BusinessException;

  /**
   * Archive Sfc Data Fields by Sfc
   *
   * @param archiveSfcDataBySfcRequest
   * @return ArchiveSfcDataBySfcResponse
   * @throws BusinessException
   */
  public ArchiveSfcDataBySfcResponse archiveSfcDataBySfc(
      ArchiveSfcDataBySfcRequest archiveSfcDataBySfcRequest)
      throws BusinessException;

  /**
   * Check whether the SFC DATA is collected
   *
   * @param context
   * @return true if the SFC DATA is collected
   * @throws BusinessException
   */
  public boolean isSfcDataCollected(ObjectReference context) throws BusinessException;

  /**
   * Copy SFC DATA from one SFC to another
   *
   * @param copySfcDataRequest
   * @throws UnableToProcessSfcWithStatusException
   * @throws BusinessException
   */
  public void copySfcData(CopySfcDataRequest copySfcDataRequest)
      throws UnableToProcessSfcWithStatusException, BusinessException;
}
