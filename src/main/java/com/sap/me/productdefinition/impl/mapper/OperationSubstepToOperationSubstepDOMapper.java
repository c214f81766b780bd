/*
 * Maps an operation substep between its service form, which carries the plain substep name, and
 * its domain form, which carries a substep reference handle. After the generic bean mapping, the
 * substep name is turned into a handle built with the current site, or the handle is parsed back
 * into its substep name. Other type pairs raise BeanMappingException.
 */
package com.sap.me.productdefinition.impl.mapper;

import com.sap.me.frame.Utils;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.OperationSubstep;
import com.sap.me.productdefinition.SubstepBOHandle;
import com.sap.me.productdefinition.domain.OperationSubstepDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;

public class OperationSubstepToOperationSubstepDOMapper extends GenericBeanMapper<Object,Object> {
	 
	@Override
	public void map( Object value, Object item, BeanMapperFlag ... flags ) throws BeanMappingException {
		
		if( value instanceof OperationSubstep && item instanceof OperationSubstepDO ) {
			super.map( value, item, flags );
			//build the substep reference for the current site
			OperationSubstep operationSubstep = (OperationSubstep)value;
			// With an empty substep no reference is built, so substepRef keeps what super.map set.
			if(!Utils.isEmpty(operationSubstep.getSubstep())) {
				SubstepBOHandle substepRef = new SubstepBOHandle(CommonMethods.getSite(), operationSubstep.getSubstep(), "#");
				OperationSubstepDO operationSubstepDO  = (OperationSubstepDO) item;
				operationSubstepDO.setSubstepRef(substepRef.toString());
			}
		}else if( value instanceof OperationSubstepDO && item instanceof OperationSubstep ){
			super.map( value, item, flags );
			//To set substep requires substepHandle.getSubstep
			OperationSubstepDO operationSubstepDO = (OperationSubstepDO)value;
			// An empty reference skips parsing and leaves the substep as copied by super.map.
			if(!Utils.isEmpty(operationSubstepDO.getSubstepRef())) {
				SubstepBOHandle substepRef = new SubstepBOHandle(operationSubstepDO.getSubstepRef());
				OperationSubstep operationSubstep = (OperationSubstep) item;
				operationSubstep.setSubstep(substepRef.getSubstep());
			}
			
			
		}else {
			throw new BeanMappingException("The types are not supported by this mapper.");
		}
	}
}
