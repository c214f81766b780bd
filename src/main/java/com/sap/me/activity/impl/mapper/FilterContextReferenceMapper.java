/*
 * Converts between a FilterContextReference, which carries one reference string plus a type tag,
 * and a FilterContextGbo, which has one nullable reference field per context type. mapAToB uses
 * the tag to pick the single field to fill. mapBToA goes the other way: it takes the first
 * non-null field in a fixed order and sets both the tag and the reference from it.
 */
package com.sap.me.activity.impl.mapper;

import com.sap.me.activity.FilterContextReference;
import com.sap.me.activity.FilterContextTypeEnum;
import com.sap.me.activity.domain.FilterContextGbo;
import com.zaltero.frame.mapping.bean.BeanMapperAdapter;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;

/**
 * This class is a mapper between FilterContextReference DTO
 * and the FilterContextGbo. 
 *
 */
public class FilterContextReferenceMapper extends BeanMapperAdapter<FilterContextReference, FilterContextGbo> {

	
	/**
	 * Writes only the field chosen by the tag, and every other field of targetB keeps its previous
	 * value, so a reused target can end up holding several non-null references. A null tag fails
	 * at the switch with a NullPointerException before any case runs.
	 */
	@Override
	public void mapAToB(FilterContextReference sourceA, FilterContextGbo targetB,
			BeanMapperFlag... beanMapperFlags) {
		switch(sourceA.getFilterContextType()) {
		case ACTIVITY:
			targetB.setActivityRef(sourceA.getRef());
			break;
		case BOM_COMPONENT:
			targetB.setBomComponentRef(sourceA.getRef());
			break;
		case ROUTER_STEP:
			targetB.setRouterStepRef(sourceA.getRef());
			break;
		case NC_CODE:
			targetB.setNcCodeRef(sourceA.getRef());
			break;
		case OPERATION:
			targetB.setOperationRef(sourceA.getRef());
			break;
		case RESOURCE:
			targetB.setResourceRef(sourceA.getRef());
			break;
		case SFC:
			targetB.setSfcRef(sourceA.getRef());
			break;
		case WORKSTATION:
			targetB.setWorkstationRef(sourceA.getRef());
			break;
		case USER:
			targetB.setUserRef(sourceA.getRef());
			break;
		default:
			// Reached by any enum constant not listed above; it is rejected rather than dropped
			// silently.
			throw new BeanMappingException("Enum type not handled");
		}	
		
	}

	/**
	 * Checks the fields in a fixed order that differs from the switch above: activity, BOM
	 * component, NC code, operation, resource, router step, SFC, workstation, user. The first
	 * non-null one wins, so a GBO holding both an operation ref and a resource ref maps to
	 * OPERATION with the operation ref.
	 */
	@Override
	public void mapBToA(FilterContextGbo sourceB, FilterContextReference targetA,
			BeanMapperFlag... beanMapperFlags) {
		if(sourceB.getActivityRef() != null) {
			targetA.setFilterContextType(FilterContextTypeEnum.ACTIVITY);
			targetA.setRef(sourceB.getActivityRef());
		} else if(sourceB.getBomComponentRef() != null) {
			targetA.setFilterContextType(FilterContextTypeEnum.BOM_COMPONENT);
			targetA.setRef(sourceB.getBomComponentRef());
		} else if(sourceB.getNcCodeRef() != null) {
			targetA.setFilterContextType(FilterContextTypeEnum.NC_CODE);
			targetA.setRef(sourceB.getNcCodeRef());
		} else if(sourceB.getOperationRef() != null) {
			targetA.setFilterContextType(FilterContextTypeEnum.OPERATION);
			targetA.setRef(sourceB.getOperationRef());
		} else if(sourceB.getResourceRef() != null) {
			targetA.setFilterContextType(FilterContextTypeEnum.RESOURCE);
			targetA.setRef(sourceB.getResourceRef());
		} else if(sourceB.getRouterStepRef() != null) {
			targetA.setFilterContextType(FilterContextTypeEnum.ROUTER_STEP);
			targetA.setRef(sourceB.getRouterStepRef());
		} else if(sourceB.getSfcRef() != null) {
			targetA.setFilterContextType(FilterContextTypeEnum.SFC);
			targetA.setRef(sourceB.getSfcRef());
		} else if(sourceB.getWorkstationRef() != null) {
			targetA.setFilterContextType(FilterContextTypeEnum.WORKSTATION);
			targetA.setRef(sourceB.getWorkstationRef());
		} else if(sourceB.getUserRef() != null) {
			targetA.setFilterContextType(FilterContextTypeEnum.USER);
			targetA.setRef(sourceB.getUserRef());
		} else {
			// All nine references are null, so there is no type to report.
			throw new BeanMappingException("GBO Type not supported");
		}
	}

}
