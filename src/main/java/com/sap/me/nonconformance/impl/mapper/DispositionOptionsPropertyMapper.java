/*
 * Maps each row of a Data table to a DispositionOption subtype, chosen by the row's OPTION_TYPE
 * value. For each row, getMapper gets a class mapper from MapperFactory for that type, and the row
 * is converted through it. A null table gives null, an empty table gives an empty list, and
 * results keep row order.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.nonconformance.DispositionFutureStepOption;
import com.sap.me.nonconformance.DispositionGroupMemberOption;
import com.sap.me.nonconformance.DispositionNextStepOption;
import com.sap.me.nonconformance.DispositionOption;
import com.sap.me.nonconformance.DispositionReturnStepOption;
import com.sap.me.nonconformance.DispositionRouterOption;
import com.sap.me.nonconformance.DispositionScrapOption;

import java.util.ArrayList;
import java.util.Collection;

public class DispositionOptionsPropertyMapper extends InlineCollectionPropertyMapper {

	public Collection mapDataToCollection(Data data, Class componentClass) {
		if(null == data) {
			return null;
		}
		Collection <DispositionOption> resultList = new ArrayList<DispositionOption>();
		for (int i = 0; i < data.size(); i++) {
			Data dataRow = data.extractRow(i);
			int optionType = dataRow.getInteger("OPTION_TYPE", 0, -1);
			// Any row whose OPTION_TYPE falls outside 1 to 6 aborts the whole collection with a
			// MappingException.
			ClassMapper mapper = getMapper(optionType);
			DispositionOption dispositionOption = (DispositionOption)mapper.mapDataToVO(dataRow);
			resultList.add(dispositionOption);
		}
		return resultList;
	}
	
	/**
	 * Example: type 5 selects the DispositionScrapOption mapper, and type 6 selects
	 * DispositionReturnStepOption. The numbering must match the OPTION_TYPE values written into
	 * the data.
	 */
	protected ClassMapper getMapper(int optionType) throws MappingException {
		ClassMapper mapper;
		switch(optionType) {
		case 1: 
			mapper = MapperFactory.instance().getMapper(DispositionGroupMemberOption.class);
			break;
		case 2: 
			mapper = MapperFactory.instance().getMapper(DispositionRouterOption.class);
			break;
		case 3: 
			mapper = MapperFactory.instance().getMapper(DispositionNextStepOption.class);
			break;
		case 4: 
			mapper = MapperFactory.instance().getMapper(DispositionFutureStepOption.class);
			break;
		case 5: 
			mapper = MapperFactory.instance().getMapper(DispositionScrapOption.class);
			break;
		case 6: 
			mapper = MapperFactory.instance().getMapper(DispositionReturnStepOption.class);
			break;
		default: 
			throw new MappingException();
		}
		// Gives the fetched mapper the same parent as this property mapper before it is used on
		// the row.
		mapper.setParent(getParent());
		return mapper;
	}
}
