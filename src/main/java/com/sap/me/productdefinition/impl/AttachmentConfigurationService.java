/*
 * Exposes attachment configuration operations over two back ends: a legacy business object that
 * works on generic Data records keyed by column names, and domain services that work on
 * AttachmentDO and AttachedDO objects. Each request is mapped into Data or a domain object and
 * handed to one back end, and the result is mapped back into AttachmentFullConfiguration or a
 * response object. To look up the GBO an attachment is attached from, its reference string is
 * decoded into a table name, key fields and a revision mode, and the object resolver turns these
 * into object references. All four collaborators are injected through setters and must be set
 * before use, and legacy failures are rethrown as BusinessException.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.common.AttributeValue;
import com.sap.me.common.ObjectReference;
import com.sap.me.common.ObjectResolverServiceInterface;
import com.sap.me.common.ResolveObjectReferenceByKeysRequest;
import com.sap.me.common.RevisionEnum;
import com.sap.me.datacollection.DcGroupBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.sequence.SequenceHandler;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productdefinition.AttachedToContext;
import com.sap.me.productdefinition.AttachmentBOHandle;
import com.sap.me.productdefinition.AttachmentConfiguration;
import com.sap.me.productdefinition.AttachmentConfigurationServiceInterface;
import com.sap.me.productdefinition.AttachmentFullConfiguration;
import com.sap.me.productdefinition.DeleteAttachmentRequest;
import com.sap.me.productdefinition.FindAttachmentByAttachedToContextRequest;
import com.sap.me.productdefinition.FindAttachmentByAttachedToContextResponse;
import com.sap.me.productdefinition.FindByTypeAndAttachedToRequest;
import com.sap.me.productdefinition.FoundReferencesResponse;
import com.sap.me.productdefinition.InvalidAttachmentIdException;
import com.sap.me.productdefinition.LegacyAttachmentBOInterface;
import com.sap.me.productdefinition.ReadAttachmentRequest;
import com.sap.me.productdefinition.WorkInstructionBOHandle;
import com.sap.me.productdefinition.domain.AttachedDO;
import com.sap.me.productdefinition.domain.AttachedFromGbo;
import com.sap.me.productdefinition.domain.AttachmentDO;
import com.sap.me.productdefinition.impl.util.AttachedToGboUtils;
import com.sap.me.productdefinition.internal.AttachmentConfigurationInternalServiceInterface;
import com.sap.me.productdefinition.internal.FilterAttachedToSfcsRequest;
import com.sap.me.productdefinition.internal.FilterAttachedToSfcsResponse;
import com.sap.me.production.BuyoffBOHandle;
import com.sap.me.sampling.SamplePlanBOHandle;
import com.sap.me.setpoint.SetPointGroupBOHandle;
import com.sap.me.tooling.ToolGroupBOHandle;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.ext.TransactionContextInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Implements both the public and the internal attachment service interfaces, so the internal SFC
 * filtering and maximum sequence lookups share the same injected collaborators as the public
 * operations.
 */
public class AttachmentConfigurationService implements AttachmentConfigurationServiceInterface, AttachmentConfigurationInternalServiceInterface {

	/**
	 * The collaborators start as null and are assigned only by the setters at the end of the
	 * class; a method that runs before its collaborator is set fails with a NullPointerException
	 * on the field.
	 */
	private AttachedDomainServiceInterface attachedDomainService = null;
	private AttachmentDomainServiceInterface attachmentDomainService = null;
	private LegacyAttachmentBOInterface legacyAttachmentBO = null;
	private ObjectResolverServiceInterface objectResolverService = null;

	public void deleteAttachments(DeleteAttachmentRequest request) throws BusinessException {

		// The request is mapped to Data only to read the attached-from handle out of its
		// ATTACHED_FROM_GBO column; the two revision settings are passed straight from the
		// request.
		Data data = MapperFactory.mapToData(request);
		BOHandle boRef = data.getHandle("ATTACHED_FROM_GBO");
		try {
			legacyAttachmentBO.deleteAttachmentData(boRef, request.getCurrentRevisionDeleteFlag(), request
					.getOldRevision());

		} catch (BasicBOBeanException bbe) {
			// handleException always throws, so a legacy failure ends the delete with a converted
			// BusinessException.
			handleException(bbe);
		}
	}

	public void deleteAttachmentsByReference(List<ObjectReference> attachmentRefs) throws BusinessException {

		for (ObjectReference attachmentRef : attachmentRefs) {
			// The delete call takes the loaded domain object rather than the id, so each reference
			// is read first. The attachments are deleted one by one in list order, and an empty
			// list deletes nothing.
			AttachmentDO attachmentDO = attachmentDomainService.readById(attachmentRef.getRef());
			attachmentDomainService.delete(attachmentDO);
		}

	}

	@Override
	public Collection<AttachmentFullConfiguration> readAttachment(ReadAttachmentRequest request) throws BusinessException {

		Data data = MapperFactory.mapToData(request);
		// SITE is taken from the current context rather than from the request, so the read is
		// always limited to the caller's site.
		data.put("SITE", CommonMethods.getSite());
		Data returnData = null;
		Collection<AttachmentFullConfiguration> response = new ArrayList<AttachmentFullConfiguration>();
		try {
			// If dbRead fails, handleException throws, so execution never reaches the loop below
			// with a null returnData.
			returnData = legacyAttachmentBO.dbRead(data);
		} catch (BasicBOBeanException bbe) {
			handleException(bbe);

		}
		// An empty or null result gives an empty collection, not null.
		if (!Utils.isEmpty(returnData)) {
			for (Data rowData : returnData) {

				AttachmentFullConfiguration attachmentFullConfiguration = (AttachmentFullConfiguration) MapperFactory
						.mapToVO(rowData, AttachmentFullConfiguration.class);
				BOHandle attachedFromGbo = rowData.getHandle("ATTACHED_FROM_GBO");
				BigDecimal keyId = rowData.getBigDecimal("KEY_ID");
				// The attachment reference is built from three parts: the current site, the row's
				// attached-from handle, and KEY_ID narrowed to a long. The handle's string value
				// becomes attachmentRef on the mapped configuration.
				AttachmentBOHandle handle = new AttachmentBOHandle(CommonMethods.getSite(), attachedFromGbo, keyId
						.longValue());
				attachmentFullConfiguration.setAttachmentRef(handle.getValue());


				response.add(attachmentFullConfiguration);

			}//for loop
		}
		return response;
	}

	public Collection<AttachmentFullConfiguration> findByTypeAndAttachedTo(FindByTypeAndAttachedToRequest request) throws BusinessException, InvalidAttachmentIdException {

		Data findData = MapperFactory.mapToData(request);
		Collection<AttachmentFullConfiguration> response = new ArrayList<AttachmentFullConfiguration>();
		Data returnData = null;
		try {
			BOHandle handle = findData.getHandle("ATTACHED_TO_GBO");
			// Only ATTACHMENT_TYPE and the ATTACHED_TO_GBO handle from the mapped request reach
			// the legacy finder.
			returnData = legacyAttachmentBO.findByTypeAndAttachedTo(findData.getString("ATTACHMENT_TYPE"), handle);
		} catch (BasicBOBeanException bbe) {
			handleException(bbe);
		}
		if (!Utils.isEmpty(returnData)) {
			for (Data rowData : returnData) {
			    // Unlike readAttachment, rows here are mapped as they come back, and no attachment
			    // reference is built for them.
			    AttachmentFullConfiguration attachmentFullConfiguration = (AttachmentFullConfiguration) MapperFactory
						.mapToVO(rowData, AttachmentFullConfiguration.class);
				response.add(attachmentFullConfiguration);

			}//for loop
		}
		return response;
	}

	public AttachmentFullConfiguration findAttachmentConfigurationByRef(ObjectReference attachmentRef) throws InvalidAttachmentIdException {
		AttachmentDO attachmentDO = null;
		try {
			// A missing id comes back as ObjectNotFoundException. It is rethrown as
			// InvalidAttachmentIdException carrying the unresolved reference string.
			attachmentDO = attachmentDomainService.readById(attachmentRef.getRef());
		} catch (ObjectNotFoundException e) {
			throw new InvalidAttachmentIdException(attachmentRef.getRef());
		}
		AttachmentFullConfiguration result = new AttachmentFullConfiguration();
		BeanMappingUtils.map(attachmentDO, result, new BeanMapperFlag[0]);
		return result;
	}

	@Override
	public AttachmentFullConfiguration createAttachment(AttachmentConfiguration request) throws BusinessException {
		// map this request to the AttachmentDO, create it and then map
		// that to the result and return it.
		AttachmentDO attachmentDO = new AttachmentDO();
		// The request's fields, including its attached list, are copied onto a new domain object
		// before site and keys are assigned.
		BeanMappingUtils.map(request, attachmentDO, new BeanMapperFlag[0]);
		SequenceHandler sequenceHandler = new SequenceHandler();
		// One value from the sequence handler serves as the attachment's key id and also as the
		// attachment set of every attached row, which ties the rows to this attachment.
		BigDecimal set = BigDecimal.valueOf(sequenceHandler.getCurrentTimeMillis());
		attachmentDO.setSite(CommonMethods.getSite());
		attachmentDO.setKeyId(set);
		List<AttachedDO> attachedList = attachmentDO.getAttachedList();
		for(int i=0;i<attachedList.size();i++){
			AttachedDO attachedDO = attachedList.get(i);
			// Each attached row records the total number of rows and its own position as key id.
			// For example, three attached rows get key ids 0, 1 and 2, and each has a count total
			// of 3.
			attachedDO.setCountTotal(BigDecimal.valueOf(attachmentDO.getAttachedList().size()));
			attachedDO.setAttachmentSet(set);
			attachedDO.setKeyId(BigDecimal.valueOf(i));
			// If integrity validation is required and any attached-to GBO names the current or any
			// revision, the transaction's IntegrityValidation property is switched off. Unlike
			// updateAttachment, the loop does not stop at the first match, so the property may be
			// set more than once.
			if (CommonMethods.isIntegrityValidationRequired() && 
				 (RevisionEnum.CURRENT.equals(AttachedToGboUtils.getRevisionEnum(attachedDO.getAttachedToGbo()))
					|| RevisionEnum.ANY.equals(AttachedToGboUtils.getRevisionEnum(attachedDO.getAttachedToGbo())))){
				TransactionContextInterface transactionContext = CommonMethods.getTransactionContext();
				if (transactionContext != null){
					transactionContext.setProperty("IntegrityValidation", Boolean.FALSE);
				}
			}
		}
		
		AttachedFromGbo attachedFromGbo = attachmentDO.getAttachedFromGbo();
		// The attached-from side is checked separately, and only a CURRENT revision there switches
		// validation off. A tool group or set point group reference always counts as DEFINED here.
		if (CommonMethods.isIntegrityValidationRequired() && 
				(RevisionEnum.CURRENT.equals(getRevisionEnum(attachedFromGbo)))){
				TransactionContextInterface transactionContext = CommonMethods.getTransactionContext();
				if (transactionContext != null){
					transactionContext.setProperty("IntegrityValidation", Boolean.FALSE);
				}
			}
		
		// The property switches above must happen before this create call, so that they are in the
		// transaction context when the create runs.
		attachmentDomainService.create(attachmentDO);
		AttachmentFullConfiguration result = new AttachmentFullConfiguration();
		// The result is mapped from the domain object after create, so it carries the site and the
		// keys assigned above.
		BeanMappingUtils.map(attachmentDO, result, new BeanMapperFlag[0]);

		return result;
	}

	public AttachmentFullConfiguration updateAttachment(AttachmentFullConfiguration request) throws BusinessException {

		AttachmentDO attachmentDO = new AttachmentDO();
		// Unlike createAttachment, no site, key id or attached-row keys are assigned; the mapped
		// request is expected to carry them already.
		BeanMappingUtils.map(request, attachmentDO, new BeanMapperFlag[0]);
		if (CommonMethods.isIntegrityValidationRequired()){
			List<AttachedDO> attachedList = attachmentDO.getAttachedList();
			for (AttachedDO attachedDO : attachedList) {
				if (RevisionEnum.CURRENT.equals(AttachedToGboUtils.getRevisionEnum(attachedDO.getAttachedToGbo()))
						|| RevisionEnum.ANY.equals(AttachedToGboUtils.getRevisionEnum(attachedDO.getAttachedToGbo()))){
					TransactionContextInterface transactionContext = CommonMethods.getTransactionContext();
					if (transactionContext != null){
						transactionContext.setProperty("IntegrityValidation", Boolean.FALSE);
						// The loop stops at the first attached row that switches validation off. A
						// matching row with no transaction context does not stop it.
						break;
					}
				}
			}
		}
		
		AttachedFromGbo attachedFromGbo = attachmentDO.getAttachedFromGbo();
		// This is the same attached-from check as in createAttachment: only a CURRENT revision on
		// the attached-from GBO turns integrity validation off.
		if (CommonMethods.isIntegrityValidationRequired() && 
				(RevisionEnum.CURRENT.equals(getRevisionEnum(attachedFromGbo)))){
				TransactionContextInterface transactionContext = CommonMethods.getTransactionContext();
				if (transactionContext != null){
					transactionContext.setProperty("IntegrityValidation", Boolean.FALSE);
				}
			}
		
		attachmentDomainService.update(attachmentDO);
		AttachmentFullConfiguration result = new AttachmentFullConfiguration();

		BeanMappingUtils.map(attachmentDO, result, new BeanMapperFlag[0]);
		return result;
	}

	/**
	 * Finds the attachments matching the given attached-to context and resolves,
	 * for each one, the object references of the GBO it is attached from.
	 */
	public FindAttachmentByAttachedToContextResponse findAttachmentByAttacheds(FindAttachmentByAttachedToContextRequest findRequest) throws BusinessException {

		Data findData = MapperFactory.mapToData(findRequest);
		findData.put("SITE", CommonMethods.getSite());
		// These two flags are passed to the legacy finder. includeAttachedFromGbo also decides
		// below how each row's attached-from GBO is obtained.
		Boolean ignoreRevs = findRequest.isSkipRevision();
		Boolean includeAttachedFromGbo = findRequest.isIncludeAttachedFromGbo();
		Data returnData = null;
		try {
			returnData = legacyAttachmentBO.find(findData, ignoreRevs, includeAttachedFromGbo);
		} catch (BasicBOBeanException bbe) {
			handleException(bbe);
		}
		FindAttachmentByAttachedToContextResponse foundReferencesListResponse = new FindAttachmentByAttachedToContextResponse();
		if (Utils.isEmpty(returnData)) {
			// When nothing is found, the response is returned with its lists left as the response
			// object created them.
			return foundReferencesListResponse;
		}
		List<FoundReferencesResponse> list = foundReferencesListResponse.getFoundReferencesResponseList();
		List<String> attachmentRefList = foundReferencesListResponse.getAttachmentRefList();
		// The two lists are filled in step, one entry per row, so index i in the references list
		// belongs to the attachment at index i in attachmentRefList.
		for (Data rowData : returnData) {
			String attachmentBO = rowData.getString("ATTACHMENT_BO", null);
			AttachedFromGbo attachedFromGbo;
			if(includeAttachedFromGbo){
				// With the flag set, the row already carries the attached-from reference string,
				// which is decoded by its prefix. Without it, the attachment is read by its
				// ATTACHMENT_BO id to get the attached-from GBO.
				attachedFromGbo = buildAttachedFromGbo(rowData.getString("ATTACHED_FROM_GBO", null));
			} else {
				AttachmentDO attachmentDO = attachmentDomainService.readById(attachmentBO);
				attachedFromGbo = attachmentDO.getAttachedFromGbo();
			}	
			list.add(resolveAttachmentFromGbo(attachedFromGbo));
			attachmentRefList.add(attachmentBO);


		}
		
		return foundReferencesListResponse;
	}

	private FoundReferencesResponse resolveAttachmentFromGbo(AttachedFromGbo attachedFromGbo) throws BusinessException {
		FoundReferencesResponse foundReferencesResponse = new FoundReferencesResponse();

		//Now resolve the Object ref
		List<AttributeValue> keyFieldList = getKeyFieldList(attachedFromGbo);
		RevisionEnum revisionEnum = getRevisionEnum(attachedFromGbo);

		String tableEnum = getTableEnum(attachedFromGbo);
		ResolveObjectReferenceByKeysRequest objectReferenceByKeysRequest = new ResolveObjectReferenceByKeysRequest();
		objectReferenceByKeysRequest.setKeyFieldList(keyFieldList);
		objectReferenceByKeysRequest.setRevisionEnum(revisionEnum);
		objectReferenceByKeysRequest.setTableEnum(tableEnum);
		// The resolved references are copied as plain strings, and the revision mode used for the
		// lookup is returned with them.
		Collection<ObjectReference> collection = objectResolverService.resolveObjectReferenceByKeys(objectReferenceByKeysRequest);
		List<String> refList = new ArrayList<String>();
		for (ObjectReference reference : collection) {
			refList.add(reference.getRef());
		}
		foundReferencesResponse.setRefList(refList);
		foundReferencesResponse.setRevisionEnum(revisionEnum);
		return foundReferencesResponse;
	}

	/**
	 * The first non-empty reference wins, checked in the order buyoff, data collection group, work
	 * instruction, sample plan, tool group, set point group. If none is set, a BusinessException
	 * with code 9999 is thrown.
	 */
	private String getTableEnum(AttachedFromGbo attachedFromGbo) throws BusinessException {
		if (!Utils.isEmpty(attachedFromGbo.getBuyoffRef())) {
			return "BUYOFF";
		}
		if (!Utils.isEmpty(attachedFromGbo.getDcGroupRef())) {
			return "DC_GROUP";
		}
		if (!Utils.isEmpty(attachedFromGbo.getWorkInstructionRef())) {
			return "WORK_INSTRUCTION";
		}
		if (!Utils.isEmpty(attachedFromGbo.getSamplePlanRef())) {
			return "SAMPLE_PLAN";
		}
		if (!Utils.isEmpty(attachedFromGbo.getToolGroupRef())) {
			return "TOOL_GROUP";
		}
		if (!Utils.isEmpty(attachedFromGbo.getSetPointGroupRef())) {
			return "SET_POINT_GROUP";
		}
		throw new BusinessException(9999);
	}

	/**
	 * Package-private, so the create and update paths and the resolver path use the same revision
	 * decision. Only buyoff, data collection group, work instruction and sample plan references
	 * carry a revision here. A tool group reference, a set point group reference or no reference
	 * at all yields DEFINED instead of an exception.
	 */
	RevisionEnum getRevisionEnum(AttachedFromGbo attachedFromGbo) throws BusinessException {
		if (!Utils.isEmpty(attachedFromGbo.getBuyoffRef())) {
			BuyoffBOHandle buyoffBOHandle = new BuyoffBOHandle(attachedFromGbo.getBuyoffRef());
			String revision = buyoffBOHandle.getRevision();
			return getRevisionEnum(revision);
		}
		if (!Utils.isEmpty(attachedFromGbo.getDcGroupRef())) {
			DcGroupBOHandle dcGroupBOHandle = new DcGroupBOHandle(attachedFromGbo.getDcGroupRef());
			String revision = dcGroupBOHandle.getRevision();
			return getRevisionEnum(revision);

		}
		if (!Utils.isEmpty(attachedFromGbo.getWorkInstructionRef())) {
			WorkInstructionBOHandle wiBOHandle = new WorkInstructionBOHandle(attachedFromGbo.getWorkInstructionRef());
			String revision = wiBOHandle.getRevision();
			return getRevisionEnum(revision);
		}
		if (!Utils.isEmpty(attachedFromGbo.getSamplePlanRef())) {
			SamplePlanBOHandle samplePlanBOHandle = new SamplePlanBOHandle(attachedFromGbo.getSamplePlanRef());
			String revision = samplePlanBOHandle.getRevision();
			return getRevisionEnum(revision);
		}
		return RevisionEnum.DEFINED;

	}

	/**
	 * The prefix of the reference string selects the field that receives it. For example, a string
	 * starting with "BuyoffBO:" is stored as the buyoff reference. An empty string gives null, and
	 * an unknown prefix gives an AttachedFromGbo with every reference unset.
	 */
	private AttachedFromGbo buildAttachedFromGbo(String attachedFromContext) {
		if(Utils.isEmpty(attachedFromContext)){
			return null;
		}
		AttachedFromGbo attachedFromGbo = new AttachedFromGbo();
		if (attachedFromContext.startsWith("WorkInstructionBO:")) {
			attachedFromGbo.setWorkInstructionRef(attachedFromContext);
		} else if (attachedFromContext.startsWith("BuyoffBO:")) {
			attachedFromGbo.setBuyoffRef(attachedFromContext);
		} else if (attachedFromContext.startsWith("DcGroupBO:")) {
			attachedFromGbo.setDcGroupRef(attachedFromContext);
		} else if (attachedFromContext.startsWith("ToolGroupBO:")) {
			attachedFromGbo.setToolGroupRef(attachedFromContext);
		} else if (attachedFromContext.startsWith("SamplePlanBO:")) {
			attachedFromGbo.setSamplePlanRef(attachedFromContext);
		} else if (attachedFromContext.startsWith("SetPointGroupBO:")) {
			attachedFromGbo.setSetPointGroupRef(attachedFromContext);
		}
		return attachedFromGbo;	

	}

	private AttributeValue getAttributeValue(String attribute, String value) {
		AttributeValue attributeValue = new AttributeValue();
		attributeValue.setAttribute(attribute);
		attributeValue.setValue(value);
		return attributeValue;

	}

	/**
	 * Most kinds contribute a revision plus their own key. The tool group contributes only its
	 * name, and the set point group contributes its name plus the effective start date string. The
	 * order of checks matches getTableEnum, and if no reference is set the same 9999
	 * BusinessException is thrown.
	 */
	private List<AttributeValue> getKeyFieldList(AttachedFromGbo attachedFromGbo) throws BusinessException {
		List<AttributeValue> keyFieldList = new ArrayList<AttributeValue>();
		if (!Utils.isEmpty(attachedFromGbo.getBuyoffRef())) {
			BuyoffBOHandle buyoffBOHandle = new BuyoffBOHandle(attachedFromGbo.getBuyoffRef());
			String revision = buyoffBOHandle.getRevision();
			String buyoff = buyoffBOHandle.getBuyoff();
			keyFieldList.add(getAttributeValue("revision", revision));
			keyFieldList.add(getAttributeValue("buyoff", buyoff));
			return keyFieldList;
		}
		if (!Utils.isEmpty(attachedFromGbo.getDcGroupRef())) {
			DcGroupBOHandle dcGroupBOHandle = new DcGroupBOHandle(attachedFromGbo.getDcGroupRef());
			String revision = dcGroupBOHandle.getRevision();
			String dcGroup = dcGroupBOHandle.getDcGroup();
			keyFieldList.add(getAttributeValue("revision", revision));
			keyFieldList.add(getAttributeValue("dcGroup", dcGroup));
			return keyFieldList;
		}
		if (!Utils.isEmpty(attachedFromGbo.getWorkInstructionRef())) {
			WorkInstructionBOHandle wiBOHandle = new WorkInstructionBOHandle(attachedFromGbo.getWorkInstructionRef());
			String revision = wiBOHandle.getRevision();
			String workInstruction = wiBOHandle.getWorkInstruction();
			keyFieldList.add(getAttributeValue("revision", revision));
			keyFieldList.add(getAttributeValue("workInstruction", workInstruction));
			return keyFieldList;
		}
		if (!Utils.isEmpty(attachedFromGbo.getSamplePlanRef())) {
			SamplePlanBOHandle samplePlanBOHandle = new SamplePlanBOHandle(attachedFromGbo.getSamplePlanRef());
			String revision = samplePlanBOHandle.getRevision();
			String samplePlan = samplePlanBOHandle.getSamplePlan();
			keyFieldList.add(getAttributeValue("revision", revision));
			keyFieldList.add(getAttributeValue("samplePlan", samplePlan));
			return keyFieldList;
		}
		if (!Utils.isEmpty(attachedFromGbo.getToolGroupRef())) {
			ToolGroupBOHandle toolGroupHandle = new ToolGroupBOHandle(attachedFromGbo.getToolGroupRef());
			keyFieldList.add(getAttributeValue("toolGroup", toolGroupHandle.getToolGroup()));
			return keyFieldList;
		}

		if (!Utils.isEmpty(attachedFromGbo.getSetPointGroupRef())) {
			SetPointGroupBOHandle  handle = new SetPointGroupBOHandle(attachedFromGbo.getSetPointGroupRef());
			keyFieldList.add(getAttributeValue("setPointGroup", handle.getSetPointGroup()));
			keyFieldList.add(getAttributeValue("effectiveStartDateStr", handle.getEffStartDateStr()));
			return keyFieldList;
		}
		throw new BusinessException(9999);

	}


	public List<AttachedToContext> getSFCBasedFilterData(FindAttachmentByAttachedToContextRequest findRequest) throws BusinessException {
		Data podFilterData = new Data();
		AttachedToContext attachedTo = findRequest.getAttachedToContext();
		// A missing attached-to context returns null, while a context with no matching rows
		// returns an empty list, so callers have to tell the two apart.
		if (attachedTo == null) {
			return null;
		}

		podFilterData.put("OPERATION_BO", attachedTo.getOperationRef());
		podFilterData.put("SFC_BO", attachedTo.getSfcRef());
		podFilterData.put("RESOURCE_BO", attachedTo.getResourceRef());
		// The filter is always limited to the current operation; only the operation, SFC and
		// resource references are taken from the context.
		podFilterData.put("USE_ONLY_CURRENT_OPERATION", Boolean.TRUE);
		Data returnData = null;
		try {
			returnData = legacyAttachmentBO.getSFCBasedFilterData(podFilterData);

		} catch (BasicBOBeanException bbe) {
			handleException(bbe);
		}
		List<AttachedToContext> sfcStepList = new ArrayList<AttachedToContext>();

		AttachedToContext sfcStepDtls = null;
		//Build the result list of router step contexts.
		if (Utils.isEmpty(returnData)) {
			return sfcStepList;
		}
		// Each row becomes a context holding only its router, router step and operation
		// references; all other context fields stay unset.
		for (Data rowData : returnData) {
			sfcStepDtls = new AttachedToContext();
			String routerBO = rowData.getString("ROUTER_BO", null);
			String routerStepBO = rowData.getString("ROUTER_STEP_BO", null);
			String operationRef = rowData.getString("OPERATION_BO", null);
			sfcStepDtls.setRouterRef(routerBO);
			sfcStepDtls.setRouterStepRef(routerStepBO);
			sfcStepDtls.setOperationRef(operationRef);
			sfcStepList.add(sfcStepDtls);
		}
		return sfcStepList;
	}

	public FilterAttachedToSfcsResponse filterAttachedToSfcs(FilterAttachedToSfcsRequest request) throws BusinessException {
		FilterAttachedToSfcsResponse response = new FilterAttachedToSfcsResponse();
		// The SFC references are filtered entirely by the attached domain service, and its result
		// is wrapped unchanged in the response.
		response.setSfcs(attachedDomainService.filterAttachedToRefs(request.getSfcs()));
		return response;
	}

	public BigDecimal findMaxSequenceByAttachedFrom(String attachedFromRef) throws BusinessException {
		// The attached-from reference is passed straight through to the attachment domain service.
		return attachmentDomainService.findMaxSequenceByAttachedFrom(attachedFromRef);
	}

	// "*" stands for any revision, "#" for the current one
	private RevisionEnum getRevisionEnum(String revision) {
		if ("*".equals(revision)) {
			return RevisionEnum.ANY;
		} else if ("#".equals(revision)) {
			return RevisionEnum.CURRENT;
		}
		// Any other value, including null or a concrete revision string, is treated as DEFINED.
		return RevisionEnum.DEFINED;
	}

	private void handleException(BasicBOBeanException ex) throws BusinessException {
		// The method always throws, converting the legacy exception into a BusinessException; it
		// is declared void, so callers rely on this to leave their catch blocks.
		throw Exceptions.convert(ex);
	}

	/* Component access */

	/**
	 * Sets the attachedDomainService
	 * 
	 * @param attachedDomainService the attachedDomainService to set
	 */
	public void setAttachedDomainService(AttachedDomainServiceInterface attachedDomainService) {
		this.attachedDomainService = attachedDomainService;
	}

	/**
	 * Sets the attachmentDomainService
	 * 
	 * @param attachmentDomainService the attachmentDomainService to set
	 */
	public void setAttachmentDomainService(AttachmentDomainServiceInterface attachmentDomainService) {
		this.attachmentDomainService = attachmentDomainService;
	}

	/**
	 * Sets the legacyAttachmentBO
	 * 
	 * @param legacyAttachmentBO the legacyAttachmentBO to set
	 */
	public void setLegacyAttachmentBO(LegacyAttachmentBOInterface legacyAttachmentBO) {
		this.legacyAttachmentBO = legacyAttachmentBO;
	}

	/**
	 * Sets the objectResolverService
	 * 
	 * @param objectResolverService the objectResolverService to set
	 */
	public void setObjectResolverService(ObjectResolverServiceInterface objectResolverService) {
		this.objectResolverService = objectResolverService;
	}

}
