package com.sap.me.productdefinition.impl.mapper;

import com.sap.me.productdefinition.RouterBasicConfiguration;
import com.sap.me.productdefinition.domain.RouterDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;

public class RouterDOToRouterBasicConfigurationMapper extends GenericBeanMapper {

    /**
     * A RouterDO that has relaxedFlow = null is treated as false, so after the
     * generic mapping this mapper sets it to false.
     */
    @Override
    public void map(Object source, Object target, BeanMapperFlag... flags) throws BeanMappingException{
        super.map(source, target, flags);
        
        // The default applies only to RouterDO to RouterBasicConfiguration. Other type pairs get
        // the generic mapping alone, and a non-null relaxedFlow is kept.
        if(source instanceof RouterDO && target instanceof RouterBasicConfiguration){
            RouterBasicConfiguration routerBasicConfig = (RouterBasicConfiguration) target;
            if (routerBasicConfig.getRelaxedFlow() == null) {
                routerBasicConfig.setRelaxedFlow(Boolean.valueOf(false)); 
            }
            
        }
        
    }
}
