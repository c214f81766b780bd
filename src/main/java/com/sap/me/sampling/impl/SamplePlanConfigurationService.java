package com.sap.me.sampling.impl;

import com.sap.me.common.AttributeValue;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.domain.RequiredValueValidationException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.messaging.CreateMessageRequest;
import com.sap.me.messaging.MessageServiceInterface;
import com.sap.me.messaging.MessageTypeDisabledException;
import com.sap.me.productdefinition.Attached;
import com.sap.me.productdefinition.AttachedFromContext;
import com.sap.me.productdefinition.AttachedToContext;
import com.sap.me.productdefinition.AttachmentConfiguration;
import com.sap.me.productdefinition.AttachmentConfigurationServiceInterface;
import com.sap.me.productdefinition.AttachmentFullConfiguration;
import com.sap.me.productdefinition.AttachmentType;
import com.sap.me.productdefinition.DeleteAttachmentRequest;
import com.sap.me.productdefinition.ReadAttachmentRequest;
import com.sap.me.sampling.AcceptNumberExceedsRejectNumberException;
import com.sap.me.sampling.AcceptanceQualityLimitEnum;
import com.sap.me.sampling.CheckExistingSamplePlanRequest;
import com.sap.me.sampling.CheckExistingSamplePlanResponse;
import com.sap.me.sampling.CodeLetterEnum;
import com.sap.me.sampling.DuplicateValuesException;
import com.sap.me.sampling.FindAnsiAcceptanceParametersRequest;
import com.sap.me.sampling.FindAnsiAcceptanceParametersResponse;
import com.sap.me.sampling.FindAnsiCodeLetterRequest;
import com.sap.me.sampling.FindAnsiCodeLetterResponse;
import com.sap.me.sampling.FindSamplePlanByKeyFieldsRequest;
import com.sap.me.sampling.FindSamplePlanNameMaskSearchRequest;
import com.sap.me.sampling.InspectionLevelEnum;
import com.sap.me.sampling.InspectionTypeEnum;
import com.sap.me.sampling.MissingItemOrGroupException;
import com.sap.me.sampling.NoCurrentRevisionException;
import com.sap.me.sampling.RejectNumberExceedsSampleSizeException;
import com.sap.me.sampling.ResolveAnsiSamplePlanDetailsByContextRequest;
import com.sap.me.sampling.ResolveAnsiSamplePlanDetailsByContextResponse;
import com.sap.me.sampling.SampleByEnum;
import com.sap.me.sampling.SamplePlanAttachmentPoint;
import com.sap.me.sampling.SamplePlanBasicConfiguration;
import com.sap.me.sampling.SamplePlanConfiguration;
import com.sap.me.sampling.SamplePlanConfigurationServiceInterface;
import com.sap.me.sampling.SamplePlanDoesNotExistException;
import com.sap.me.sampling.SamplePlanFullConfiguration;
import com.sap.me.sampling.SamplePlanOfSpecifiedTypeDoesNotExistsException;
import com.sap.me.sampling.SamplePlanTypeEnum;
import com.sap.me.sampling.SampleProcedureEnum;
import com.sap.me.sampling.SampleSizeExceedsGroupSizeException;
import com.sap.me.sampling.SampleSizePercentageExceedsHundred;
import com.sap.me.sampling.domain.AcceptanceQtyLimit;
import com.sap.me.sampling.domain.AnsiAcceptanceParameterDO;
import com.sap.me.sampling.domain.AnsiSamplePlanDO;
import com.sap.me.sampling.domain.AnsiSampleSizeCodeLetterDO;
import com.sap.me.sampling.domain.AnsiSampleSizeDO;
import com.sap.me.sampling.domain.SampleBy;
import com.sap.me.sampling.domain.SamplePlanDO;
import com.sap.me.sampling.domain.SamplePlanType;
import com.sap.me.status.StatusServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Each service reference is null until its setter is called, and every public operation except the
 * two find-by-mask and find-by-key reads depends on several of them.
 */
public class SamplePlanConfigurationService implements SamplePlanConfigurationServiceInterface {

	private DomainServiceInterface<AnsiAcceptanceParameterDO> ansiAcceptanceParameterDomainService = null;
	
	private DomainServiceInterface<AnsiSamplePlanDO> ansiSamplePlanDomainService = null;
	
	private DomainServiceInterface<AnsiSampleSizeDO> ansiSampleSizeDomainService = null;
	
	private AttachmentConfigurationServiceInterface attachmentConfigurationService = null;
	
	private MessageServiceInterface messageService = null;
	
	private SamplePlanDomainServiceInterface samplePlanDomainService = null;
	
	@SuppressWarnings("unused")
	private StatusServiceInterface statusService = null;
	
	public CheckExistingSamplePlanResponse checkExistingSamplePlan(CheckExistingSamplePlanRequest request) throws SamplePlanDoesNotExistException, NoCurrentRevisionException, SamplePlanOfSpecifiedTypeDoesNotExistsException, BusinessException {
		//set up the example
		SamplePlanDO example = new SamplePlanDO();
		example.setSamplePlan(request.getSamplePlan());
		// The request type is converted by its value string, which must equal a SamplePlanType
		// constant name, or valueOf throws IllegalArgumentException.
		example.setSamplePlanType(SamplePlanType.valueOf(request.getSamplePlanType().value()));
		example.setRevision(request.getRevision());
		example.setSite(CommonMethods.getSite());
		//if the revision isn't set then we need to set the current revision flag
		if (Utils.isEmpty(example.getRevision())) {
			example.setRevision(null);
			example.setCurrentRevision(Boolean.TRUE);
		}
		//see first if an exact match exists
		Collection<SamplePlanDO> existingList = samplePlanDomainService.readByExample(example, new DomainFilterType[0]);
		// Only exactly one match counts as found. Zero or several matches fall through to the
		// narrower diagnostics below.
		if(existingList.size() == 1) {
			//got an exact match, return it
			SamplePlanFullConfiguration result = readSamplePlan(new ObjectReference(existingList.iterator().next().getId()));
			return new CheckExistingSamplePlanResponse(result);
		}
		//no exact match was found so either the plan, revision, or type may exist
		//without a requested revision, check if any revision of this plan and type exists
		if (Utils.isEmpty(request.getRevision())) {
			// Both revision criteria are cleared, so any revision of this plan and type matches.
			// That means the plan exists but has no current revision.
			example.setRevision(null);
			example.setCurrentRevision(null);
			existingList = samplePlanDomainService.readByExample(example, new DomainFilterType[0]);
			if(existingList.size() > 0) {
				throw new NoCurrentRevisionException(request.getSamplePlan(), request.getSamplePlanType().name());
			}
		}
		//check if the plan exists ignoring the type
		example.setSamplePlanType(null);
		existingList = samplePlanDomainService.readByExample(example, new DomainFilterType[0]);
		if(existingList.size() > 0) {
			throw new SamplePlanOfSpecifiedTypeDoesNotExistsException(request.getSamplePlan(), request.getSamplePlanType().name());
		}
		//if we got this far all we can assume is that this sample plan doesn't exist
		throw new SamplePlanDoesNotExistException(request.getSamplePlan(), request.getSamplePlanType().name());
	}
	
	public SamplePlanFullConfiguration createSamplePlan(SamplePlanConfiguration request) throws DuplicateValuesException, RequiredValueValidationException, MissingItemOrGroupException, SampleSizeExceedsGroupSizeException, SampleSizePercentageExceedsHundred, RejectNumberExceedsSampleSizeException, AcceptNumberExceedsRejectNumberException, BusinessException {
		// Validation runs on the request before any mapping, so an invalid request writes nothing.
		SamplePlanDO inSamplePlanDO = new SamplePlanDO();
		//validate
		validate(request);
		//copy over all relevant fields
		BeanMappingUtils.map(request, inSamplePlanDO);
		//set the site
		inSamplePlanDO.setSite(CommonMethods.getSite());
		//populate the sample size if appropriate
		calculateSampleSize(inSamplePlanDO);
		// The create fills in the id on the domain object. Attachments need that id as their
		// from-reference, so they are created afterwards.
		samplePlanDomainService.create(inSamplePlanDO);
		//store off the reference returned after create
		String ref = inSamplePlanDO.getId();
		//and create each attachment
		List<SamplePlanAttachmentPoint> attachmentList = request.getAttachmentList();
		createAttachments(ref, attachmentList);
		//populate the response object - read the sample plan back including attachments
		SamplePlanFullConfiguration response = readSamplePlan(new ObjectReference(ref));
		return response;
	}

	public void deleteSamplePlan(ObjectReference samplePlandRef) throws BusinessException {
		String ref = samplePlandRef.getRef();
		SamplePlanDO inSamplePlanDO = samplePlanDomainService.readById(ref);
		//delete each attachment
		deleteAttachments(ref, inSamplePlanDO.getCurrentRevision(), inSamplePlanDO.getRevision());
		samplePlanDomainService.delete(inSamplePlanDO);
	}

	public FindAnsiAcceptanceParametersResponse findAnsiAcceptanceParameters(FindAnsiAcceptanceParametersRequest request) throws BusinessException {
		//--- AnsiSampleSize readByExample request ---
		AnsiSampleSizeDO assdo = new AnsiSampleSizeDO();
		//Copy inbound to domain
		BeanMappingUtils.map(request,assdo);
		//will return a collection but we know we can only get one back succesfully
		Collection<AnsiSampleSizeDO> assdoCollection = ansiSampleSizeDomainService.readByExample(assdo, new DomainFilterType[0]);
		// The first match is used. An empty result throws NoSuchElementException from the
		// iterator.
		assdo = assdoCollection.iterator().next();
		
		//--- AnsiAcceptanceParameter readByExample request ---
		AnsiAcceptanceParameterDO aapdo = new AnsiAcceptanceParameterDO();
		//populate the ansi sample size key to complete the fully populated key
		aapdo.setAnsiSampleSizeRef(assdo.getId());
		aapdo.setAcceptanceQtyLimit(AcceptanceQtyLimit.fromValue(request.getAcceptanceQualityLimit().value()));
		//will return a collection but we know we can only get one back succesfully
		Collection<AnsiAcceptanceParameterDO> aapdoCollection = ansiAcceptanceParameterDomainService.readByExample(aapdo, new DomainFilterType[0]);
		// The first match is used. An empty result throws NoSuchElementException here too.
		aapdo = aapdoCollection.iterator().next();
		
		//instantiate the response object
		FindAnsiAcceptanceParametersResponse result = new FindAnsiAcceptanceParametersResponse();
		//Copy the results into the outbound message
		BeanMappingUtils.map(aapdo, result);
		return result;
	}

	public FindAnsiCodeLetterResponse findAnsiCodeLetter(FindAnsiCodeLetterRequest request) throws BusinessException {
		//--- AnsiSamplePlan readByExample request ---
		AnsiSamplePlanDO aspdo = new AnsiSamplePlanDO();
		//Copy the inbound data to the domain object
		BeanMappingUtils.map(request,aspdo);
		//should be able to read one by example since we specified all the qualifying keys,
		//but this will return a populated collection
		Collection<AnsiSamplePlanDO> aspdoCollection = ansiSamplePlanDomainService.readByExample(aspdo, new DomainFilterType[0]);
		// The first matching ANSI plan is used. An empty result throws NoSuchElementException.
		aspdo = aspdoCollection.iterator().next();
		Collection<AnsiSampleSizeCodeLetterDO> asscldoCollection = aspdo.getSampleSizeCodeLetterList();;
		
		//instantiate the response object
		FindAnsiCodeLetterResponse response = new FindAnsiCodeLetterResponse();
		
		//populate the necessary response fields
		response.setAnsiSamplePlanRef(aspdo.getId());
		// The result depends on the collection's iteration order. With minimums ascending, this
		// keeps the last letter whose minimum is at or below the group size. For minimums 2, 9 and
		// 16 and a group size of 10, that is the letter at 9. For a group size of 1, the first
		// letter is used. An empty list leaves the code letter null. The group size must not be
		// null.
		for (AnsiSampleSizeCodeLetterDO asscldoElement : asscldoCollection) {
			if (asscldoElement.getLotSizeMinimum().compareTo(request.getGroupSize())<=0) {
				//if the minimum lot size is less than or = to the requested group size
				//store the code letter and continue until you cycle to the next item
				response.setCodeLetter(CodeLetterEnum.valueOf(asscldoElement.getCodeLetter().value()));
				
			} else {
				//this lot size exceeds the group size
				//use the current element if there is no stored code letter yet, then stop
				if (response.getCodeLetter()==null) {
					response.setCodeLetter(CodeLetterEnum.valueOf(asscldoElement.getCodeLetter().value()));
				}
				break;
			}
		}
		
		return response;
	}

	public SamplePlanBasicConfiguration findSamplePlanByKeyFields(FindSamplePlanByKeyFieldsRequest request) throws BusinessException {
		//--- SamplePlanDO readByExample request ---
		SamplePlanDO example = new SamplePlanDO();
		example.setSite(CommonMethods.getSite());
		BeanMappingUtils.map(request, example);
		Collection<SamplePlanDO> collection = samplePlanDomainService.readByExample(example, new DomainFilterType[0]);
		// No match returns null rather than throwing. With several matches, only the first is
		// mapped.
		if (collection.size()==0) 
			return null;
		
		SamplePlanDO resultSamplePlanDO = collection.iterator().next();
		SamplePlanBasicConfiguration result = new SamplePlanBasicConfiguration();
		BeanMappingUtils.map(resultSamplePlanDO, result);
		return result;
	}

	public Collection<SamplePlanBasicConfiguration> findSamplePlansByNameMask(FindSamplePlanNameMaskSearchRequest request) throws BusinessException {
		//--- SamplePlanDO readByExample request ---
		SamplePlanDO example = new SamplePlanDO();
		example.setSite(CommonMethods.getSite());
		BeanMappingUtils.map(request, example);
		Collection<SamplePlanBasicConfiguration> result = null;
		Collection<SamplePlanDO> collection = samplePlanDomainService.readByExample(example, new DomainFilterType[0]);
		// The caller always gets a list, empty when nothing matched, never null.
		if (collection!=null) {
			result = new ArrayList<SamplePlanBasicConfiguration>(collection.size()); 
			for (SamplePlanDO resultSamplePlanDO : collection) {
				SamplePlanBasicConfiguration resultElement = new SamplePlanBasicConfiguration();
				BeanMappingUtils.map(resultSamplePlanDO, resultElement);
				result.add(resultElement);
			}
		}
		else {
			result = new ArrayList<SamplePlanBasicConfiguration>(0);
		}
		return result;
	}

	@Override
	public SamplePlanFullConfiguration readSamplePlan(ObjectReference samplePlanRef) throws BusinessException {
		String ref = samplePlanRef.getRef();
		SamplePlanDO samplePlanDO = samplePlanDomainService.readById(ref);
		SamplePlanFullConfiguration result = new SamplePlanFullConfiguration();
		BeanMappingUtils.map(samplePlanDO, result);
		//add the attachments to the output
		readAttachments(ref, result);
		return result;
	}

	public ResolveAnsiSamplePlanDetailsByContextResponse findAnsiSamplePlanDetailsByContext(ResolveAnsiSamplePlanDetailsByContextRequest request) throws BusinessException {
		ResolveAnsiSamplePlanDetailsByContextResponse result = new ResolveAnsiSamplePlanDetailsByContextResponse();
		
		//populate the objects directly involved from the references given
		//use these objects to find the related objects
		AnsiSamplePlanDO aspd = ansiSamplePlanDomainService.readById(request.getAnsiSamplePlanRef());
		// The domain enums are converted to the interface enums through their value strings.
		result.setInspectionLevel(InspectionLevelEnum.fromValue(aspd.getInspectionLevel().value()));
		result.setInspectionType(InspectionTypeEnum.fromValue(aspd.getInspectionType().value()));
		AnsiAcceptanceParameterDO aapd = ansiAcceptanceParameterDomainService.readById(request.getAnsiAcceptanceParameterRef());
		String aql = aapd.getAcceptanceQtyLimit().value();
		result.setAcceptanceQualityLimit(AcceptanceQualityLimitEnum.fromValue(aql));
		result.setAcceptNumber(aapd.getAcceptNumber());
		result.setRejectNumber(aapd.getRejectNumber());
		// The sample size and code letter come from the sample-size row that the acceptance
		// parameter points to, not from the ANSI plan.
		AnsiSampleSizeDO assd = ansiSampleSizeDomainService.readById(aapd.getAnsiSampleSizeRef());
		result.setSampleProcedure(SampleProcedureEnum.fromValue(assd.getSampleProcedure().value()));
		result.setCodeLetter(CodeLetterEnum.fromValue(assd.getCodeLetter().value()));
		result.setSampleSize(assd.getSampleSize());
		return result;
	}

	public SamplePlanFullConfiguration updateSamplePlan(SamplePlanFullConfiguration request) throws DuplicateValuesException, RequiredValueValidationException, MissingItemOrGroupException, SampleSizeExceedsGroupSizeException, SampleSizePercentageExceedsHundred, RejectNumberExceedsSampleSizeException,
    AcceptNumberExceedsRejectNumberException, BusinessException {
		//validate
		validate(request);
		String ref = request.getRef();
		SamplePlanDO existingSamplePlanDO = samplePlanDomainService.readById(ref);
		//store off some original values before doing the mapping below
		Boolean originalCurrentRevision = existingSamplePlanDO.getCurrentRevision();
		String originalRevision = existingSamplePlanDO.getRevision();
		
		//reset the custom field list before mapping the request onto the domain object
		existingSamplePlanDO.setCustomFieldList(new ArrayList<>());
		
		//send the message if applicable
		try {
			// The messages run before the request is mapped onto existingSamplePlanDO, because
			// they compare the new request against the stored plan's old ANSI references.
			sendTightenedMessage(request, existingSamplePlanDO);
			sendInspectionChangedMessage(request, existingSamplePlanDO);
		} catch (MessageTypeDisabledException be) {
			Utils.logAppServerMsg(be.getMessage(), 99);
		}
		BeanMappingUtils.map(request, existingSamplePlanDO);
		//populate the sample size if appropriate
		calculateSampleSize(existingSamplePlanDO);
		// Attachments are deleted and recreated from the request after the update, so the
		// request's list replaces the stored one completely.
		samplePlanDomainService.update(existingSamplePlanDO);
		//delete each attachment
		deleteAttachments(ref, originalCurrentRevision, originalRevision);
		//re-add the attachments found in the incoming request
		createAttachments(ref, request.getAttachmentList());
		SamplePlanFullConfiguration updatedSamplePlanConfiguration = readSamplePlan(new ObjectReference(ref));
		return updatedSamplePlanConfiguration;
	}

	//setters
	public void setAnsiAcceptanceParameterDomainService(DomainServiceInterface<AnsiAcceptanceParameterDO> value) {
		ansiAcceptanceParameterDomainService = value;
	}

	public void setAnsiSamplePlanDomainService (DomainServiceInterface<AnsiSamplePlanDO> value) {
		ansiSamplePlanDomainService = value;
	}
	
	public void setAnsiSampleSizeDomainService(DomainServiceInterface<AnsiSampleSizeDO> value) {
		ansiSampleSizeDomainService = value;
	}

	public void setAttachmentConfigurationService(AttachmentConfigurationServiceInterface value) {
		attachmentConfigurationService = value;
	}

	public void setMessageService(MessageServiceInterface messageService) {
		this.messageService = messageService;
	}
	
	public void setSamplePlanDomainService(SamplePlanDomainServiceInterface samplePlanService) {
		this.samplePlanDomainService = samplePlanService;
	}
	
	public void setStatusService(StatusServiceInterface statusService) {
		this.statusService = statusService;
	}
	
	/**
	 * Callers always pass zero for both the set and the count.
	 */
	private Attached createAttached (BigDecimal setId, BigDecimal countId) {
		Attached attached = new Attached();
		// A fresh context per Attached keeps the references set by the caller from being shared
		// between entries.
		AttachedToContext atc = new AttachedToContext();
		//hard coded key id and attached to context ref stuff
		attached.setKeyId(BigDecimal.ZERO);
		attached.setCountTotal(countId);
		attached.setAttachedToContext(atc);
		attached.setAttachmentType(AttachmentType.SAMPLEPLAN);
		attached.setAttachmentSet(setId);
		return attached;
	}
	
	/**
	 * Create each attachment entry related to this sample plan configuration.
	 * @param ref sample plan reference for the config being added
	 * @param attachmentList list of attachments for the given configuration
	 * @throws BusinessException 
	 */
	private void createAttachments (String ref, List<SamplePlanAttachmentPoint> attachmentList) throws BusinessException {
		// Each point becomes one attachment configuration. Each non-null reference becomes its own
		// Attached in that configuration. The list must not be null.
		for (SamplePlanAttachmentPoint apap : attachmentList) {
			AttachmentConfiguration attachRequest = new AttachmentConfiguration();
			//hard coding a few fields to specify which fields to query by - the rest are added below if not null
			AttachedFromContext fromContext = new AttachedFromContext();
			fromContext.setSamplePlanRef(ref);
			attachRequest.setAttachedFromContext(fromContext);
			attachRequest.setKeyId(BigDecimal.ZERO);
			attachRequest.setAttachedToCurrentRevision(apap.getAttachedToCurrentRevision());
			BigDecimal setId = BigDecimal.ZERO;
			BigDecimal countId = BigDecimal.ZERO;
			List<Attached> attachedList = new ArrayList<Attached>();
			if (apap.getItemGroupRef() != null) {
				Attached attached = createAttached(setId, countId);
				//for each non null value create a separate attached and add it to the list of attacheds
				attached.getAttachedToContext().setItemGroupRef(apap.getItemGroupRef());
				attachedList.add(attached);
			}
			if (apap.getItemRef() != null) {
				Attached attached = createAttached(setId, countId);
				//for each non null value create a separate attached and add it to the list of attacheds
				attached.getAttachedToContext().setItemRef(apap.getItemRef());
				attachedList.add(attached);
			}
			if (apap.getOperationRef() != null) {
				Attached attached = createAttached(setId, countId);
				//for each non null value create a separate attached and add it to the list of attacheds
				attached.getAttachedToContext().setOperationRef(apap.getOperationRef());
				attachedList.add(attached);
			}
			if (apap.getResourceRef() != null) {
				Attached attached = createAttached(setId, countId);
				//for each non null value create a separate attached and add it to the list of attacheds
				attached.getAttachedToContext().setResourceRef(apap.getResourceRef());
				attachedList.add(attached);
			}
			//Add the attached list and sequence to the attach request
			attachRequest.setSequence(apap.getSequence());
			attachRequest.setAttachedList(attachedList);
			attachmentConfigurationService.createAttachment(attachRequest);
		}
	}
	
	/**
	 * Delete each attachment entry related to this sample plan configuration.
	 * @param ref sample plan reference for the configuration being deleted
	 * @param originalCurrentRevision Boolean value indicating whether it was originally the current revision
	 * @param oldRevision The original revision value that the configuration was set to at the time of delete
	 * @throws BusinessException 
	 */
	private void deleteAttachments(String ref, Boolean originalCurrentRevision, String oldRevision) throws BusinessException {
		//Delete the old attachments using this sample plan as the from reference
		DeleteAttachmentRequest request = new DeleteAttachmentRequest();
		AttachedFromContext afc = new AttachedFromContext();
		afc.setSamplePlanRef(ref);
		request.setAttachedFromContext(afc);
		// The flag must not be null, because toString is called on it directly.
		request.setCurrentRevisionDeleteFlag(originalCurrentRevision.toString());
		request.setOldRevision(oldRevision);
		attachmentConfigurationService.deleteAttachments(request);
	}
	
	/**
	 * utility method for mapping attachments back into the full sample plan configuration
	 * @param result The output for readSamplePlan
	 * @param attachmentsList list of attachment full configuration objects
	 * @param currentRevisionAttach boolean specifying whether the list passed in represents current revision attachments or not
	 */
	private void mapAttachments(SamplePlanFullConfiguration result, Collection<AttachmentFullConfiguration> attachmentsList, boolean currentRevisionAttach) {
   	 	// The attachment list is created only when absent, so a second call appends to the points
   	 	// from the first call.
   	 	if (attachmentsList!=null) {
   	 		if (result.getAttachmentList()==null) {
   	 			result.setAttachmentList(new ArrayList<SamplePlanAttachmentPoint>(attachmentsList.size()));
   	 		}
			for (AttachmentFullConfiguration attachConfig : attachmentsList) {
				SamplePlanAttachmentPoint spap = new SamplePlanAttachmentPoint();
				spap.setSequence(attachConfig.getSequence());
				// All Attached entries of one configuration collapse into one point. If two carry
				// the same kind of reference, the last one read wins.
				for (Attached attached : attachConfig.getAttachedList()) {
					AttachedToContext atc = attached.getAttachedToContext();
					if (atc.getItemGroupRef() != null) {
						spap.setItemGroupRef(atc.getItemGroupRef());
					}
					if (atc.getItemRef() != null) {
						spap.setItemRef(atc.getItemRef());
					}
					if (atc.getOperationRef() != null) {
						spap.setOperationRef(atc.getOperationRef());
					}
					if (atc.getResourceRef() != null) {
						spap.setResourceRef(atc.getResourceRef());
					}
				}
				// The flag comes from which read produced the list, not from the stored
				// attachment.
				spap.setAttachedToCurrentRevision(currentRevisionAttach);
				result.getAttachmentList().add(spap);
			}
   	 	}
	}
	
	/**
	 * Populates the attachments for the given sample plan into the result
	 * @param ref sample plan reference being read
	 * @param result the SamplePlanFullConfiguration object being populated for the readSamplePlan action
	 * @throws BusinessException For general Business Exceptions
	 */
	private void readAttachments(String ref, SamplePlanFullConfiguration result) throws BusinessException {
		//add the attachments to the output
        ReadAttachmentRequest request = new ReadAttachmentRequest();
        AttachedFromContext afc = new AttachedFromContext();
        afc.setSamplePlanRef(ref);
        request.setAttachedFromContext(afc);
        Collection<AttachmentFullConfiguration> attachmentsList = attachmentConfigurationService.readAttachment(request);

        // Points from this read are marked as not attached to the current revision, whatever the
        // stored data says.
        mapAttachments(result, attachmentsList, false);

        //copy attached from current revision, if exists
        if (result.isCurrentRevision()) {
            request.setCurrentRevision(Boolean.TRUE);
            attachmentsList = attachmentConfigurationService.readAttachment(request);
            mapAttachments(result, attachmentsList, true);
        }
	}
	
	/**
	 * Called when updating a sample plan configuration to check for a change in inspection procedure and,
	 * if a change occurred and a relevant message type has been defined, send the message
	 * @param request Sample plan configuration object containing the new data and the message type reference
	 * @param existingSamplePlanDO Sample Plan domain object containing the old or original version of the configuration
	 * @throws BusinessException
	 * @throws MessageTypeDisabledException
	 */
	private void sendInspectionChangedMessage(SamplePlanFullConfiguration request, SamplePlanDO existingSamplePlanDO) throws BusinessException, MessageTypeDisabledException {
		// Nothing is resolved or sent unless an inspection message type is given.
		if (request.getInspectionMessageTypeRef()!=null) {
			//only attempt to send the message if there is a type specified
			//resolve the inspection procedure for the new request
			ResolveAnsiSamplePlanDetailsByContextResponse resolveResult = null;
			ResolveAnsiSamplePlanDetailsByContextRequest resolveReqeust = new ResolveAnsiSamplePlanDetailsByContextRequest();
			resolveReqeust.setAnsiAcceptanceParameterRef(request.getAnsiAcceptanceParameterRef());
			resolveReqeust.setAnsiSamplePlanRef(request.getAnsiSamplePlanRef());
			resolveReqeust.setGroupSize(request.getSfcGroupSize());
			resolveResult = findAnsiSamplePlanDetailsByContext(resolveReqeust);
			
			//resolve the inspection procedure for the old saved version of the request
			resolveReqeust.setAnsiAcceptanceParameterRef(existingSamplePlanDO.getAnsiAcceptanceParameter());
			resolveReqeust.setAnsiSamplePlanRef(existingSamplePlanDO.getAnsiSamplePlanRef());
			resolveReqeust.setGroupSize(existingSamplePlanDO.getSfcGroupSize());
			ResolveAnsiSamplePlanDetailsByContextResponse oldResolveResult = findAnsiSamplePlanDetailsByContext(resolveReqeust);

			//only notify if the inspection procedure has been updated
			if (!oldResolveResult.getSampleProcedure().equals(resolveResult.getSampleProcedure())) {
				sendProcedureUpdatedMessage(request, resolveResult, oldResolveResult, request.getInspectionMessageTypeRef());
			}
		}
	}
	
	/**
	 * Send Procedure Updated Message
	 * @param request The request object containing the sample plan and revision
	 * @param resolveResult The new resolved sample procedure
	 * @param oldResolveResult The old sample procedure
	 * @param messageRef The message type reference to use in the CreateMessageRequest
	 * @throws MessageTypeDisabledException
	 * @throws BusinessException For general Business Exceptions
	 */
	private void sendProcedureUpdatedMessage(SamplePlanFullConfiguration request, ResolveAnsiSamplePlanDetailsByContextResponse resolveResult, ResolveAnsiSamplePlanDetailsByContextResponse oldResolveResult, String messageRef) throws MessageTypeDisabledException, BusinessException {
		//Create the message
		CreateMessageRequest messageRequest = new CreateMessageRequest();
		messageRequest.setMessageTypeRef(messageRef);
		List<AttributeValue> attributeValueList = new ArrayList<AttributeValue>();
		attributeValueList.add(getAttributeValue("SAMPLE_PLAN", request.getSamplePlan()));
		attributeValueList.add(getAttributeValue("SAMPLE_PLAN_VER", request.getRevision()));
		// The payload carries the procedure enum names, old value and new value, alongside the
		// plan name and revision.
		attributeValueList.add(getAttributeValue("INSP_PROCEDURE_PREV_VALUE", oldResolveResult.getSampleProcedure().name()));
		attributeValueList.add(getAttributeValue("INSP_PROCEDURE_NEW_VALUE", resolveResult.getSampleProcedure().name()));
		messageRequest.setPayloadAttributeList(attributeValueList);

		//Send the message
		messageService.createMessage(messageRequest);
	}
	
	private AttributeValue getAttributeValue(String attribute, String value) {
		AttributeValue attributeValue = new AttributeValue();
		attributeValue.setAttribute(attribute);
		attributeValue.setValue(value);
		return attributeValue;
	}
	
	/**
	 * Called when updating a sample plan configuration to check if a tightened standard procedure has been applied
	 * If "tightened" standard procedure has been applied and a relevant message type has been defined, send the message
	 * @param request Sample plan configuration object containing the new data and the message type reference
	 * @param existingSamplePlanDO Sample Plan domain object containing the old or original version of the configuration
	 * @throws BusinessException
	 * @throws MessageTypeDisabledException
	 */
	private void sendTightenedMessage(SamplePlanFullConfiguration request, SamplePlanDO existingSamplePlanDO) throws BusinessException, MessageTypeDisabledException {
		// Nothing is resolved or sent unless a tightened message type is given.
		if (request.getTightenedMessageTypeRef()!=null) {
			//only attempt to send the message if there is a type specified

			//resolve the inspection procedure for the new request
			ResolveAnsiSamplePlanDetailsByContextResponse resolveResult = null;
			ResolveAnsiSamplePlanDetailsByContextRequest resolveReqeust = new ResolveAnsiSamplePlanDetailsByContextRequest();
			resolveReqeust.setAnsiAcceptanceParameterRef(request.getAnsiAcceptanceParameterRef());
			resolveReqeust.setAnsiSamplePlanRef(request.getAnsiSamplePlanRef());
			resolveReqeust.setGroupSize(request.getSfcGroupSize());
			resolveResult = findAnsiSamplePlanDetailsByContext(resolveReqeust);

			//only notify if the inspection procedure has been updated to tightened
			if (resolveResult.getSampleProcedure().equals(SampleProcedureEnum.TIGHTENED)) {
				//resolve the inspection procedure for the old saved version of the request
				resolveReqeust.setAnsiAcceptanceParameterRef(existingSamplePlanDO.getAnsiAcceptanceParameter());
				resolveReqeust.setAnsiSamplePlanRef(existingSamplePlanDO.getAnsiSamplePlanRef());
				resolveReqeust.setGroupSize(existingSamplePlanDO.getSfcGroupSize());
				ResolveAnsiSamplePlanDetailsByContextResponse oldResolveResult = findAnsiSamplePlanDetailsByContext(resolveReqeust);
		
				//only notify if previous revision was not already in tightened
				if (!oldResolveResult.getSampleProcedure().equals(SampleProcedureEnum.TIGHTENED)) {
					sendProcedureUpdatedMessage(request, resolveResult, oldResolveResult, request.getTightenedMessageTypeRef());
				}
			}
		}
	}

	/**
	 * If the entered sample plan type is not "ANSI" then you need to use the sample by specification to determine
	 * how the sample size is to be calculated.
	 * Fixed Number the fixed number
	 * Fixed Percentage - sample size as a percentage (up to 2 decimal places) of the sfc group size.
	 * Example: 10.75% of 100 = 10.75
	 * @param plan the domain object for the sample plan being updated/added
	 */
	private void calculateSampleSize(SamplePlanDO plan) {
		// For ANSI plans, the sample size is looked up through the acceptance parameter's
		// sample-size row. Any fixed number or percentage is ignored.
		if (plan.getSamplePlanType().equals(SamplePlanType.ANSI)) {
    		//look up the remaining values needed from this key
    		AnsiAcceptanceParameterDO aapd = ansiAcceptanceParameterDomainService.readById(plan.getAnsiAcceptanceParameter());
    		AnsiSampleSizeDO assd = ansiSampleSizeDomainService.readById(aapd.getAnsiSampleSizeRef());
    		plan.setSampleSize(assd.getSampleSize());
		} else {
			// Any sample-by other than NUMBER is treated as a percentage of the SFC group size.
			if (plan.getSampleBy().equals(SampleBy.NUMBER)) {
				plan.setSampleSize(plan.getFixedNumber());
			} else {
				// The percentage is not rounded to a whole count. For example, 10.75 × 200 / 100
				// gives 21.50. Dividing by 100 always terminates, so this BigDecimal.divide cannot
				// throw for lack of a MathContext.
				plan.setSampleSize(plan.getFixedPercentageNumber().multiply(plan.getSfcGroupSize()).divide(BigDecimal.valueOf(100)));
			}
		}
	}
	
	/**
	 * Validates the given create/update request fields. All of the following checks must pass for everything to pass
	 * - No duplicate sequences
	 * - Each attachment must contain either an item reference or item group reference
	 * - Require AnsiAcceptanceParameterRef and AnsiSamplePlanRef for ANSI plans
	 * - Require AcceptNumber, RejectNumber, SampleBy and require the referenced quantity for non-ANSI plans
	 * - For SampleBy not null, quantity referenced for SampleBy Number not exceeding group size
	 * - For SampleBy not null, quantity referenced for SampleBy Percent having at most 2 decimal places
	 * - Reject number may not exceed sample size
	 * - Accept number must be less than reject number
	 * In the event the given request is invalid and the check above fails, appropriate error will be thrown
	 * 
	 * @param request The sample plan configuration object being validated (either a create or update request)
	 * @throws DuplicateValuesException
	 * @throws RequiredValueValidationException
	 * @throws MissingItemOrGroupException
	 * @throws SampleSizeExceedsGroupSizeException
	 * @throws SampleSizePercentageExceedsHundred
	 * @throws RejectNumberExceedsSampleSizeException
	 * @throws AcceptNumberExceedsRejectNumberException
	 */
	private void validate(SamplePlanConfiguration request) throws DuplicateValuesException, RequiredValueValidationException, MissingItemOrGroupException, SampleSizeExceedsGroupSizeException, SampleSizePercentageExceedsHundred, RejectNumberExceedsSampleSizeException, AcceptNumberExceedsRejectNumberException {
		//setup two sets to validate duplicate values for sequence
		Set<BigDecimal> sequenceValues = new HashSet<BigDecimal>();
		Set<BigDecimal> sequenceCurrentRevisionValues = new HashSet<BigDecimal>();
		//check each of the incoming attachments
		for(SamplePlanAttachmentPoint apap : request.getAttachmentList()) {
			Set<BigDecimal> checkedSequence;
			// For a plan that is the current revision, every sequence shares one set. Otherwise,
			// current-revision points and other points are checked separately. For example,
			// sequence 10 on one point of each kind passes only when the plan is not the current
			// revision.
			if (request.isCurrentRevision())
				checkedSequence = sequenceValues;
			else
				checkedSequence = apap.isAttachedToCurrentRevision()? sequenceCurrentRevisionValues : sequenceValues;
			if (checkedSequence.contains(apap.getSequence())) {
				throw new DuplicateValuesException(apap.getSequence());
			} else {
				checkedSequence.add(apap.getSequence());
			}
			// Each point needs exactly one of an item or an item group. Both missing and both
			// present throw the same exception.
			if (apap.getItemGroupRef()==null && apap.getItemRef()==null) {
				throw new MissingItemOrGroupException();
			}
			if (apap.getItemGroupRef()!=null && apap.getItemRef()!=null) {
				throw new MissingItemOrGroupException();
			}
		}
		// ANSI plans need only their two references. The numeric checks below apply to non-ANSI
		// plans only.
		if (request.getSamplePlanType().equals(SamplePlanTypeEnum.ANSI)) {
			if (request.getAnsiAcceptanceParameterRef()==null)
				throw new RequiredValueValidationException("ansiAcceptanceParameterRef",null,request.getClass());
			if (request.getAnsiSamplePlanRef()==null)
				throw new RequiredValueValidationException("ansiSamplePlanRef",null,request.getClass());
		} else {
			if (request.getSampleBy()==null)
				throw new RequiredValueValidationException("sampleBy",null,request.getClass());
			// Only the quantity matching the sample-by choice is required. The other one may stay
			// null.
			if (request.getSampleBy().equals(SampleByEnum.NUMBER)) {
				if (request.getFixedNumber()==null)
					throw new RequiredValueValidationException("fixedNumber",null,request.getClass());
			} else {
				if (request.getFixedPercentageNumber()==null)
					throw new RequiredValueValidationException("fixedPercentageNumber",null,request.getClass());
			}
			if (request.getAcceptNumber()==null)
				throw new RequiredValueValidationException("acceptNumber",null,request.getClass());
			if (request.getRejectNumber()==null)
				throw new RequiredValueValidationException("rejectNumber",null,request.getClass());
			
			BigDecimal sampleSize;
			if (request.getSampleBy().equals(SampleByEnum.NUMBER)) {
				//sample size cannot exceed the size of the group
				if (request.getFixedNumber().compareTo(request.getSfcGroupSize())>0)
					throw new SampleSizeExceedsGroupSizeException();
				sampleSize = request.getFixedNumber();
			} else {
				//the percentage may have at most two decimal places and may not exceed one hundred
				if (request.getFixedPercentageNumber().scale()>2 || request.getFixedPercentageNumber().compareTo(BigDecimal.valueOf(100))>0)
					throw new SampleSizePercentageExceedsHundred();
				sampleSize = request.getFixedPercentageNumber().multiply(request.getSfcGroupSize()).divide(BigDecimal.valueOf(100));
			}

			// compareTo ignores scale, so 20 and 20.00 are equal. With a group of 200 at 10%, the
			// sample size is 20. A reject number of 20 passes and 21 fails.
			if (request.getRejectNumber().compareTo(sampleSize)>0)
				throw new RejectNumberExceedsSampleSizeException();
			// The accept number must be strictly below the reject number. With a reject number of
			// 20, an accept number of 19 passes and 20 fails.
			if (request.getAcceptNumber().compareTo(request.getRejectNumber())>=0)
				throw new AcceptNumberExceedsRejectNumberException();
		}
	}
}
