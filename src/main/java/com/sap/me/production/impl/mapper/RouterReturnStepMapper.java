/*
 * Adjusts the generic mapping of a router return step so that the return operation travels as a
 * BOHandle in Data and as a plain ref string in the VO.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.production.RouterReturnStep;

public class RouterReturnStepMapper extends GenericClassMapper {

	@Override
	protected Data mapVOToDataExtension(Object resultVO, Data data) {
		Data initialData = super.mapVOToDataExtension(resultVO, data);
		// Only a String value is wrapped; a value that is already a handle, or is absent, is left
		// as it is.
		if (initialData.get("RETURN_OPERATION_BO") instanceof String) {
			String operationRef = (String) initialData.get("RETURN_OPERATION_BO");
			BOHandle operationHandle = new BOHandle(operationRef);
			initialData.put("RETURN_OPERATION_BO", operationHandle);
		}
		return initialData;
	}

	@Override
	public Object mapDataToVO(final Data data) throws MappingException {
		Object dtoObject = super.mapDataToVO(data);
		// operationRef is overwritten from the handle's value only when Data holds a BOHandle and
		// the generic result is a RouterReturnStep; otherwise the generic result is returned
		// unchanged.
		if(data.get("RETURN_OPERATION_BO") instanceof BOHandle) {
			BOHandle operationHandle = (BOHandle) data.get("RETURN_OPERATION_BO");
			if (dtoObject instanceof RouterReturnStep) {
				RouterReturnStep dto = (RouterReturnStep) dtoObject;
				dto.setOperationRef(operationHandle.getValue());
				return dto;
			}
		}

		return dtoObject;
	}

}
