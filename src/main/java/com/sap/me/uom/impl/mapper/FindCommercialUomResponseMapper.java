/*
 * Copies each row of a query result into a CommercialUomResponseType holding the commercial uom,
 * the ERP primary flag and the locale. All of them are collected, in row order, in a new
 * FindCommercialUomResponse.
 */
package com.sap.me.uom.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.uom.CommercialUomResponseType;
import com.sap.me.uom.FindCommercialUomResponse;

import java.util.List;

/**
 * FindCommercialUomResponseMapper class mapping of ERP ids to COs commercialUom
 *
 */
public class FindCommercialUomResponseMapper extends GenericClassMapper {

	/**
 	 * {@inheritDoc}
	 */
    public Object mapDataToVO(Data data) throws MappingException {
        FindCommercialUomResponse findCommercialUomResponse = new FindCommercialUomResponse();
        // List collecting one type per result row
        List<CommercialUomResponseType> commercialUomTypeList = findCommercialUomResponse.getCommercialUomResponseTypeList();
        
        // Row order is kept. UomService returns the first entry whose locale matches and otherwise
        // the last entry, so the order affects its result.
        for (Data row : data) {
            CommercialUomResponseType commercialUomResponseType = new CommercialUomResponseType();
            // These column names have to match the result columns of the query whose rows are
            // passed in.
            commercialUomResponseType.setCommercialUom(row.getString("COMMERCIAL_UOM"));
            commercialUomResponseType.setErpPrimary(row.getString("ERP_PRIMARY"));
            commercialUomResponseType.setLocale(row.getString("LOCALE"));
            commercialUomTypeList.add(commercialUomResponseType );
        }
        return findCommercialUomResponse;
    }

}
