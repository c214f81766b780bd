package com.sap.me.productdefinition.impl.mapper;

import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.SubstepBasicConfiguration;
import com.sap.me.productdefinition.SubstepStatusEnum;
import com.sap.me.productdefinition.domain.SubstepDO;
import com.sap.me.status.StatusBOHandle;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;

import java.beans.PropertyDescriptor;

/**
 * The status of a substep: the API's status (its value is the status of the site) and the domain's
 * status handle, the same handle findSubstepsByStatus looks for.
 */
public class SubstepStatusMapper extends SimpleBeanPropertyMapper {

    @Override
    public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... beanMapperFlags)
            throws BeanMappingException {
        if (dstBean instanceof SubstepDO && srcValue instanceof SubstepStatusEnum) {
            ((SubstepDO) dstBean).setStatusRef(new StatusBOHandle(CommonMethods.getSite(), ((SubstepStatusEnum) srcValue).value()).toString());
        } else if (dstBean instanceof SubstepBasicConfiguration && srcValue instanceof String) {
            ((SubstepBasicConfiguration) dstBean).setStatus(SubstepStatusEnum.fromValue(new StatusBOHandle((String) srcValue).getStatus()));
        }
    }
}
