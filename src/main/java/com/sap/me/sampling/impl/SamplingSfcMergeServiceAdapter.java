/*
 * Blocks an SFC merge when the main SFC or any child SFC is in an active sampling group. execute
 * builds an SFC handle for the current site from each SFC in the merge request, then asks the
 * domain service for the active group entries of each handle. It throws on the first handle that
 * has any. Inputs that are not merge requests, and merges with no active members, are returned
 * unchanged.
 */
package com.sap.me.sampling.impl;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.production.SfcMergeRequest;
import com.sap.me.sampling.SfcMemberOfActiveSampleGroupException;
import com.sap.me.sampling.domain.SamplingGroupSfcDO;
import com.zaltero.frame.service.StrategyInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class SamplingSfcMergeServiceAdapter implements StrategyInterface<Object> {

	protected SamplingGroupSfcDomainServiceInterface samplingGroupSfcDomainService = null;

	public void setSamplingGroupSfcDomainService(SamplingGroupSfcDomainServiceInterface samplingGroupSfcDomainService) {
		this.samplingGroupSfcDomainService = samplingGroupSfcDomainService;
	}

	public Object execute(Object input) throws BusinessException {
		if (input instanceof SfcMergeRequest) {
			// Check the mainSfc and all the child Sfcs
			List<String> sfcRefs = getSfcRefs((SfcMergeRequest)input);
			
			// See if we have any member of SfcGroup in active group
			Iterator<String> itrRef = sfcRefs.iterator();
			while (itrRef.hasNext()) {
				String sfcRef = itrRef.next();
				Collection<SamplingGroupSfcDO> activeSfcs = samplingGroupSfcDomainService.findActiveSfcs(sfcRef);
				if (activeSfcs != null && activeSfcs.isEmpty() == false) {
					// Only the first active entry is reported, and the exception ends the loop, so
					// later handles are not checked.
					raiseError(activeSfcs.iterator().next(), 15079);
				}
			}
		}
		return input;
	}

	private List<String> getSfcRefs(SfcMergeRequest input) {
		List<String> refs = new ArrayList<String>();
		refs.add((new SFCBOHandle(CommonMethods.getSite(), input.getSfc())).toString());
		Iterator<String> childSfcs = input.getChildSfcList().iterator();
		while (childSfcs.hasNext()) {
			refs.add((new SFCBOHandle(CommonMethods.getSite(), childSfcs.next())).toString());
		}
		return refs;
	}
	
	protected void raiseError(SamplingGroupSfcDO gsfc, int code) throws BusinessException {
		// Keeps the text after the last comma of the SFC ref and after the last colon of the group
		// ref, so "a,b,c" gives "c". With no separator, lastIndexOf is -1 and the whole string is
		// kept.
		String sfc = gsfc.getSfcRef().substring(gsfc.getSfcRef().lastIndexOf(',') + 1);
		String group = gsfc.getSamplingGroupRef().substring(gsfc.getSamplingGroupRef().lastIndexOf(':') + 1);
	
		throw new SfcMemberOfActiveSampleGroupException(sfc, group);
	}
}
