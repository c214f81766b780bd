/*
 * Maps a VO whose sfcStepCollection property is filled from a Data table, with one SfcStep per
 * row. The constructor registers a private collection mapper for that property. For each row, that
 * mapper fetches the SfcStep class mapper from MapperFactory, gives it this mapper's parent, and
 * maps the row.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.CollectionPropertyMapper;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.production.SfcStep;

import java.util.ArrayList;
import java.util.Collection;

public class SfcStepDetailsMapper extends GenericClassMapper
{
	public SfcStepDetailsMapper()
	{
		super();
		registerClassPrivatePM("sfcStepCollection", new SfcStepCollectionMapper());
	}
	
	private static class SfcStepCollectionMapper extends CollectionPropertyMapper
	{
		@Override
		public Collection mapDataToCollection(Data data, Class componentClass)
		{
			// Null Data gives a null collection rather than an empty one, while Data with no rows
			// gives an empty list.
			if(data == null)
			{
				return null;
			}
			
			Collection<SfcStep> resultList = new ArrayList<SfcStep>();
			SfcStep sfcStep;
			Data dataRow;
			ClassMapper mapper = null;
			int optionType = -1;
			for(int i = 0; i < data.size(); i++)
			{
				// Each row is extracted and mapped on its own, so the list keeps the Data's row
				// order.
				dataRow = data.extractRow(i);
				sfcStep = ((SfcStep) getMapper().mapDataToVO(dataRow));
				resultList.add(sfcStep);
			}
			return resultList;
		}
		
		protected ClassMapper getMapper() throws MappingException
		{
			// The mapper is looked up again on every call and given the current parent before it
			// is used.
			ClassMapper mapper = MapperFactory.instance().getMapper(SfcStep.class);
			mapper.setParent(getParent());
			return mapper;
		}
	}
}
