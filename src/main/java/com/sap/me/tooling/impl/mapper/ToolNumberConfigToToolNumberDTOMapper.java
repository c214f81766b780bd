/*
 * Converts tool number data between ToolNumberConfiguration and ToolNumberDTO in either direction,
 * choosing the direction from the runtime types of the two arguments. Each direction first runs
 * the inherited mapping, which also stamps activity ID and site when the target is a DTO. It then
 * converts the fields kept in other forms: enums become their string values and back, and the
 * status enum is swapped for or resolved from a status reference through the StatusService looked
 * up at call time. Business failures from that lookup surface as BeanMappingException.
 */
package com.sap.me.tooling.impl.mapper;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.status.StatusBasicConfiguration;
import com.sap.me.status.StatusSearchRequest;
import com.sap.me.status.StatusServiceInterface;
import com.sap.me.tooling.CalibrationPeriodTypeEnum;
import com.sap.me.tooling.CalibrationType;
import com.sap.me.tooling.ResourceStatusEnum;
import com.sap.me.tooling.ToolNumberConfiguration;
import com.sap.me.tooling.ToolNumberDTO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.service.ServiceLocator;

/**
 * Performs mapping between DataObject and DomainObject specific for the Tool 
 * number.
 *
 */
public class ToolNumberConfigToToolNumberDTOMapper<A, B> extends ToolNumberDTOMapper<A, B> {
     public static final String _classRevision_ = "$Revision$";
     
    /** BeanMapper interface implementation */
    public void map(A objectA, B objectB, BeanMapperFlag... beanMapperFlags) throws BeanMappingException {
        try {
            // Both arguments must match one of the two pairings; any other pair, such as two
            // configurations, falls to the final else and is rejected.
            if (objectA instanceof ToolNumberConfiguration && objectB instanceof ToolNumberDTO) {
                super.map(objectA, objectB, beanMapperFlags);
                // Runs after super.map, so the enum, flag and status values written here are set
                // last on the DTO.
                mapToToolNumberDTO((ToolNumberConfiguration) objectA, (ToolNumberDTO) objectB);
                
            }
            else if (objectA instanceof ToolNumberDTO && objectB instanceof ToolNumberConfiguration) {
                super.map(objectA, objectB, beanMapperFlags);
                mapToToolNumberConfig ((ToolNumberDTO) objectA, (ToolNumberConfiguration) objectB);
                
            }
            else {
                throw new BeanMappingException("The types are not supported by this mapper.");
            }
        }
        catch(BusinessException ex) {
            throw new BeanMappingException (ex);
        }
    }
    

    private void mapToToolNumberDTO(ToolNumberConfiguration toolNumberConfig, ToolNumberDTO toolNumberDTO) throws BusinessException {
    	
    	if(toolNumberConfig.getCalibrationPeriodType()!= null)
    		toolNumberDTO.setCalibrationPeriodType(toolNumberConfig.getCalibrationPeriodType().value());
    	
    	if(toolNumberConfig.getCalibrationType()!= null)
    		toolNumberDTO.setCalibrationType(toolNumberConfig.getCalibrationType().value());
    	
    	// The flag is only ever switched on here; a null or empty custom data list leaves the
    	// DTO's existing flag unchanged.
    	if(toolNumberConfig.getCustomData()!= null && toolNumberConfig.getCustomData().size()>0)
    		toolNumberDTO.setCustomDataFlagOn(true);
    	
    	if(toolNumberConfig.getStatus()!= null){
    		StatusServiceInterface status = (StatusServiceInterface) ServiceLocator.getService("StatusService");
    		// Finds the unique status configuration matching the enum's string value and stores
    		// its reference, not the value itself, in the DTO.
    		String statusRef = status.findUniqueStatusConfiguration(new StatusSearchRequest(toolNumberConfig.getStatus().value())).getRef();
    		toolNumberDTO.setStatusBO(statusRef);
    	}
    	
    }
    
    private void mapToToolNumberConfig(ToolNumberDTO toolNumberDTO, ToolNumberConfiguration toolNumberConfig) throws BusinessException {
         	
    	if(toolNumberDTO.getCalibrationPeriodType()!= null){
    		
    		toolNumberConfig.setCalibrationPeriodType(CalibrationPeriodTypeEnum.fromValue(toolNumberDTO.getCalibrationPeriodType()));
    	}
    	
    	if(toolNumberDTO.getCalibrationType()!= null)
    		toolNumberConfig.setCalibrationType(CalibrationType.fromValue(toolNumberDTO.getCalibrationType()));
    	
    	if(toolNumberDTO.getStatusBO()!= null){
    		StatusServiceInterface status = (StatusServiceInterface) ServiceLocator.getService("StatusService");
    		// Reverse of the DTO direction: the stored reference is resolved to its status
    		// configuration, whose status string is parsed back into ResourceStatusEnum.
    		StatusBasicConfiguration statusConfig = status.findStatusByRef(new ObjectReference(toolNumberDTO.getStatusBO()));
    		toolNumberConfig.setStatus(ResourceStatusEnum.fromValue(statusConfig.getStatus()));
    	}
    	
    }
    
}
