/*
 * Moves attachment records between the main and archive tables and reads attachments from
 * whichever table set a request selects. archiveAttachments and unArchiveAttachments both go
 * through moveAttachments. That method loads each referenced attachment from the source side and
 * moves the whole batch with a per-class archive service. It then records or removes the matching
 * log entries through the archived attachment service. Archive services are created lazily per
 * domain class and kept in a map for reuse. The archived attachment service has to be injected
 * before a move.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.common.domain.DomainObject;
import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainArchiveService;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.ArchiveAttachmentsRequest;
import com.sap.me.productdefinition.ArchiveAttachmentsResponse;
import com.sap.me.productdefinition.AttachedFromContext;
import com.sap.me.productdefinition.AttachedToContext;
import com.sap.me.productdefinition.AttachmentArchiveServiceInterface;
import com.sap.me.productdefinition.AttachmentFullConfiguration;
import com.sap.me.productdefinition.FindAttachmentByAttachedFromContextArchiveRequest;
import com.sap.me.productdefinition.FindAttachmentByAttachedToContextArchiveRequest;
import com.sap.me.productdefinition.domain.AttachedDO;
import com.sap.me.productdefinition.domain.AttachedFromGbo;
import com.sap.me.productdefinition.domain.AttachedToGbo;
import com.sap.me.productdefinition.domain.AttachmentDO;
import com.sap.me.productdefinition.internal.ArchivedAttachmentConfiguration;
import com.sap.me.productdefinition.internal.ArchivedAttachmentServiceInterface;
import com.sap.me.productdefinition.internal.DeleteArchivedAttachmentsRequest;
import com.sap.me.productdefinition.internal.LogArchivedAttachmentsRequest;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Moves attachments between the main and the archive tables and finds attachments in either of them.
 * Archiving logs the moved attachments, unarchiving removes those log entries.
 * 
 * @stereotype service
 */

public class AttachmentArchiveService implements AttachmentArchiveServiceInterface {

  public ArchivedAttachmentServiceInterface getArchivedAttachmentService() {
    return archivedAttachmentService;
  }

  public void setArchivedAttachmentService(ArchivedAttachmentServiceInterface archivedAttachmentService) {
    this.archivedAttachmentService = archivedAttachmentService;

  }

  /**
   * Exposes the main or archive data access service inherited from DefaultDomainArchiveService:
   * true selects main and false selects the archive.
   */
  static class ArchiveService<T> extends DefaultDomainArchiveService<T> {
    DataAccessInterface<T> getDataAccessService(boolean main) {
      return main ? this.dataAccessService : this.archiveDataAccessService;
    }

  }

  /**
   * Cache keyed by domain class; entries are added by getArchiveService and never removed.
   */
  protected Map<Class<DomainObject>, ArchiveService<DomainObject>> archiveServices = new HashMap<Class<DomainObject>, ArchiveService<DomainObject>>();

  private ArchiveService<DomainObject> getArchiveService(Class objectClass) {
    ArchiveService<DomainObject> service = this.archiveServices.get(objectClass);
    if (service == null) {
      service = new ArchiveService<DomainObject>();
      // The class is set before initialize is called, and the service is cached only after both
      // steps, so later calls for the same class reuse it.
      service.setObjectClass(objectClass);
      service.initialize();
      this.archiveServices.put(objectClass, service);
    }
    return service;
  }

  public ArchiveAttachmentsResponse archiveAttachments(ArchiveAttachmentsRequest request) throws BusinessException {
    ArchiveAttachmentsResponse response = moveAttachments(request, true);
    return response;
  }

  public ArchiveAttachmentsResponse unArchiveAttachments(ArchiveAttachmentsRequest request) throws BusinessException {
    ArchiveAttachmentsResponse response = moveAttachments(request, false);
    return response;
  }

  private ArchiveAttachmentsResponse moveAttachments(ArchiveAttachmentsRequest request, boolean archive) throws BusinessException {
    // The current integrity validation setting is saved here and restored in the finally block. It
    // is therefore back to its earlier value after the move, even if the move throws.
    boolean isIntegrityValidationRequired = CommonMethods.isIntegrityValidationRequired();
    try {
      CommonMethods.setIntegrityValidationRequired(false);
      ArchiveService<DomainObject> attachmentAS = getArchiveService(AttachmentDO.class);
      // The source is the main table when archiving and the archive table when unarchiving, since
      // true selects the main data access service.
      DataAccessInterface<DomainObject> attachmentDAS = attachmentAS.getDataAccessService(archive);
      List<AttachmentDO> attachments = new ArrayList<AttachmentDO>(request.getAttachmentRefList().size());
      List<ArchivedAttachmentConfiguration> logOrDeleteArchivedKeyRequestList=new ArrayList<ArchivedAttachmentConfiguration>();
      for (String ref : request.getAttachmentRefList()) {
        AttachmentDO attachment = (AttachmentDO) attachmentDAS.findById(ref);
        attachments.add(attachment);
        AttachedFromContext afc=new AttachedFromContext();
        BeanMappingUtils.map(attachment.getAttachedFromGbo(), afc);
        ArchivedAttachmentConfiguration archivedAttachmentConfiguration=new ArchivedAttachmentConfiguration();
        // Each log entry carries the attachment key and its attached-from context, both read from
        // the source row before the move.
        archivedAttachmentConfiguration.setKeyId(attachment.getKeyId());
        archivedAttachmentConfiguration.setAttachedFromContext(afc);
        logOrDeleteArchivedKeyRequestList.add(archivedAttachmentConfiguration);
      }
      ArchiveAttachmentsResponse response = new ArchiveAttachmentsResponse();
      int count = 0;
      String msg = "";
      if (archive) {
        // The attachments are moved first and the log entries written only afterwards, so a move
        // that throws writes no log entries.
        count += attachmentAS.archive(attachments);
        LogArchivedAttachmentsRequest logArchivedAttachmentsRequest=new LogArchivedAttachmentsRequest();
        logArchivedAttachmentsRequest.setArchivedAttachmentConfiguration(logOrDeleteArchivedKeyRequestList);
        this.archivedAttachmentService.logArchivedAttachments(logArchivedAttachmentsRequest) ;
      } else {
        // Unarchiving moves the rows back and then deletes log entries by example, which removes
        // every entry matching a key and attached-from context.
        count += attachmentAS.unarchive(attachments);
        DeleteArchivedAttachmentsRequest deleteArchivedAttachmentsRequest=new DeleteArchivedAttachmentsRequest();
        deleteArchivedAttachmentsRequest.setArchivedAttachmentConfiguration(logOrDeleteArchivedKeyRequestList);
        this.archivedAttachmentService.deleteArchivedAttachments(deleteArchivedAttachmentsRequest) ;
        msg = "un";

      }
      // With archive true the message reads "Attachments are archived."; with false msg is "un"
      // and it reads "Attachments are unarchived.".
      response.setMessage("Attachments are " + msg + "archived.");
      // The total is the count returned by archive or unarchive, not the number of references in
      // the request.
      response.setTotalNumber(BigDecimal.valueOf(count));
      return response;
    } finally {
      CommonMethods.setIntegrityValidationRequired(isIntegrityValidationRequired);
    }
  }

  public Collection<AttachmentFullConfiguration> findAttachmentByAttachedFrom(FindAttachmentByAttachedFromContextArchiveRequest findRequest)
      throws BusinessException {
    AttachedFromGbo attachedFrom = new AttachedFromGbo();
    AttachedFromContext attachedFromContext = findRequest.getAttachedFromContext();
    BeanMappingUtils.map(attachedFromContext, attachedFrom);

    AttachmentDO attachmentSample = new AttachmentDO();
    attachmentSample.setAttachedFromGbo(attachedFrom);

    // isForArchiving true searches the main table and false searches the archive table.
    DataAccessInterface<DomainObject> attachmentDAS = this.getArchiveService(AttachmentDO.class).getDataAccessService(findRequest.isForArchiving());
    // Only the attached-from context is set on the sample, so it alone drives the example match.
    Collection<DomainObject> attachmentList = attachmentDAS.findByExample(attachmentSample);
    Collection<AttachmentFullConfiguration> retList = new ArrayList<AttachmentFullConfiguration>(attachmentList.size());
    for (DomainObject obj : attachmentList) {
      AttachmentDO attachmentDO = (AttachmentDO) obj;
      AttachmentFullConfiguration attachmentFC = new AttachmentFullConfiguration();
      BeanMappingUtils.map(attachmentDO, attachmentFC);
      retList.add(attachmentFC);
    }
    return retList;
  }

  public Collection<AttachmentFullConfiguration> findAttachmentByAttachedTo(FindAttachmentByAttachedToContextArchiveRequest findRequest)
      throws BusinessException {
    AttachedToGbo attachedTo = new AttachedToGbo();
    AttachedToContext attachedToContext = findRequest.getAttachedToContext();
    BeanMappingUtils.map(attachedToContext, attachedTo);
    AttachedDO attachedSample = new AttachedDO();
    attachedSample.setAttachedToGbo(attachedTo);

    // Both lookups use the same side, so the links and the attachments come from the same table
    // set.
    DataAccessInterface<DomainObject> attachedDAS = this.getArchiveService(AttachedDO.class).getDataAccessService(findRequest.isForArchiving());
    DataAccessInterface<DomainObject> attachmentDAS = this.getArchiveService(AttachmentDO.class).getDataAccessService(findRequest.isForArchiving());
    // Finds the links by attached-to context, then loads the attachment each link references. One
    // result is produced per link, so an attachment linked twice appears twice.
    Collection<DomainObject> attachedList = attachedDAS.findByExample(attachedSample);
    Collection<AttachmentFullConfiguration> retList = new ArrayList<AttachmentFullConfiguration>(attachedList.size());
    for (DomainObject obj : attachedList) {
      AttachedDO attachedDO = (AttachedDO) obj;

      AttachmentDO attachmentDO = (AttachmentDO) attachmentDAS.findById(attachedDO.getAttachmentRef());

      AttachmentFullConfiguration attachmentFC = new AttachmentFullConfiguration();
      BeanMappingUtils.map(attachmentDO, attachmentFC);
      retList.add(attachmentFC);
    }

    return retList;
  }

private  ArchivedAttachmentServiceInterface archivedAttachmentService=null;
}
