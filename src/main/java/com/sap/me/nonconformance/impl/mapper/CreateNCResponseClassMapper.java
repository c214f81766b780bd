/*
 * Maps a create-NC response to and from Data, adding a collection mapper for the component SFC
 * copies whose data key switches between a "moved" key and a "copied" key. The response's
 * removed-after-copy flag picks the key on the way out, and the key found in the data sets that
 * flag on the way in.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.CollectionPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.nonconformance.CreateNCResponse;

import java.beans.PropertyDescriptor;

public class CreateNCResponseClassMapper extends NCClassMapper
{
	private static final String _classRevision_ = "$Revision$";

	@Override
	protected void registerPropertyMappers()
	{
		super.registerPropertyMappers();
		registerClassPrivatePM("componentSFCCopies", new ComponentSFCCopiesPropertyMapper());
	}

	public static class ComponentSFCCopiesPropertyMapper extends CollectionPropertyMapper
	{
		/**
		 * Set by each map call before the superclass runs, so the superclass resolves the key
		 * chosen for this response rather than one derived from the property name.
		 */
		private String dataKey;

		@Override
		public void mapToData(PropertyDescriptor pd, Object value, Object originalVO,Data resultData) throws MappingException
		{
			CreateNCResponse dto = (CreateNCResponse)originalVO;
			if (dto == null)
				return;
			if (dto.isRemovedAfterComponentSFCCopy())
				dataKey = "MOVED_NC_TO_COMPONENT";
			else
				dataKey = "COPIED_NC_TO_COMPONENT";

			super.mapToData(pd, value, originalVO, resultData);
		}

		@Override
		public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException
		{
			if (originalData == null)
				return;
			CreateNCResponse dto = (CreateNCResponse)resultVO;

			// The moved key is checked first; if it has a value the flag becomes true, otherwise
			// the copied key is used and the flag becomes false.
			dataKey = "MOVED_NC_TO_COMPONENT";
			Object value = originalData.get(dataKey);
			if (value != null)
				dto.setRemovedAfterComponentSFCCopy(true);
			else
			{
				dataKey = "COPIED_NC_TO_COMPONENT";
				dto.setRemovedAfterComponentSFCCopy(false);
			}
			super.mapToVO(pd, originalData, resultVO);
		}

		/**
		 * Ignores the property name and returns the key chosen by the latest mapToData or mapToVO
		 * call on this instance.
		 */
		public String getDataKey(String propertyName)
		{
			return dataKey;
		}
	}
}
