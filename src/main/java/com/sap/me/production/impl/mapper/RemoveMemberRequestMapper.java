/*
 * Maps a request that carries a process lot reference and a list of member refs between the VO and
 * Data. Two private property mappers handle these fields. The member list becomes a table of
 * MEMBER_GBO handles. The process lot is reduced to its bare value in Data and is rebuilt as a
 * handle with the current site on the way back. The current user is added on every VO-to-Data
 * mapping.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.user.UserBOHandle;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Collection;

public class RemoveMemberRequestMapper extends AddCommonValuesGenericMapper {

	public RemoveMemberRequestMapper() {
		this.registerClassPrivatePM("processLotRef", new ProcessLotPropertyMapper());
		this.registerClassPrivatePM("memberList", new MemberListPropertyMapper());
	}

	@Override
	protected Data mapVOToDataExtension(Object resultVO, Data data) {

		String userRefKey = getDataKey("userRef");
		String user = CommonMethods.getUserRef();
		UserBOHandle userHandle = new UserBOHandle(user);
		data.put(userRefKey, userHandle);

		return super.mapVOToDataExtension(resultVO, data);
	}

	/**
	 * Simple Data Type Value mapper for memberList
	 *
	 */
	private static class MemberListPropertyMapper extends SimpleTypePropertyMapper {

		public void mapToVO(final PropertyDescriptor pd, final Data originalData, final Object resultVO)
				throws MappingException {

			// Null source data leaves memberList untouched.
			if (originalData == null) {
				return;
			}

			final ArrayList<String> memberList = new ArrayList<String>();
			final String dataKey = getDataKey(pd);

			final Object value = originalData.get(dataKey);
			// The entry must be a Data table; a missing key gives null, which also fails this
			// check and throws. Rows whose MEMBER_GBO is empty are skipped, so three rows with one
			// blank give a two-element list.
			if (value instanceof Data) {
				final Data valueData = (Data) value;
				for (Data rowData : valueData) {
					final String memberGbo = rowData.getString("MEMBER_GBO", null);
					if (!Utils.isEmpty(memberGbo)) {
						memberList.add(memberGbo);
					}
				}
			} else {
				throw new MappingException("Invalid " + dataKey + " type. It should be instance of Data!");
			}
			setPropertyValue(pd, memberList, resultVO);
		}

		@Override
		public void mapToData(final PropertyDescriptor pd, final Object value, final Object originalVO,
				final Data resultData) throws MappingException {

			if (!(value instanceof Collection)) {
				throw new MappingException("Invalid memberList value type! It should be instanceof Collection!");
			}
			// An empty collection writes nothing. Only the first element's type is checked before
			// the cast, so the rest are assumed to be strings.
			if (((Collection) value).isEmpty()) {
				return;
			}
			Object firstElement = ((Collection) value).iterator().next();
			if (!(firstElement instanceof String)) {
				throw new MappingException("Invalid memberList collection element type."
						+ "It should be instanceof String!");
			}

			Collection<String> members = (Collection<String>) value;

			Data memberListData = new Data();
			int rowNum = 0;
			for (String member : members) {
				BOHandle memberHandle = createMemberHandle(member);
				// Rows are numbered from 0 in the collection's iteration order.
				memberListData.put("MEMBER_GBO", memberHandle, rowNum++);
			}

			super.mapToData(pd, memberListData, originalVO, resultData);
		}

		private BOHandle createMemberHandle(final String member) {

			// Create BOHandle object to determine member type
			final BOHandle commonHandle = new BOHandle(member);
			BOHandle memberHandle = null;

			// An SFC-shaped ref gets an SFCBOHandle; any other member stays a generic BOHandle.
			if (SFCBOHandle.isSFCHandle(commonHandle)) {
				memberHandle = new SFCBOHandle(member);
			} else {
				memberHandle = new BOHandle(member);
			}
			
			return memberHandle;
		}
	}

	/**
	 * Property mapper for processLotRef
	 *
	 */
	private static class ProcessLotPropertyMapper extends SimpleTypePropertyMapper {

		public void mapToVO(final PropertyDescriptor pd, final Data originalData, final Object resultVO) throws MappingException {

			String processLotRefDataKey = getDataKey("processLotRef");
			// A missing key reads as empty, and an empty value leaves processLotRef unset.
			String processLot = originalData.getString(processLotRefDataKey, "");

			if (Utils.isEmpty(processLot)) {
				return;
			}

			// Create Process Lot handle using site and value
			final String site = CommonMethods.getSite();
			// The handle is built from the current site and the bare value, and its string form
			// becomes the VO ref. As a result, Data holds only the lot value, while the VO holds
			// the full handle string.
			ProcessLotBOHandle processLotHandle = new ProcessLotBOHandle(site, processLot);
			// Set handle string to processLotRef value
			String processLotRef = processLotHandle.toString();
			setPropertyValue(pd, processLotRef, resultVO);
		}

		@Override
		public void mapToData(final PropertyDescriptor pd, final Object value, final Object originalVO, final Data resultData) throws MappingException {

			validateInputValue(value);
			// After validation, the handle is parsed from the VO string, and only its process lot
			// part is passed on to the generic string mapping.
			ProcessLotBOHandle processLotHandle = new ProcessLotBOHandle((String) value);
			String processLot = processLotHandle.getProcessLot();
			// Pass value of only ProcessLot
			super.mapToData(pd, processLot, originalVO, resultData);
		}

		private void validateInputValue(Object value) {

			// Null is accepted here; a non-string value, or a string that is not a process lot
			// handle, raises MappingException.
			if (value == null) {
				return;
			}
			// VO data type of processLotRef is String
			if (!(value instanceof String)) {
				throw new MappingException("Invalid processLotRef type value. It should be instanceof String!");
			} else {
				// If its a String type, to check for the prefix ProcessLotBO
				BOHandle handle = new BOHandle((String) value);
				if (!ProcessLotBOHandle.isProcessLotHandle(handle)) {
					throw new MappingException("Invalid processLotRef value. It should contain prefix 'ProcessLotBO'!");
				}
			}
		}
	}
}
