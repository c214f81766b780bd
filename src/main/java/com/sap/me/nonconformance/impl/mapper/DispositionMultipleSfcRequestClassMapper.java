/*
 * Maps a request that dispositions several SFCs into Data. It registers its own mappers: one for
 * the production context, and two that expand the disposition selection and the SFC reference list
 * into one entry per SFC. A non-null total defect count also sets ALLOW_PARTIAL before the
 * parent's extension runs.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.InlineBeanPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;
import com.sap.me.nonconformance.BaseDispositionRequest;
import com.sap.me.nonconformance.DispositionInfo;
import com.sap.me.nonconformance.DispositionMultipleSfcsRequest;
import com.sap.me.nonconformance.DispositionSelection;
import com.sap.me.nonconformance.SFCInfo;

import java.beans.PropertyDescriptor;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DispositionMultipleSfcRequestClassMapper extends DispositionRequestClassMapper {
	@Override
	protected void registerPropertyMappers() {
		// Does not call super, so the only property mappers registered from here are these three.
		registerClassPrivatePM("prodCtx", new InlineBeanPropertyMapper());
		registerClassPrivatePM("dispositionSelection", new DispositionInfoPropertyMapper());
		registerClassPrivatePM("sfcs", new SFCInfoPropertyMapper());
	}

    @Override
    protected Data mapVOToDataExtension(Object resultVO, Data data) {
    	if(resultVO!=null && data!=null) {
            BaseDispositionRequest request = (BaseDispositionRequest) resultVO;
            // check defect count
            BigDecimal totalDefectCount = request.getTotalDefectCount();
            // ALLOW_PARTIAL is only ever set to true here; a null count leaves the key absent.
            if (totalDefectCount != null)
            	data.put("ALLOW_PARTIAL", Boolean.TRUE);
    	}
        return super.mapVOToDataExtension(resultVO, data);
    }

	
	
	public class SFCInfoPropertyMapper extends SimpleTypePropertyMapper {
		public void mapToData(PropertyDescriptor pd, Object value, 
				Object originalVO, Data resultData) throws MappingException 
		{
			if(originalVO==null || value==null)
				return;
			DispositionMultipleSfcsRequest request=(DispositionMultipleSfcsRequest) originalVO;
			List<String> sfcRefList= (List<String>) value;
			List<SFCInfo> sfcInfoList= new ArrayList<SFCInfo>(sfcRefList.size());
			// Each reference becomes an SFCInfo holding its handle, the SFC read from that handle,
			// and the request's total defect count as quantity; for two references the list holds
			// two entries with the same quantity.
			for(String sfcRef: sfcRefList)
			{
				SFCInfo sfcInfo= new SFCInfo();
				SFCBOHandle sfcHandle= new SFCBOHandle(sfcRef);
				sfcInfo.setSFCBOHandle(sfcHandle);
				sfcInfo.setSFC(sfcHandle.getSFC());
				sfcInfo.setSFC_Quantity(request.getTotalDefectCount());
				sfcInfoList.add(sfcInfo);
			}
			resultData.put(this.getDataKey(pd), sfcInfoList);
		}	
	}

	public class DispositionInfoPropertyMapper extends SimpleTypePropertyMapper {
		public void mapToData(PropertyDescriptor pd, Object value, 
				Object originalVO, Data resultData) throws MappingException 
		{
			if(originalVO==null || value==null)
				return;
			DispositionSelection dispSel=(DispositionSelection) value;
			DispositionMultipleSfcsRequest request=(DispositionMultipleSfcsRequest) originalVO;
			// Reads the SFC list from the request rather than from value, so sfcs must be set for
			// this mapping; one DispositionInfo is built per SFC reference.
			List<String> sfcRefList=request.getSfcs();
			List<DispositionInfo> dispInfoList= new ArrayList<DispositionInfo>(sfcRefList.size());
			for(String sfcRef: sfcRefList)
			{
				DispositionInfo dispInfo= new DispositionInfo();
				dispInfo.setSFC(new SFCBOHandle(sfcRef).getSFC());
				dispInfo.setDispositionFunction(dispSel.getDispositionGroupMemberRef());
				dispInfo.setDispositionFunctionRouter(dispSel.getRouterRef());
				dispInfo.setFutureHoldStepId(dispSel.getFutureHoldStepId());
				dispInfo.setNextStepId(dispSel.getNextStepId());
				dispInfo.setReturnStepId(dispSel.getReturnStepId());
				// Every entry uses the default selection router and carries the same selection
				// values; the scrap option is copied only when it is present.
				dispInfo.SetDefaultSelectionRouter(true);
				if(dispSel.getScrapOption() != null) {
					dispInfo.setScrapComponentOption(dispSel.getScrapOption().value());
				}
				dispInfoList.add(dispInfo);
			}
			resultData.put(this.getDataKey(pd), dispInfoList);
		}	
	}
	
}
