/*
 * Adds defaults after a generic bean copy between schedule-standard detail configurations and
 * detail DOs. The parent mapper copies matching properties first. Then, only when a configuration
 * is mapped onto a DO, blank substep, substep id and ERP flag values are replaced on the DO.
 */
package com.sap.me.schedulingstandards.impl.mapper;

import com.sap.me.frame.Utils;
import com.sap.me.schedulingstandards.ScheduleStandardDetailsConfiguration;
import com.sap.me.schedulingstandards.domain.ScheduleStandardDetailDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;

public class ScheduleStandardDetailsDOToScheduleStandardDetailConfigurationMapper extends GenericBeanMapper<Object, Object> {

    @Override
    public void map(Object src, Object dst, BeanMapperFlag... flags) throws BeanMappingException {
        // Runs before the defaults so that they overwrite any blank values the generic copy put
        // into the DO.
        super.map(src, dst, flags);
        if (src instanceof ScheduleStandardDetailDO && dst instanceof ScheduleStandardDetailsConfiguration) {
            
        }
        else if (src instanceof ScheduleStandardDetailsConfiguration && dst instanceof ScheduleStandardDetailDO) {
            ScheduleStandardDetailsConfiguration soure = (ScheduleStandardDetailsConfiguration) src;
            ScheduleStandardDetailDO result = (ScheduleStandardDetailDO) dst;
            
            // Blankness is tested on the source, not on the DO, so a blank configuration substep
            // yields "*" on the result.
            if (Utils.isBlank(soure.getSubstep())) {
                result.setSubstep("*");
            }
            if (Utils.isBlank(soure.getSubstepId())) {
                result.setSubstepId("*");
            }
            // A blank ERP flag becomes the string "false", not a Boolean object.
            if (Utils.isBlank(soure.getIsERP())) {
                result.setIsERP(Boolean.FALSE.toString());
            }
        }
    }
    
}
