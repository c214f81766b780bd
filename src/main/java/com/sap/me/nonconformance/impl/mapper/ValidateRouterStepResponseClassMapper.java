/*
 * Fills a router-step validation response with the flattened SFC selections from
 * ResolveSfcsResponseClassMapper's static map. Unlike that mapper, it sets no selection type.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.nonconformance.ResolvedSfcSelection;
import com.sap.me.nonconformance.SFCInfo;
import com.sap.me.nonconformance.ValidateRouterStepResponse;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;

import java.util.List;

public class ValidateRouterStepResponseClassMapper extends GenericBeanMapper<List<SFCInfo>, ValidateRouterStepResponse> {
    @Override
    public void initialize() {
        super.initialize();
    }

    @Override
    public void map(List<SFCInfo> sfcInfoList, ValidateRouterStepResponse response, BeanMapperFlag... flags) throws BeanMappingException {

        // Null or empty input leaves the response's sfcs unset.
        if (sfcInfoList == null || sfcInfoList.size() == 0) {
            return;
        }

        List<ResolvedSfcSelection> sfcSelRespList = ResolveSfcsResponseClassMapper.map(sfcInfoList);
        response.setSfcs(sfcSelRespList);
    }
}
