/*
 * Creates trackable SFCs through sfcServicesAdaptee. The assembly and disassembly variants set a
 * rule set on the caller's request, map it to Data, and add the current site and a user handle
 * from CommonMethods. Every variant calls the adaptee and maps the result to
 * CreateTrackableSfcResponse, converting BasicBOBeanException to BusinessException. Only
 * createTrackableSfc checks the response state, throwing ComponentNotTrackableException when it is
 * NOT_TRACKABLE.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.production.ComponentNotTrackableException;
import com.sap.me.production.CreateTrackableRuleSet;
import com.sap.me.production.CreateTrackableServiceInterface;
import com.sap.me.production.CreateTrackableSfcForAssemblyRequest;
import com.sap.me.production.CreateTrackableSfcForDisassemblyRequest;
import com.sap.me.production.CreateTrackableSfcRequest;
import com.sap.me.production.CreateTrackableSfcResponse;
import com.sap.me.production.CreateTrackableState;
import com.sap.me.production.SFCServicesInterface;
import com.sap.me.user.UserBOHandle;

/**
 * Provides basic operations in order to create the Trackable SFC and in case of the Assembly
 * or Disassembly from the Non-Trackable SFC to perform Assembly or Disassembly into previously
 * created Trackable SFC.
 */
public class CreateTrackableService implements CreateTrackableServiceInterface {

	private SFCServicesInterface sfcServicesAdaptee;
	
	public void setSfcServicesAdaptee(SFCServicesInterface sfcServicesAdaptee) {
		this.sfcServicesAdaptee = sfcServicesAdaptee;
	}
	
	@Override
	public CreateTrackableSfcResponse createTrackableSfcForDisassembly(
			CreateTrackableSfcForDisassemblyRequest request) throws BusinessException {
				
		// The caller's request object is changed here, so its rule set stays ASBUILT after the
		// call.
		request.setRuleSet(CreateTrackableRuleSet.ASBUILT);
		Data data = MapperFactory.mapToData(request);
		data.put("SITE", CommonMethods.getSite());
		data.put("USER_BO", new UserBOHandle(CommonMethods.getUserRef()));
		// Disassembly also puts a fixed RULESET value of AB_REM into the Data, and the assembly
		// variant adds no RULESET key.
		data.put("RULESET", "AB_REM"); //Hard Code Disassembly
		Data result;
		try {
			result = sfcServicesAdaptee.createTrackableSFCForDisassembly(data);
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
	    return (CreateTrackableSfcResponse) MapperFactory.mapToVO(result, CreateTrackableSfcResponse.class);
	}
	
	@Override
	public CreateTrackableSfcResponse createTrackableSfcForAssembly(
			CreateTrackableSfcForAssemblyRequest request) throws BusinessException {
		
		// As with disassembly, the rule set is written into the caller's request before mapping,
		// so it travels in the mapped Data.
		request.setRuleSet(CreateTrackableRuleSet.ASSEMBLY);		
		Data data = MapperFactory.mapToData(request);
		data.put("SITE", CommonMethods.getSite());
		data.put("USER_BO", new UserBOHandle(CommonMethods.getUserRef()));
		Data result;
		try {
			result = sfcServicesAdaptee.createTrackableSFCForAssembly(data);
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
	    return (CreateTrackableSfcResponse) MapperFactory.mapToVO(result, CreateTrackableSfcResponse.class);
	}
	
	/**
	 * Only createTrackableSfc calls this, and only a NOT_TRACKABLE state makes it throw.
	 */
	private void validateResponse(CreateTrackableSfcResponse response) throws ComponentNotTrackableException {
		if (response.getState() == CreateTrackableState.NOT_TRACKABLE) {
			throw new ComponentNotTrackableException();
		}
	}
	
	public CreateTrackableSfcResponse createTrackableSfc(
			CreateTrackableSfcRequest request) throws BusinessException {
        // Unlike the other two methods, no SITE or USER_BO is added, so the Data holds only what
        // the request mapping supplies.
        Data data = MapperFactory.mapToData(request);
        Data result;
		try {
			result = sfcServicesAdaptee.createTrackableSFC(data);
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
		CreateTrackableSfcResponse response = (CreateTrackableSfcResponse) MapperFactory.mapToVO(result, CreateTrackableSfcResponse.class);
		// The state is checked after mapping, so a not-trackable result reaches the caller as an
		// exception rather than as a response.
		validateResponse(response);
	    return response;
	}

}
