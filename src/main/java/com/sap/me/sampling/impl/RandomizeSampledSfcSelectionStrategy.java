package com.sap.me.sampling.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.sampling.SampledSfcSelectionException;
import com.sap.me.sampling.domain.SamplingGroupSfcDO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * @see SampledSfcSelectionStrategyInterface
 */
public class RandomizeSampledSfcSelectionStrategy implements
		SampledSfcSelectionStrategyInterface {

	/** 
	 * @see SampledSfcSelectionStrategyInterface#selectSFCForSampling(Collection, Integer, Integer)
	 */
	@Override
	public Map<String, BigDecimal> selectSFCForSampling(
			Collection<SamplingGroupSfcDO> samplingGroupSfcDOs,
			Integer sampleSize, Integer groupSize) throws BusinessException {
		// A sample larger than the group is clamped rather than rejected, so the loop below can
		// finish; only groupSize distinct indexes exist.
		if (sampleSize > groupSize) {
			//We do not want to throw an exception here - just set sampleSize to groupSize instead
			sampleSize = groupSize;
		}
		Random rand = new Random();
		Set<Integer> set = new HashSet<Integer>();
		// Draws distinct unit indexes in the range 0 to groupSize - 1. A duplicate draw adds
		// nothing to the set.
		while(set.size() < sampleSize) {
			set.add(rand.nextInt(groupSize));
		}
		Map<String, BigDecimal> selectedSfcs = new HashMap<String, BigDecimal>(sampleSize);
		for(Integer index : set) {
			int i = -1;
			boolean err = true;
			for(SamplingGroupSfcDO samplingGroupSfcDO : samplingGroupSfcDOs) {
				// i becomes the last unit index covered so far. For example, quantities 2 and 3
				// cover indexes 0-1 and 2-4, so index 3 goes to the second SFC.
				i += samplingGroupSfcDO.getQty().intValue();
				if(i >= index) {
					String sfcRef = samplingGroupSfcDO.getSfcRef();
					BigDecimal sapledSfcQty = selectedSfcs.get(sfcRef);
					sapledSfcQty = isNull(sapledSfcQty) ? BigDecimal.ZERO : sapledSfcQty;
					sapledSfcQty = sapledSfcQty.add(BigDecimal.ONE);
					selectedSfcs.put(sfcRef, sapledSfcQty);
					err = false;
					break;
				}
			}
			// Reached when an index lies beyond the sum of all quantities.
			if (err) {
				throw new BusinessException(9999);
			}
		} 
		// A sampleSize of zero or less leaves the map empty and ends here.
		if (selectedSfcs.isEmpty()) {
			//It should be impossible to get to here
			throw new BusinessRuntimeException();
		}
		// Each drawn index adds exactly one, so the quantities sum to sampleSize.
		if (sampleSize.compareTo(getSampledSize(selectedSfcs)) != 0) {
			//Sanity check - selected sfcs size differs from sample size!!
			throw new SampledSfcSelectionException();
		}
		return selectedSfcs;
	}
	
	//Return the sum of the selected quantities in the selectedSfcs map
	private Integer getSampledSize(Map<String, BigDecimal> selectedSfcs) {
		Integer sampledSize = 0;
		for (String key : selectedSfcs.keySet()) {
			sampledSize += selectedSfcs.get(key).intValue();
		}
		return sampledSize;
	}
	
	private boolean isNull(BigDecimal bigDecimal) {
		return bigDecimal == null ? true : false;
	}

}
