/*
 * Converts EWM goods-receipt requests to and from Data, for one request or an array of them. Only
 * prodDate has a registered mapper, the date-time one; every other field uses the generic mapping.
 * Arrays become one row per element, and rows come back as a single request or as a typed array.
 */
package com.sap.me.collaboration.sap.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.xi.me.erpcon.EwmGoodsReceiptPostRequestType;

import java.lang.reflect.Array;

public class EWMGoodsReceiptPostRequestMapper extends GenericClassMapper {

	public EWMGoodsReceiptPostRequestMapper() {
		super();
		DateTimePropertyMapper pm = new DateTimePropertyMapper();
		registerClassPrivatePM("prodDate", pm);
	}

	@Override
	public Data mapVOToData(Object vo) throws MappingException {
    if (vo == null)
      return null;

    if (vo instanceof EwmGoodsReceiptPostRequestType) {
      return super.mapVOToData(vo);
    } else if (vo instanceof EwmGoodsReceiptPostRequestType[]) {
      EwmGoodsReceiptPostRequestType[] input = (EwmGoodsReceiptPostRequestType[]) vo;

      Data result = new Data();
      Data data = null;
      for (int i = 0; i < input.length; i++) {
        data = super.mapVOToData(input[i]);
        result.addAllRowsFrom(data);
      }
      return result;
    } else {
      // Any other non-null type raises a runtime error rather than a MappingException.
      throw new BusinessRuntimeException("Wrong input parameter type", new IllegalArgumentException());
    }
	}

	@Override
	public Object mapDataToVO(Data data) throws MappingException {
    if (Utils.isEmpty(data)) {
      return null;
    }

    // One row yields a bare request, so a one-element array comes back as a single object.
    if (data.size() == 1) {
      return super.mapDataToVO(data);
    } 
    
    // For two or more rows an array of that length is filled by mapping row i into slot i.
    Object resultArray = Array.newInstance(EwmGoodsReceiptPostRequestType.class, data.size());
		for (int i = 0; i < data.size(); i++) {
			Object arrayComponent = super.mapDataToVO(data.extractRow(i));
			Array.set(resultArray, i, arrayComponent);
		}

		return resultArray;
	}

}
