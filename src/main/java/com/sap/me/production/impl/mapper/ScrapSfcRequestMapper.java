/*
 * Maps a scrap SFC request to and from Data on top of the common generic mapping. The optional
 * disposition step id is carried as a nested STEP_LIST Data holding a STEP_ID field.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.production.ScrapSfcRequest;

public class ScrapSfcRequestMapper extends AddCommonValuesGenericMapper
{
  @Override
  public Data mapVOToData(Object vo) throws MappingException
  {
    ScrapSfcRequest scrapSfcRequest = (ScrapSfcRequest) vo;
    Data data = super.mapVOToData(scrapSfcRequest);

    // Without a step id no STEP_LIST key is written, so mapDataToVO then leaves the step id as the
    // generic mapping set it.
    if (scrapSfcRequest.getDispositionStepId() != null)
    {
      Data stepListData = new Data("STEP_ID", scrapSfcRequest.getDispositionStepId());
      data.put("STEP_LIST", stepListData);
    }

    return data;
  }

  @Override
  public Object mapDataToVO(Data data) throws MappingException
  {
    ScrapSfcRequest scrapSfcRequest = (ScrapSfcRequest) super.mapDataToVO(data);

    Data stepListData = (Data) data.get("STEP_LIST");
    if (stepListData != null)
    {
      // A STEP_LIST row that lacks STEP_ID sets the step id to null.
      scrapSfcRequest.setDispositionStepId(stepListData.getString("STEP_ID", null));
    }

    return scrapSfcRequest;
  }
}
