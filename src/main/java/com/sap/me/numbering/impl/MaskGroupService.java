/*
 * Serves mask group lookups and validations by combining two domain services, set through setters,
 * with a MaskGroupBO bean obtained by JNDI lookup in initialize(). Reads go through the domain
 * services and are copied into configuration objects by bean mapping. Validation converts the
 * request to Data and delegates to the bean. Bean failures flow through handleMaskGroupException,
 * which turns code 12101 and ERR_MASK_GROUP_MISMATCH into typed exceptions and converts anything
 * else generically. The setters must run before any read, and initialize() must run before
 * validateValueAgainstMaskGroupMember, which uses the bean without looking it up.
 */
package com.sap.me.numbering.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.EJBFactoryHelper;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.numbering.FindMaskGroupConfigurationRequest;
import com.sap.me.numbering.InvalidMaskGroupException;
import com.sap.me.numbering.MaskGroupBOHandle;
import com.sap.me.numbering.MaskGroupBOInterface;
import com.sap.me.numbering.MaskGroupBasicConfiguration;
import com.sap.me.numbering.MaskGroupFullConfiguration;
import com.sap.me.numbering.MaskGroupKeyData;
import com.sap.me.numbering.MaskGroupMismatchException;
import com.sap.me.numbering.MaskGroupServiceInterface;
import com.sap.me.numbering.ValidateMaskGroupRequest;
import com.sap.me.numbering.ValidateValueAgainstMaskGroupMemberRequest;
import com.sap.me.numbering.ValidateValueAgainstMaskGroupMemberResponse;
import com.sap.me.numbering.domain.MaskGroupDO;
import com.sap.me.numbering.domain.MaskGroupMemberDO;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.Initializable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.naming.NamingException;

public class MaskGroupService implements MaskGroupServiceInterface, Initializable{

	/**
	 * Domain service for MaskGroupDO rows, set through setDomainService and used for reads by id
	 * and by example.
	 */
	private DomainServiceInterface<MaskGroupDO> domainService;
	
    private DomainServiceInterface<MaskGroupMemberDO> maskGroupMemberDomainService;

	/**
	 * Filled by initialize(); it stays null until that has run at least once.
	 */
	private MaskGroupBOInterface maskGroupBO;

	/**
	 * Bean error code treated as a mask mismatch. handleMaskGroupException throws it as
	 * MaskGroupMismatchException, while validateValueAgainstMaskGroupMember reports it as a plain
	 * invalid result.
	 */
	private static final int ERR_MASK_GROUP_MISMATCH = 19301;

	public void initialize() {

		try {
			// A failed JNDI lookup is rethrown unchecked, so callers of initialize() see a
			// BusinessRuntimeException rather than a NamingException.
			maskGroupBO = ((MaskGroupBOInterface) EJBFactoryHelper.lookUpEJBService("MaskGroupBO"));
		} catch ( NamingException ne ) {
			throw new BusinessRuntimeException(ne);
		}
	} // initialize()

	public MaskGroupKeyData findMaskGroupKeyDataByRef(ObjectReference maskGroupRef) throws BusinessException {
		MaskGroupBOHandle handle;
		try {
			// The mask group code is parsed from the reference string itself and no database read
			// happens, so key data comes back whether or not the group exists. A malformed
			// reference raises BasicBOBeanException, which is converted to a BusinessException.
			handle = MaskGroupBOHandle.convert(new BOHandle(maskGroupRef.getRef()));
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
		MaskGroupKeyData maskGroupKeyData = new MaskGroupKeyData(handle.getMaskGroupCode());
		maskGroupKeyData.setRef(maskGroupRef.getRef());
		
		return maskGroupKeyData;
	}

	public MaskGroupFullConfiguration readMaskGroup(ObjectReference maskGroupRef) throws InvalidMaskGroupException,
			BusinessException {
		MaskGroupDO maskGroupDO = null;
		try {
			// A missing row is reported as InvalidMaskGroupException carrying the code parsed from
			// the reference, so the caller sees the group code rather than the raw handle.
			maskGroupDO = domainService.readById(maskGroupRef.getRef());
		} catch (ObjectNotFoundException e) {
			//convert ObjectNotFoundException to InvalidMaskGroupException
			MaskGroupKeyData key = findMaskGroupKeyDataByRef(maskGroupRef);
			throw new InvalidMaskGroupException(key.getMaskGroup());
		}
		MaskGroupFullConfiguration maskGroup = convertToMaskGroupFullConfiguration(maskGroupDO);
		
		return maskGroup;
	}

	/**
	 * Converts the {@link MaskGroupDO} to {@link MaskGroupFullConfiguration}
	 */
	private MaskGroupFullConfiguration convertToMaskGroupFullConfiguration(MaskGroupDO maskGroupDO) {
		MaskGroupFullConfiguration maskGroup = new MaskGroupFullConfiguration();
		BeanMappingUtils.map(maskGroupDO, maskGroup);
		return maskGroup;
	}

	public MaskGroupBasicConfiguration findMaskGroupConfiguration(FindMaskGroupConfigurationRequest request)
			throws BusinessException {
		MaskGroupDO exampleMaskGroupDO = new MaskGroupDO();
		exampleMaskGroupDO.setMaskGroup(request.getMaskGroup());
		exampleMaskGroupDO.setSite(CommonMethods.getSite());
		// Queries by mask group and the current session site. If several rows match, only the
		// first in the collection's iteration order is returned, and no match gives null rather
		// than an exception.
		Collection<MaskGroupDO> maskGroups = domainService.readByExample(exampleMaskGroupDO);
		List<MaskGroupBasicConfiguration> maskGroupBasicConfigurations = convertToBasicConfiguration(maskGroups);
		if(maskGroupBasicConfigurations.isEmpty()) return null;
		return maskGroupBasicConfigurations.get(0);
	}

	/**
	 * Converts the collection of {@link MaskGroupDO} to {@link List} of {@link MaskGroupBasicConfiguration}
	 * 
	 * @param maskGroups A collection of {@link MaskGroupDO}
	 * @return A {@link List} of {@link MaskGroupBasicConfiguration}
	 */
	private List<MaskGroupBasicConfiguration> convertToBasicConfiguration(Collection<MaskGroupDO> maskGroups) {
		List<MaskGroupBasicConfiguration> maskGroupBasicConfigurations = new ArrayList<MaskGroupBasicConfiguration>();
		for(MaskGroupDO maskGroup : maskGroups) {
			MaskGroupBasicConfiguration mskBasicConfiguration = new MaskGroupBasicConfiguration();
			BeanMappingUtils.map(maskGroup, mskBasicConfiguration);
			maskGroupBasicConfigurations.add(mskBasicConfiguration);
		}
		return maskGroupBasicConfigurations;
	}

	@Override
	public void validateMaskGroup(ValidateMaskGroupRequest request) throws MaskGroupMismatchException, BusinessException {
		// A null request is accepted as valid, with no lookup and no exception.
		if(request == null) return;
		Data inputData = convertValidateMaskGroupRequestToData(request);
		try {
			// The bean is looked up again on every call, so this works even if initialize() was
			// never called, at the cost of one JNDI lookup per validation.
			initialize();
			maskGroupBO.isValid(inputData);
		} catch (BasicBOBeanException e) {
			handleMaskGroupException(e);
		}
	}

	/**
	 * Converts the {@link ValidateMaskGroupRequest} to {@link Data}
	 * 
	 * @param request an object that is instance of {@link ValidateMaskGroupRequest}
	 * @return instance of {@link Data}
	 */
	private Data convertValidateMaskGroupRequestToData(ValidateMaskGroupRequest request) {
		Data inputData = MapperFactory.mapToData(request);
		return inputData;
	}

	/**
	 * Never returns normally: every branch throws, either the typed exception filled from the
	 * error's Data or, for unlisted codes, the generic conversion.
	 */
	public void handleMaskGroupException(BasicBOBeanException ex) throws BusinessException {
		BusinessException busEx = null;
		Data errData = ex.getData();
		switch (ex.getError()) {
		case 12101:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, InvalidMaskGroupException.class);
			break;
		case MaskGroupService.ERR_MASK_GROUP_MISMATCH:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, MaskGroupMismatchException.class);
			break;
		default:
			throw Exceptions.convert(ex);
		}
		throw busEx;
	}

	public void setDomainService(DomainServiceInterface<MaskGroupDO> domainService) {
		this.domainService = domainService;
	}

	public ValidateValueAgainstMaskGroupMemberResponse validateValueAgainstMaskGroupMember(
			ValidateValueAgainstMaskGroupMemberRequest request)
			throws BusinessException {
		ValidateValueAgainstMaskGroupMemberResponse response =  new ValidateValueAgainstMaskGroupMemberResponse();

		String maskGroupRef = request.getMaskGroupRef();
		BigDecimal sequence = request.getSequence();
		try{
            MaskGroupMemberDO example = new MaskGroupMemberDO();
            example.setMaskGroupRef(maskGroupRef);
            example.setSequence(sequence);
            // Members are matched on both group reference and sequence, and only the first match
            // is validated.
            Collection<MaskGroupMemberDO> maskGroupMembers = maskGroupMemberDomainService.readByExample(example); 
            if (maskGroupMembers.isEmpty()) {
            	throw new ObjectNotFoundException(MaskGroupMemberDO.class, maskGroupRef + "," + sequence);	
            }
			Data mask = MapperFactory.mapToData(maskGroupMembers.iterator().next());
			// Relies on the bean set by initialize(), which this method does not call itself; if
			// validation passes, the response is marked valid.
			maskGroupBO.validateValueOnMasks(request.getValue(), mask, maskGroupRef);
			response.setValid(true);
			return response;
		}catch(BasicBOBeanException ex){
			// Here a mismatch is an ordinary outcome, reported as valid=false instead of thrown.
			// Any other bean error is rethrown through handleMaskGroupException.
			if(MaskGroupService.ERR_MASK_GROUP_MISMATCH == ex.getError()){
				response.setValid(false);
				return response;
			}else {
				handleMaskGroupException(ex);
				response.setValid(false);
				return response;
			}
		}
	}

    public void setMaskGroupMemberDomainService(DomainServiceInterface<MaskGroupMemberDO> maskGroupMemberDomainService) {
    	this.maskGroupMemberDomainService = maskGroupMemberDomainService;
    }

    public DomainServiceInterface<MaskGroupMemberDO> getMaskGroupMemberDomainService() {
    	return maskGroupMemberDomainService;
    }
}
