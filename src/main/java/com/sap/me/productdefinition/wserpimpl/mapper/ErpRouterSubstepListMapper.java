/*
 * Merges the substeps of a source RouterSubstepList into the substep list of a destination
 * RouterStep, matching entries on the pair of substep and substepId. When the destination already
 * has substeps, those missing from the source are dropped, matches get their descriptive fields
 * copied, and unmatched source substeps are added as new beans. When it has none, every source
 * substep is copied fresh. A null source resets a RouterStep to an empty list, and a RouterIn
 * destination is left as it is.
 */
package com.sap.me.productdefinition.wserpimpl.mapper;

import com.sap.me.frame.Utils;
import com.sap.xi.me.RouterIn;
import com.sap.xi.me.RouterStep;
import com.sap.xi.me.RouterSubstep;
import com.sap.xi.me.RouterSubstepList;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ErpRouterSubstepListMapper implements BeanPropertyMapperInterface {
	
	/**
	 * Composition mapper for Substep type fields...
	 */
	private ERPGenericBeanMapper<RouterSubstep, RouterSubstep> erpRouterSubstepMapper;
	
	/**
	 * @return the erpRouterSubstepMapper
	 */
	public ERPGenericBeanMapper<RouterSubstep, RouterSubstep> getErpRouterSubstepMapper() {
		return erpRouterSubstepMapper;
	}

	/**
	 * @param erpRouterSubstepMapper the erpRouterSubstepMapper to set
	 */
	public void setErpRouterSubstepMapper(
			ERPGenericBeanMapper<RouterSubstep, RouterSubstep> erpRouterSubstepMapper) {
		this.erpRouterSubstepMapper = erpRouterSubstepMapper;
	}

	@Override
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		
		// A null source does not keep the old substeps of a RouterStep: it replaces them with an
		// empty RouterSubstepList. Any other destination type is left unchanged.
		if(srcValue == null) {
			
			if(dstBean instanceof RouterStep) {
				
				RouterStep dstRouterStep = (RouterStep) dstBean;

				RouterSubstepList dstSubstepList = new RouterSubstepList();
				dstRouterStep.setRouterSubstepList(dstSubstepList);			
			}
			
			return;
			
		}
		// A RouterIn destination never gets substeps from this mapper, whatever the source holds.
		if (dstBean instanceof RouterIn) {
			
			return;
		}
		
		// Only a RouterSubstepList source paired with a RouterStep destination is merged; every
		// other combination falls through and changes nothing.
		if ((srcValue instanceof RouterSubstepList) && (dstBean instanceof RouterStep)) {
			
			RouterSubstepList srcRouterSubstepList = (RouterSubstepList) srcValue;
			RouterStep dstRouterStep = (RouterStep) dstBean;
			
			List<RouterSubstep> srcList = srcRouterSubstepList.getRouterSubstep();
			List<RouterSubstep> dstList = null;
			
			RouterSubstepList dstSubstepList = dstRouterStep.getRouterSubstepList();

			// This list shouldn't be null - unless while creating a new directive...
			if(dstSubstepList != null) {
				
				dstList = dstSubstepList.getRouterSubstep();
			}
			
			// This list shouldn't be empty - unless while creating a new directive...
			if(dstList == null) {
				
				dstList = new ArrayList<RouterSubstep>();
			}
			
			// Example: destination [A/1, B/2] and source [B/2, C/3]. The first pass keeps B/2 and
			// drops A/1; the second pass updates B/2 and appends a copy of C/3, giving [B/2, C/3].
			if(dstList.isEmpty() == false) {
				
				List<RouterSubstep> newDstList = new ArrayList<RouterSubstep>();
				
				// Keep only the existing substeps that are still present in the source
				for (RouterSubstep dstSubstep : dstList) {
					
					boolean bSubstepExists = false;

					for (RouterSubstep srcSubstep : srcList) {
						
						// The match key is the pair of substep and substepId.
						String srcS = srcSubstep.getSubstep() + srcSubstep.getSubstepId();
						
						// Java renders null as "null" when concatenating, so the key text is blank
						// only for blank strings such as two empty values. A source with such a
						// key matches nothing: here it keeps no destination entry, and in the
						// second pass it is added as new.
						if(Utils.isBlank(srcS)==false && sameKey(srcSubstep, dstSubstep)) {
							
							// Leave the ID unchanged, copy the rest of the fields...
							copySubstepFields(dstSubstep, srcSubstep);
							bSubstepExists = true;
							break;
						}
					}
					
					if(bSubstepExists) {
						
						// Kept substeps stay in their destination order. The ones no source entry
						// matched are dropped.
						newDstList.add(dstSubstep);
					}
					
				}
				
				// The second pass searches only the kept entries, so their substep and substepId
				// stay as they were, and new source entries follow them in source order.
				dstList = newDstList;
				
				// Update matching substeps and append the new ones from the source
				for (RouterSubstep srcSubstep : srcList) {
					
					boolean bSubstepExists = false;
					
					for (RouterSubstep dstSubstep : dstList) {
						
						String srcS = srcSubstep.getSubstep() + srcSubstep.getSubstepId();

						if(Utils.isBlank(srcS)==false && sameKey(srcSubstep, dstSubstep)) {
							
							copySubstepFields(dstSubstep, srcSubstep);

							bSubstepExists = true;
							break;
						}
					}
					
					if(bSubstepExists == false) {
						
						// An unmatched source substep is copied whole through BeanMappingUtils,
						// key fields included, into a new bean, so it never shares an instance
						// with the source.
						RouterSubstep dstSubstep = new RouterSubstep();

						BeanMappingUtils.map(srcSubstep, dstSubstep, new BeanMapperFlag[0]);

						dstList.add(dstSubstep);
					}
				}
				
				// The rebuilt list replaces the one that was held by the existing
				// RouterSubstepList.
				if(dstSubstepList != null) {
					
					dstSubstepList.setRouterSubstep(dstList);					
				}
			}
			else {
				
				// The destination had no substeps, so each source substep is copied into a new
				// bean and added in source order.
				for (RouterSubstep srcSubstep : srcList) {

					RouterSubstep dstSubstep = new RouterSubstep();
					BeanMappingUtils.map(srcSubstep, dstSubstep, new BeanMapperFlag[0]);
					dstList.add(dstSubstep);
				}
				
				// A destination step with no list at all gets a new RouterSubstepList, which is
				// attached to the step below.
				if(dstSubstepList == null) {
					
					dstSubstepList = new RouterSubstepList();
				}
				dstSubstepList.setRouterSubstep(dstList);				
				
				dstRouterStep.setRouterSubstepList(dstSubstepList);
			}
		}
	}
	
	/**
	 * Copies the five descriptive fields only. Substep and substepId are left alone, so the match
	 * key of a kept destination entry never changes.
	 */
	void copySubstepFields(RouterSubstep dstSubstep, RouterSubstep srcSubstep) {
		dstSubstep.setSubstepGroup(srcSubstep.getSubstepGroup());
		dstSubstep.setSubstepType(srcSubstep.getSubstepType());
		dstSubstep.setSubstepDescription(srcSubstep.getSubstepDescription());
		dstSubstep.setSubstepTimer(srcSubstep.getSubstepTimer());
		dstSubstep.setLongDescription(srcSubstep.getLongDescription());
	}
	
	/**
	 * Objects.equals makes two null values count as equal, so substeps with a null substep and a
	 * null substepId on both sides still match.
	 */
	private static boolean sameKey(RouterSubstep a, RouterSubstep b) {
		return Objects.equals(a.getSubstep(), b.getSubstep())
				&& Objects.equals(a.getSubstepId(), b.getSubstepId());
	}
	
	/**
	 * Overwrites the destination substepId only when it differs from the source ignoring case, so
	 * an id that differs only in letter case keeps the destination's spelling.
	 */
	void setSubstepIdBasedOnSource(RouterSubstep dstSubstep, RouterSubstep srcSubstep) {
		if(srcSubstep.getSubstepId().equalsIgnoreCase(dstSubstep.getSubstepId())==false) {
			dstSubstep.setSubstepId(srcSubstep.getSubstepId());
		}
	}
}
