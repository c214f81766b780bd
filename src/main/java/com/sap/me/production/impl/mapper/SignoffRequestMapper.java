package com.sap.me.production.impl.mapper;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.production.SignoffRequest;
import com.sap.me.production.SignoffSfcData;

import java.util.ArrayList;

/**
 * A sign-off request from the Data of the older layer, where each row names one SFC (SFC_BO,
 * OPERATION_BO, RESOURCE_BO) instead of a list SFC_DATA: the rows become the request's SFC data.
 */
public class SignoffRequestMapper extends GenericClassMapper {

	@Override
	public Object mapDataToVO(Data data) throws MappingException {
		SignoffRequest request = (SignoffRequest) super.mapDataToVO(data);
		if (data.get("SFC_DATA") == null && data.get("SFC_BO") != null) {
			request.setSfcData(new ArrayList<SignoffSfcData>());
			for (int row = 0; row < data.size(); row++) {
				request.getSfcData().add(new SignoffSfcData(value(data.get("SFC_BO", row)), value(data.get("OPERATION_BO", row)),
						value(data.get("RESOURCE_BO", row))));
			}
		}
		return request;
	}

	private static String value(Object value) {
		return value == null ? null : value instanceof BOHandle ? ((BOHandle) value).getValue() : value.toString();
	}
}
