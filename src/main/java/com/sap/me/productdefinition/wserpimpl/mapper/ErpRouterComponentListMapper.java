/*
 * Keeps a router step's component list in line with a source RouterStepComponentList, keyed by the
 * item and revision of each component's BOM component reference. It acts only when the source is a
 * RouterStepComponentList and the destination is a RouterStep; RouterIn destinations are skipped.
 * The first pass appends source components that are found neither on the step nor on any of its
 * substeps. The second and third passes remove step components and substep components whose key is
 * missing from the source. Entries with no component reference are never added and never removed.
 * For example, take a source {X/A, Y/A}, a step holding {X/A, Z/A} and a substep holding {Y/A,
 * W/A}: nothing is added, Z is removed from the step and W from the substep.
 */
package com.sap.me.productdefinition.wserpimpl.mapper;

import com.sap.me.frame.Utils;
import com.sap.xi.me.BOMComponentRef;
import com.sap.xi.me.ItemRef;
import com.sap.xi.me.RouterIn;
import com.sap.xi.me.RouterStep;
import com.sap.xi.me.RouterStepComponent;
import com.sap.xi.me.RouterStepComponentList;
import com.sap.xi.me.RouterSubstep;
import com.sap.xi.me.RouterSubstepComponent;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ErpRouterComponentListMapper implements BeanPropertyMapperInterface{
	
	private ERPGenericBeanMapper erpRouterComponentMapper;
	public ERPGenericBeanMapper getErpRouterComponentMapper() {
		return erpRouterComponentMapper;
	}
	public void setErpRouterComponentMapper(
			ERPGenericBeanMapper erpRouterComponentMapper) {
		this.erpRouterComponentMapper = erpRouterComponentMapper;
	}
	
	@Override
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		if(srcValue == null) {
			return;
		}
		// RouterIn destinations are left exactly as they are; only RouterStep destinations are
		// synchronized.
		if(dstBean instanceof RouterIn)
		{
			return;
		}
		else if((srcValue instanceof RouterStepComponentList) && (dstBean instanceof RouterStep)){
			RouterStepComponentList srcRouterComponentList = 
				(RouterStepComponentList) srcValue;
			RouterStep dstRouterStep = (RouterStep) dstBean;
			List<RouterStepComponent> srcList = srcRouterComponentList.getRouterStepComponent();
			// The step's holder may be null; in that case a new list is built, and both are
			// attached at the end.
			RouterStepComponentList dstComponentList = dstRouterStep.getRouterStepComponentList();
			List<RouterStepComponent> dstList = null;
			if(dstComponentList != null)			
				dstList = dstComponentList.getRouterStepComponent();		
			if(dstComponentList == null)
				dstList = new ArrayList<RouterStepComponent>();		
			
			// This copy holds the same substep objects as the step, so removals made through it
			// change the step's own substeps.
			List<RouterSubstep> dstRouterSubstepWithBOMComponentList = new ArrayList<RouterSubstep>();
			if(dstRouterStep.getRouterSubstepList() != null 
					&& dstRouterStep.getRouterSubstepList().getRouterSubstep() != null) {
				List<RouterSubstep> dstRouterSubstepList = dstRouterStep.getRouterSubstepList().getRouterSubstep();
				for(RouterSubstep routerSubstep : dstRouterSubstepList) {
					dstRouterSubstepWithBOMComponentList.add(routerSubstep);
				}
			}
								
			for(RouterStepComponent srcStepComponent : srcList) {
				BOMComponentRef srcRef = srcStepComponent.getBomComponentRef();
				ItemRef srcItemRef = srcRef.getComponent();
				boolean bComponentExists = false;				
				// A source entry without a component reference has no key, so it is neither
				// matched nor added.
				if(srcItemRef == null) {
					// cannot be used as key
					continue;
				}
				for(RouterStepComponent dstStepComponent : dstList) {
					BOMComponentRef dstRef = dstStepComponent.getBomComponentRef();
					ItemRef dstItemRef = dstRef.getComponent();
					if(dstItemRef != null) {
						// Both item and revision must be equal; item X at revision A and item X at
						// revision B count as different components, so B would be added.
						if((srcItemRef.getItem().equals(dstItemRef.getItem()))
								&& (srcItemRef.getRevision().equals(dstItemRef.getRevision()))) {
							bComponentExists = true;
							break;
						}
					}
				}
								
				// A component already held by any substep is not added again at step level.
				if(bComponentExists == false) {
					for(RouterSubstep dstRouterSubstep : dstRouterSubstepWithBOMComponentList) {
						if(dstRouterSubstep.getRouterSubstepComponentList() != null
								&& Utils.isEmpty(dstRouterSubstep.getRouterSubstepComponentList().getRouterSubstepComponent()) == false) {
							for(RouterSubstepComponent dstRouterSubstepComponent : dstRouterSubstep.getRouterSubstepComponentList().getRouterSubstepComponent()) {
								BOMComponentRef dstRef = dstRouterSubstepComponent.getBomComponentRef();
								ItemRef dstItemRef = dstRef.getComponent();
								if(dstItemRef != null && srcItemRef.getItem().equals(dstItemRef.getItem())
										&& srcItemRef.getRevision().equals(dstItemRef.getRevision())) {
									bComponentExists = true;
									break;
								}
							}
							// Stops scanning the remaining substeps once a match is found.
							if(bComponentExists)
								break;
						}						
					}					
				}
				
				// The new component is a field copy of the source entry, so the source objects are
				// not shared with the destination.
				if(bComponentExists == false) {
					RouterStepComponent dstStepComponent = new RouterStepComponent();
					BeanMappingUtils.map(srcStepComponent, dstStepComponent, new BeanMapperFlag[0]);
					dstList.add(dstStepComponent);
				}				
			}
									
			// Pruning uses the iterator's remove so that entries can be deleted during the walk;
			// components appended in the first pass always match and stay.
			Iterator<RouterStepComponent> routerStepComponentIterator = dstList.iterator();
			while(routerStepComponentIterator.hasNext()) {
				RouterStepComponent dstStepComponent = routerStepComponentIterator.next();
				BOMComponentRef dstRef = dstStepComponent.getBomComponentRef();
				ItemRef dstItemRef = dstRef.getComponent();										
				// Step components without a component reference are kept.
				if(dstItemRef == null)
					continue;
				boolean bComponentExists = false;				
				for(RouterStepComponent srcStepComponent : srcList) {
					BOMComponentRef srcRef = srcStepComponent.getBomComponentRef();
					ItemRef srcItemRef = srcRef.getComponent();											
					if(srcItemRef != null) {
						if((srcItemRef.getItem().equals(dstItemRef.getItem()))
								&& (srcItemRef.getRevision().equals(dstItemRef.getRevision()))) {
							bComponentExists = true;
							break;
						}
					}											
				}				
				if(bComponentExists == false) {
					routerStepComponentIterator.remove();
				}	
			}
			
			//Routerstep components are fine, now handle the substep components
			if(Utils.isEmpty(dstRouterSubstepWithBOMComponentList) == false) {
				// Substep components are checked against the step-level source list, since no
				// separate source exists for substeps.
				for(RouterSubstep dstRouterSubstep : dstRouterSubstepWithBOMComponentList) {
					if(dstRouterSubstep.getRouterSubstepComponentList() != null
							&& Utils.isEmpty(dstRouterSubstep.getRouterSubstepComponentList().getRouterSubstepComponent()) == false) {
						// Substep components are pruned the same way; those without a
						// component reference are kept.
						Iterator<RouterSubstepComponent> routerSubstepComponentIterator = dstRouterSubstep.getRouterSubstepComponentList().getRouterSubstepComponent().iterator();
						while(routerSubstepComponentIterator.hasNext()) {
							RouterSubstepComponent dstRouterSubstepComponent = routerSubstepComponentIterator.next();
							BOMComponentRef dstBomComponentRef  = dstRouterSubstepComponent.getBomComponentRef();
							ItemRef dstComponentRef = dstBomComponentRef.getComponent();
							if(dstComponentRef == null)
								continue;
							boolean bComponentExists = false;
							for(RouterStepComponent srcStepComponent : srcList) {
								BOMComponentRef srcRef = srcStepComponent.getBomComponentRef();
								ItemRef srcItemRef = srcRef.getComponent();							
								if(srcItemRef != null) {
									if((srcItemRef.getItem().equals(dstComponentRef.getItem()))
											&& (srcItemRef.getRevision().equals(dstComponentRef.getRevision()))) {
										bComponentExists = true;
										break;
									}
								}
							}
							if(bComponentExists == false) {
								routerSubstepComponentIterator.remove();
							}
						}
						
					}
				}
				// Writes back the copied list; it holds the same substeps that were pruned above.
				dstRouterStep.getRouterSubstepList().setRouterSubstep(dstRouterSubstepWithBOMComponentList);
			}
			// A holder is created only when the step had none, so that the list built for a null
			// holder gets attached.
			if(dstComponentList == null) {
				dstComponentList = new RouterStepComponentList();
				dstRouterStep.setRouterStepComponentList(dstComponentList);
			}
			dstComponentList.setRouterStepComponent(dstList);
			dstRouterStep.setRouterStepComponentList(dstComponentList);
		}
	}
}
