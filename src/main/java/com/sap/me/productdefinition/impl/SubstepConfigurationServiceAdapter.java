/*
 * Adapts the substep configuration service to callers that work with BOHandle objects, converting
 * each handle to an ObjectReference and rethrowing BusinessException as BasicBOBeanException
 * through Exceptions.convert. getCurrentRevision resolves a handle's current revision. isValid
 * uses it to replace a "#" or "*" revision before checking that the substep can be read.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productdefinition.SubstepBOHandle;
import com.sap.me.productdefinition.SubstepConfigurationServiceAdapterInterface;
import com.sap.me.productdefinition.SubstepConfigurationServiceInterface;
import com.sap.me.productdefinition.SubstepFullConfiguration;

public class SubstepConfigurationServiceAdapter implements SubstepConfigurationServiceAdapterInterface {
	private SubstepConfigurationServiceInterface substepConfigurationService;

	/**
	 * @see com.sap.me.productdefinition.SubstepConfigurationServiceAdapterInterface#getCurrentRevision(BOHandle)
	 */
	public String getCurrentRevision(BOHandle boHandle) throws BasicBOBeanException {
		String revision = null;
		ObjectReference currentSubstepRevHandle = null;

		try{
			//calling substep service to get current revision
			SubstepBOHandle substepBOHandle = SubstepBOHandle.convert(boHandle);

			// A handle that cannot be converted gives a null revision instead of an error.
			if(substepBOHandle == null) {
				return revision;
			}

			// The "_SYSTEM" substep is answered with revision "A" without calling the service.
			if("_SYSTEM".equals(substepBOHandle.getSubstep())) {
				return "A";
			}

			currentSubstepRevHandle = getSubstepConfigurationService().resolveCurrentRevision(new ObjectReference(substepBOHandle.toString()));

			if(currentSubstepRevHandle!=null){
				SubstepBOHandle substepHandle = new SubstepBOHandle(currentSubstepRevHandle.getRef());
				if(substepHandle!=null){
					revision=substepHandle.getRevision();
				}
			}

			return revision;
		}catch (ObjectNotFoundException onf) {
			Utils.errorMsg(onf);
			return null;
		} catch (BusinessException be) {
			throw Exceptions.convert(be);
		}
	}

	/**
	 * @see com.sap.me.productdefinition.SubstepConfigurationServiceAdapterInterface#isValid(BOHandle)
	 */
	public boolean isValid(BOHandle substep) throws BasicBOBeanException {
		//get site/substep from substepBOHandle
		SubstepBOHandle substepHandle = SubstepBOHandle.convert(substep);
		String rev = substepHandle.getRevision();
		if(rev == null) {
			return false;
		}
		
		//if "#".equals(rev), needs to be replaced with the current revision
		//if "*".equals(rev), needs to be replaced with the current revision
		if("#".equals(rev) || "*".equals(rev)) {
			// For example, a handle with revision "*" whose current revision is "B" is rebuilt
			// with the same site and substep and revision "B"; no current revision yields false.
			rev = getCurrentRevision(substepHandle);
			if(rev == null) {
				return false;
			}
			substepHandle = new SubstepBOHandle(substepHandle.getSite(), substepHandle.getSubstep(), rev);
		}

		SubstepFullConfiguration substepFullConfiguration = null;
		try {
			substepFullConfiguration = getSubstepConfigurationService().readSubstep(new ObjectReference(substepHandle.toString()));
		} catch (BusinessException be) {
			throw Exceptions.convert(be);
		}
		
		// The result is true only when readSubstep returns a non-null configuration. Errors from
		// the read are converted and thrown rather than turned into false.
		if ( substepFullConfiguration != null) {
			return true;
		}
		
		return false;
	}

	public SubstepConfigurationServiceInterface getSubstepConfigurationService() {
		return substepConfigurationService;
	}

	public void setSubstepConfigurationService(SubstepConfigurationServiceInterface substepConfigurationService) {
		this.substepConfigurationService = substepConfigurationService;
	}

}
