/*
 * Adds the current activity ID and site to any mapping whose target is a ToolNumberDTO, then hands
 * off to the generic bean mapping; mappings from a DTO to another type pass straight through.
 */
package com.sap.me.tooling.impl.mapper;

import com.sap.me.frame.service.CommonMethods;
import com.sap.me.tooling.ToolNumberDTO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;

/**
 * Mapper class used to update some instance informations during mapping 
 * between Data objects
 *
 */
public class ToolNumberDTOMapper<A, B> extends GenericBeanMapper<A, B> {
    public static final String _classRevision_ = "$Revision$";      

    /** BeanMapper interface implementation */
    public void map(A objectA, B objectB, BeanMapperFlag... beanMapperFlags) throws BeanMappingException {
    	 if (objectB instanceof ToolNumberDTO) {
             mapToToolNumberDTO(objectA, (ToolNumberDTO) objectB);
         }
         else if(!(objectA instanceof ToolNumberDTO)){
             throw new BeanMappingException("The types are not supported by this mapper.");
         }
         super.map(objectA, objectB, beanMapperFlags);        
    }
    
    	private void mapToToolNumberDTO(Object object, ToolNumberDTO toolNumberDTO) {
		
    		// Both values come from CommonMethods at call time rather than from the source object,
    		// which is not read here.
    		toolNumberDTO.setActivityID(CommonMethods.getActivityID());
		toolNumberDTO.setSite(CommonMethods.getSite());
	}
}
