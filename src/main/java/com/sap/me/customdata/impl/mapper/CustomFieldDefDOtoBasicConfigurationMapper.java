/*
 * Converts custom field definitions to and from their basic configuration form through the generic
 * bean copy. In the definition-to-configuration direction it then overwrites the field label with
 * a translated label. That label is taken from the translation list by the user's language, then
 * by "en", then from the first entry, or from the field name when there are no translations. Any
 * other pair of source and target types is rejected with a BeanMappingException.
 */
package com.sap.me.customdata.impl.mapper;

import com.sap.me.customdata.CustomFieldBasicConfiguration;
import com.sap.me.customdata.domain.CustomFieldDefDO;
import com.sap.me.customdata.domain.CustomFieldDefTDO;
import com.sap.me.frame.Utils;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;

import java.util.List;

/**
 * Provides a minimal custom conversion which supports the extracted translated description from CustomFieldDefDO.
 */
public class CustomFieldDefDOtoBasicConfigurationMapper extends
    GenericBeanMapper<Object, Object>
{
    /** for en language */
    static final String DEFAULT_LANGUAGE = "en";

    //------------------------------------------------------------
    //-- override methods --------------------------------------------
    //------------------------------------------------------------

    @Override
    public void map(Object source, Object target, BeanMapperFlag... flags)
        throws BeanMappingException
    {
        if (source instanceof CustomFieldBasicConfiguration && target instanceof CustomFieldDefDO)
        {
            // Configuration to definition is a plain property copy; translations are not written
            // back.
            super.map(source, target, flags);
        }
        else if (source instanceof CustomFieldDefDO && target instanceof CustomFieldBasicConfiguration)
        {
            // The bean copy runs first so that the label set below replaces whatever it copied and
            // the field name is already on the target.
            super.map(source, target, flags);
            CustomFieldDefDO vo = (CustomFieldDefDO) source;
            if (!Utils.isEmpty(vo.getCustomFieldTranslationList()))
            {
                CustomFieldBasicConfiguration cfbc = (CustomFieldBasicConfiguration) target;
                cfbc.setFieldLabel(this.getTranslatedDescription(vo.getCustomFieldTranslationList()));
            }
            else
            {
                CustomFieldBasicConfiguration cfbc = (CustomFieldBasicConfiguration) target;
                // Without translations the label falls back to the field name read from the target
                // after the copy.
                cfbc.setFieldLabel(cfbc.getFieldName());
            }
        }
        else
        {
            // Swapped or unrelated types, including null arguments, fail instanceof and land here.
            throw new BeanMappingException("The types are not supported by this mapper.");
        }
    }

    //------------------------------------------------------------
    //-- private methods --------------------------------------------
    //------------------------------------------------------------
    /**
     * Extract translated description from the CustomFieldDefDOs translation list depending on the user's language. If
     * the matched description does not exist, fall back to the default language, then to the first translation.
     */
    private String getTranslatedDescription(List<CustomFieldDefTDO> customFieldTranslationList)
    {
        String retVal = null;
        String userLang = Utils.getUserLanguage();
        // Only the first element's runtime type is checked; if it is not a CustomFieldDefTDO the
        // method returns null.
        if (!Utils.isEmpty(customFieldTranslationList) && customFieldTranslationList.get(0) instanceof CustomFieldDefTDO)
        {
            for (CustomFieldDefTDO translation : customFieldTranslationList)
            {
                // Both searches keep the first match in list order, so a duplicate locale later in
                // the list is ignored.
                if (userLang.equals(translation.getLocale()))
                {
                    retVal = translation.getFieldLabel();
                    break;
                }
            }

            if (retVal == null)
            {
                for (CustomFieldDefTDO translation : customFieldTranslationList)
                {
                    // For example, a user language of "de" with translations for "fr" and "en"
                    // yields the "en" label here.
                    if (DEFAULT_LANGUAGE.equals(translation.getLocale()))
                    {
                        retVal = translation.getFieldLabel();
                        break;
                    }
                }
            }
            if (retVal == null)
            {
                // The first entry's label is used as is, even if it is null.
                retVal = customFieldTranslationList.get(0).getFieldLabel();
            }
        }
        return retVal;
    }
}
