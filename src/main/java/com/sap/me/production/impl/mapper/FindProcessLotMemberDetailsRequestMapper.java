/*
 * Maps a process lot member details request to Data and checks two of its properties first.
 * processLotRef must be null or a String recognised as a process lot handle, otherwise a
 * MappingException is thrown before the superclass writes it. memberList must be a Collection
 * whose first element is a String. Each member becomes one MEMBER_GBO row, typed as an SFCBOHandle
 * when it is recognised as an SFC handle, and that Data is written in place of the collection.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;

import java.beans.PropertyDescriptor;
import java.util.Collection;

/**
 * <p>Mapper for {@code Data} and {@code FindProcessLotMemberDetailsRequest} data type.</p>
 */
public class FindProcessLotMemberDetailsRequestMapper extends AddCommonValuesGenericMapper {
	
	public FindProcessLotMemberDetailsRequestMapper() {
		registerClassPrivatePM("processLotRef", new ProcessLotPropertyMapper());
		registerClassPrivatePM("memberList", new MemberListPropertyMapper());
	}

	private static class ProcessLotPropertyMapper extends SimpleTypePropertyMapper{
		@Override
		public void mapToData(final PropertyDescriptor pd, final Object value, final Object originalVO, final Data resultData) throws MappingException {			
			validateInputValue(value);
			super.mapToData(pd, value, originalVO, resultData);
		}

		private void validateInputValue(final Object value) {
			if(value == null){
				return;
			} else if(!(value instanceof String)){
				throw new MappingException("Invalid processLotRef type value. It should be instanceof String!");
			}
			BOHandle handle = new BOHandle((String)value);
			if(!ProcessLotBOHandle.isProcessLotHandle(handle)){
				throw new MappingException("Invalid processLotRef value. It should contain prefix 'ProcessLotBO'!");
			}
		}
	}
	
	@SuppressWarnings("rawtypes")
	private static class MemberListPropertyMapper extends SimpleTypePropertyMapper{
		@Override
		public void mapToData(final PropertyDescriptor pd, final Object value, final Object originalVO, final Data resultData) throws MappingException {
			// A null memberList fails this check and throws, while an empty collection returns
			// without writing anything.
			if(!(value instanceof Collection)){
				throw new MappingException("Invalid memberList value type! It should be instanceof Collection!");
			}
			if(((Collection)value).isEmpty()){
				return;
			}
			// Only the first element's type is checked here.
			Object firstElement = ((Collection)value).iterator().next();
			if(!(firstElement instanceof String)){
				throw new MappingException("Invalid memberList collection element type."
							+ "It should be instanceof String!");
			}
			
			@SuppressWarnings("unchecked")
			Collection<String> members = (Collection)value;
			Data memberListData = new Data();
			// Rows are numbered from 0 in iteration order, so two members give MEMBER_GBO in rows
			// 0 and 1.
			int rowNum = 0;
			for (String member : members) {
				BOHandle memberHandle = createMemberHandle(member);
				memberListData.put("MEMBER_GBO", memberHandle, rowNum++);
			}

			super.mapToData(pd, memberListData, originalVO, resultData);
		}

		/**
		 * A member that SFCBOHandle recognises as an SFC handle is rebuilt as an SFCBOHandle; any
		 * other member keeps the generic BOHandle type.
		 */
		private BOHandle createMemberHandle(final String member) {
			BOHandle commonHandle = new BOHandle(member);
			BOHandle memberHandle = null;
			if(SFCBOHandle.isSFCHandle(commonHandle)){
				memberHandle = new SFCBOHandle(member);
			} else{
				memberHandle = new BOHandle(member);
			}
			return memberHandle;
		}
	}
}
