/*
 * Converts shift start and end times between the colon form on the DTO and a colon-free form in
 * the Data record, after the generic mapping has run in each direction.
 */
package com.sap.me.productiondate.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.productiondate.ProductionShiftDetails;

/**
 * Class mapper for Data to dto object
 * 
 * @visidoc-exclude-from Internal
 */
public class ProductionShiftDetailsClassMapper extends GenericClassMapper {

	@Override
	protected Data mapVOToDataExtension(Object resultVO, Data data) {
		Data initialData = super.mapVOToDataExtension(resultVO, data);
		
		// A missing START_TIME defaults to 00:00 and is stored as 0000. For example, 07:30 is
		// stored as 0730.
		String startTimePlanNumber = initialData.getString(
				"START_TIME", "00:00"); // NON-NLS-1
		startTimePlanNumber = startTimePlanNumber.replaceAll(":", ""); // NON-NLS-1
		initialData.put("START_TIME", startTimePlanNumber);
		
		String endTimePlanNumber = initialData.getString(
				"END_TIME", "00:00"); // NON-NLS-1
		endTimePlanNumber = endTimePlanNumber.replaceAll(":", ""); // NON-NLS-1
		initialData.put("END_TIME", endTimePlanNumber);
		return initialData;
	}

	@Override
	protected Object mapDataToVOExtension(Data data, Object resultVO) {
		Object dtoObject = super.mapDataToVOExtension(data, resultVO);
		// Only ProductionShiftDetails results are reformatted. Any other object from the generic
		// mapping is returned unchanged.
		if (dtoObject instanceof ProductionShiftDetails) {
			ProductionShiftDetails shiftDetailsObject = (ProductionShiftDetails) dtoObject;
			String endTimePlanNumber = shiftDetailsObject.getShiftEndTime();

			String startTimePlanNumber = shiftDetailsObject.getShiftStartTime();
			// Inserts a colon before the last two characters, so 0730 becomes 07:30. A value
			// shorter than two characters gives a negative insert offset and throws.
			startTimePlanNumber = new StringBuffer(startTimePlanNumber).insert(
					startTimePlanNumber.length() - 2, ":").toString();
			endTimePlanNumber = new StringBuffer(endTimePlanNumber).insert(
					endTimePlanNumber.length() - 2, ":").toString();
			shiftDetailsObject.setShiftEndTime(endTimePlanNumber);
			shiftDetailsObject.setShiftStartTime(startTimePlanNumber);
			return shiftDetailsObject;
		} else {
			return dtoObject;
		}
	}

}
