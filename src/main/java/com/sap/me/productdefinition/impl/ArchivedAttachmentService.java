/*
 * Persists, looks up and removes log records of archived attachments. It converts between the
 * request configuration beans and ArchivedAttachmentDO with bean mapping and hands storage to the
 * injected domain service. Logging stamps every new record with a single creation time. Finding
 * and deleting both use query by example built from a configuration, so a property left unset on
 * it does not narrow the match. The domain service must be set before any service method is
 * called.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.domain.NonUniqueObjectException;
import com.sap.me.productdefinition.domain.ArchivedAttachmentDO;
import com.sap.me.productdefinition.internal.ArchivedAttachmentConfiguration;
import com.sap.me.productdefinition.internal.ArchivedAttachmentFullConfiguration;
import com.sap.me.productdefinition.internal.ArchivedAttachmentServiceInterface;
import com.sap.me.productdefinition.internal.DeleteArchivedAttachmentsRequest;
import com.sap.me.productdefinition.internal.FindArchivedAttachmentsRequest;
import com.sap.me.productdefinition.internal.FindArchivedAttachmentsResponse;
import com.sap.me.productdefinition.internal.LogArchivedAttachmentsRequest;
import com.sap.me.productdefinition.internal.LogArchivedAttachmentsResponse;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Service that logs, finds and deletes archived attachment records through the domain service.
 * 
 * @stereotype service
 */

public class ArchivedAttachmentService implements ArchivedAttachmentServiceInterface {

  /**
   * @stereotype accessor
   */
  public DomainServiceInterface<ArchivedAttachmentDO> getDomainService() {
    return this.domainService;
  }

  /**
   * @stereotype accessor
   */
  public void setDomainService(DomainServiceInterface<ArchivedAttachmentDO> domainService) {
    this.domainService = domainService;
  }

  /**
   * Shared by all instances and fetched once when the class loads; each createDateTime call on it
   * gives the current date and time.
   */
  static DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");

  @Override
  public LogArchivedAttachmentsResponse logArchivedAttachments(LogArchivedAttachmentsRequest request) throws NonUniqueObjectException, BusinessException {
    LogArchivedAttachmentsResponse response = new LogArchivedAttachmentsResponse();
    List<ArchivedAttachmentFullConfiguration> responseConfigList=new ArrayList<ArchivedAttachmentFullConfiguration>();  
    // Taken once before the loop, so every record logged by one call gets the same creation time.
    DateTimeInterface currentDate = dateService.createDateTime();
    // A null request, a null list or an empty list skips persistence, and the response then
    // carries an empty list rather than null.
    if (request != null && request.getArchivedAttachmentConfiguration() != null && request.getArchivedAttachmentConfiguration().size() > 0) {

      List<ArchivedAttachmentDO> requestDOList = new ArrayList<ArchivedAttachmentDO>(request.getArchivedAttachmentConfiguration().size());
      BeanMappingUtils.mapCollection(request.getArchivedAttachmentConfiguration(), requestDOList, ArchivedAttachmentDO.class);
      for (ArchivedAttachmentDO requestDO : requestDOList) {
        requestDO.setCreatedDateTime(currentDate);
        // Records are created one by one in request order; a failing create ends the loop and its
        // exception reaches the caller.
        this.domainService.create(requestDO);

      }
      // The response is mapped from the same DO instances that were passed to create, so it holds
      // the stamped creation time.
      BeanMappingUtils.mapCollection(requestDOList, responseConfigList, ArchivedAttachmentFullConfiguration.class);
    }
    response.setArchivedAttachmentFullConfiguration(responseConfigList);
    return response;
  }

  public FindArchivedAttachmentsResponse findArchivedAttachments(FindArchivedAttachmentsRequest request) {
    ArchivedAttachmentDO requestDO = new ArchivedAttachmentDO();
    // The configuration is copied onto a fresh DO, which then serves as the example for
    // readByExample.
    BeanMappingUtils.map(request.getArchivedAttachmentConfiguration(), requestDO);
    Collection<ArchivedAttachmentDO> responseDOList = this.domainService.readByExample(requestDO);
    FindArchivedAttachmentsResponse response = new FindArchivedAttachmentsResponse();
    Collection<ArchivedAttachmentFullConfiguration> responseConfigList=new ArrayList<ArchivedAttachmentFullConfiguration>(responseDOList.size());
    // The list is attached to the response before it is filled, and mapCollection then fills it
    // through the getter. The cast is needed because the variable is declared as a Collection.
    response.setArchivedAttachmentFullConfiguration((List<ArchivedAttachmentFullConfiguration>) responseConfigList);
    BeanMappingUtils.mapCollection(responseDOList, response.getArchivedAttachmentFullConfiguration(), ArchivedAttachmentFullConfiguration.class);
    return response;
  }

  @Override
  public void deleteArchivedAttachments(DeleteArchivedAttachmentsRequest request) throws BusinessException {
    Collection<ArchivedAttachmentConfiguration> requestConfig = request.getArchivedAttachmentConfiguration();
    for (ArchivedAttachmentConfiguration toBeDeletedConfig : requestConfig) {
      ArchivedAttachmentDO requestDO = new ArchivedAttachmentDO();
      BeanMappingUtils.map(toBeDeletedConfig, requestDO);
      // One configuration can match several records, and all of them are deleted; a configuration
      // that matches none deletes nothing.
      Collection<ArchivedAttachmentDO> responseDOList = this.domainService.readByExample(requestDO);
      for (ArchivedAttachmentDO toBeDeletedDO : responseDOList) {
        this.domainService.delete(toBeDeletedDO);
      }

    }
  }

  private DomainServiceInterface<ArchivedAttachmentDO> domainService;

}
