/*
 * Translates a group release-immediate-hold request between the VO and a Data form whose HOLD_DATA
 * table holds one row per hold. Reading rebuilds each ReleaseImmediateHoldRequest from a row's
 * object, hold log and reason code handles. Writing does the reverse and keeps a single object ref
 * per row. The two directions test the object types in different orders.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.production.ReleaseImmediateHoldGroupRequest;
import com.sap.me.production.ReleaseImmediateHoldRequest;

import java.util.ArrayList;
import java.util.List;

public class ReleaseImmediateHoldRequestMapper extends GenericClassMapper {

	@Override
	public Object mapDataToVO(final Data inData) throws MappingException {
		// The generic mapping fills the group's other fields, and the hold list is then built by
		// hand from HOLD_DATA, which is expected to be present because its size is read directly.
		final ReleaseImmediateHoldGroupRequest releaseImmediateHoldGroupRequest = (ReleaseImmediateHoldGroupRequest) super.mapDataToVO(inData);
		final List<ReleaseImmediateHoldRequest> releaseImmediateHoldRequestList = new ArrayList<ReleaseImmediateHoldRequest>();
		final Data holdData = (Data)inData.get("HOLD_DATA");

		for (int i = 0; i < holdData.size(); i++) {
			final BOHandle objectHandle = holdData.getHandle("HOLD_OBJECT_BO", i);
			final ReleaseImmediateHoldRequest releaseImmediateHoldRequest = new ReleaseImmediateHoldRequest();

			if (objectHandle != null) {
				// The handle's type decides which ref is set, tested as SFC, item, router, then
				// shop order; a handle that matches none of these leaves every object ref empty
				// for that row.
				if (SFCBOHandle.isSFCHandle(objectHandle)) {
					releaseImmediateHoldRequest.setSfcRef(objectHandle.getValue());
				} 
				else if (ItemBOHandle.isItemHandle(objectHandle)) {
					releaseImmediateHoldRequest.setItemRef(objectHandle.getValue());
				}
				else if (RouterBOHandle.isRouterHandle(objectHandle)) {
					releaseImmediateHoldRequest.setRouterRef(objectHandle.getValue());
				}
				else if (ShopOrderBOHandle.isShopOrderHandle(objectHandle)) {
					releaseImmediateHoldRequest.setShopOrderRef(objectHandle.getValue());
				}
			}
			
			final BOHandle holdBoHandle = holdData.getHandle("HOLD_LOG_BO", i);
			// The hold log and reason code refs are set only when the row holds a non-empty
			// handle.
			if (!Utils.isEmpty(holdBoHandle)) {
				releaseImmediateHoldRequest.setHoldLogRef(holdBoHandle.getValue());
			}

			final BOHandle reasonCodeBoHandle = holdData.getHandle("REASON_CODE_BO", i);
			if (!Utils.isEmpty(reasonCodeBoHandle)) {
				releaseImmediateHoldRequest.setReasonCodeRef(reasonCodeBoHandle.getValue());
			}

			// Rows are added in order, so list index i matches HOLD_DATA row i.
			releaseImmediateHoldRequestList.add(releaseImmediateHoldRequest);
		
		}

		releaseImmediateHoldGroupRequest.setHoldRequest(releaseImmediateHoldRequestList);
		return releaseImmediateHoldGroupRequest;
	}

	@Override
	public Data mapVOToData(final Object vo) throws MappingException {
		// The generic mapping is skipped here, so the result holds only HOLD_DATA and
		// RELEASE_COMMENTS.
		final Data data = new Data();
		final ReleaseImmediateHoldGroupRequest releaseImmediateHoldGroupRequest = (ReleaseImmediateHoldGroupRequest) vo;
		final List<ReleaseImmediateHoldRequest> releaseImmediateHoldRequestList = releaseImmediateHoldGroupRequest.getHoldRequest();
		final Data holdData = new Data();

		for (int i = 0; i < releaseImmediateHoldRequestList.size(); i++) {

			// The first non-blank ref wins, tested as SFC, shop order, item, then router; for
			// example, a request with both an SFC ref and a shop order ref writes only the SFC
			// handle. A request with none of them leaves HOLD_OBJECT_BO unset in row i.
			if (!Utils.isBlank(releaseImmediateHoldRequestList.get(i).getSfcRef())) {
				holdData.put("HOLD_OBJECT_BO", new BOHandle(releaseImmediateHoldRequestList.get(i).getSfcRef()), i);
			} 
			else if (!Utils.isBlank(releaseImmediateHoldRequestList.get(i).getShopOrderRef())) {
				holdData.put("HOLD_OBJECT_BO", new BOHandle(releaseImmediateHoldRequestList.get(i).getShopOrderRef()), i);
			}
			else if (!Utils.isBlank(releaseImmediateHoldRequestList.get(i).getItemRef())) {
				holdData.put("HOLD_OBJECT_BO", new BOHandle(releaseImmediateHoldRequestList.get(i).getItemRef()), i);
			}
			else if (!Utils.isBlank(releaseImmediateHoldRequestList.get(i).getRouterRef())) {
				holdData.put("HOLD_OBJECT_BO", new BOHandle(releaseImmediateHoldRequestList.get(i).getRouterRef()), i);
			}
			
			// A reason code is written only when the same request also has an SFC ref, so a row
			// built from a shop order, item or router carries no REASON_CODE_BO.
			if(!Utils.isBlank(releaseImmediateHoldRequestList.get(i).getReasonCodeRef()) && !Utils.isBlank(releaseImmediateHoldRequestList.get(i).getSfcRef())) {
				holdData.put("REASON_CODE_BO", new BOHandle(releaseImmediateHoldRequestList.get(i).getReasonCodeRef()), i);
			}

			if (!Utils.isBlank(releaseImmediateHoldRequestList.get(i).getHoldLogRef())) {
				holdData.put("HOLD_LOG_BO", new BOHandle(releaseImmediateHoldRequestList.get(i).getHoldLogRef()), i);
			}

		}

		data.put("HOLD_DATA", holdData);
		data.put("RELEASE_COMMENTS", releaseImmediateHoldGroupRequest.getReleaseComments());
		return data;
	}

}
