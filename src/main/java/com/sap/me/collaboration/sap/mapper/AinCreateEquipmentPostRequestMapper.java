/*
 * Converts AIN equipment-create request objects to and from the framework's Data rows, accepting
 * either one request or an array of them. The generic class mapper maps each single request; this
 * class only spreads arrays into rows and gathers rows back.
 */
package com.sap.me.collaboration.sap.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.xi.me.erpcon.AinCreateEquipmentPostRequestType;

import java.lang.reflect.Array;

public class AinCreateEquipmentPostRequestMapper extends GenericClassMapper {
	@Override
	public Data mapVOToData(Object vo) throws MappingException {
		if (vo == null)
			return null;

		// A single request goes straight to the generic mapping.
		if (vo instanceof AinCreateEquipmentPostRequestType) {
			return super.mapVOToData(vo);
		} else if (vo instanceof AinCreateEquipmentPostRequestType[]) {
			AinCreateEquipmentPostRequestType[] input = (AinCreateEquipmentPostRequestType[]) vo;

			Data result = new Data();
			Data data = null;
			// Each element's Data is appended, so element i becomes row i of the result.
			for (int i = 0; i < input.length; i++) {
				data = super.mapVOToData(input[i]);
				result.addAllRowsFrom(data);
			}
			return result;
		} else {
			throw new BusinessRuntimeException("Wrong input parameter type", new IllegalArgumentException());
		}
	}

	@Override
	public Object mapDataToVO(Data data) throws MappingException {
		if (Utils.isEmpty(data)) {
			return null;
		}

		// One row yields a bare request, not an array, so a one-element array maps to one row and
		// comes back as a single object.
		if (data.size() == 1) {
			return super.mapDataToVO(data);
		}

		// Two or more rows build a typed array, filled by mapping each extracted row in order.
		Object resultArray = Array.newInstance(AinCreateEquipmentPostRequestType.class, data.size());

		for (int i = 0; i < data.size(); i++) {
			Object arrayComponent = super.mapDataToVO(data.extractRow(i));
			Array.set(resultArray, i, arrayComponent);
		}
		return resultArray;
	}
}
