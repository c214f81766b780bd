/*
 * Copies each row of a query result into a FindUomIdByIsoCodeResponseType holding a uom id and its
 * ERP primary flag. All of them are collected, in row order, in a new FindUomIdByIsoCodeResponse.
 */
package com.sap.me.uom.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.uom.FindUomIdByIsoCodeResponse;
import com.sap.me.uom.FindUomIdByIsoCodeResponseType;

import java.util.List;

/**
 * FindUomIdByIsoCodeResponseMapper class mapping of ERP ids to COs uomId
 *
 */
public class FindUomIdByIsoCodeResponseMapper extends GenericClassMapper {

    /**
     * {@inheritDoc}
     */
    public Object mapDataToVO(Data data) throws MappingException {
        FindUomIdByIsoCodeResponse findUomIdByIsoCodeResponse = new FindUomIdByIsoCodeResponse();
        List<FindUomIdByIsoCodeResponseType> findUomIdByIsoCodeResponseTypeList = findUomIdByIsoCodeResponse.getFindUomIdByIsoCodeResponseTypeList();
        // Row order is kept. UomService picks the first entry flagged primary and otherwise falls
        // back to the first row.
        for (Data row : data) {
            FindUomIdByIsoCodeResponseType findUomIdByIsoCodeResponseType = new FindUomIdByIsoCodeResponseType();
            findUomIdByIsoCodeResponseType.setUomId(row.getString("UOM_ID"));
            // The flag stays a string; UomService treats it as primary only when it equals "true",
            // ignoring case.
            findUomIdByIsoCodeResponseType.setErpPrimary(row.getString("ERP_PRIMARY"));
            findUomIdByIsoCodeResponseTypeList.add(findUomIdByIsoCodeResponseType);
        }
        return findUomIdByIsoCodeResponse;
    }

}
