/*
 * Maps an add-member request between its VO and Data. Two property mappers handle the fields whose
 * shapes differ between the two sides. The process lot is a full handle string on the VO side and
 * a bare lot name in Data, built with the current site. The member list is a string list on the VO
 * side and a table of MEMBER_GBO rows in Data. On the way to Data, the current user handle is
 * added before the base extension runs.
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

/**
 * AddMemberRequestMapper
 * Mappers for fields in AddMember which do not have same data structure compared to input VO. 
 *
 */
public class AddMemberRequestMapper extends AddCommonValuesGenericMapper {

	public AddMemberRequestMapper() {
		registerClassPrivatePM("processLotRef", new ProcessLotPropertyMapper());
		registerClassPrivatePM("memberList", new MemberListPropertyMapper());
	}

	@Override
	protected Data mapVOToDataExtension(Object resultVO, Data data) {

		// The user always comes from the request context, never from the VO.
		String userRefKey = getDataKey("userRef");
		String user = CommonMethods.getUserRef();

		UserBOHandle userHandle = new UserBOHandle(user);
		data.put(userRefKey, userHandle);

		return super.mapVOToDataExtension(resultVO, data);
	}

	/**
	 * Converts between a Data table with one MEMBER_GBO per row and a list of member handle
	 * strings.
	 */
	protected static class MemberListPropertyMapper extends SimpleTypePropertyMapper {
		public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
			// A null source leaves the VO property unset rather than setting an empty list.
			if (originalData == null) {
				return;
			}

			ArrayList<String> memberList = new ArrayList<String>();

			String dataKey = getDataKey(pd);
			Object value = originalData.get(dataKey);

			// A missing key also fails here, because null is not an instance of Data.
			if (!(value instanceof Data)) {
				throw new MappingException("Invalid " + dataKey + " type. It should be instance of Data!");
			}

			Data valueData = (Data) value;

			for (Data rowData : valueData) {
				String memberGbo = rowData.getString("MEMBER_GBO", null);
				
				// Rows with an empty or missing MEMBER_GBO are skipped. Rows [A, "", B] give the
				// list [A, B].
				if (!Utils.isEmpty(memberGbo)) {
					memberList.add(memberGbo);
				}
			}

			setPropertyValue(pd, memberList, resultVO);
		}

		@Override
		public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException {

			// Only the collection itself and its first element are type-checked.
			if (!(value instanceof Collection<?>)) {
				throw new MappingException("Invalid memberList value type! It should be instanceof Collection!");
			}

			// An empty list writes nothing to the result, so the key stays absent.
			if (((Collection) value).isEmpty()) {
				return;
			}

			Object firstElement = ((Collection) value).iterator().next();
			if (!(firstElement instanceof String)) {
				throw new MappingException("Invalid memberList collection element type." + "It should be instanceof String!");
			}

			Collection<String> members = (Collection<String>) value;
			
			Data memberListData = new Data();
            // rowNum advances once per member, putting members into rows 0, 1, 2 and so on, in
            // iteration order.
            int rowNum = 0;
            
            for (String member : members) {
                BOHandle memberHandle = createMemberHandle(member);
                memberListData.put("MEMBER_GBO", memberHandle, rowNum++);
            }

			super.mapToData(pd, memberListData, originalVO, resultData);
		}
		
		/**
		 * Builds an SFC-typed handle when the string is recognised as an SFC handle, and a generic
		 * handle otherwise. Both are built from the same string.
		 */
		private BOHandle createMemberHandle(String member){
            BOHandle commonHandle = new BOHandle(member);
            BOHandle memberHandle = null;

            if (SFCBOHandle.isSFCHandle(commonHandle)) {
                memberHandle = new SFCBOHandle(member);
            } else {
                memberHandle = new BOHandle(member);
            }
            
            return memberHandle;
		}
	}

	protected static class ProcessLotPropertyMapper extends SimpleTypePropertyMapper {
		public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {

			// A missing or empty lot leaves the property unset. Otherwise the lot is combined with
			// the current site into a full handle string.
			String processLotRefDataKey = getDataKey("processLotRef");
			String processLot = originalData.getString(processLotRefDataKey, "");

			if (Utils.isEmpty(processLot)) {
				return;
			}

			String site = CommonMethods.getSite();
			ProcessLotBOHandle processLotHandle = new ProcessLotBOHandle(site, processLot);

			String processLotRef = processLotHandle.toString();
			setPropertyValue(pd, processLotRef, resultVO);
		}

		@Override
		public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException {
			// The input must be null or a String recognised as a process lot handle. The Data side
			// then stores only the lot name taken from that handle.
			validateInputValue(value);

			ProcessLotBOHandle processLotHandle = new ProcessLotBOHandle((String) value);
			String processLot = processLotHandle.getProcessLot();
			super.mapToData(pd, processLot, originalVO, resultData);

		}

		private void validateInputValue(Object value) {
			if (value == null) {
				return;
			}

			if (!(value instanceof String)) {
				throw new MappingException("Invalid processLotRef type value. " + "It should be instanceof String!");
			}

			BOHandle handle = new BOHandle((String) value);
			if (!ProcessLotBOHandle.isProcessLotHandle(handle)) {
				throw new MappingException("Invalid processLotRef value. " + "It should contain prefix 'ProcessLotBO'!");
			}
		}
	}

}
