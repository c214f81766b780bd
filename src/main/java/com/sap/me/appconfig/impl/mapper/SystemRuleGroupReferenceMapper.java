package com.sap.me.appconfig.impl.mapper;

import com.sap.me.appconfig.SystemRuleBasicConfiguration;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper;

/**
 * Mapper extension that copies the value of the SystemRuleGroupRef, without its
 * "SystemRuleGroupBO:" prefix, to a nested Data object stored under SYSTEM_RULE_GROUP_BO.
 * <br><br>Resulting structure:<pre>
 * SYSTEM_RULE_GROUP_BO Data
 *   |- RULE_GROUP    TESTRULEGRP
 * </pre>
 * <br>Only intended to be used for {@link SystemRuleBasicConfiguration}.
 */
public class SystemRuleGroupReferenceMapper extends AddCommonValuesGenericMapper
{
    /**
     * Adds the rule group under SYSTEM_RULE_GROUP_BO to whatever the base mapper produced. Any VO
     * type other than SystemRuleBasicConfiguration is rejected.
     */
    @Override
    protected Data mapVOToDataExtension(Object resultVO, Data data)
    {
        Data systemRuleData = super.mapVOToDataExtension(resultVO, data);
        if (resultVO instanceof SystemRuleBasicConfiguration)
        {
            SystemRuleBasicConfiguration request = (SystemRuleBasicConfiguration)resultVO;
            Data ruleData = new Data();
            String systemRuleGroupRef = request.getSystemRuleGroupRef();
            String systemRuleGroupHandle = "SystemRuleGroupBO:";
            // Drops the first 18 characters without checking that they are the prefix, so
            // "SystemRuleGroupBO:TESTRULEGRP" gives "TESTRULEGRP". A null ref, or one shorter than
            // 18 characters, throws.
            ruleData.put("RULE_GROUP", systemRuleGroupRef.substring(systemRuleGroupHandle.length()) );
            systemRuleData.put("SYSTEM_RULE_GROUP_BO", ruleData);
            return systemRuleData;
        }
        else
        {
            throw new IllegalArgumentException(String.format("The input parameter is not valid. This mapper is " +
                    "intended to use only for 'SystemRuleBasicConfiguration'. Invalid input %s", resultVO.getClass().getName()));
        }
    }


}
