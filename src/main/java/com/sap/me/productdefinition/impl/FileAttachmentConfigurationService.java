/*
 * Manages file attachment records and the file content behind them, which lives either in the
 * internal store or in an external content server or document management system (DMS). Creation
 * validates the request and fills in defaults from system rules, then uploads content to the
 * external store and then persists the record, so the record carries the external id. Reads and
 * lookups go through the domain service and, for external storage types, fetch the content back by
 * external id. Deletes remove external content first, then mark the record REMOVED and hand it to
 * the archive service. The injected services must all be set through the setters before any
 * business method is called.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.appconfig.FindSystemRuleSettingRequest;
import com.sap.me.appconfig.SystemRuleServiceInterface;
import com.sap.me.appconfig.SystemRuleSetting;
import com.sap.me.common.ObjectReference;
import com.sap.me.common.mapping.bean.BeanMappingServiceInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.integration.internal.FileAttachmentExternalStorageDeleteRequest;
import com.sap.me.integration.internal.FileAttachmentExternalStorageDownloadRequest;
import com.sap.me.integration.internal.FileAttachmentExternalStorageDownloadResponse;
import com.sap.me.integration.internal.FileAttachmentExternalStorageServiceInterface;
import com.sap.me.integration.internal.FileAttachmentExternalStorageUploadRequest;
import com.sap.me.integration.internal.FileAttachmentExternalStorageUploadResponse;
import com.sap.me.productdefinition.CannotDeleteFileForContentServerException;
import com.sap.me.productdefinition.DeleteFileAttachmentBatchRequest;
import com.sap.me.productdefinition.DeleteFileAttachmentRequest;
import com.sap.me.productdefinition.DeleteTypeEnum;
import com.sap.me.productdefinition.FileAttachmentBasicConfiguration;
import com.sap.me.productdefinition.FileAttachmentConfiguration;
import com.sap.me.productdefinition.FileAttachmentConfigurationServiceInterface;
import com.sap.me.productdefinition.FileAttachmentDetail;
import com.sap.me.productdefinition.FileAttachmentDetailRequest;
import com.sap.me.productdefinition.FileAttachmentDetailResponse;
import com.sap.me.productdefinition.FileAttachmentFullConfiguration;
import com.sap.me.productdefinition.FileAttachmentPoint;
import com.sap.me.productdefinition.FileSizeExceededException;
import com.sap.me.productdefinition.FileTypeNotAllowedException;
import com.sap.me.productdefinition.FindFileAttachmentByAttachmentPointRequest;
import com.sap.me.productdefinition.FindFileAttachmentByExternalIdRequest;
import com.sap.me.productdefinition.FindFileAttachmentByFiltersRequest;
import com.sap.me.productdefinition.FindFileAttachmentByInternalIdRequest;
import com.sap.me.productdefinition.FindFileAttachmentInternalIdRequest;
import com.sap.me.productdefinition.FindFileAttachmentsByInternalIdsRequest;
import com.sap.me.productdefinition.FindFileAttachmentsFullResponse;
import com.sap.me.productdefinition.FindFileAttachmentsResponse;
import com.sap.me.productdefinition.StateEnum;
import com.sap.me.productdefinition.StorageTypeEnum;
import com.sap.me.productdefinition.UpdateFileAttachmentBatchRequest;
import com.sap.me.productdefinition.UpdateFileAttachmentDescriptionRequest;
import com.sap.me.productdefinition.UpdateFileAttachmentFileNameRequest;
import com.sap.me.productdefinition.UpdateFileAttachmentInternalIdRequest;
import com.sap.me.productdefinition.UpdateFileAttachmentPointRefRequest;
import com.sap.me.productdefinition.UpdateFileAttachmentRequest;
import com.sap.me.productdefinition.UpdateFileAttachmentStateRequest;
import com.sap.me.productdefinition.domain.AttachmentToGbo;
import com.sap.me.productdefinition.domain.FileAttachmentDO;
import com.sap.me.productdefinition.domain.FileAttachmentDetailDO;
import com.sap.me.productdefinition.domain.State;
import com.sap.me.productdefinition.domain.StorageType;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.NullArgumentException;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.DatatypeConverter;

/**
 * Collaborators are injected only through the setters below; the no-arg constructor leaves every
 * field null, so each one must be set before the business methods run.
 */
public class FileAttachmentConfigurationService implements
		FileAttachmentConfigurationServiceInterface {

  
	/**
	 * Persistence entry point for attachment records: example and filter queries, lookups by
	 * internal ids, create, update, lock/unlock, obsolete marking and deletion of the stored
	 * detail.
	 */
	private FileAttachmentDomainServiceInterface domainService;
	/**
	 * Gateway for upload, download and delete against the content server and the DMS; each call
	 * takes or returns external ids.
	 */
	private FileAttachmentExternalStorageServiceInterface fileAttachmentExternalStorageService;
	/**
	 * Receives records that have already been stamped REMOVED by
	 * populateFileAttachmentDOForArchiving, one at a time or as a batch.
	 */
	private FileAttachmentDomainArchiveServiceInterface domainArchiveService;
	private SystemRuleServiceInterface systemRuleService;
	
	/**
	 * Used for collection mapping to result types, while single objects are mapped with the static
	 * BeanMappingUtils.
	 */
	private BeanMappingServiceInterface mapper;
	
	/**
	 * Only readFileAttachment logs through this, when a record lookup reports the object as
	 * missing.
	 */
	private static Logger logger = Logger.getLogger(FileAttachmentConfigurationService.class.getName());
	
	public FileAttachmentConfigurationService() {

	}
	
	public void setDomainService(FileAttachmentDomainServiceInterface domainService) {
		this.domainService = domainService;
	}

	public void setFileAttachmentExternalStorageService(
			FileAttachmentExternalStorageServiceInterface fileAttachmentExternalStorageService) {
		this.fileAttachmentExternalStorageService = fileAttachmentExternalStorageService;
	}

	public void setDomainArchiveService(
			FileAttachmentDomainArchiveServiceInterface domainArchiveService) {
		this.domainArchiveService = domainArchiveService;
	}

	public void setMappingService(BeanMappingServiceInterface mapper) {
		this.mapper = mapper;
	}

	public void setSystemRuleService(SystemRuleServiceInterface systemRuleService) {
		this.systemRuleService = systemRuleService;
	}
	
	/**
	 * Order matters: validation must run first because it may choose the storage type, and the
	 * external upload must finish before the domain object is built so the external id it returns
	 * is copied into the persisted record.
	 */
	@Override
	public FileAttachmentFullConfiguration createFileAttachment(FileAttachmentConfiguration fileAttachmentRequest) throws FileSizeExceededException, FileTypeNotAllowedException, BusinessException{
		FileAttachmentFullConfiguration result = new FileAttachmentFullConfiguration();
		validateAndPopulateRequiredFields(fileAttachmentRequest);
		// For INTERNAL storage neither branch runs and the content travels inside the mapped
		// domain object's detail.
		if (StorageTypeEnum.CONTENT_SERVER.equals(fileAttachmentRequest.getStorageType())) {
			storeFileOnContentServer(fileAttachmentRequest);
		} else if (StorageTypeEnum.DMS.equals(fileAttachmentRequest.getStorageType())) {
			storeFileInDocumentManagementSystem(fileAttachmentRequest);
		}
		FileAttachmentDO domainObject = BeanMappingUtils.map(fileAttachmentRequest, FileAttachmentDO.class);
		FileAttachmentDO createdFileAttachmentDO = (FileAttachmentDO) domainService.create(domainObject);
		BeanMappingUtils.map(createdFileAttachmentDO, result);
		return result;
	}
	
	/**
	 * Returns an empty configuration, not an exception, when no record has the given id; for
	 * content server and DMS records the file content is downloaded and attached as the detail.
	 */
	@Override
	public FileAttachmentFullConfiguration readFileAttachment(ObjectReference fileAttachmentRef) throws BusinessException{
		FileAttachmentDO fileAttachmentConfigurationDO;
		FileAttachmentFullConfiguration fileAttachmentFullConfiguration = new FileAttachmentFullConfiguration();
		try {
			if (fileAttachmentRef == null){
				throw new NullArgumentException("fileAttachmentRef");
			}
			FileAttachmentDO searchDO = new FileAttachmentDO();
			searchDO.setId(fileAttachmentRef.getRef());
			// Looks the record up by example on the id alone and uses the first hit.
			Collection<FileAttachmentDO> foundFileAttachments = domainService.readByExample(searchDO);
			if (Utils.isEmpty(foundFileAttachments)) {
				return fileAttachmentFullConfiguration;
			}
			fileAttachmentConfigurationDO = foundFileAttachments.iterator().next();
			BeanMappingUtils.map(fileAttachmentConfigurationDO, fileAttachmentFullConfiguration);
				
			// The mapped configuration's StorageTypeEnum is compared here, whereas the delete
			// methods compare the domain object's StorageType.
			if (StorageTypeEnum.CONTENT_SERVER.equals(fileAttachmentFullConfiguration.getStorageType())) {
				String fileContent = getFileContentFromContentServer(fileAttachmentFullConfiguration.getExternalId());
				FileAttachmentDetail detail = new FileAttachmentDetail();
				detail.setFileContent(fileContent);
				fileAttachmentFullConfiguration.setFileAttachmentDetail(detail);
			} else if (StorageTypeEnum.DMS.equals(fileAttachmentFullConfiguration.getStorageType())) {
				String fileContent = getFileContentFromDocumentManagementSystem(fileAttachmentFullConfiguration.getExternalId());
				FileAttachmentDetail detail = new FileAttachmentDetail();
				detail.setFileContent(fileContent);
				fileAttachmentFullConfiguration.setFileAttachmentDetail(detail);
			}
			return fileAttachmentFullConfiguration;

		} catch (ObjectNotFoundException e) {
			// A not-found from the lookup or from the content download is logged and rethrown as a
			// fresh ObjectNotFoundException keyed by the requested reference.
			logger.log(Level.SEVERE, fileAttachmentRef.getRef(), e);
			throw new ObjectNotFoundException(fileAttachmentRef.getRef(),
					new Object[0]);
		}
	}

	/**
	 * A null request is ignored. The storage type of the found record selects the path: external
	 * content is removed first, then the record is stamped REMOVED and archived; records of any
	 * other storage type are left untouched.
	 */
	@Override
	public void deleteFileAttachment(DeleteFileAttachmentRequest deleteFileAttachmentRequest) throws BusinessException {
		if (deleteFileAttachmentRequest == null) {
			return;
		}
		// Throws a BusinessException (code 15583) when the request has neither id or no record
		// matches.
		FileAttachmentDO foundFileAttachmentDO = findFileAttachmentByInternalOrExternalId(deleteFileAttachmentRequest);
		if (StorageType.CONTENT_SERVER.equals(foundFileAttachmentDO
				.getStorageType())) {
			// Content server files accept only HARD deletes; any other delete type, including
			// null, is rejected with the record's file name.
			if (!DeleteTypeEnum.HARD.equals(deleteFileAttachmentRequest.getDeleteType())) {
				throw new CannotDeleteFileForContentServerException(foundFileAttachmentDO.getFileName());
			}
			FileAttachmentExternalStorageDeleteRequest request = new FileAttachmentExternalStorageDeleteRequest();
			request.getExternalIdList().add(foundFileAttachmentDO.getExternalId());
			request.setHardDelete(Boolean.TRUE);
			fileAttachmentExternalStorageService
					.deleteFileFromContentServer(request);
			populateFileAttachmentDOForArchiving(foundFileAttachmentDO);
			domainArchiveService.archive(foundFileAttachmentDO);
		} else if (StorageType.DMS.equals(foundFileAttachmentDO
				.getStorageType())) {
			FileAttachmentExternalStorageDeleteRequest request = new FileAttachmentExternalStorageDeleteRequest();
			request.getExternalIdList().add(foundFileAttachmentDO.getExternalId());
			// Both DMS branches archive the record; they differ only in the hard-delete flag
			// passed to the external delete.
			if (DeleteTypeEnum.HARD.equals(deleteFileAttachmentRequest.getDeleteType())) {
				request.setHardDelete(Boolean.TRUE);
				fileAttachmentExternalStorageService.deleteFileFromDocumentManagementSystem(request);
				populateFileAttachmentDOForArchiving(foundFileAttachmentDO);
				domainArchiveService.archive(foundFileAttachmentDO);
			} else {
				request.setHardDelete(Boolean.FALSE);
				fileAttachmentExternalStorageService.deleteFileFromDocumentManagementSystem(request);
				populateFileAttachmentDOForArchiving(foundFileAttachmentDO);
				domainArchiveService.archive(foundFileAttachmentDO);
			}
		} else if (StorageType.INTERNAL.equals(foundFileAttachmentDO
				.getStorageType())) {
			// For a HARD delete the detail is detached before archiving so the archived copy is
			// passed without the file content, then reattached because deleteFileAttachmentDetail
			// needs it on the object to remove the stored content.
			if (DeleteTypeEnum.HARD.equals(deleteFileAttachmentRequest.getDeleteType())) {
				FileAttachmentDetailDO fileAttachmentDetail = foundFileAttachmentDO
						.getFileAttachmentDetail();
				foundFileAttachmentDO.setFileAttachmentDetail(null);
				populateFileAttachmentDOForArchiving(foundFileAttachmentDO);
				domainArchiveService.archive(foundFileAttachmentDO);
				foundFileAttachmentDO
						.setFileAttachmentDetail(fileAttachmentDetail);
				domainService
						.deleteFileAttachmentDetail(foundFileAttachmentDO);

			} else {
				populateFileAttachmentDOForArchiving(foundFileAttachmentDO);
				domainArchiveService.archive(foundFileAttachmentDO);
			}
		}
	}

	/**
	 * A null batch is ignored. Internal entries are deleted one by one through
	 * deleteFileAttachment, each with its own delete type, while DMS and content server entries
	 * are grouped into a single external delete per store using the batch-level delete type.
	 */
	@Override
	public void deleteFileAttachmentBatch(
			DeleteFileAttachmentBatchRequest deleteFileAttachmentBatchRequest) throws BusinessException{
		if (deleteFileAttachmentBatchRequest == null) {
			return;
		}
		List<DeleteFileAttachmentRequest> deleteInternalList = deleteFileAttachmentBatchRequest
				.getDeleteInternalList();
		List<DeleteFileAttachmentRequest> deleteDmsList = deleteFileAttachmentBatchRequest
		.getDeleteDmsList();
		List<DeleteFileAttachmentRequest> deleteCsList = deleteFileAttachmentBatchRequest
		.getDeleteCsList();
		// Each internal request may throw, which stops the batch before the DMS and content server
		// lists are processed.
		for (DeleteFileAttachmentRequest deleteInternalFileAttachmentRequest : deleteInternalList) {
			this.deleteFileAttachment(deleteInternalFileAttachmentRequest);
		}
		boolean hardDelete = Boolean.FALSE;
		if (DeleteTypeEnum.HARD.equals(deleteFileAttachmentBatchRequest.getDeleteType())) {
			hardDelete = Boolean.TRUE;
		}
		if (deleteDmsList != null && !deleteDmsList.isEmpty()) {
			FileAttachmentExternalStorageDeleteRequest fileAttachmentExternalStorageDeleteRequest = new FileAttachmentExternalStorageDeleteRequest();
			List<FileAttachmentDO> fileAttachmentDOList = new ArrayList<FileAttachmentDO>();
			List<String> internalIds = new ArrayList<String>();
			// Entries missing either id are resolved by lookup, and the found ids are written back
			// into the caller's request objects.
			for (DeleteFileAttachmentRequest deleteDmsFileAttachmentRequest : deleteDmsList) {
				if (deleteDmsFileAttachmentRequest.getExternalId() == null
				|| deleteDmsFileAttachmentRequest.getInternalId() == null) {
					FileAttachmentDO foundFileAttachmentDO = findFileAttachmentByInternalOrExternalId(deleteDmsFileAttachmentRequest);
					deleteDmsFileAttachmentRequest.setExternalId(foundFileAttachmentDO.getExternalId());
					deleteDmsFileAttachmentRequest.setInternalId(foundFileAttachmentDO.getInternalId());		
				}
				fileAttachmentExternalStorageDeleteRequest.getExternalIdList().add(deleteDmsFileAttachmentRequest.getExternalId());
				// The same batch flag is set on every pass, so the value after the loop equals
				// hardDelete.
				fileAttachmentExternalStorageDeleteRequest.setHardDelete(hardDelete);
				internalIds.add(deleteDmsFileAttachmentRequest.getInternalId());
			}
			fileAttachmentExternalStorageService.deleteFileFromDocumentManagementSystem(fileAttachmentExternalStorageDeleteRequest);
			// Records are re-read by internal id after the external delete, so only records still
			// found are stamped REMOVED and archived together in one archiveBatch call.
			Collection<FileAttachmentDO> foundFileAttachments = domainService.findFileAttachmentByInternalIds(internalIds);
			if (foundFileAttachments != null && !foundFileAttachments.isEmpty()) {
				for (FileAttachmentDO fileAttachmentDO : foundFileAttachments) {
					populateFileAttachmentDOForArchiving(fileAttachmentDO);
					fileAttachmentDOList.add(fileAttachmentDO);
				}
				domainArchiveService.archiveBatch(fileAttachmentDOList);	
			}						
		}
		if (deleteCsList != null && !deleteCsList.isEmpty()) {
			FileAttachmentExternalStorageDeleteRequest fileAttachmentExternalStorageDeleteRequest = new FileAttachmentExternalStorageDeleteRequest();
			List<FileAttachmentDO> fileAttachmentDOList = new ArrayList<FileAttachmentDO>();
			List<String> internalIds = new ArrayList<String>();
			// Same steps as the DMS block, but the collected external ids go to the content server
			// delete.
			for (DeleteFileAttachmentRequest deleteCsFileAttachmentRequest : deleteCsList) {
				if (deleteCsFileAttachmentRequest.getExternalId() == null
				|| deleteCsFileAttachmentRequest.getInternalId() == null) {
					FileAttachmentDO foundFileAttachmentDO = findFileAttachmentByInternalOrExternalId(deleteCsFileAttachmentRequest);
					deleteCsFileAttachmentRequest.setExternalId(foundFileAttachmentDO.getExternalId());
					deleteCsFileAttachmentRequest.setInternalId(foundFileAttachmentDO.getInternalId());		
				}
				fileAttachmentExternalStorageDeleteRequest.getExternalIdList().add(deleteCsFileAttachmentRequest.getExternalId());
				fileAttachmentExternalStorageDeleteRequest.setHardDelete(hardDelete);
				internalIds.add(deleteCsFileAttachmentRequest.getInternalId());
			}
			fileAttachmentExternalStorageService.deleteFileFromContentServer(fileAttachmentExternalStorageDeleteRequest);
			Collection<FileAttachmentDO> foundFileAttachments = domainService.findFileAttachmentByInternalIds(internalIds);
			if (foundFileAttachments != null && !foundFileAttachments.isEmpty()) {
				for (FileAttachmentDO fileAttachmentDO : foundFileAttachments) {
					populateFileAttachmentDOForArchiving(fileAttachmentDO);
					fileAttachmentDOList.add(fileAttachmentDO);
				}
				domainArchiveService.archiveBatch(fileAttachmentDOList);	
			}						
		}						
	}
	
 
	/**
	 * External id wins when both are set; for example a request with external id X and internal id
	 * Y searches only by X. A null request yields an empty, unsaved domain object instead of a
	 * lookup.
	 */
	private FileAttachmentDO findFileAttachmentByInternalOrExternalId(
			DeleteFileAttachmentRequest deleteFileAttachmentRequest) throws BusinessException {
		FileAttachmentDO fileAttachmentDO = new FileAttachmentDO();
		if (deleteFileAttachmentRequest == null) {
			return fileAttachmentDO;
		}
		if (deleteFileAttachmentRequest.getExternalId() != null) {
			fileAttachmentDO.setExternalId(deleteFileAttachmentRequest.getExternalId());
		} else if (deleteFileAttachmentRequest.getInternalId() != null) {
			fileAttachmentDO.setInternalId(deleteFileAttachmentRequest.getInternalId());
		} else {
			// Neither id present, so there is nothing to search by; the same code is used when the
			// search finds nothing.
			throw new BusinessException(15583);
		}
		Collection<FileAttachmentDO> foundFileAttachments = domainService.readByExample(fileAttachmentDO);
		if (Utils.isEmpty(foundFileAttachments)) {
			throw new BusinessException(15583);
		}
		// Only the first match is returned when several records match the example.
		return foundFileAttachments.iterator().next();
	}

	/**
	 * Collects the internal ids from the request and marks them obsolete in one domain call; a
	 * null or empty id list makes no call.
	 */
	@Override
	public void updateFileAttachmentStateToObsoleteByInternalIds(UpdateFileAttachmentBatchRequest request)
			throws BusinessException {
		List<UpdateFileAttachmentInternalIdRequest> updateInternalIdList = request.getInternalIdList();
		List<String> internalIds = new ArrayList<String>();
		if (updateInternalIdList != null && !updateInternalIdList.isEmpty()) {
			for (UpdateFileAttachmentInternalIdRequest updateFileAttachmentStateRequest : updateInternalIdList) {
				internalIds.add(updateFileAttachmentStateRequest.getInternalId());
			}
			domainService.markAsObsoleteByInternalIds(internalIds);
		}
	}

	/**
	 * Same collection step as the obsolete update, but locks the records; nothing is called for a
	 * null or empty list.
	 */
	@Override
	public void lockFileAttachmentByInternalIds(UpdateFileAttachmentBatchRequest request) throws BusinessException{
		List<UpdateFileAttachmentInternalIdRequest> updateInternalIdList = request.getInternalIdList();
		List<String> internalIds = new ArrayList<String>();
		if (updateInternalIdList != null && !updateInternalIdList.isEmpty()) {
			for (UpdateFileAttachmentInternalIdRequest updateFileAttachmentRequest : updateInternalIdList) {
				internalIds.add(updateFileAttachmentRequest.getInternalId());
			}
			domainService.lockByInternalIds(internalIds);
		}
	}

	/**
	 * Mirror of the lock method that unlocks the listed records; a null or empty list makes no
	 * call.
	 */
	@Override
	public void unlockFileAttachmentByInternalIds(UpdateFileAttachmentBatchRequest request) throws BusinessException {
		List<UpdateFileAttachmentInternalIdRequest> updateInternalIdList = request.getInternalIdList();
		List<String> internalIds = new ArrayList<String>();
		if (updateInternalIdList != null && !updateInternalIdList.isEmpty()) {
			for (UpdateFileAttachmentInternalIdRequest updateFileAttachmentRequest : updateInternalIdList) {
				internalIds.add(updateFileAttachmentRequest.getInternalId());
			}
			domainService.unlockByInternalIds(internalIds);
		}
		
	}
	
	/**
	 * Applies state, description and lock flag to every record found for the single internal id;
	 * if none is found nothing is updated.
	 */
	@Override
	public void updateDescriptionLockedAndStateFileAttachment(UpdateFileAttachmentRequest request) throws BusinessException {
		List<String> internalIds = new ArrayList<String>();
		internalIds.add(request.getInternalId());
		Collection<FileAttachmentDO> fileAttachmentDOList = domainService.findFileAttachmentByInternalIds(internalIds);
		for (FileAttachmentDO fileAttachmentDO : fileAttachmentDOList) {
			// A missing state is not kept as-is but reset to NEW.
			if (request.getState() == null) {
				fileAttachmentDO.setState(State.NEW);
			} else {
			    fileAttachmentDO.setState(State.fromValue(request.getState().value()));
			}
			if (request.getDescription() != null) {
				try {
					// The description arrives URL-encoded, so "a%20b+c" becomes "a b c" before it
					// is stored.
					String description = URLDecoder.decode(request.getDescription(), "UTF-8");
					// Decoded text longer than 1024 characters is cut to its first 1024; for
					// example a 1500-character description keeps characters 0 to 1023.
					if (description != null && description.length() > 1024) {
						description = description.substring(0, 1024);
					}
					fileAttachmentDO.setDescription(description);
				} catch (UnsupportedEncodingException e) {
					Utils.errorMsg(e);
					// If UTF-8 decoding is reported unsupported, the file name is stored as the
					// description instead.
					fileAttachmentDO.setDescription(fileAttachmentDO.getFileName());
				}
			}
			// The lock flag is copied unconditionally, so a null value in the request is written
			// as well.
			fileAttachmentDO.setLocked(request.getRecordLocked());
			domainService.update(fileAttachmentDO);
		}
	}
	
	/**
	 * The response list stays unset when the id list is null or empty or when no record matches.
	 */
	@Override
	public FindFileAttachmentsResponse findFileAttachmentsBasicDataByInternalIds(
			FindFileAttachmentsByInternalIdsRequest request) throws BusinessException {
		FindFileAttachmentsResponse findFileAttachmentsResponse = new FindFileAttachmentsResponse();		
		List<FindFileAttachmentInternalIdRequest> findInternalIds = request.getInternalIdList();
		List<String> internalIds = new ArrayList<String>();
		if (findInternalIds != null && !findInternalIds.isEmpty()) {
			for (FindFileAttachmentInternalIdRequest findFileAttachmentRequest : findInternalIds) {
				internalIds.add(findFileAttachmentRequest.getInternalId());
			}
			Collection<FileAttachmentDO> foundFileAttachments = domainService
					.findFileAttachmentByInternalIds(internalIds);
			if (!Utils.isEmpty(foundFileAttachments)) {
				List<FileAttachmentBasicConfiguration> result = new ArrayList<FileAttachmentBasicConfiguration>();
				mapper.mapCollection(foundFileAttachments, result, FileAttachmentBasicConfiguration.class);
				findFileAttachmentsResponse.setFileAttachmentBasicConfigurationList(result);
			}
		}
		return findFileAttachmentsResponse;
	}
	
	@Override
	public FindFileAttachmentsResponse findFileAttachmentBasicDataByAttachmentPoint(
			FindFileAttachmentByAttachmentPointRequest request) throws BusinessException{
		FindFileAttachmentsResponse findFileAttachmentsResponse = new FindFileAttachmentsResponse();		
		List<FileAttachmentBasicConfiguration> result = new ArrayList<FileAttachmentBasicConfiguration>();			
		FileAttachmentDO example = new FileAttachmentDO();
		FileAttachmentPoint fileAttachmentPoint = request.getFileAttachmentPoint();
		AttachmentToGbo attachementToGbo = new AttachmentToGbo();
		// The caller's attachment point is used only when at least one of its seven references is
		// non-empty; otherwise the search falls back to attachments of the current user.
		if (fileAttachmentPoint != null && (!Utils.isEmpty(fileAttachmentPoint.getProductionCommentRef()) ||
				!Utils.isEmpty(fileAttachmentPoint.getUserRef())                                 ||
				!Utils.isEmpty(fileAttachmentPoint.getParametricMeasureRef())                    ||
				!Utils.isEmpty(fileAttachmentPoint.getMessageRef())                              ||
				!Utils.isEmpty(fileAttachmentPoint.getNcDataRef())                               ||
				!Utils.isEmpty(fileAttachmentPoint.getSfcRef())                                  ||
				!Utils.isEmpty(fileAttachmentPoint.getShopOrderRef()))) {
			mapper.map(fileAttachmentPoint, attachementToGbo);
		} else {
			attachementToGbo.setUserRef(CommonMethods.getUserRef());
		}
		example.setFileAttachmentPoint(attachementToGbo);
		// The attachment point is the only field set on the example, so it alone drives the query.
		Collection<FileAttachmentDO> foundFileAttachments = domainService.readByExample(example);
		if (!Utils.isEmpty(foundFileAttachments)) {
			mapper.mapCollection(foundFileAttachments, result, FileAttachmentBasicConfiguration.class);
			findFileAttachmentsResponse.setFileAttachmentBasicConfigurationList(result);
		}
		return findFileAttachmentsResponse;
	}

	/**
	 * Builds a map of named filters for the domain query; the site filter is always added, and
	 * every other key is added only when the request supplies it.
	 */
	@Override
	public FindFileAttachmentsFullResponse findFileAttachmentBasicDataByFilters(
			FindFileAttachmentByFiltersRequest request) throws BusinessException{
		FindFileAttachmentsFullResponse findFileAttachmentsResponse = new FindFileAttachmentsFullResponse();		
		List<FileAttachmentFullConfiguration> result = new ArrayList<FileAttachmentFullConfiguration>();
		Map<String, Object> filters = new HashMap<String, Object>();
		filters.put("site", CommonMethods.getSite());
		
		if (request.getStorageType() != null) {
			filters.put("storageType", request.getStorageType().value());
		}
		
		if (request.getStateType() != null) {
		   String stateType = request.getStateType().value();
		   List<String> stateTypeList = new ArrayList<String>();
		   // State "A" expands to the two states N and V, so it matches new and valid records
		   // together; any other state is passed as a one-element list.
		   if ("A".equals(stateType)) { //All state is equal to NEW and VALID
			   stateTypeList.add("N");
			   stateTypeList.add("V");
			   filters.put("stateType", stateTypeList);
		   } else {
			   stateTypeList.add(stateType);
			   filters.put("stateType", stateTypeList);
		   }
		}
		
		if (request.getAttachedTo() != null) {
			String attachedTo = request.getAttachedTo().value();
			// Each attachedTo code becomes a reference prefix with a trailing "%" wildcard; for
			// example SFC on site 1000 gives "SFCBO:1000,%". An unrecognised code adds no
			// attachedTo filter.
			if ("SFC".equals(attachedTo)) {
				filters.put("attachedTo", "SFCBO:" + CommonMethods.getSite() + "," + "%");
			} else if ("NC".equals(attachedTo)) {
				filters.put("attachedTo", "NCDataBO:SFCBO:" + CommonMethods.getSite() + "," + "%");
			} else if ("DC".equals(attachedTo)) { 
				filters.put("attachedTo", "PM:PA:" + CommonMethods.getSite()  + "," + "%");
			} else if ("MSG".equals(attachedTo)) {
				filters.put("attachedTo", "MessageDO:" + CommonMethods.getSite() + "," + "%");
			} else if ("PC".equals(attachedTo)) {
				filters.put("attachedTo", "ProductionCommentBO:" + CommonMethods.getSite() + "," + "%");
			} 	
		}
		if (request.getLockedState() != null) {
			filters.put("lockedState", request.getLockedState());
		}
		if (request.getExternalId() != null) {
			filters.put("externalId", request.getExternalId());
		}
		if (request.getRowsNumber() != null) {
			filters.put("rowsNumber", request.getRowsNumber());
		}
	    if (request.getUserRef() != null) {
	    	filters.put("userRef", request.getUserRef());
	    }
		if (request.getShopOrderRef() != null) {
			filters.put("shopOrderRef", request.getShopOrderRef());
		}
		// The creation date range is applied only when both ends are present; a single bound is
		// dropped.
		if (request.getCreatedStartDateTime() != null && request.getCreatedEndDateTime() != null) {
			filters.put("createdDateTimeStart",request.getCreatedStartDateTime());
			filters.put("createdDateTimeEnd", request.getCreatedEndDateTime());
		}
		if (request.getStoreParametricMeasureToOds() != null) {
			filters.put("storeParametricMeasureToOds", request.getStoreParametricMeasureToOds());
		}

		Collection<FileAttachmentDO> foundFileAttachments = domainService.findFileAttachmentByFilters(filters);
		if (!Utils.isEmpty(foundFileAttachments)) {
			mapper.mapCollection(foundFileAttachments, result,	FileAttachmentFullConfiguration.class);
			findFileAttachmentsResponse.setFileAttachmentFullConfigurationList(result);
		}
		
		return findFileAttachmentsResponse;
	}

	/**
	 * Maps every hit but returns only the first, with its content downloaded for content server or
	 * DMS storage; with no hit an empty configuration is returned.
	 */
	@Override
	public FileAttachmentConfiguration findFileAttachmentByInternalId(
			FindFileAttachmentByInternalIdRequest request) throws BusinessException{
		FileAttachmentDO example = new FileAttachmentDO();
		String internalId = request.getInternalId();
		example.setInternalId(internalId);
		Collection<FileAttachmentDO> foundFileAttachments = domainService
				.readByExample(example);
		ArrayList<FileAttachmentConfiguration> fileAttachmentConfigurationList = new ArrayList<FileAttachmentConfiguration>();
		if (!Utils.isEmpty(foundFileAttachments)) {
			mapper.mapCollection(foundFileAttachments, fileAttachmentConfigurationList,
					FileAttachmentConfiguration.class);
			FileAttachmentConfiguration fileAttachmentConfiguration = fileAttachmentConfigurationList.iterator().next();
			setFileContentForDMSAndContentServer(fileAttachmentConfiguration);
			return fileAttachmentConfiguration;
		}
		return new FileAttachmentConfiguration();
	}

	/**
	 * Same flow as the internal id lookup, keyed by external id instead.
	 */
	@Override
	public FileAttachmentConfiguration findFileAttachmentByExternalId(
			FindFileAttachmentByExternalIdRequest request) throws BusinessException {
		FileAttachmentDO example = new FileAttachmentDO();
		String externalId = request.getExternalId();
		example.setExternalId(externalId);
		Collection<FileAttachmentDO> foundFileAttachments = domainService
				.readByExample(example);
		ArrayList<FileAttachmentConfiguration> fileAttachmentConfigurationList = new ArrayList<FileAttachmentConfiguration>();
		if (!Utils.isEmpty(foundFileAttachments)) {
			mapper.mapCollection(foundFileAttachments, fileAttachmentConfigurationList,
					FileAttachmentConfiguration.class);
			FileAttachmentConfiguration fileAttachmentConfiguration = fileAttachmentConfigurationList.iterator().next();
			setFileContentForDMSAndContentServer(fileAttachmentConfiguration);
			return fileAttachmentConfiguration;
		}
		return new FileAttachmentConfiguration();
	}

	
	/**
	 * Throws through findFileAttachmentDOByInternalId when the id is unknown; the state is
	 * converted by value from the API enum to the domain enum.
	 */
	@Override
	public void updateFileAttachmentState(UpdateFileAttachmentStateRequest request) throws BusinessException {
		FileAttachmentDO fileAttachmentDO = findFileAttachmentDOByInternalId(request.getInternalId());
		fileAttachmentDO.setState(State.fromValue(request.getState().value()));
		domainService.update(fileAttachmentDO);
	}
	
	@Override
	public void updateFileAttachmentDescription(UpdateFileAttachmentDescriptionRequest request) throws BusinessException {
		FileAttachmentDO fileAttachmentDO  = findFileAttachmentDOByInternalId(request.getInternalId());
		fileAttachmentDO.setDescription(request.getDescription());
		// The detail is cleared so the object handed to update carries no file content object.
		fileAttachmentDO.setFileAttachmentDetail(null);
		domainService.update(fileAttachmentDO);	
	}
	
	@Override
	public  void updateFileAttachmentFileName(UpdateFileAttachmentFileNameRequest request) throws BusinessException {
		FileAttachmentDO fileAttachmentDO  = findFileAttachmentDOByInternalId(request.getInternalId());
		// The new name is trimmed the same way as at creation.
		fileAttachmentDO.setFileName(request.getFileName().trim());
		domainService.update(fileAttachmentDO);	
	}
	
	/**
	 * Reattaches a record to the object named by the reference prefix and finalises a temporary
	 * upload by dropping the "_part" suffix that validateAndPopulateRequiredFields appended.
	 */
	@Override
	public FileAttachmentBasicConfiguration updateFileAttachmentPointRef(UpdateFileAttachmentPointRefRequest request) throws BusinessException {
		FileAttachmentDO fileAttachmentDO = findFileAttachmentDOByInternalId(request.getInternalId());
		AttachmentToGbo attachedTGbo = new AttachmentToGbo();
		String fileAttachmentPointRef = request.getFileAttachmentPoint();
		boolean updateState = Boolean.FALSE;
		// The six prefixes do not overlap, so at most one reference field is set; an unrecognised
		// prefix leaves every field empty and the state unchanged.
		if (fileAttachmentPointRef.startsWith("MessageDO:")) {
			attachedTGbo.setMessageRef(fileAttachmentPointRef);
			updateState = Boolean.TRUE;
		}
		if (fileAttachmentPointRef.startsWith("PM:")) {
			attachedTGbo.setParametricMeasureRef(fileAttachmentPointRef);
			updateState = Boolean.TRUE;
		}
		if (fileAttachmentPointRef.startsWith("SFCBO:")) {
			attachedTGbo.setSfcRef(fileAttachmentPointRef);
			updateState = Boolean.TRUE;
		}
		if (fileAttachmentPointRef.startsWith("NCDataBO:")) {
			attachedTGbo.setNcDataRef(fileAttachmentPointRef);
			updateState = Boolean.TRUE;
		}
		if (fileAttachmentPointRef.startsWith("ProductionCommentBO:")) {
			attachedTGbo.setProductionCommentRef(fileAttachmentPointRef);
			updateState = Boolean.TRUE;
		}
		if (fileAttachmentPointRef.startsWith("UserBO:")) {
			attachedTGbo.setUserRef(fileAttachmentPointRef);
			updateState = Boolean.TRUE;
		}
		fileAttachmentDO.setFileAttachmentPoint(attachedTGbo);
		// Removes the five-character suffix, so "img.png_part" becomes "img.png".
		if (fileAttachmentDO.getFileName().endsWith("_part")) {
			fileAttachmentDO.setFileName(fileAttachmentDO.getFileName().substring(0, fileAttachmentDO.getFileName().length() - 5));
		}
		// A recognised reference turns the record from its current state, typically TEMP, into
		// NEW.
		if (updateState) {
			fileAttachmentDO.setState(State.NEW);
		}
		domainService.update(fileAttachmentDO);
		// The result is built as a full configuration from the updated domain object and returned
		// through the basic type.
		FileAttachmentFullConfiguration result = new FileAttachmentFullConfiguration();
		BeanMappingUtils.map(fileAttachmentDO, result);
		return result;
	}
	
	@Override
	public FileAttachmentDetailResponse hexToBase64FileContentConverter(FileAttachmentDetailRequest request) throws BusinessException{
		FileAttachmentDetailResponse fileAttachmentDetailResponse = new FileAttachmentDetailResponse();
		// Parses the hex content and re-encodes it as Base64, so "48656C6C6F" becomes "SGVsbG8=";
		// text that is not valid hex makes parseHexBinary throw IllegalArgumentException.
		String base64 = DatatypeConverter.printBase64Binary(DatatypeConverter.parseHexBinary(request.getFileContent()));
		fileAttachmentDetailResponse.setFileContent(base64);
		return fileAttachmentDetailResponse;
	}
	
	@Override
	public FileAttachmentDetailResponse base64ToHexFileContentConverter(FileAttachmentDetailRequest request) throws BusinessException{
		FileAttachmentDetailResponse fileAttachmentDetailResponse = new FileAttachmentDetailResponse();
		// Reverse of the hex converter: "SGVsbG8=" becomes "48656C6C6F", with printHexBinary
		// emitting upper-case digits.
		String hex = DatatypeConverter.printHexBinary(DatatypeConverter.parseBase64Binary(request.getFileContent()));
		fileAttachmentDetailResponse.setFileContent(hex);
		return fileAttachmentDetailResponse;
	}
		
	/**
	 * Returns null when no setting exists; otherwise the setting is turned into a string by
	 * concatenation, so callers always parse text.
	 */
	protected String getSystemRule(String ruleName) throws BusinessException {
		FindSystemRuleSettingRequest request = new FindSystemRuleSettingRequest();
		request.setRuleName(ruleName);
		SystemRuleSetting setting = systemRuleService.findSystemRuleSetting(request);
		if(setting == null) {
	    	return null;
	    } 
		return ""+setting.getSetting();
	}
	
	/**
	 * Sends content, name and MIME type to the content server and writes the returned external id
	 * back into the request, which createFileAttachment then maps into the persisted record.
	 */
	protected void storeFileOnContentServer(FileAttachmentConfiguration fileAttachmentRequest) throws BusinessException {
		FileAttachmentExternalStorageUploadRequest request = new FileAttachmentExternalStorageUploadRequest();
		request.setFileMimeType(fileAttachmentRequest.getFileMimeType());
		request.setFileContent(fileAttachmentRequest.getFileAttachmentDetail().getFileContent());
		request.setFileName(fileAttachmentRequest.getFileName());
		FileAttachmentExternalStorageUploadResponse fileExternalUploadResponse = fileAttachmentExternalStorageService.storeFileOnContentServer(request);
		// With a null response the external id stays as the caller supplied it.
		if (fileExternalUploadResponse != null) {
			fileAttachmentRequest.setExternalId(fileExternalUploadResponse.getExternalId());
		}
	}
	
	/**
	 * Like the content server upload, but also sends size and description, both already filled in
	 * by validateAndPopulateRequiredFields.
	 */
	protected void storeFileInDocumentManagementSystem(FileAttachmentConfiguration fileAttachmentRequest) throws BusinessException {
		FileAttachmentExternalStorageUploadRequest request = new FileAttachmentExternalStorageUploadRequest();
		request.setFileMimeType(fileAttachmentRequest.getFileMimeType());
		request.setFileContent(fileAttachmentRequest.getFileAttachmentDetail().getFileContent());
		request.setFileName(fileAttachmentRequest.getFileName());
		request.setFileSize(fileAttachmentRequest.getFileSize());
		request.setDescription(fileAttachmentRequest.getDescription());		
		FileAttachmentExternalStorageUploadResponse fileExternalUploadResponse = fileAttachmentExternalStorageService.storeFileInDocumentManagementSystem(request);
		if (fileExternalUploadResponse != null) {
			fileAttachmentRequest.setExternalId(fileExternalUploadResponse.getExternalId());
		}
	}
	
	/**
	 * Missing content is reported as ObjectNotFoundException keyed by the external id, which
	 * readFileAttachment catches and rethrows keyed by its own reference.
	 */
	private String getFileContentFromContentServer(String externalId) throws BusinessException {
		FileAttachmentExternalStorageDownloadRequest request = new FileAttachmentExternalStorageDownloadRequest();
		request.setExternalId(externalId);
		FileAttachmentExternalStorageDownloadResponse response = fileAttachmentExternalStorageService.readFileFromContentServer(request);
		String fileContent = response.getFileContent();
		if (fileContent == null) {
			throw new ObjectNotFoundException(externalId, new Object[0]);
		}
		return fileContent;
	}
	
	/**
	 * DMS counterpart of the content server download, with the same not-found rule for null
	 * content.
	 */
	private String getFileContentFromDocumentManagementSystem(String externalId) throws BusinessException {
		FileAttachmentExternalStorageDownloadRequest request = new FileAttachmentExternalStorageDownloadRequest();
		request.setExternalId(externalId);
		FileAttachmentExternalStorageDownloadResponse response = fileAttachmentExternalStorageService.readFileFromDocumentManagementSystem(request);
		String fileContent = response.getFileContent();
		if (fileContent == null) {
			throw new ObjectNotFoundException(externalId, new Object[0]);
		}
		return fileContent;
	}
	
	/**
	 * Rejects requests without content and fills every unset field from the session, system rules
	 * or fixed defaults; it mutates the request in place, and createFileAttachment relies on those
	 * values.
	 */
	protected void validateAndPopulateRequiredFields(FileAttachmentConfiguration fileAttachmentRequest) throws BusinessException {		
		if (fileAttachmentRequest.getFileAttachmentDetail() == null || fileAttachmentRequest.getFileAttachmentDetail().getFileContent() == null) {
			throw new BusinessException(15584);
		}
		if (fileAttachmentRequest.getUserRef() == null) {
			fileAttachmentRequest.setUserRef(CommonMethods.getUserRef());
		}
		if (fileAttachmentRequest.getInternalId() == null) {
			fileAttachmentRequest.setInternalId(UUID.randomUUID().toString());
		}
		// Without an explicit size the length is half the content length, two characters per byte
		// as in hex text; for example 10 characters give 5 bytes.
		int fileLength = 0;
		if (fileAttachmentRequest.getFileSize() == null) {
			fileLength = fileAttachmentRequest.getFileAttachmentDetail().getFileContent().length() / 2;
		} else {
			fileLength  = fileAttachmentRequest.getFileSize().intValue();
		}
		// Zero or negative sizes fail with the same code as missing content.
		if (fileLength <= 0) {
			throw new BusinessException(15584);
		}
	
		String maxFileSizeRule = getSystemRule("MAX_FILE_SIZE");
		if (!Utils.isEmpty(maxFileSizeRule)) {
			int maxFileSize = Integer.parseInt(maxFileSizeRule);
			// The rule is in megabytes of 10^6 bytes: a rule of 2 allows up to 2,000,000 bytes, so
			// a 2,500,000-byte file is rejected. A rule of 0 or less disables the check.
			if (maxFileSize > 0 && (maxFileSize * Math.pow(10, 6)) < fileLength) {
				throw new FileSizeExceededException(BigDecimal.valueOf(maxFileSize));
			}
		}			
		
		fileAttachmentRequest.setFileSize(BigDecimal.valueOf(fileLength));
		String fileName = fileAttachmentRequest.getFileName().trim();
		fileAttachmentRequest.setFileName(fileName);
		String accessibleFileTypes = null;
		// A type list in the request takes priority over the ALLOWED_FILE_TYPES rule; an empty
		// list or "*" allows every type.
		if (!Utils.isEmpty(fileAttachmentRequest.getAllowedTypes())) {
			accessibleFileTypes = fileAttachmentRequest.getAllowedTypes();
		} else {
			accessibleFileTypes = getSystemRule("ALLOWED_FILE_TYPES");
		}
		if (!Utils.isEmpty(accessibleFileTypes) && !"*".equals(accessibleFileTypes)) {
			accessibleFileTypes = accessibleFileTypes.toUpperCase(Locale.ENGLISH);
	    	String[] allowedFileTypes = accessibleFileTypes.split(",");
	    	// The extension is the text after the last dot, compared upper-case, so "Report.Pdf"
	    	// passes with list "pdf,txt" while "a.doc" is rejected. A name without a dot has a
	    	// single part and is never checked. This runs before "_part" is appended below.
	    	String[] fileNameParts = fileName.split("\\.");
			if (fileNameParts.length > 1 && !Arrays.asList(allowedFileTypes).contains(
					fileNameParts[fileNameParts.length - 1].toUpperCase(Locale.ENGLISH))) {
				throw new FileTypeNotAllowedException(fileNameParts[fileNameParts.length - 1], accessibleFileTypes);
			}
		}
		if (fileAttachmentRequest.getLocked() == null) {
			String isFileLockedRule = getSystemRule("LOCK_DOWN_FILE");
			if (!Utils.isEmpty(isFileLockedRule)) {
				// Only YES or TRUE, in any case, lock the file; any other rule value or no rule
				// leaves it unlocked.
				if ("YES".equalsIgnoreCase(isFileLockedRule) || "TRUE".equalsIgnoreCase(isFileLockedRule)) {
					fileAttachmentRequest.setLocked(Boolean.TRUE);
				} else {
					fileAttachmentRequest.setLocked(Boolean.FALSE);					
				}
			} else {
				fileAttachmentRequest.setLocked(Boolean.FALSE);
			}
		}
		if (fileAttachmentRequest.getStorageType() == null) {
			String destinationPathRule = getSystemRule("DESTINATION_PATH");
			if (!Utils.isEmpty(destinationPathRule)) {
				// The rule value must exactly match a StorageTypeEnum constant name, otherwise
				// valueOf throws IllegalArgumentException.
				fileAttachmentRequest.setStorageType(StorageTypeEnum.valueOf(destinationPathRule));
			} else {
				fileAttachmentRequest.setStorageType(StorageTypeEnum.INTERNAL);
			}
		}
		if (fileAttachmentRequest.getState() == null) {
			fileAttachmentRequest.setState(StateEnum.NEW);
		}
		if (fileAttachmentRequest.getFileMimeType() == null) {
			// The MIME type is guessed from the extension of the trimmed name, before any "_part"
			// suffix is added; an unknown extension leaves it null.
			String mimeType = URLConnection.guessContentTypeFromName(fileName);
			fileAttachmentRequest.setFileMimeType(mimeType);
		}
		// Without an attachment point the upload is a temporary one held by the current user:
		// "img.png" is stored as "img.png_part" in state TEMP until updateFileAttachmentPointRef
		// attaches it.
		if (Utils.isEmpty(fileAttachmentRequest.getFileAttachmentPoint())) {
			fileAttachmentRequest.setFileAttachmentPoint(CommonMethods.getUserRef());
			fileAttachmentRequest.setFileName(fileName + "_part");
			fileAttachmentRequest.setState(StateEnum.TEMP);
		}
		// Runs after the suffix step, so a temporary upload gets "img.png_part" as its default
		// description.
		if (fileAttachmentRequest.getDescription() == null) {
			fileAttachmentRequest.setDescription(fileAttachmentRequest.getFileName());
		}
	}	
		
	/**
	 * Stamps the current user as deleter, state REMOVED and the current time as modification time;
	 * every delete path calls this before archiving.
	 */
	private void populateFileAttachmentDOForArchiving(FileAttachmentDO fileAttachmentDO) {
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		fileAttachmentDO.setDeletedBy(CommonMethods.getUserRef());
		fileAttachmentDO.setState(State.REMOVED);
		fileAttachmentDO.setModifiedDateTime(dateService.createDateTime());
	}
	
	/**
	 * Returns the first record for the id, or throws the converted error 10017 with the id as both
	 * key data and details when none exists.
	 */
	private FileAttachmentDO findFileAttachmentDOByInternalId(String internalId) throws BusinessException {
		List<String> internalIdsList = new ArrayList<String>();
		internalIdsList.add(internalId);
		FileAttachmentBasicConfiguration result = new FileAttachmentBasicConfiguration();
		Collection<FileAttachmentDO> foundFileAttachments = domainService.findFileAttachmentByInternalIds(internalIdsList);
		if (Utils.isEmpty(foundFileAttachments)) {
			BusinessException be = Exceptions.convert(new BasicBOBeanException(10017, new Data("KEYS", internalId)));
			be.setDetails(new Object[] { internalId });
			throw be;
		}
		FileAttachmentDO fileAttachmentDO = foundFileAttachments.iterator().next();
		return fileAttachmentDO;
	}

	/**
	 * Downloads and attaches content only for content server and DMS; internal records keep
	 * whatever detail the mapping produced.
	 */
	private void setFileContentForDMSAndContentServer(
			FileAttachmentConfiguration fileAttachmentConfiguration) throws BusinessException {
		if (StorageTypeEnum.CONTENT_SERVER.equals(fileAttachmentConfiguration.getStorageType())) {
			String fileContent = getFileContentFromContentServer(fileAttachmentConfiguration.getExternalId());
			FileAttachmentDetail detail = new FileAttachmentDetail();
			detail.setFileContent(fileContent);
			fileAttachmentConfiguration.setFileAttachmentDetail(detail);
		} else if (StorageTypeEnum.DMS.equals(fileAttachmentConfiguration.getStorageType())) {
			String fileContent = getFileContentFromDocumentManagementSystem(fileAttachmentConfiguration.getExternalId());
			FileAttachmentDetail detail = new FileAttachmentDetail();
			detail.setFileContent(fileContent);
			fileAttachmentConfiguration.setFileAttachmentDetail(detail);
		}
	}
	
	/**
	 * Create specific business exception from a BasicBOBeanException exception.
	 * @param ex exception to parse
	 * @throws BusinessException specific business exception
	 */
	void handleFileAttachmentException(BasicBOBeanException ex)
			throws BusinessException {
		Data errData = ex.getData();
		BusinessException busEx;
		// Codes 10011 and 12100 are both mapped to ObjectNotFoundException from the error data;
		// every other code goes through the generic conversion, so the method always ends with a
		// throw.
		switch (ex.getError()) {
		case 10011:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					ObjectNotFoundException.class);
			break;
		case 12100:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					ObjectNotFoundException.class);
			break;	
		default:
			throw Exceptions.convert(ex);
		}
		throw busEx;
	}
}
