/*
 * Converts a find-next-steps response between its value object and a flat Data form. The value
 * object keeps its step data in a nested details Data chosen by its router component type. Toward
 * Data, after the superclass mapping, the fields of that nested entry are copied to the top level
 * and the nested entry is set to null. Toward the value object the reverse happens: the nested
 * entry for the type named in ROUTER_COMPONENT_TYPE is rebuilt from top-level fields, and then the
 * superclass maps the result. Reference properties are read back as strings through the inner
 * handle mapper.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.TypeHandlePropertyMapper;
import com.sap.me.production.FindNextStepsResponse;
import com.sap.me.production.RouterComponentType;

import java.beans.PropertyDescriptor;

public class FindNextStepsResponseMapper extends GenericClassMapper {
	/**
	 * All four reference properties read back into the value object as the string form of their
	 * Data value, using GetNextStepsResponseHandleMapper with BOHandle.
	 */
	public FindNextStepsResponseMapper() {
		registerClassPrivatePM("routerRef", new GetNextStepsResponseHandleMapper(BOHandle.class));
		registerClassPrivatePM("routerStepRef", new GetNextStepsResponseHandleMapper(BOHandle.class));
		registerClassPrivatePM("operationRef", new GetNextStepsResponseHandleMapper(BOHandle.class));
		registerClassPrivatePM("routerComponentRef", new GetNextStepsResponseHandleMapper(BOHandle.class));
	}
		
	/**
	 * Exactly one branch runs, chosen by the response's router component type. A type other than
	 * the seven tested here leaves the superclass data unchanged, including its nested entry.
	 */
	@Override
	protected Data mapVOToDataExtension(Object resultVO,Data data) {
		Data initialData = super.mapVOToDataExtension(resultVO,data);
		if (resultVO instanceof FindNextStepsResponse){
			FindNextStepsResponse response=(FindNextStepsResponse)resultVO;
			// Each branch relies on the superclass having produced the matching details entry.
			// Setting that entry to null after copying keeps each field in one place only.
			if (response.getRouterComponentType().equals(RouterComponentType.DONE)){
				 Data doneStepData = (Data)initialData.get("ROUTER_DONE_STEP_DETAILS");
				 initialData.put("ROUTER_STEP_BO", doneStepData.get("ROUTER_STEP_BO"));
				 initialData.put("ROUTER_DONE_STEP_DETAILS", null);
				} else if (response.getRouterComponentType().equals(RouterComponentType.HOLD)){
					 Data holdStepData = (Data)initialData.get("ROUTER_HOLD_STEP_DETAILS");
					 initialData.put("IMMEDIAT", holdStepData.get("IMMEDIAT"));
					 initialData.put("COMPLETE_ORIGINAL", holdStepData.get("COMPLETE_ORIGINAL"));
					 initialData.put("SFC_STATUS_BO", holdStepData.get("SFC_STATUS_BO"));
					 initialData.put("OPERATION_BO", holdStepData.get("OPERATION_BO"));
					 initialData.put("ROUTER_STEP_BO", holdStepData.get("ROUTER_STEP_BO"));
					 initialData.put("ROUTER_HOLD_STEP_DETAILS", null);
				} else if (response.getRouterComponentType().equals(RouterComponentType.OPERATION)){
					 Data operationStepData = (Data)initialData.get("ROUTER_OPERATION_STEP_DETAILS");
					 initialData.put("STEP_TYPE", operationStepData.get("STEP_TYPE"));
					 initialData.put("OPERATION_BO", operationStepData.get("OPERATION_BO"));
					 initialData.put("MAX_LOOP", operationStepData.get("MAX_LOOP"));
					 initialData.put("SPECIAL_INSTRUCTION", operationStepData.get("SPECIAL_INSTRUCTION"));
					 initialData.put("ROUTER_STEP_BO", operationStepData.get("ROUTER_STEP_BO"));
					 initialData.put("REQUIRED_TIME_IN_PROCESS", operationStepData.get("REQUIRED_TIME_IN_PROCESS"));
					 initialData.put("ROUTER_OPERATION_STEP_DETAILS", null);
				} else if (response.getRouterComponentType().equals(RouterComponentType.RETURN)){
					 Data returnStepData = (Data)initialData.get("ROUTER_RETURN_STEP_DETAILS");
					 // The return operation is stored as the handle's string value rather than as
					 // a handle, and is left out when the details hold none.
					 BOHandle operationHandle = (BOHandle)returnStepData.get("RETURN_OPERATION_BO");
					 if (operationHandle != null){
					     initialData.put("RETURN_OPERATION_BO", operationHandle.getValue());
					 }
					 initialData.put("COMPLETE_ORIGINAL", returnStepData.get("COMPLETE_ORIGINAL"));
					 initialData.put("ROUTER_DESCRIPTION", returnStepData.get("ROUTER_DESCRIPTION"));
					 initialData.put("ROUTER_STEP_BO", returnStepData.get("ROUTER_STEP_BO"));
					 initialData.put("RETURN_TYPE", returnStepData.get("RETURN_TYPE"));
					 initialData.put("RETURN_STEP_ID", returnStepData.get("RETURN_STEP_ID"));
					 // The nested DESCRIPTION is renamed RETURN_DESCRIPTION at the top level, and
					 // mapDataToVO renames it back.
					 initialData.put("RETURN_DESCRIPTION", returnStepData.get("DESCRIPTION"));
					 initialData.put("ROUTER_RETURN_STEP_DETAILS", null);
				} else if (response.getRouterComponentType().equals(RouterComponentType.ROUTERLINK)){
					Data linkStepData = (Data)initialData.get("ROUTER_LINK_STEP_DETAILS");
					 initialData.put("ROUTER_OR_GROUP_G_BO", linkStepData.get("ROUTER_OR_GROUP_G_BO"));
					 initialData.put("ROUTER_STEP_BO", linkStepData.get("ROUTER_STEP_BO"));
					 initialData.put("ROUTER_LINK_STEP_DETAILS", null);
				} else if (response.getRouterComponentType().equals(RouterComponentType.SCRAP)){
					 Data scrapStepData = (Data)initialData.get("ROUTER_SCRAP_STEP_DETAILS");
					 initialData.put("SCRAP_PARENT", scrapStepData.get("SCRAP_PARENT"));
					 initialData.put("SFC_STATUS_BO", scrapStepData.get("SFC_STATUS_BO"));
					 initialData.put("ROUTER_SCRAP_STEP_DETAILS", null);
				} else if (response.getRouterComponentType().equals(RouterComponentType.STEPGROUP)){
					 // Step group details sit under ROUTER_STEP_GROUP_DETAILS rather than a key
					 // ending in _STEP_DETAILS like the other types.
					 Data stepGroupStepData = (Data)initialData.get("ROUTER_STEP_GROUP_DETAILS");
					 initialData.put("STEP_LIST", stepGroupStepData.get("STEP_LIST"));
					 initialData.put("ROUTER_STEP_BO", stepGroupStepData.get("ROUTER_STEP_BO"));
					 initialData.put("ROUTER_STEP_GROUP_TYPE", stepGroupStepData.get("ROUTER_STEP_GROUP_TYPE"));
					 initialData.put("ROUTER_STEP_GROUP_DETAILS", null);
				}
	    } 		
		return initialData;
	}
			
           /**
            * Changes the caller's Data: the default component type and the nested details entry
            * are added to it, and the flat top-level fields are left in place when the superclass
            * maps it.
            */
           @Override
           public Object mapDataToVO(Data data) throws MappingException{
            	                  
        	   	// A missing component type is treated as OPERATION. Types are compared with equals
        	   	// against each constant's value(), so the Data must hold that value form and not
        	   	// the enum constant.
        	   	if (data.get("ROUTER_COMPONENT_TYPE") == null) {
        	   		data.put("ROUTER_COMPONENT_TYPE", RouterComponentType.OPERATION.value());
        	   	}
        	    // DONE needs only the router step handle.
        	    if (data.get("ROUTER_COMPONENT_TYPE").equals(RouterComponentType.DONE.value())){
                  Data doneStepData = new Data();
                  doneStepData.put("ROUTER_STEP_BO",data.get("ROUTER_STEP_BO") );
                  data.put("ROUTER_DONE_STEP_DETAILS",doneStepData );
        	   } else if (data.get("ROUTER_COMPONENT_TYPE").equals(RouterComponentType.HOLD.value())){
               	  // Each branch copies the keys that the matching branch of mapVOToDataExtension
               	  // flattened, so a flattened response maps back to the same nested structure.
               	  Data holdStepData = new Data();
               	  holdStepData.put("IMMEDIAT", data.get("IMMEDIAT"));
               	  holdStepData.put("COMPLETE_ORIGINAL", data.get("COMPLETE_ORIGINAL"));
               	  holdStepData.put("SFC_STATUS_BO",data.get("SFC_STATUS_BO") );
               	  holdStepData.put("OPERATION_BO",data.get("OPERATION_BO") );
               	  holdStepData.put("ROUTER_STEP_BO",data.get("ROUTER_STEP_BO") );
                  data.put("ROUTER_HOLD_STEP_DETAILS", holdStepData);
               } else if (data.get("ROUTER_COMPONENT_TYPE").equals(RouterComponentType.OPERATION.value())){
                   	 Data operationStepData = new Data();
                   	 operationStepData.put("STEP_TYPE",data.get("STEP_TYPE") );
                   	 operationStepData.put("OPERATION_BO",data.get("OPERATION_BO") );
                   	 operationStepData.put("MAX_LOOP",data.get("MAX_LOOP") );
                   	 operationStepData.put("SPECIAL_INSTRUCTION",data.get("SPECIAL_INSTRUCTION") );
                   	 operationStepData.put("ROUTER_STEP_BO",data.get("ROUTER_STEP_BO") );
                   	 operationStepData.put("REQUIRED_TIME_IN_PROCESS",data.get("REQUIRED_TIME_IN_PROCESS") );
                     data.put("ROUTER_OPERATION_STEP_DETAILS", operationStepData);    
               } else if (data.get("ROUTER_COMPONENT_TYPE").equals(RouterComponentType.RETURN.value())){
                    	 // RETURN_OPERATION_BO is copied as found, which after
                    	 // mapVOToDataExtension is the handle's string value, and the top-level
                    	 // RETURN_DESCRIPTION goes back under DESCRIPTION.
                    	 Data returnStepData = new Data();
                    	 returnStepData.put("RETURN_OPERATION_BO",data.get("RETURN_OPERATION_BO") );
                    	 returnStepData.put("DESCRIPTION",data.get("RETURN_DESCRIPTION") );
                    	 returnStepData.put("COMPLETE_ORIGINAL",data.get("COMPLETE_ORIGINAL") );
                    	 returnStepData.put("ROUTER_DESCRIPTION",data.get("ROUTER_DESCRIPTION") );
                    	 returnStepData.put("ROUTER_STEP_BO",data.get("ROUTER_STEP_BO") );
                    	 returnStepData.put("RETURN_TYPE",data.get("RETURN_TYPE") );
                    	 returnStepData.put("RETURN_STEP_ID",data.get("RETURN_STEP_ID") );
                         data.put("ROUTER_RETURN_STEP_DETAILS", returnStepData);    
              } else if (data.get("ROUTER_COMPONENT_TYPE").equals(RouterComponentType.ROUTERLINK.value())){
            	  Data linkStepData = new Data();
            	  linkStepData.put("ROUTER_OR_GROUP_G_BO",data.get("ROUTER_OR_GROUP_G_BO") );
            	  linkStepData.put("ROUTER_STEP_BO",data.get("ROUTER_STEP_BO") );
                data.put("ROUTER_LINK_STEP_DETAILS", linkStepData);    
              } else if (data.get("ROUTER_COMPONENT_TYPE").equals(RouterComponentType.SCRAP.value())){
            	  Data scrapStepData = new Data(); 
            	  scrapStepData.put("SCRAP_PARENT",data.get("SCRAP_PARENT") );
            	  scrapStepData.put("SFC_STATUS_BO",data.get("SFC_STATUS_BO") );
                data.put("ROUTER_SCRAP_STEP_DETAILS", scrapStepData);    
              } else if (data.get("ROUTER_COMPONENT_TYPE").equals(RouterComponentType.STEPGROUP.value())){
            	  Data stepGroupData = new Data();
            	  // STEP_LIST is passed through as whatever object the flat data holds.
            	  stepGroupData.put("STEP_LIST",data.get("STEP_LIST") );
            	  stepGroupData.put("ROUTER_STEP_BO",data.get("ROUTER_STEP_BO") );
            	  stepGroupData.put("ROUTER_STEP_GROUP_TYPE", data.get("ROUTER_STEP_GROUP_TYPE"));
                data.put("ROUTER_STEP_GROUP_DETAILS", stepGroupData);    
              }     	 
        	// A non-null component type that matches none of the branches adds no details entry
        	// and goes to the superclass as it is.
        	Object dtoObject = super.mapDataToVO(data);
        	

			return dtoObject;
		}
       
       /**
        * Toward the value object, writes the value's toString under the property; a null Data or a
        * missing value leaves the property unchanged.
        */
       class GetNextStepsResponseHandleMapper extends TypeHandlePropertyMapper {
	       public GetNextStepsResponseHandleMapper() {
		     super();
	       }

	       public GetNextStepsResponseHandleMapper(Class boHandleClass) {
		     super(boHandleClass);
	       }

	       public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
		      if (originalData == null)
			     return;
		
		      if (originalData.get(getDataKey(pd)) != null){
			     String resultVOStr = originalData.get(getDataKey(pd)).toString();
			      writeValue(pd, resultVO, resultVOStr);
		      }	 
	       }
       }
       
}
