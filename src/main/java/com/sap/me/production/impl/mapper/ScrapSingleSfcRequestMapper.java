/*
 * Maps a single-SFC scrap request. Going to Data, it adds SFC_BO from the request's SFC reference
 * plus the current activity id and user handle taken from CommonMethods. The optional disposition
 * step id travels as STEP_LIST with STEP_ID. The reverse mapping restores only the step id beyond
 * what the generic mapper fills.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.production.ScrapSingleSfcRequest;
import com.sap.me.user.UserBOHandle;

public class ScrapSingleSfcRequestMapper extends AddCommonValuesGenericMapper
{
  @Override
  public Data mapVOToData(Object vo) throws MappingException
  {
    ScrapSingleSfcRequest scrapSingleSfcRequest = (ScrapSingleSfcRequest) vo;
    Data data = super.mapVOToData(scrapSingleSfcRequest);

    // These keys are set after super.mapVOToData, so they replace any values the generic mapping
    // put under the same names.
    SFCBOHandle sfcBOHandle = new SFCBOHandle(scrapSingleSfcRequest.getSfcRef());
    data.put("SFC_BO", sfcBOHandle);
    data.put("ACTIVITY", CommonMethods.getActivityID());
    data.put("USER_BO", new UserBOHandle(CommonMethods.getUserRef()));

    if (scrapSingleSfcRequest.getDispositionStepId() != null)
    {
      Data stepListData = new Data("STEP_ID", scrapSingleSfcRequest.getDispositionStepId());
      data.put("STEP_LIST", stepListData);
    }

    return data;
  }

  @Override
  public Object mapDataToVO(Data data) throws MappingException
  {
    ScrapSingleSfcRequest scrapSingleSfcRequest = (ScrapSingleSfcRequest) super.mapDataToVO(data);

    Data stepListData = (Data) data.get("STEP_LIST");
    if (stepListData != null)
    {
      // Reads back STEP_ID, or null if the nested row lacks it.
      scrapSingleSfcRequest.setDispositionStepId(stepListData.getString("STEP_ID", null));
    }

    return scrapSingleSfcRequest;
  }
}
