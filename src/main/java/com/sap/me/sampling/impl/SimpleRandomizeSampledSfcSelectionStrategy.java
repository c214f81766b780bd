package com.sap.me.sampling.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.sampling.domain.SamplingGroupSfcDO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Simple implementation of the algorithm for selecting SFCs into sample. Randomize per quantity not per SFC.
 * 
 */

public class SimpleRandomizeSampledSfcSelectionStrategy implements SampledSfcSelectionStrategyInterface {

	/**
	 * Each unit of quantity is one entry, so selection is weighted by quantity. For A qty 2, B qty
	 * 1 and sampleSize 2, the result is {A=2} or {A=1, B=1}.
	 */
	@Override
	public Map<String, BigDecimal> selectSFCForSampling(Collection<SamplingGroupSfcDO> samplingGroupSfcDOs, Integer sampleSize, Integer groupSize) throws BusinessException {
		// because we randomize per quantity and not per SFC we do simple algorithm:
		// 1 put all SFC references into List (and multiply by qtd
		// 2 shuffle the list
		// 3 take first sampleSize SFCs and add them to the map
		// 4 if list is over and we have not taken enough SFCs into sample - throw exception
		
		// SFCs into List
		ArrayList<String> allSfcs = new ArrayList<String>();
		for (SamplingGroupSfcDO samplingGroupSfcDO : samplingGroupSfcDOs) {
			String sfcRef = samplingGroupSfcDO.getSfcRef();
			// Zero or negative quantities add no entries.
			if (BigDecimal.ZERO.compareTo(samplingGroupSfcDO.getQty()) >= 0) {
				continue;
			}
			// intValue drops the fraction, so qty 2.7 adds two entries.
			for (int i=0; i < samplingGroupSfcDO.getQty().intValue(); i++) {
				allSfcs.add(sfcRef);
			}
		}
		
		Collections.shuffle(allSfcs);
		
		// HashMap with correct initial size 
		Map<String, BigDecimal> selectedSfcs = new HashMap<String, BigDecimal>(sampleSize);
		// Takes the first sampleSize entries of the shuffled list and counts the units per SFC. If
		// sampleSize exceeds the total units, get throws IndexOutOfBoundsException.
		for (int i=0; i < sampleSize.intValue(); i++) {
			String sfcRef = allSfcs.get(i);
			BigDecimal sampledSfcQty = selectedSfcs.get(sfcRef);
			sampledSfcQty = isNull(sampledSfcQty) ? BigDecimal.ZERO:sampledSfcQty;
			sampledSfcQty = sampledSfcQty.add(BigDecimal.ONE);
			selectedSfcs.put(sfcRef, sampledSfcQty);
		}

		assert sampleSize.intValue() <= 0 || !selectedSfcs.isEmpty();

		return selectedSfcs;
	}

	private boolean isNull(BigDecimal bigDecimal) {
		return bigDecimal == null;
	}
}
