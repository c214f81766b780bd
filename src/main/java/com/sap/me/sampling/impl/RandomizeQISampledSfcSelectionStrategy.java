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
 * Implements QI randomize SFC selection strategy for sampled SFCs. <br>
 * <br>
 * Random positions within the sampling group are drawn, and each position
 * selects the SFC that covers it, each SFC covering as many positions as its
 * quantity.
 */
public class RandomizeQISampledSfcSelectionStrategy implements SampledSfcSelectionStrategyInterface {

	@Override
	public Map<String, BigDecimal> selectSFCForSampling(Collection<SamplingGroupSfcDO> samplingGroupSfcDOs, Integer sampleSize, Integer groupSize) throws BusinessException {
		/**
		 *  The group size might be less than the sampling size.
		 */
		if(sampleSize>groupSize)
			sampleSize = groupSize;
		if(sampleSize>samplingGroupSfcDOs.size())
			sampleSize = samplingGroupSfcDOs.size();
		Map<String, BigDecimal> selectedSfcs = new HashMap<String, BigDecimal>(sampleSize);
		// When the group has exactly as many SFCs as samples, all of them are taken without
		// drawing.
		if (samplingGroupSfcDOs.size() == sampleSize) {
			for (SamplingGroupSfcDO samplingGroupSfcDO : samplingGroupSfcDOs) {
				selectedSfcs.put(samplingGroupSfcDO.getSfcRef(), samplingGroupSfcDO.getQty());
			}
		} else {
			Random rand = new Random();
			
			Set<Integer> set = new HashSet<Integer>();
			
			// Draws distinct positions in [0, groupSize). This only ends because sampleSize was
			// capped at groupSize.
			while (set.size()<sampleSize){
				set.add(rand.nextInt(groupSize));
			}
			
			for(Integer index:set){
				// i is the last position covered so far. For example, with quantities 2 and 3 the
				// SFCs cover positions 0-1 and 2-4, so position 3 picks the second SFC. An SFC
				// that was already picked passes the position on to the next SFC, wrapping
				// around to the first SFC after the last one.
				int i = -1;
				boolean err = true;
				boolean picked = false;
				for (SamplingGroupSfcDO samplingGroupSfcDO : samplingGroupSfcDOs) {
					i+=samplingGroupSfcDO.getQty().intValue();
					String sfcRef = samplingGroupSfcDO.getSfcRef();
					if(i<index)
						continue;
					err = false;
					if(!selectedSfcs.containsKey(sfcRef)){
						selectedSfcs.put(sfcRef, samplingGroupSfcDO.getQty());
						picked = true;
						break;
					}
				}
				if (!err && !picked) {
					for (SamplingGroupSfcDO samplingGroupSfcDO : samplingGroupSfcDOs) {
						if(!selectedSfcs.containsKey(samplingGroupSfcDO.getSfcRef())){
							selectedSfcs.put(samplingGroupSfcDO.getSfcRef(), samplingGroupSfcDO.getQty());
							break;
						}
					}
				}
				// The position lies beyond the summed quantities, so no SFC covers it.
				if(err)
					throw new BusinessException(9999);
			}
		}
		
		// check that all got sfcs
		if (selectedSfcs.isEmpty())
		{
			throw new BusinessRuntimeException();
		}
		// Fewer SFCs than samples means the selection is incomplete.
		if (sampleSize.compareTo(selectedSfcs.size()) != 0)
			throw new SampledSfcSelectionException();
		
		return selectedSfcs;
	}

}
