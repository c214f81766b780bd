package com.sap.me.frame.mapping.data;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.utils.StringUtils;
import com.zaltero.frame.mapping.bean.BeanMappingException;

import java.beans.PropertyDescriptor;

/**
 * Fills a VO property from a translations collection in the data, when a collection name is
 * configured.
 */
public class TranslationDataPropertyMapper extends SimpleTypePropertyMapper {
    final static String LANGUAGE = "LANGUAGE";
    final static String LOCALE = "LOCALE";
    final static String DEFAULT_LANGUAGE = "en";

    private String translationCollectionName = null;

    public TranslationDataPropertyMapper() {

    }

    @Override
    public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData)
	    throws MappingException {
	super.mapToData(pd, value, originalVO, resultData);
    }

    @Override
    public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
	if (!StringUtils.isEmpty(translationCollectionName)) {

	    // Check if data contains the collection of translations, if not act common way
	    Object value = originalData.get(translationCollectionName);
	    // Data without the collection is mapped as a plain simple-type property.
	    if (value == null) {
		super.mapToVO(pd, originalData, resultVO);
	    } else {
		// The collection must be a Data; any other type ends in a BeanMappingException.
		if (value instanceof Data) {

		    // Get translation key for current property
		    String dataKey = getDataKey(pd);

		    Data translations = (Data) value;

		    String translationValue = getTranslation(dataKey, translations);
		    // A missing or empty translation falls back to the untranslated value in originalData.
		    if (StringUtils.isEmpty(translationValue)) {
			super.mapToVO(pd, originalData, resultVO);
		    } else {
			writeValue(pd, resultVO, translationValue);
		    }
		} else
		    throw new BeanMappingException("The types are not supported by this mapper.");

	    }
	} else {
	    super.mapToVO(pd, originalData, resultVO);
	}
    }

    String getTranslation(String dataKey, Data translations) {
	// The user language is matched by exact string equality against the LOCALE column, so both
	// must use the same form of code.
	String locale = Utils.getUserLanguage();
	// Try to find by user locale first
	String translationValue = getTranslationForLocale(translations, locale, dataKey);
	return translationValue;
    }

    /**
     * Lookup order is the user's locale, then "en", then row 0 whatever its locale. With rows "de"
     * and "en" and user "fr", the "en" row wins. A matching row whose value is null counts as not
     * found.
     */
    private String getTranslationForLocale(Data translations, String locale, String dataKey) {
	String translationValue = null;
	// Try to find translation by locale
	for (int i = 0; i < translations.size() && translationValue == null; ++i) {
	    String language = translations.getString(LOCALE, i);
	    if (locale.equals(language)) {
		translationValue = translations.getString(dataKey, i);
		break;
	    }
	}
	// Try to find translation for default English locale
	if (translationValue == null) {
	    for (int i = 0; i < translations.size() && translationValue == null; ++i) {
		String language = translations.getString(LOCALE, i);
		if (DEFAULT_LANGUAGE.equals(language)) {
		    translationValue = translations.getString(dataKey, i);
		    break;
		}
	    }
	}
	// Return first convertible value if there are no matches to users
	// locale and english language by default
	if (translationValue == null) {
	    translationValue = translations.getString(dataKey, 0);
	}
	return translationValue;
    }

    public void setTranslationCollectionName(String collectionName) {
	this.translationCollectionName = collectionName;
    }

}
