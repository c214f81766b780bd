package com.sap.me.production.impl.mapper;

import com.sap.me.common.BoHandleReference;
import com.sap.me.common.impl.BoHandleReferencePropertyMapper;
import com.sap.me.common.impl.ContextGBOListPropertyMapper;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.DateTimePropertyMapper;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.Enumeration;

public class ProdHookDataMapper extends GenericClassMapper {

	public ProdHookDataMapper() {
		this.registerClassPrivatePM(BoHandleReference.class, new BoHandleReferencePropertyMapper());
		this.registerClassPrivatePM(DateTimeInterface.class, new DateTimePropertyMapper());
		this.registerClassPrivatePM("contextGBO", new ContextGBOListPropertyMapper());
		this.registerClassPrivatePM("additionalInfoList", new AdditionalInfoListPropertyMapper());
	}
	
	/**
	 * Flattens the additional info list. Each info row becomes a result row, and the first row
	 * also carries every other property of the VO. With no info list, the generic data is returned
	 * unchanged.
	 */
	@Override
	public Data mapVOToData(Object vo) throws MappingException {
		
		Data data = super.mapVOToData(vo);
		
		final Data additionalInfoData = (Data) data.get("ADDITIONAL_INFO_LIST");
		final Data originalPropsData, reorderedData;

		if (additionalInfoData == null) {
			return data;
		}
		// Build a list of the additional info rows whose first row also carries the other property values
		reorderedData = new Data();
		originalPropsData = data.extractRow(0);
		// Blank the list in the copied properties so the nested list is not carried into the
		// result rows.
		originalPropsData.put("ADDITIONAL_INFO_LIST", null, 0);

		for (int i = 0 ; i < additionalInfoData.size() ; i++) { // copy all extractedRows
			reorderedData.addRowFrom(0, additionalInfoData.extractRow(i));
		}

		// add copy of other properties in first row
		reorderedData.insertRowFrom(0, originalPropsData, 0);

		// copy properties from 2nd row to first row
		final Data insertedRow = reorderedData.extractRow(1);
		// Info values are written after the other properties, so where a name is shared the info
		// row's value wins in the first row.
		final Enumeration enumNames = insertedRow.getElementNames(0);

		while (enumNames.hasMoreElements()) {
			final String name = (String) enumNames.nextElement();
			reorderedData.put(name, insertedRow.get(name));
		}
		// remove additional row
		reorderedData.removeRow(1);
		return reorderedData;
	}
}
