/*
 * Converts EWM single-order staging request JAXB objects to and from the framework's Data rows,
 * whether they arrive one at a time or in arrays, and hands the per-item work to the generic
 * mapper. mapVOToData gathers the rows of each array element into one Data. mapDataToVO reverses
 * this, returning a single object for one row and a typed array for several. The production date
 * goes through the date-time mapper.
 */
package com.sap.me.collaboration.sap.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.xi.me.erpcon.EwmSingleOrderStagingRequestType;

import java.lang.reflect.Array;

/**
 * Maps EwmSingleOrderStagingRequestType JAXB object to a Data object
*/
public class EWMSingleOrderStagingRequestMapper extends GenericClassMapper {

	public EWMSingleOrderStagingRequestMapper() {
		super();
		// Registering the date-time mapper for prodDate makes that property convert through
		// DateTimePropertyMapper in both directions.
		registerClassPrivatePM("prodDate", new DateTimePropertyMapper());
	}

	public Data mapVOToData(Object input) throws MappingException {
		if (input == null) {
			return null;
		} else if (input instanceof EwmSingleOrderStagingRequestType) {
			return super.mapVOToData(input);
		} else if (input instanceof EwmSingleOrderStagingRequestType[]) {
			EwmSingleOrderStagingRequestType[] items = (EwmSingleOrderStagingRequestType[]) input;
			Data output = new Data();
			Data outputItem = null;
			for (int i = 0; i < items.length; i++) {
				// Each element is mapped on its own, and addAllRowsFrom appends its rows, so a
				// two-element array yields the rows of both in array order.
				outputItem = super.mapVOToData(items[i]);
				output.addAllRowsFrom(outputItem);
			}
			return output;
		} else {
			// Any other input type is rejected here rather than passed on to the generic mapper.
			throw new BusinessRuntimeException("Wrong input parameter type", new IllegalArgumentException());
		}
	}

	public Object mapDataToVO(Data input) throws MappingException {
		if (com.sap.me.frame.Utils.isEmpty(input)) {
			return null;
		} else if (input.size() == 1) {
			return super.mapDataToVO(input);
		} else {
			// For N rows a typed array of length N is built, and extractRow(i) isolates row i so
			// the generic mapper sees one row per call.
			Object array = Array.newInstance(EwmSingleOrderStagingRequestType.class, input.size());
			for (int i = 0; i < input.size(); i++) {
				Object item = super.mapDataToVO(input.extractRow(i));
				Array.set(array, i, item);
			}
			return array;
		}
	}
}
