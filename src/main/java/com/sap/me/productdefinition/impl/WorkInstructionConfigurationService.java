/*
 * Creates, reads, updates, deletes and looks up work instructions for the current site, and keeps
 * their attachments in step through AttachmentConfigurationServiceInterface. Create and update
 * lower-case the translation locales, fill in a default description and copy it into the
 * translation list, then map the request onto a WorkInstructionDO stamped with the site and hand
 * it to the domain service. Create then records the request's attachment points, and the reads and
 * updates that return a full configuration re-read attachments through populateAttachments.
 * Deletion goes through the work-instruction business object instead of the domain service, and
 * handleWorkInstructionException translates its error codes. The three collaborators are injected
 * by setters and must be set before use, since the fields are not null-checked.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productdefinition.Attached;
import com.sap.me.productdefinition.AttachedFromContext;
import com.sap.me.productdefinition.AttachedToContext;
import com.sap.me.productdefinition.AttachmentConfiguration;
import com.sap.me.productdefinition.AttachmentConfigurationServiceInterface;
import com.sap.me.productdefinition.AttachmentFullConfiguration;
import com.sap.me.productdefinition.AttachmentType;
import com.sap.me.productdefinition.FindWorkInstructionByKeyFieldsRequest;
import com.sap.me.productdefinition.InvalidWorkInstructionException;
import com.sap.me.productdefinition.ReadAttachmentRequest;
import com.sap.me.productdefinition.ResolveWorkInstructionByKeyFieldsRequest;
import com.sap.me.productdefinition.WorkInstructionAttachmentPoint;
import com.sap.me.productdefinition.WorkInstructionBOHandle;
import com.sap.me.productdefinition.WorkInstructionBOInterface;
import com.sap.me.productdefinition.WorkInstructionBasicConfiguration;
import com.sap.me.productdefinition.WorkInstructionConfiguration;
import com.sap.me.productdefinition.WorkInstructionConfigurationServiceInterface;
import com.sap.me.productdefinition.WorkInstructionFullConfiguration;
import com.sap.me.productdefinition.WorkInstructionKeyData;
import com.sap.me.productdefinition.WorkInstructionNotFoundException;
import com.sap.me.productdefinition.WorkInstructionTranslation;
import com.sap.me.productdefinition.domain.WorkInstructionDO;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class WorkInstructionConfigurationService implements
		WorkInstructionConfigurationServiceInterface {

	/**
	 * Used for create, read, update and example lookups; its readById also serves as the existence
	 * check in delete and findWorkInstructionKeyDataByRef.
	 */
	DomainServiceInterface<WorkInstructionDO> domainService;
	/**
	 * Used only by deleteWorkInstruction, which passes it a Data map rather than a domain object.
	 */
	WorkInstructionBOInterface workInstructionBOService = null;
	/**
	 * Used for attachment reads in populateAttachments and attachment writes in createAttachments;
	 * it stays null until the setter runs.
	 */
	private AttachmentConfigurationServiceInterface attachmentConfigurationService = null;

	/**
	 * 
	 * @param domainService
	 *            the data domainService to set
	 */
	public void setDomainService(
			DomainServiceInterface<WorkInstructionDO> domainService) {
		this.domainService = domainService;
	}

	/**
	 * @param workInstructionBOService
	 *            the workInstructionBOService to set
	 */
	public void setWorkInstructionBOService(
			WorkInstructionBOInterface workInstructionBOService) {
		this.workInstructionBOService = workInstructionBOService;
	}

	/**
	 * Create WorkInstruction.
	 */
	@Override
	public WorkInstructionFullConfiguration createWorkInstruction(
			WorkInstructionConfiguration workInstructionRequest)
			throws BusinessException {
		// Lower-casing runs before initializeWorkInstructionDO, so the translation list mapped
		// into the domain object already holds lower-case locales.
		localeToLowerCase(workInstructionRequest);
		WorkInstructionDO domainObject = initializeWorkInstructionDO(workInstructionRequest);

		// New attachments are linked to the id returned by create, so they can only be created
		// after the work instruction itself exists.
		final String id = (String) this.domainService.create(domainObject);

		if (!Utils.isEmpty(workInstructionRequest.getAttachmentList())) {
			createAttachments(id, workInstructionRequest.getAttachmentList());
		}

		// The result is mapped from the domain object after create, and populateAttachments then
		// reads attachments back by the result's ref instead of echoing the request's list.
		WorkInstructionFullConfiguration result = new WorkInstructionFullConfiguration();
		BeanMappingUtils.map(domainObject, result);
		populateAttachments(result);
		return result;
	}

	/**
	 * Changes the request in place before mapping it. Example: with description and translations
	 * both empty and work instruction WI1, the description becomes WI1 and one translation in the
	 * user's language with text WI1 is added. If translations are present but the description is
	 * empty, nothing is copied and the description stays empty.
	 */
	private WorkInstructionDO initializeWorkInstructionDO(
			WorkInstructionConfiguration workInstructionRequest) {
		/*
		 * The description and workInstructionTranslationList is optional - if
		 * both are not specified, then use the work instruction value
		 */
		if (Utils.isEmpty(workInstructionRequest.getDescription())
				&& Utils.isEmpty(workInstructionRequest
						.getWorkInstructionTranslationList())) {

			workInstructionRequest.setDescription(workInstructionRequest
					.getWorkInstruction());
		}

		if (!Utils.isEmpty(workInstructionRequest.getDescription())) {
			copyDescriptionToTranslationList(workInstructionRequest);
		}

		WorkInstructionDO workInstructionDO = BeanMappingUtils
				.map(workInstructionRequest, WorkInstructionDO.class);
		// The site always comes from the calling context and overrides whatever the bean mapping
		// set.
		workInstructionDO.setSite(CommonMethods.getSite());
		return workInstructionDO;
	}

	/**
	 * Adds the description under the user's language only when the list has no entry for that
	 * language, so an existing translation is never overwritten; a null list is replaced by a new
	 * one-element list. The match is an exact equals against the stored locale, so both must use
	 * the same case.
	 */
	private void copyDescriptionToTranslationList(
			WorkInstructionConfiguration request) {
		List<WorkInstructionTranslation> workInstructionTranslationList = request
				.getWorkInstructionTranslationList();
		String language = Utils.getUserLanguage();

		if (workInstructionTranslationList != null) {
			boolean descriptionFound = false;
			for (WorkInstructionTranslation workInstructionTranslation : workInstructionTranslationList) {

				if (language.equals(workInstructionTranslation.getLocale())) {
					descriptionFound = true;
					break;
				}
			}
			if (descriptionFound == false) {
				workInstructionTranslationList
						.add(new WorkInstructionTranslation(language, request
								.getDescription()));
			}
		} else {
			workInstructionTranslationList = new ArrayList<WorkInstructionTranslation>();
			workInstructionTranslationList
					.add(new WorkInstructionTranslation(language, request
							.getDescription()));
		}
		// The list is set back in every case so that a newly created list reaches the request; for
		// an existing list this is the same object that was appended to.
		request.setWorkInstructionTranslationList(workInstructionTranslationList);
	}

	/**
	 * Delete WorkInstruction.
	 */
	public void deleteWorkInstruction(ObjectReference workInstructionReference)
			throws BusinessException {

		WorkInstructionDO workInstructionDO;
		// A null reference, a null ref and an empty ref all fail early as not found; when the
		// reference itself is null, the exception carries a null ref.
		if (workInstructionReference != null 
				&& workInstructionReference.getRef() != null
				&& !"".equals(workInstructionReference.getRef())) {
			try {
				workInstructionDO = domainService
						.readById(workInstructionReference.getRef());
				// The domain object is mapped to a full configuration and then to Data because
				// dbDelete takes the map form; its second argument is always passed as true.
				WorkInstructionConfiguration workInstructionConfiguration = new WorkInstructionFullConfiguration();

				BeanMappingUtils.map(workInstructionDO,
						workInstructionConfiguration);
				Data data = MapperFactory.mapToData(workInstructionConfiguration);
				this.workInstructionBOService.dbDelete(data, true);
			} catch (ObjectNotFoundException e1) {
				throw new WorkInstructionNotFoundException(
						workInstructionReference.getRef());
			} catch (BasicBOBeanException bbe) {
				// handleWorkInstructionException always throws, so a business-object failure never
				// lets the delete finish quietly.
				handleWorkInstructionException(bbe);
			}
		} else {
			throw new WorkInstructionNotFoundException(
					workInstructionReference != null ? workInstructionReference.getRef() : null);
		}
	}

	/**
	 * Read WorkInstruction.
	 */
	public WorkInstructionFullConfiguration readWorkInstruction(
			ObjectReference workInstructionRef)
			throws WorkInstructionNotFoundException, BusinessException {
		// Attachments are read in a second step; callers that don't need them can call
		// readWorkInstructionAndReturnNoAttachments and skip those reads.
		WorkInstructionFullConfiguration workInstructionFullConfiguration = readWorkInstructionAndReturnNoAttachments(workInstructionRef);
		populateAttachments(workInstructionFullConfiguration);
		return workInstructionFullConfiguration;
	}
	
	/**
	 * Read WorkInstruction without all the attachment.
	 */
	@Override
	public WorkInstructionFullConfiguration readWorkInstructionAndReturnNoAttachments(
			ObjectReference workInstructionRef)
			throws WorkInstructionNotFoundException, BusinessException {

		WorkInstructionDO workInstructionDO;
		try {
			workInstructionDO = domainService
					.readById(workInstructionRef.getRef());
			WorkInstructionFullConfiguration workInstructionFullConfiguration = new WorkInstructionFullConfiguration();

			BeanMappingUtils.map(workInstructionDO, workInstructionFullConfiguration);
			// The ref is set from the caller's reference and the status ref is copied explicitly
			// after the bean mapping, so both are present whatever the mapping copies.
			workInstructionFullConfiguration.setRef(workInstructionRef.getRef());
			workInstructionFullConfiguration.setStatusRef(workInstructionDO.getStatusRef());

			return workInstructionFullConfiguration;

		} catch (ObjectNotFoundException e1) {
			throw new WorkInstructionNotFoundException(workInstructionRef.getRef());
		}
	}
	
	/**
	 * Update WorkInstruction.
	 */
	public WorkInstructionFullConfiguration updateWorkInstruction(
			WorkInstructionFullConfiguration workInstructionRequest)
			throws BusinessException {
		// Only this entry point lower-cases locales; calling the public
		// updateWorkInstructionAndReturnNoAttachments directly skips that step.
		localeToLowerCase(workInstructionRequest);
		WorkInstructionFullConfiguration result = updateWorkInstructionAndReturnNoAttachments(workInstructionRequest);
		populateAttachments(result);
		return result;
	}

	public WorkInstructionFullConfiguration updateWorkInstructionAndReturnNoAttachments(
			WorkInstructionFullConfiguration workInstructionRequest)
			throws BusinessException {
		// Goes through the same description defaulting and site stamping as create, but attachment
		// points in the request are not written here.
		WorkInstructionDO domainObject = initializeWorkInstructionDO(workInstructionRequest);

		this.domainService.update(domainObject);
		WorkInstructionFullConfiguration result = new WorkInstructionFullConfiguration();
		BeanMappingUtils.map(domainObject, result);
		return result;
	}

	/**
	 * Translates business-object errors: codes 10011 and 12100 both become a
	 * WorkInstructionNotFoundException built from the error's Data. Any other code is converted by
	 * Exceptions.convert and thrown, so the method never returns normally.
	 */
	void handleWorkInstructionException(BasicBOBeanException ex)
			throws BusinessException {

		Data errData = ex.getData();
		BusinessException busEx;

		switch (ex.getError()) {

		case 10011:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					WorkInstructionNotFoundException.class);
			break;
		case 12100:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					WorkInstructionNotFoundException.class);
			break;
		default:
			throw Exceptions.convert(ex);
		}
		throw busEx;
	}

	@Override
	public WorkInstructionKeyData findWorkInstructionKeyDataByRef(
			ObjectReference workInstructionRef) throws BusinessException {

		// The work instruction name and revision are parsed from the handle string itself,
		// independently of the database read below.
		WorkInstructionBOHandle handle = WorkInstructionBOHandle
				.convert(new BOHandle(workInstructionRef.getRef()));

		WorkInstructionKeyData workInstructionKeyData = new WorkInstructionKeyData(
				handle.getWorkInstruction(), handle.getRevision());
		workInstructionKeyData.setRef(workInstructionRef.getRef());

		try {
			// The read result is discarded; the call only confirms that the record exists, so a
			// well-formed but missing ref raises WorkInstructionNotFoundException.
			domainService.readById(workInstructionRef.getRef());

		} catch (ObjectNotFoundException e) {
			throw new WorkInstructionNotFoundException(
					workInstructionRef.getRef());
		}

		return workInstructionKeyData;
	}

	@Override
	public Collection<WorkInstructionBasicConfiguration> findWorkInstructionBykeyFields(
			FindWorkInstructionByKeyFieldsRequest request)
			throws BusinessException {
		// Builds a query-by-example object from site, name and revision; no filter types are
		// passed, so only these example fields shape the query.
		WorkInstructionDO workInstruction = new WorkInstructionDO();
		workInstruction.setSite(CommonMethods.getSite());
		workInstruction.setWorkInstruction(request.getWorkInstruction());
		workInstruction.setRevision(request.getRevision());

		Collection<WorkInstructionDO> workInstructions = domainService
				.readByExample(workInstruction, new DomainFilterType[] {});

		if (workInstructions != null && !workInstructions.isEmpty()) {
			Collection<WorkInstructionBasicConfiguration> result = new ArrayList<WorkInstructionBasicConfiguration>();
			BeanMappingUtils.mapCollection(workInstructions, result,
					WorkInstructionBasicConfiguration.class);
			return result;
		}

		// No matches, or a null result, give an empty immutable list, so callers must not add to
		// it.
		return Collections.emptyList();
	}

	@Override
	public WorkInstructionBasicConfiguration resolveWorkInstructionBykeyFields(
			ResolveWorkInstructionByKeyFieldsRequest request)
			throws InvalidWorkInstructionException, BusinessException {
		WorkInstructionDO workInstruction = new WorkInstructionDO();
		workInstruction.setSite(CommonMethods.getSite());
		workInstruction.setWorkInstruction(request.getWorkInstruction());
		// A missing revision asks for the current revision instead; a given revision is matched as
		// is, and currentRevision is left unset.
		if (request.getRevision() == null) {
			workInstruction.setCurrentRevision(true);
		} else {
			workInstruction.setRevision(request.getRevision());
		}
		Collection<WorkInstructionDO> workInstructions = domainService
				.readByExample(workInstruction, new DomainFilterType[] {});

		if (workInstructions != null && !workInstructions.isEmpty()) {
			WorkInstructionBasicConfiguration result = new WorkInstructionBasicConfiguration();
			// Only the first match is returned when several come back; the collection's iteration
			// order decides which one.
			BeanMappingUtils.map(workInstructions.iterator().next(), result);
			return result;
		}

		// When nothing matches the site, name and revision (or current revision), the failure is
		// reported as an invalid work instruction rather than as not found.
		throw new InvalidWorkInstructionException(
				request.getWorkInstruction());
	}

	/**************************************************************************************************************
	 *
	 * Methods related to work instruction attachments
	 *
	 **************************************************************************************************************/

	private void populateAttachments(WorkInstructionFullConfiguration wiDto)
			throws BusinessException {
		// Reads attachments in up to two passes with the same request object. The first pass gets
		// attachments tied to this work instruction's ref. If the work instruction is the current
		// revision, the request is switched to currentRevision and read again, and those results
		// are flagged attachedToCurrentRevision and appended. Example: two direct attachments and
		// one current-revision attachment give a list of three, with only the last one flagged.
		ReadAttachmentRequest request = new ReadAttachmentRequest();
		AttachedFromContext afc = new AttachedFromContext();
		afc.setWorkInstructionRef(wiDto.getRef());
		request.setAttachedFromContext(afc);
		Collection<AttachmentFullConfiguration> attachmentList = attachmentConfigurationService
				.readAttachment(request);
		ArrayList<WorkInstructionAttachmentPoint> wiAttachmentList = new ArrayList<WorkInstructionAttachmentPoint>();
		BeanMappingUtils.mapCollection(attachmentList, wiAttachmentList,
				WorkInstructionAttachmentPoint.class);

		ArrayList<WorkInstructionAttachmentPoint> crwiAttachmentList = new ArrayList<WorkInstructionAttachmentPoint>();
		if (wiDto.isCurrentRevision()) {

			// Setting the flag on the same request keeps the work-instruction context from the
			// first pass.
			request.setCurrentRevision(Boolean.TRUE);
			BeanMappingUtils.mapCollection(attachmentConfigurationService
					.readAttachment(request), crwiAttachmentList,
					WorkInstructionAttachmentPoint.class);

			for (WorkInstructionAttachmentPoint wiap : crwiAttachmentList) {
				wiap.setAttachedToCurrentRevision(true);
			}
		}
		// Replaces the DTO's attachment list entirely, so any list it held before is dropped.
		wiAttachmentList.addAll(crwiAttachmentList);
		wiDto.setAttachmentList(wiAttachmentList);
	}

	/**
	 * @param attachmentConfigurationService
	 *            the attachmentConfigurationService to set
	 */
	public void setAttachmentConfigurationService(
			AttachmentConfigurationServiceInterface attachmentConfigurationService) {
		this.attachmentConfigurationService = attachmentConfigurationService;
	}

	/**
	 * @param ref
	 * @param attachmentList
	 * @throws BusinessException
	 */
	private void createAttachments(String ref,
			List<WorkInstructionAttachmentPoint> attachmentList)
			throws BusinessException {
		// Each attachment point becomes one createAttachment call, even when none of its
		// references is set and its attached list is empty.
		for (WorkInstructionAttachmentPoint wiap : attachmentList) {

			AttachmentConfiguration attachRequest = new AttachmentConfiguration();

			AttachedFromContext fromContext = new AttachedFromContext();
			fromContext.setWorkInstructionRef(ref);

			attachRequest.setAttachedFromContext(fromContext);
			attachRequest.setKeyId(BigDecimal.ZERO);
			attachRequest.setAttachedToCurrentRevision(wiap
					.getAttachedToCurrentRevision());
			// setId and countId stay zero for every Attached built in this loop; createAttached
			// writes countId into countTotal and setId into attachmentSet.
			BigDecimal setId = BigDecimal.ZERO;
			BigDecimal countId = BigDecimal.ZERO;

			List<Attached> attachedList = new ArrayList<Attached>();

			// One Attached is added for each non-null reference, and each has a context that holds
			// only that one reference. Example: a point with item and operation refs yields two
			// entries, the item one first and the operation one second, following the order of
			// these checks.
			if (wiap.getItemGroupRef() != null) {
				Attached attached = createAttached(setId, countId);
				attached.getAttachedToContext().setItemGroupRef(
						wiap.getItemGroupRef());
				attachedList.add(attached);
			}

			if (wiap.getItemRef() != null) {
				Attached attached = createAttached(setId, countId);
				attached.getAttachedToContext().setItemRef(wiap.getItemRef());
				attachedList.add(attached);
			}

			if (wiap.getOperationRef() != null) {
				Attached attached = createAttached(setId, countId);
				attached.getAttachedToContext().setOperationRef(
						wiap.getOperationRef());
				attachedList.add(attached);
			}

			if (wiap.getResourceRef() != null) {
				Attached attached = createAttached(setId, countId);
				attached.getAttachedToContext().setResourceRef(
						wiap.getResourceRef());
				attachedList.add(attached);
			}

			if (wiap.getResourceTypeRef() != null) {
				Attached attached = createAttached(setId, countId);
				attached.getAttachedToContext().setResourceTypeRef(
						wiap.getResourceTypeRef());
				attachedList.add(attached);
			}

			if (wiap.getRouterRef() != null) {
				Attached attached = createAttached(setId, countId);
				attached.getAttachedToContext().setRouterRef(wiap.getRouterRef());
				attachedList.add(attached);
			}

			if (wiap.getRouterStepRef() != null) {
				Attached attached = createAttached(setId, countId);
				attached.getAttachedToContext().setRouterStepRef(
						wiap.getRouterStepRef());
				attachedList.add(attached);
			}

			if (wiap.getWorkCenterRef() != null) {
				Attached attached = createAttached(setId, countId);
				attached.getAttachedToContext().setWorkCenterRef(
						wiap.getWorkCenterRef());
				attachedList.add(attached);
			}

			if (wiap.getCustomerOrderRef() != null) {
				Attached attached = createAttached(setId, countId);
				attached.getAttachedToContext().setCustomerOrderRef(
						wiap.getCustomerOrderRef());
				attachedList.add(attached);
			}

			if (wiap.getSfcRef() != null) {
				Attached attached = createAttached(setId, countId);
				attached.getAttachedToContext().setSfcRef(wiap.getSfcRef());
				attachedList.add(attached);
			}

			if (wiap.getShopOrderRef() != null) {
				Attached attached = createAttached(setId, countId);
				attached.getAttachedToContext().setShopOrderRef(
						wiap.getShopOrderRef());
				attachedList.add(attached);
			}

			if (wiap.getBomComponentRef() != null) {
				Attached attached = createAttached(setId, countId);
				attached.getAttachedToContext().setBomComponentRef(
						wiap.getBomComponentRef());
				attachedList.add(attached);
			}

			attachRequest.setSequence(wiap.getSequence());
			attachRequest.setAttachedList(attachedList);

			attachmentConfigurationService.createAttachment(attachRequest);
		}
	}

	/**
	 * Builds an Attached of type WORKINSTRUCTION with key id zero and an empty AttachedToContext,
	 * which the caller then fills with a single reference.
	 */
	private Attached createAttached(BigDecimal setId, BigDecimal countId) {
		Attached attached = new Attached();
		AttachedToContext atc = new AttachedToContext();
		attached.setKeyId(BigDecimal.ZERO);
		attached.setCountTotal(countId);
		attached.setAttachedToContext(atc);
		attached.setAttachmentType(AttachmentType.WORKINSTRUCTION);
		attached.setAttachmentSet(setId);
		return attached;
	}
	
	/**
	 * Make sure the locale is lower case when saving it into the database.
	 * This method only affects the work instruction translation list (if there is one).
	 * @param workInstructionConfiguration
	 */
	private void localeToLowerCase(WorkInstructionConfiguration workInstructionConfiguration){
		// A null configuration or an empty translation list leaves everything unchanged.
		// Locale.ENGLISH keeps the lower-casing independent of the server's default locale, which
		// matters for letters such as the Turkish dotted I.
		if(workInstructionConfiguration != null && !Utils.isEmpty(workInstructionConfiguration.getWorkInstructionTranslationList())){
			for(WorkInstructionTranslation translation: workInstructionConfiguration.getWorkInstructionTranslationList()){
				translation.setLocale(translation.getLocale().toLowerCase(Locale.ENGLISH));
			}
		}
	}
}
