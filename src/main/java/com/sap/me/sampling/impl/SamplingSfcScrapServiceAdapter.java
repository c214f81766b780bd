/*
 * Allows an active sampling-group member to be scrapped only when it is a sample. validateChanges
 * throws for the first group entry whose isSample() is false, and lets the call pass when every
 * entry is a sample.
 */
package com.sap.me.sampling.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.sampling.domain.SamplingGroupSfcDO;

import java.util.Collection;
import java.util.Iterator;

public class SamplingSfcScrapServiceAdapter extends SamplingSfcScrapDeleteServiceAdapter {
		
	@Override
	protected void validateChanges(Data input, Collection<SamplingGroupSfcDO> groups) throws BasicBOBeanException {
		Iterator<SamplingGroupSfcDO> itrGroup = groups.iterator();
		while (itrGroup.hasNext()) {
			SamplingGroupSfcDO gsfc = itrGroup.next();
			// if not sampled - then we throw errors
			if (gsfc.isSample() == false) {
					raiseError(gsfc, 15079);
			}
		}
	}
}
