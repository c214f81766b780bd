/*
 * Implements the certification configuration service by turning requests into domain objects,
 * passing them to injected domain services, and mapping the results back into response beans.
 * Certifications go through domainService. Requirements that link a certification to a certified
 * object and a user group go through certificationRequirementDomainService. The user check for an
 * SFC and operation goes through certificationBO. Create and update first run
 * validateCertification, which fills defaults into the request, and then initCertificationDO
 * copies the request into a CertificationDO for the current site. The four collaborators are set
 * through setters and must be set before the methods that use them are called.
 */
package com.sap.me.certification.impl;

import com.sap.me.certification.CertificationBasicConfiguration;
import com.sap.me.certification.CertificationConfiguration;
import com.sap.me.certification.CertificationConfigurationServiceInterface;
import com.sap.me.certification.CertificationFullConfiguration;
import com.sap.me.certification.CertificationKeyData;
import com.sap.me.certification.CertificationStatus;
import com.sap.me.certification.DurationMissingException;
import com.sap.me.certification.DurationType;
import com.sap.me.certification.DurationUnit;
import com.sap.me.certification.FindCertificationByUserRequest;
import com.sap.me.certification.FindRequiredCertificationResponse;
import com.sap.me.certification.FindRequirementForCertificationByKeyDataReponse;
import com.sap.me.certification.FindRequirementForCertificationByKeyDataRequest;
import com.sap.me.certification.RequirementForCertificationBasicConfiguration;
import com.sap.me.certification.RequirementForCertificationConfiguration;
import com.sap.me.certification.RequirementForCertificationForAllUserGroupsRequest;
import com.sap.me.certification.RequirementForCertificationFullConfiguration;
import com.sap.me.certification.RequirementForCertificationKeyData;
import com.sap.me.certification.UserNotCertifiedException;
import com.sap.me.certification.ValidateUserCertificateForSfcAndOperationRequest;
import com.sap.me.certification.domain.CertificationDO;
import com.sap.me.certification.domain.CertificationRequirementDO;
import com.sap.me.certification.domain.CertifiedObjectGbo;
import com.sap.me.common.ObjectReference;
import com.sap.me.common.mapping.bean.BeanMappingServiceInterface;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.dao.DataAccessException;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.user.CertificationBOHandle;
import com.sap.me.user.CertificationBOInterface;
import com.sap.me.user.UserBOHandle;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class CertificationConfigurationService implements CertificationConfigurationServiceInterface {

	/**
	 * Serves certification finds, reads, creates, updates and deletes; set by setDomainService.
	 */
	private CertificationDomainServiceInterface domainService;
	/**
	 * Stores and queries requirement records, both by example and by id; set by
	 * setCertificationRequirementDomainService.
	 */
	private DomainServiceInterface<CertificationRequirementDO> certificationRequirementDomainService;
	/**
	 * Used only by validateUserCertificateForSfcAndOperation to run the certification check.
	 */
	private CertificationBOInterface certificationBO;
	/**
	 * Used for certification mapping in create, read, update and initCertificationDO; requirement
	 * and list mapping use the static BeanMappingUtils instead.
	 */
	private BeanMappingServiceInterface mapper;

	/**
	 * Find unexpired certification data configuration.
	 * 
	 * @param request
	 *            Request to find unexpired certification configuration by user
	 *            ref.
	 * @return Collection of un-expired certifications.
	 */
	public List<CertificationBasicConfiguration> findUnExpiredCertificationByUser(FindCertificationByUserRequest request)
			throws BusinessException {
		// A null request and an empty query result both give an empty, modifiable list rather than
		// null.
		List<CertificationBasicConfiguration> results = new ArrayList<CertificationBasicConfiguration>();
		if (request != null) {
			String userRef = request.getUserRef();
			Collection<CertificationDO> list = domainService.findUnExpiredCertificationByUser(userRef);
			if (!Utils.isEmpty(list)) {
				// Each CertificationDO is mapped into a new CertificationBasicConfiguration, which
				// is appended to results.
				BeanMappingUtils.mapCollection(list, results, CertificationBasicConfiguration.class,
						new BeanMapperFlag[0]);
			}
		}
		return results;
	}

	/**
	 * Find certification data configuration.
	 * 
	 * @param request
	 *            Request to find certification configuration by user ref.
	 * @return Collection of certifications.
	 */
	public List<CertificationBasicConfiguration> findCertificationByUser(FindCertificationByUserRequest request)
			throws BusinessException {
		List<CertificationBasicConfiguration> results = new ArrayList<CertificationBasicConfiguration>();
		// Same null and empty handling as the unexpired lookup, written as early returns.
		if (request == null) {
			return (results);
		}
		String userRef = request.getUserRef();
		Collection<CertificationDO> list = domainService.findCertificationByUser(userRef);
		if (list == null || list.size() == 0) {
			return (results);
		}
		BeanMappingUtils.mapCollection(list, results, CertificationBasicConfiguration.class, new BeanMapperFlag[0]);
		return (results);
	}

	/**
	 * Find certification data by ref.
	 * 
	 * @param certificationRef
	 *            Certification ref to find
	 * @return Certification key data
	 * @throws BusinessException
	 */
	public CertificationKeyData findCertificationKeyDataByRef(ObjectReference certificationRef)
			throws BusinessException {
		// The certification name is read from a handle built from the reference string, with no
		// data access, and the ref is copied unchanged into the key data.
		CertificationBOHandle handle = CertificationBOHandle.convert(new BOHandle(certificationRef.getRef()));
		CertificationKeyData certificationKeyData = new CertificationKeyData();
		certificationKeyData.setCertification(handle.getCertification());
		certificationKeyData.setRef(certificationRef.getRef());
		return certificationKeyData;
	}

	/**
	 * Validate user certificate for SFC and Operation.
	 * 
	 * @param request
	 *            Contains user ref, SFC ref and operation ref
	 */
	public void validateUserCertificateForSfcAndOperation(ValidateUserCertificateForSfcAndOperationRequest request)
			throws UserNotCertifiedException, BusinessException {
		// Builds the parameter set passed to checkCerts: the current site plus handles for the
		// SFC, the operation and the user, each built from a request reference.
		Data certObjectData = new Data("SITE", CommonMethods.getSite());
		certObjectData.put("SFC_BO", new SFCBOHandle(request.getSfcRef()));
		certObjectData.put("OPERATION_BO", new OperationBOHandle(request.getOperationRef()));
		certObjectData.put("USER_BO", new UserBOHandle(request.getUserRef()));
		try {
			certificationBO.checkCerts(certObjectData);
		} catch (BasicBOBeanException e) {
			// Only error 13039 from the check becomes UserNotCertifiedException carrying the user
			// ref. Every other BasicBOBeanException is converted by Exceptions.convert and
			// rethrown.
			if (e.getError() == 13039) {
				throw new UserNotCertifiedException(request.getUserRef());
			} else {
				throw Exceptions.convert(e);
			}
		}
	}

	/**
	 * Returns one response per requirement whose certified object has the context ref as its DC
	 * group ref, copying only the certification ref and the user group ref; with no matches the
	 * list is empty.
	 */
	public Collection<FindRequiredCertificationResponse> findRequiredCertificationByContext(ObjectReference contextRef)
			throws BusinessException {
		// The example DO carries only a certified object whose DC group ref is set.
		CertificationRequirementDO certReqDO = new CertificationRequirementDO();
		CertifiedObjectGbo certObj = new CertifiedObjectGbo();
		certObj.setDcGroupRef(contextRef.getRef());
		certReqDO.setCertifiedObjectGbo(certObj);
		Collection<CertificationRequirementDO> requirements = certificationRequirementDomainService
				.readByExample(certReqDO, new DomainFilterType[0]);
		Collection<FindRequiredCertificationResponse> result = new LinkedList<FindRequiredCertificationResponse>();
		for (CertificationRequirementDO requirementDO : requirements) {
			FindRequiredCertificationResponse response = new FindRequiredCertificationResponse();
			response.setCertificationRef(requirementDO.getCertificationRef());
			response.setUserGroupRef(requirementDO.getUserGroupRef());
			result.add(response);
		}
		return result;
	}

	/**
	 * Setters inject the collaborators; none is checked for null here.
	 */
	public void setDomainService(CertificationDomainServiceInterface domainService) {
		this.domainService = domainService;
	}

	public void setCertificationRequirementDomainService(
			DomainServiceInterface<CertificationRequirementDO> certificationRequirementDomainService) {
		this.certificationRequirementDomainService = certificationRequirementDomainService;
	}

	public void setCertificationBO(CertificationBOInterface certificationBO) {
		this.certificationBO = certificationBO;
	}

	public CertificationFullConfiguration createCertification(CertificationConfiguration request)
			throws DurationMissingException, BusinessException {
		// Validation runs first and may write defaults into the request, so the mapped DO gets the
		// default status and duration type.
		validateCertification(request);
		// A missing description defaults to the certification name, so the name doubles as the
		// description.
		if (request.getDescription() == null) {
			request.setDescription(request.getCertification());
		}
		CertificationDO certificationDO = initCertificationDO(request);
		domainService.create(certificationDO);
		CertificationFullConfiguration response = new CertificationFullConfiguration();
		// The response is mapped from the same DO that was passed to create.
		mapper.map(certificationDO, response, new BeanMapperFlag[0]);
		return response;
	}

	/**
	 * Copies the request into a new CertificationDO, then sets the current site and clears the id,
	 * so neither value comes from the request.
	 */
	private CertificationDO initCertificationDO(CertificationConfiguration request) {
		CertificationDO certificationDO = new CertificationDO();
		mapper.map(request, certificationDO, new BeanMapperFlag[0]);
		certificationDO.setSite(CommonMethods.getSite());
		certificationDO.setId(null);
		return certificationDO;
	}

	/**
	 * Writes defaults into the request in place: a missing status becomes CERTIFICATION_ENABLED
	 * and a missing duration type becomes PERMANENT. For a TEMPORARY type, missing units become
	 * MONTH, and a missing duration throws DurationMissingException. For example, TEMPORARY with
	 * duration 6 and no units passes with units set to MONTH, while TEMPORARY with no duration
	 * throws after the units have already been set to MONTH.
	 */
	private void validateCertification(CertificationConfiguration request) throws DurationMissingException {
		if (request.getStatus() == null) {
			request.setStatus(CertificationStatus.CERTIFICATION_ENABLED);
		}
		if (request.getDurationType() == null) {
			request.setDurationType(DurationType.PERMANENT);
		} else if (DurationType.TEMPORARY.value().equals(request.getDurationType().value())) {
			if (request.getDurationUnits() == null) {
				request.setDurationUnits(DurationUnit.MONTH);
			}
			if (request.getDuration() == null) {
				throw new DurationMissingException();
			}
		}
	}

	public CertificationFullConfiguration readCertification(ObjectReference certificationRef) throws BusinessException {
		// The DO is loaded by the ref string and mapped into a new full configuration.
		CertificationDO certificationDO = domainService.readById(certificationRef.getRef());
		CertificationFullConfiguration response = new CertificationFullConfiguration();
		mapper.map(certificationDO, response, new BeanMapperFlag[0]);
		return response;
	}

	/**
	 * Uses the same validation and DO building as create, but applies no description default and
	 * calls update instead of create.
	 */
	public CertificationFullConfiguration updateCertification(CertificationFullConfiguration request)
			throws DurationMissingException, BusinessException {
		validateCertification(request);
		CertificationDO certificationDO = initCertificationDO(request);
		domainService.update(certificationDO);
		CertificationFullConfiguration response = new CertificationFullConfiguration();
		mapper.map(certificationDO, response, new BeanMapperFlag[0]);
		return response;
	}

	public void deleteCertification(ObjectReference certificationRef) throws BusinessException {
		// The certification is read by its ref first, so delete receives the loaded DO.
		CertificationDO certificationDO = domainService.readById(certificationRef.getRef());
		domainService.delete(certificationDO);
	}
	
	public void setMappingService(BeanMappingServiceInterface mapper) {
		this.mapper = mapper;
	}
	
	/**
	 * Creates the requirement, then reads it back by the ref that create returned, so the result
	 * is built from the stored record rather than from the input.
	 */
	public RequirementForCertificationFullConfiguration addRequirementForCertification(
			RequirementForCertificationConfiguration configuration) throws DataAccessException, BusinessException {
		CertificationRequirementDO certificationRequirementDO = mapConfigurationToDO(configuration);
		Object ref = certificationRequirementDomainService.create(certificationRequirementDO);
		// The raw DomainServiceInterface cast lets the untyped ref from create be passed to
		// readById.
		certificationRequirementDO = (CertificationRequirementDO) ((DomainServiceInterface) certificationRequirementDomainService)
				.readById(ref);
		RequirementForCertificationFullConfiguration result = new RequirementForCertificationFullConfiguration();
		return mapDOToConfiguration(result, certificationRequirementDO);
	}

	public RequirementForCertificationFullConfiguration addRequirementForCertificationForAllUserGroups(RequirementForCertificationForAllUserGroupsRequest request) throws DataAccessException, BusinessException {
		// Builds the all-user-groups ref for the current site.
		// CertificationRequirementIntegrityCheckListener builds the same string and skips its
		// existence check when a user group value equals it.
		final String allUserGroupsRef = "UserGroupBO:" + CommonMethods.getSite() + ",*";
		final RequirementForCertificationConfiguration cfg = new RequirementForCertificationConfiguration();
		cfg.setCertificationRef(request.getCertificationRef());
		cfg.setCertifiedObjectGbo(request.getCertifiedObjectGbo());
		cfg.setUserGroupRef(allUserGroupsRef);
		// Copies the certification ref and the certified object from the request, then goes
		// through the normal add path, including the read-back.
		return addRequirementForCertification(cfg);
	}

	public void deleteRequirementForCertification(ObjectReference requirementForCertificationRef) throws ObjectNotFoundException, DataAccessException, BusinessException {
		String ref = requirementForCertificationRef.getRef();
		// The requirement is loaded by its ref string, so delete receives the loaded DO.
		CertificationRequirementDO existingCertificationRequirementDO = certificationRequirementDomainService.readById(ref);
		certificationRequirementDomainService.delete(existingCertificationRequirementDO);
	}

	public FindRequirementForCertificationByKeyDataReponse findRequirementForCertificationByKeyData(FindRequirementForCertificationByKeyDataRequest request) throws DataAccessException {
		// The request fields are bean-mapped onto an example DO, which readByExample uses to find
		// matches.
		CertificationRequirementDO example = mapConfigurationToDO(request);
		Collection<CertificationRequirementDO> result = certificationRequirementDomainService.readByExample(example, new DomainFilterType[0]);
		FindRequirementForCertificationByKeyDataReponse response = new FindRequirementForCertificationByKeyDataReponse();
		// Each match becomes a RequirementForCertificationBasicConfiguration and is appended to
		// the response's list; with no matches the list gets nothing.
		response.getRequirementForCertificationList().addAll(BeanMappingUtils.mapCollection(result, RequirementForCertificationBasicConfiguration.class, new BeanMapperFlag[0]));
		return response;
	}

	/**
	 * Generic so that both configurations and find requests can be mapped onto a new
	 * CertificationRequirementDO.
	 */
	private <T> CertificationRequirementDO mapConfigurationToDO(T configuration) {
		CertificationRequirementDO certificationRequirementDO = new CertificationRequirementDO();
		BeanMappingUtils.map(configuration, certificationRequirementDO, new BeanMapperFlag[0]);
		return certificationRequirementDO;
	}

	<T extends RequirementForCertificationKeyData> T mapDOToConfiguration(T configuration,
			CertificationRequirementDO certificationRequirementDO) {
		// Maps into the caller's object and returns that same object, so the caller keeps its
		// concrete type T.
		BeanMappingUtils.map(certificationRequirementDO, configuration, new BeanMapperFlag[0]);
		return configuration;
	}

}
