package com.sap.me.common.impl;

import com.ibm.icu.impl.LocaleUtility;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.ServiceContext;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;
import com.zaltero.frame.utils.ReflectionUtils;
import com.zaltero.globalization.GlobalizationService;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Iterator;

/**
 * This class is responsible for extracting the data in the target language as filled in 
 * the different TranslatedTextPlain field of a typical BO. The search for the correct 
 * TranslatedTextPlain element in the list of translations associated with a BO is based 
 * on a given list of parameters that characterize the intended mapping operation in the target BO.
 * If no translation in the user's language or in "en" is found, the language of the first
 * element of the list TranslatedTextPlain is used for the description field in the target BO.
 */
public class LocalizedDescriptionMapper<A, B> extends GenericBeanMapper<A, B>
{
    /**
     * The Java field name in the source object that contains the list of translations
     */
    private String translationsListFieldName;
    
    /**
     * This name will be used to determine where to store the mapped description value
     */
    private String localizedDescriptionFieldNameInTargetClass;
    
    /**
     * Name of the field whose value is to be used to get the appropriate translation from the list
     */
    private String localeFieldNameInTranslationList = "locale";
    /**
     * Name of the field in the translated text element whose value is needed
     */
    private String descriptionFieldInTranslationList = "description";

    /**
     * The language associated with the logged on user
     */
    private String userLanguage;

    /**
     * Maps description fields to target object. See class description for functionality 
     * and details of mapping.
     * 
     */
    @Override
    public void map(A srcObj, B targetObj, BeanMapperFlag... flags)
            throws BeanMappingException
    {
        // If configuration is blank we cannot perform our mapping
        //      Use super class mapping functionality instead
        if (Utils.isBlank(translationsListFieldName) ||
                Utils.isBlank(localizedDescriptionFieldNameInTargetClass))
        {
            // Both field names are needed. Without either one, only the plain mapping runs.
            super.map(srcObj, targetObj, flags);
            return;
        }

        try
        {
            // userLanguage is an instance field that is reloaded on every map call.
            loadUserLanguage();

            // Find the descriptionList field to get the associated evaluation method.
            PropertyDescriptor translationListDescriptor =
                ReflectionUtils.getPropertyDescriptor(translationsListFieldName, srcObj.getClass());
            if (translationListDescriptor != null &&
                Collection.class.isAssignableFrom(translationListDescriptor.getPropertyType()))
            {
                Collection<Object> translationList = 
                    (Collection<Object>) translationListDescriptor.getReadMethod().invoke(srcObj);
                
                // Try to map description value to the one in the language of the current user
                boolean mappedBasedOnUserLanguage =
                    mapDescriptionBasedOnLanguage(userLanguage, translationList, targetObj);
                // Fallback order is the user language, then "en", then the language of the first
                // translation.
                if (!mappedBasedOnUserLanguage)
                {
                    boolean mappedBasedOnInvariantLocale =
                        mapDescriptionBasedOnLanguage("en", translationList, targetObj);
                    
                    // If we can't find "en", just map it to the first translation 
                    if (!mappedBasedOnInvariantLocale && !Utils.isEmpty(translationList))
                    {
                        // For example, with translations [de, fr] and user language "es", neither
                        // "es" nor "en" matches, so the "de" description is used.
                        Object firstTranslation = translationList.iterator().next();
                        PropertyDescriptor langIdentifierPD =
                            ReflectionUtils.getPropertyDescriptor(localeFieldNameInTranslationList,
                                    firstTranslation.getClass());
                        String langIdentifier = (String)langIdentifierPD.getReadMethod().invoke(firstTranslation);
                        // The result is ignored. If that translation has a null description, the
                        // target field stays unset.
                        mapDescriptionBasedOnLanguage(langIdentifier, translationList, targetObj);
                    }
                }
            }
        }
        catch (Exception anyEx)
        {
            // Any reflection failure is traced and swallowed. The finally block still runs the
            // normal mapping.
            Utils.traceMsg(anyEx, Utils.WARNINGTRACE);
        }
        finally
        {
            // Traditional mapping of all other fields
            super.map(srcObj, targetObj, flags);
        }
    }

    /**
     * Returns true only when a matching translation with a non-null description was written to the
     * target.
     */
    private boolean mapDescriptionBasedOnLanguage(String language,
            Collection<Object> translations, B targetObj)
                    throws IllegalAccessException, InvocationTargetException
    {
        String localizedDesc = null;
        PropertyDescriptor targetObjDescFieldPD =
            ReflectionUtils.getPropertyDescriptor(localizedDescriptionFieldNameInTargetClass,
                    targetObj.getClass());
        if (!Utils.isEmpty(translations) && targetObjDescFieldPD != null)
        {
            for (Object translation : translations)
            {
                PropertyDescriptor langIdentifierPD =
                    ReflectionUtils.getPropertyDescriptor(localeFieldNameInTranslationList,
                            translation.getClass());

                String langIdentifier = (String) langIdentifierPD.getReadMethod().invoke(translation);
                // Matching is exact and case-sensitive, so "en_US" does not match "en".
                if (language.equals(langIdentifier))
                {
                    localizedDesc =
                        (String) ReflectionUtils.getPropertyDescriptor(descriptionFieldInTranslationList,
                                        translation.getClass()).getReadMethod().invoke(translation);
                    if (localizedDesc != null)
                    {
                        targetObjDescFieldPD.getWriteMethod()
                                    .invoke(targetObj, localizedDesc);
                        return true;
                    }
                    // Only the first translation in the requested language is considered
                    break;
                }
            }
        }
        return false;
    }

    /**
     * The language is taken from ServiceContext first, then from the accepted locales of the text
     * service, and finally "en" is used.
     */
    private void loadUserLanguage()
    {
        userLanguage = ServiceContext.instance().getLanguage();
        if (Utils.isBlank(userLanguage))
        {
            String locale = GlobalizationService
                        .getUserService("com.zaltero.globalization.TextGlobalizationService")
                        .getLocaleContext().getAcceptedLocales();
            if (!Utils.isBlank(locale))
                userLanguage = LocaleUtility.getLocaleFromName(locale)
                            .getLanguage();
        }
        if (Utils.isBlank(userLanguage))
            userLanguage = "en";
    }

    public void setTranslationsListFieldName(String translationsListFieldName)
    {
        this.translationsListFieldName = translationsListFieldName;
    }

    public void setLocalizedDescriptionFieldNameInTargetClass(
            String localizedDescriptionFieldNameInTargetClass)
    {
        this.localizedDescriptionFieldNameInTargetClass =
            localizedDescriptionFieldNameInTargetClass;
    }

    public void setLocaleFieldNameInTranslationList(String localeFieldNameInTranslationList)
    {
        // Blank values keep the default value.
        if (!Utils.isBlank(localeFieldNameInTranslationList)) {
            this.localeFieldNameInTranslationList = localeFieldNameInTranslationList;
        }
    }

    public void setDescriptionFieldInTranslationList(
            String descriptionFieldInTranslationList)
    {
        // Blank values keep the default value.
        if (!Utils.isBlank(descriptionFieldInTranslationList)) {
            this.descriptionFieldInTranslationList = descriptionFieldInTranslationList;
        }
    }
}
