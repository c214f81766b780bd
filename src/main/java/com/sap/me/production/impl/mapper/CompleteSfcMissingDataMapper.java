/*
 * Maps CompleteSfcMissingData to and from a multi-row Data in which each row describes one
 * next-step option. Reading maps the base fields, then builds one NextStepOption per row, applying
 * step, return, scrap and description overrides. Writing maps each option to a row, appends the
 * rows in list order, and puts the SFC reference on the combined Data.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.production.CompleteSfcMissingData;
import com.sap.me.production.NextStepOption;
import com.sap.me.production.ScrapOption;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper class for CompleteSfcMissingData
 */
public class CompleteSfcMissingDataMapper extends GenericClassMapper {

    /**
     * @see com.sap.me.frame.mapping.data.GenericClassMapper#mapDataToVO(com.sap.me.frame.Data)
     */
    @Override
    public Object mapDataToVO(Data data) throws MappingException {

        // The base mapping runs first; the option list is then rebuilt from every row and replaces
        // whatever the base mapping set.
        CompleteSfcMissingData missingData = (CompleteSfcMissingData) super.mapDataToVO(data);

        List<NextStepOption> nextStepOptionList = new ArrayList<NextStepOption>(data.size());
        for (int i = 0; i < data.size(); i++) {
            Data row = data.extractRow(i);

            NextStepOption nextStepOption = (NextStepOption) MapperFactory.mapToVO(row, NextStepOption.class);
            // STEP_ID feeds both the next step id and, further down, the future hold step id.
            nextStepOption.setNextStepId(row.getString("STEP_ID", null));
            nextStepOption.setReturnStepId(row.getString("RETURN_STEP_ID", null));

            // Return operation and description override the generic values only when the row has
            // them.
            if (row.getString("RETURN_OPERATION_BO", null) != null) {
                nextStepOption.setOperationRef(row.getString("RETURN_OPERATION_BO", null));
            }

            if (row.getString("RETURN_DESCRIPTION", null) != null) {
                nextStepOption.setDescription(row.getString("RETURN_DESCRIPTION", null));
            }

            // The scrap option is parsed only when non-empty, so fromValue is never called with an
            // empty string.
            if (row.getString("SCRAP_COMPONENT_OPTION", "").length() > 0) {
                nextStepOption.setScrapOption(ScrapOption.fromValue(row.getString("SCRAP_COMPONENT_OPTION", "")));
            }
            
            nextStepOption.setFutureHoldStepId(row.getString("STEP_ID", null));
            nextStepOption.setNextDescription(row.getString("DESCRIPTION", null));
            nextStepOptionList.add(nextStepOption);
        }

        missingData.setNextStepOptionList(nextStepOptionList);

        return missingData;
    }

    /**
     * @see com.sap.me.frame.mapping.data.GenericClassMapper#mapVOToData(java.lang.Object)
     */
    @Override
    public Data mapVOToData(Object vo) throws MappingException {

        // The cast means any other VO type fails here with a ClassCastException.
        CompleteSfcMissingData missingData = (CompleteSfcMissingData) vo;

        // The Data is sized for one row per option.
        Data resultData = new Data(missingData.getNextStepOptionList().size());

        for (NextStepOption nextStepOption : missingData.getNextStepOptionList()) {

            Data nextStepOptionData = MapperFactory.mapToData(nextStepOption);

            // STEP_ID is overwritten only when a next step id is set; otherwise the generically
            // mapped value remains.
            if (!Utils.isEmpty(nextStepOption.getNextStepId())) {
                nextStepOptionData.put("STEP_ID", nextStepOption.getNextStepId());
            }

            if (nextStepOption.getScrapOption() != null) {
                nextStepOptionData.put("SCRAP_COMPONENT_OPTION", nextStepOption.getScrapOption().value());
            }
            
            // Rows are appended in list order, so the row index matches the option's position in
            // the list.
            resultData.addAllRowsFrom(nextStepOptionData);
        }

        // The SFC reference is added after all option rows have been appended.
        resultData.put("SFC_BO", missingData.getSfcRef());

        return resultData;
    }

}
