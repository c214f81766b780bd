/*
 * Converts a scrap SFC response to Data and back. Each scrapped SFC is stored as an extra row of
 * the root Data rather than nested under SCRAPPED_SFCS. Row 0 holds the response's own values, and
 * each row from 1 on is mapped to a ScrappedSfc through MapperFactory.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.production.ScrapSfcResponse;
import com.sap.me.production.ScrappedSfc;

import java.util.ArrayList;
import java.util.List;

public class ScrapSfcResponseMapper extends AddCommonValuesGenericMapper
{
  @Override
  public Data mapVOToData(Object vo) throws MappingException
  {
    ScrapSfcResponse scrapSfcResponse = (ScrapSfcResponse) vo;
    Data data = super.mapVOToData(scrapSfcResponse);

    // Custom mapping for the SCRAPPED_SFCS attribute: add each ScrappedSfc as
    // a new row in the root data.
    Data scrappedSfcsData = (Data) data.get("SCRAPPED_SFCS");
    if (scrappedSfcsData != null)
    {
      data.addAllRowsFrom(scrappedSfcsData);
      // Clearing the key after copying leaves the scrapped SFCs only as root rows, which is the
      // layout mapDataToVO reads.
      data.put("SCRAPPED_SFCS", null);
    }

    return data;
  }

  @Override
  public Object mapDataToVO(Data data) throws MappingException
  {
    ScrapSfcResponse scrapSfcResponse = (ScrapSfcResponse) super.mapDataToVO(data);

    List<ScrappedSfc> scrappedSfcs = new ArrayList<ScrappedSfc>(data.size() - 1);

    // Starts at 1 to skip the root row. For example, a data.size() of 3 yields two ScrappedSfc
    // objects, and a size of 1 yields an empty list.
    for (int i = 1 ; i < data.size() ; i++)
    {
      Data scrappedSfcData = data.extractRow(i);
      ScrappedSfc scrappedSfc = (ScrappedSfc) MapperFactory.mapToVO(scrappedSfcData, ScrappedSfc.class);
      scrappedSfcs.add(scrappedSfc);
    }

    scrapSfcResponse.setScrappedSfcs(scrappedSfcs);

    return scrapSfcResponse;
  }
}
