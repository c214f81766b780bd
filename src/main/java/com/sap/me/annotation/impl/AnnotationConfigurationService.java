/*
 * Creates, reads, updates, deletes and searches work instruction annotations, turning
 * configuration objects into annotation domain objects and back with the bean-mapping utility.
 * Create, update and search first fill a blank work instruction revision with "#", then
 * resolveCurrentRevisionIfExists turns the name and revision into a work instruction handle.
 * Create and update copy the request into a domain object whose work instruction reference and
 * site come from the code, not the request. The search also checks that the SFC exists, then keeps
 * only annotations that have an assignment pointing at that SFC. The three services are injected
 * through setters and must be set before any call.
 */
package com.sap.me.annotation.impl;

import com.sap.me.annotation.AnnotationConfigurationServiceInterface;
import com.sap.me.annotation.FindWorkInstructionAnnotationsRequest;
import com.sap.me.annotation.WorkInstructionAnnotationBasicConfiguration;
import com.sap.me.annotation.WorkInstructionAnnotationFullConfiguration;
import com.sap.me.annotation.domain.AssignedToGbo;
import com.sap.me.annotation.domain.WorkInstructionAnnotationAssignmentDO;
import com.sap.me.annotation.domain.WorkInstructionAnnotationDO;
import com.sap.me.common.ObjectReference;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.ResolveWorkInstructionByKeyFieldsRequest;
import com.sap.me.productdefinition.WorkInstructionBOHandle;
import com.sap.me.productdefinition.WorkInstructionBasicConfiguration;
import com.sap.me.productdefinition.WorkInstructionConfigurationServiceInterface;
import com.sap.me.production.FindSfcByNameRequest;
import com.sap.me.production.InvalidSfcException;
import com.sap.me.production.SfcStateServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AnnotationConfigurationService implements AnnotationConfigurationServiceInterface {

	/**
	 * Does all persistence: reads by id or by example, creates, updates and deletes annotation
	 * domain objects.
	 */
	private DomainServiceInterface<WorkInstructionAnnotationDO> domainService;
	private WorkInstructionConfigurationServiceInterface workInstructionService;
	private SfcStateServiceInterface sfcStateService;

	@Override
	public WorkInstructionAnnotationFullConfiguration readWorkInstructionAnnotation(ObjectReference ref)
			throws BusinessException {
		// The reference string is used directly as the record id; the loaded object is then copied
		// property by property into a new full configuration.
		WorkInstructionAnnotationDO annotationDO = domainService.readById(ref.getRef());
		WorkInstructionAnnotationFullConfiguration annotationFullConfiguration = new WorkInstructionAnnotationFullConfiguration();
		BeanMappingUtils.map(annotationDO, annotationFullConfiguration);
		return annotationFullConfiguration;
	}

	/**
	 * Shared by create and update: any work instruction reference or site copied from the request
	 * is overwritten, so these two values always come from the resolved handle and the current
	 * site.
	 */
	WorkInstructionAnnotationDO initializeWorkInstructionAnnotationDOFromCfg(
			WorkInstructionAnnotationBasicConfiguration request, WorkInstructionBOHandle workInstructionRef) {
		WorkInstructionAnnotationDO wiAnnotationDO = new WorkInstructionAnnotationDO();
		BeanMappingUtils.map(request, wiAnnotationDO);
		wiAnnotationDO.setWorkInstructionRef(workInstructionRef.getValue());
		wiAnnotationDO.setSite(CommonMethods.getSite());
		return wiAnnotationDO;
	}

	@Override
	public WorkInstructionAnnotationFullConfiguration createWorkInstructionAnnotation(
			WorkInstructionAnnotationBasicConfiguration request) throws BusinessException {
		// Resolve Current workInstruction revision
		if (Utils.isEmpty(request.getWorkInstructionRevision()))
			request.setWorkInstructionRevision("#");
		// Example: a blank revision becomes "#", and the resolver replaces it with the current
		// revision. Because the revision is written back into the request object, the caller sees
		// the resolved revision afterwards.
		WorkInstructionBOHandle workInstructionRef = resolveCurrentRevisionIfExists(request);
		WorkInstructionAnnotationDO wiAnnotationDO = initializeWorkInstructionAnnotationDOFromCfg(request,
				workInstructionRef);
		// Clears any id copied from the request, so the record is created as a new row rather than
		// carrying over an existing id.
		wiAnnotationDO.setId(null);
		domainService.create(wiAnnotationDO);
		WorkInstructionAnnotationFullConfiguration fullConfig = new WorkInstructionAnnotationFullConfiguration();
		// The mapping runs after create, so values the domain service set on the object during
		// create appear in the returned configuration.
		BeanMappingUtils.map(wiAnnotationDO, fullConfig);
		return fullConfig;
	}

	@Override
	public WorkInstructionAnnotationFullConfiguration updateWorkInstructionAnnotation(
			WorkInstructionAnnotationFullConfiguration request) throws BusinessException {
		// Resolve Current workInstruction revision
		if (Utils.isEmpty(request.getWorkInstructionRevision()))
			request.setWorkInstructionRevision("#");
		WorkInstructionBOHandle workInstructionRef = resolveCurrentRevisionIfExists(request);

		// Unlike create, the id from the request is kept; it is the key the update uses to find
		// the stored record.
		WorkInstructionAnnotationDO wiAnnotationDO = initializeWorkInstructionAnnotationDOFromCfg(request,
				workInstructionRef);
		domainService.update(wiAnnotationDO);
		WorkInstructionAnnotationFullConfiguration fullConfig = new WorkInstructionAnnotationFullConfiguration();
		BeanMappingUtils.map(wiAnnotationDO, fullConfig);
		return fullConfig;
	}

	/**
	 * With revision "#", the current revision is looked up by work instruction name and written
	 * into the request before the handle is built. With any other revision, the handle is built
	 * from the given name and revision, and the work instruction is looked up by that handle, but
	 * the result of that lookup is not kept.
	 */
	WorkInstructionBOHandle resolveCurrentRevisionIfExists(WorkInstructionAnnotationBasicConfiguration request)
			throws BusinessException {
		String site = CommonMethods.getSite();
		WorkInstructionBOHandle workInstructionRef = null;
		if ("#".equals(request.getWorkInstructionRevision())) {
			ResolveWorkInstructionByKeyFieldsRequest resolveWIrequest = new ResolveWorkInstructionByKeyFieldsRequest(
					request.getWorkInstruction());
			WorkInstructionBasicConfiguration wiBasicCfg = workInstructionService
					.resolveWorkInstructionBykeyFields(resolveWIrequest);
			// Changes the request in place; a caller that passes its own request object gets the
			// concrete revision back.
			request.setWorkInstructionRevision(wiBasicCfg.getRevision());
			workInstructionRef = new WorkInstructionBOHandle(site, request.getWorkInstruction(),
					request.getWorkInstructionRevision());
		} else {
			workInstructionRef = new WorkInstructionBOHandle(site, request.getWorkInstruction(),
					request.getWorkInstructionRevision());
			workInstructionService
					.findWorkInstructionKeyDataByRef(new ObjectReference(workInstructionRef.getValue()));
		}
		return workInstructionRef;
	}

	@Override
	public Collection<WorkInstructionAnnotationFullConfiguration> findWorkInstructionAnnotationBySfcReference(
			FindWorkInstructionAnnotationsRequest request) throws BusinessException {
		if (Utils.isEmpty(request.getWorkInstructionRevision()))
			request.setWorkInstructionRevision("#");
		// A separate configuration carries only the name and revision, so the resolver writes its
		// revision into this object and not into the search request.
		WorkInstructionAnnotationBasicConfiguration wiAnnotationBasicConfiguration = new WorkInstructionAnnotationBasicConfiguration();
		wiAnnotationBasicConfiguration.setWorkInstruction(request.getWorkInstruction());
		wiAnnotationBasicConfiguration.setWorkInstructionRevision(request.getWorkInstructionRevision());
		WorkInstructionBOHandle workInstructionRef = resolveCurrentRevisionIfExists(wiAnnotationBasicConfiguration);
		String site = CommonMethods.getSite();
		SFCBOHandle sfcHandle = new SFCBOHandle(site, request.getSfc());
		FindSfcByNameRequest sfcRequest = new FindSfcByNameRequest(request.getSfc());
		// A null lookup result ends the search with InvalidSfcException, which carries the SFC
		// handle value and not the bare SFC name.
		if (sfcStateService.findSfcByName(sfcRequest) == null)
			throw new InvalidSfcException(sfcHandle.getValue());
		// The example holds only site and work instruction reference, so it selects the candidate
		// annotations for this work instruction revision before the SFC filter runs.
		WorkInstructionAnnotationDO workInstructionAnnotationDO = new WorkInstructionAnnotationDO();
		workInstructionAnnotationDO.setSite(CommonMethods.getSite());
		workInstructionAnnotationDO.setWorkInstructionRef(workInstructionRef.getValue());
		Collection<WorkInstructionAnnotationDO> workInstructionAnnotationDOs = domainService
				.readByExample(workInstructionAnnotationDO);
		List<WorkInstructionAnnotationDO> workInstructionAnnotationDOList = new ArrayList<>();
		if (!Utils.isEmpty(workInstructionAnnotationDOs)) {
			for (WorkInstructionAnnotationDO workInstructionAnnotation2DO : workInstructionAnnotationDOs) {
				List<WorkInstructionAnnotationAssignmentDO> assignmentDOs = workInstructionAnnotation2DO
						.getWorkInstructionAnnotationAssignmentList();
				if (!Utils.isEmpty(assignmentDOs)) {
					for (WorkInstructionAnnotationAssignmentDO assignmentDO : assignmentDOs) {
						AssignedToGbo assignedToGbo = assignmentDO.getAssignedToGbo();
						// The handle value is compared with each assignment's SFC reference. An
						// annotation is added once for every matching assignment, so two
						// assignments to the same SFC add it twice.
						if (sfcHandle.getValue().equals(assignedToGbo.getSfcRef()))
							workInstructionAnnotationDOList.add(workInstructionAnnotation2DO);
					}
				}
			}
		}
		// Returns an empty collection when no annotation or assignment matches.
		return BeanMappingUtils.mapCollection(workInstructionAnnotationDOList,
				WorkInstructionAnnotationFullConfiguration.class);
	}

	@Override
	public void deleteWorkInstructionAnnotation(ObjectReference request) throws BusinessException {
		// The record is loaded by id first, and the loaded object is what gets passed to delete.
		WorkInstructionAnnotationDO annotationDO = domainService.readById(request.getRef());
		domainService.delete(annotationDO);
	}

	public void setDomainService(DomainServiceInterface<WorkInstructionAnnotationDO> domainService) {
		this.domainService = domainService;
	}

	public void setWorkInstructionService(WorkInstructionConfigurationServiceInterface workInstructionService) {
		this.workInstructionService = workInstructionService;
	}

	public void setSfcStateService(SfcStateServiceInterface sfcState) {
		this.sfcStateService = sfcState;
	}
	
}
