/*
 * Maps a process lot configuration between VO and Data, stamping the current user on the way out
 * and handling the member list with a dedicated property mapper. On the way out, the member list
 * becomes a row-based breakout with one row per member holding its context, row and column. On the
 * way in, the list is rebuilt from those rows.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.production.ProcessLotMember;
import com.sap.me.user.UserBOHandle;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Collection;

/**
 * mapper for ProcessLotConfiguration
 */
public class ProcessLotConfigurationMapper extends AddCommonValuesGenericMapper {

	public ProcessLotConfigurationMapper() {
		// The custom mapper is registered under the VO property name, so processLotMemberList is
		// handled by it instead of by the default property mapping.
		registerClassPrivatePM("processLotMemberList", new ProcessLotMemberListPropertyMapper());
	}

	@Override
	protected Data mapVOToDataExtension(Object resultVO, Data data) {
		// The current user's handle is put under the data key for userRef before the superclass
		// extension runs.
		String userRefKey = getDataKey("userRef");
		String user = CommonMethods.getUserRef();
		UserBOHandle userHandle = new UserBOHandle(user);
		data.put(userRefKey, userHandle);

		return super.mapVOToDataExtension(resultVO, data);
	}

	private static class ProcessLotMemberListPropertyMapper extends SimpleTypePropertyMapper {

		@Override
		public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData)
				throws MappingException {

			// A value that is not a Collection throws. An empty collection returns without writing
			// anything, so the data gets no member list key. Only the first element's type is
			// checked.
			if (!(value instanceof Collection)) {
				throw new MappingException("Invalid processLotMemberList value type! It should be instanceof Collection!");
			}
			if (((Collection) value).isEmpty()) {
				return;
			}

			Object firstElement = (((Collection) value).iterator().next());
			if (!(firstElement instanceof ProcessLotMember)) {
				throw new MappingException("Invalid memberList collection element type.It should be instanceof String!");
			}

			@SuppressWarnings("unchecked")
			Collection<ProcessLotMember> members = (Collection<ProcessLotMember>) value;
			Data memberListData = new Data();
			// Members are numbered from row 0 in iteration order. With two members, rows 0 and 1
			// each get MEMBER_GBO, ROW_NUMBER and COLUMN_NUMBER, and the built Data is then passed
			// to the superclass as the value to store.
			int rowNum = 0;
			for (ProcessLotMember member : members) {
				memberListData.put("MEMBER_GBO", member.getMemberContext(), rowNum);
				memberListData.put("ROW_NUMBER", member.getRow(), rowNum);
				memberListData.put("COLUMN_NUMBER", member.getColumn(), rowNum);
				rowNum++;
			}

			super.mapToData(pd, memberListData, originalVO, resultData);
		}

		public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
			if (originalData == null) {
				return;
			}

			// A null Data or a missing key returns without setting the property, and a value that
			// is not a Data throws.
			ArrayList<ProcessLotMember> memberList = new ArrayList<ProcessLotMember>();
			String dataKey = getDataKey(pd);
			Object value = originalData.get(dataKey);

			if (value == null) {
				return;
			}

			if (!(value instanceof Data)) {
				throw new MappingException("Invalid " + dataKey + " type. It should be instance of Data!");
			}

			Data valueData = (Data) value;
			for (Data rowData : valueData) {
				String memberGbo = rowData.getString("MEMBER_GBO", null);
				// Rows without a MEMBER_GBO are skipped, so the list can be shorter than the
				// breakout. Row and column are read back as BigDecimal.
				if (!Utils.isEmpty(memberGbo)) {
					ProcessLotMember processLotMember = new ProcessLotMember();
					processLotMember.setMemberContext(memberGbo);
					processLotMember.setColumn(rowData.getBigDecimal("COLUMN_NUMBER"));
					processLotMember.setRow(rowData.getBigDecimal("ROW_NUMBER"));
					memberList.add(processLotMember);
				}
			}

			setPropertyValue(pd, memberList, resultVO);
		}

	}
}
