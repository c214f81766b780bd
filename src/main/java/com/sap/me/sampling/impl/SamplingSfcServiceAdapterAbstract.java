/*
 * Base for checks that block an SFC action while the SFC is in an active sampling group. execute
 * turns the input into a Data, takes the SFC handles from the subclass's getSfcRefs and gathers
 * every active group entry for them. It calls validateChanges only if at least one entry was
 * found. The default validateChanges rejects on the first entry, whatever that entry holds.
 */
package com.sap.me.sampling.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.sampling.domain.SamplingGroupSfcDO;
import com.zaltero.frame.service.StrategyInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class SamplingSfcServiceAdapterAbstract implements
		StrategyInterface<Object> {

	protected SamplingGroupSfcDomainServiceInterface samplingGroupSfcDomainService = null;
	
	protected abstract List<String> getSfcRefs(Data input);
	
	protected void validateChanges(Data input, Collection<SamplingGroupSfcDO> groups)
			throws BasicBOBeanException {
		// The do-while(false) runs the body once, and raiseError always throws, so only the first
		// entry is reported.
		do {
			Iterator<SamplingGroupSfcDO> itrGroup = groups.iterator();
			while (itrGroup.hasNext()) {
				SamplingGroupSfcDO gsfc = itrGroup.next();
				raiseError(gsfc, 15079);
			}
		} while (false);
	}
	
	public Object execute(Object input) throws BasicBOBeanException {
		Data param = new Data();
		if (input instanceof Data) {
			param = (Data)input;
		}
		else if (input instanceof Object[]) {
			param = (Data) ((Object[])input)[0];
		}

		List<String> sfcRefs = getSfcRefs(param);
		List<SamplingGroupSfcDO> groups = new ArrayList<SamplingGroupSfcDO>();
		for (String sfcRef : sfcRefs) {
			groups.addAll(samplingGroupSfcDomainService.findActiveSfcs(sfcRef));
		}
		
		if(groups.size() > 0) {
			validateChanges(param, groups);
		}

		// The original input object is returned, not the unwrapped Data.
		return input;
	}
	
	protected void raiseError(SamplingGroupSfcDO gsfc, int code) throws BasicBOBeanException {
		Data data = new Data();
		String handle = gsfc.getSfcRef();
		
		data.put("SFC", handle.substring(handle.lastIndexOf(',') + 1));
		data.put("SAMPLE_GROUP", gsfc.getSamplingGroupRef().substring(gsfc.getSamplingGroupRef().lastIndexOf(':') + 1));
		throw new BasicBOBeanException(code, data);
	}

	public void setSamplingGroupSfcDomainService(SamplingGroupSfcDomainServiceInterface samplingGroupSfcDomainService) {
		this.samplingGroupSfcDomainService = samplingGroupSfcDomainService;
	}
}
