package com.sap.me.datatype.impl.mapper;

import com.sap.me.datatype.domain.DataFieldListTDO;
import com.sap.me.datatype.domain.DataFieldTDO;
import com.sap.me.frame.Utils;
import com.sap.me.frame.utils.StringUtils;

import java.util.List;

/**
 * Class is used to determine the correct DataField label based on the locale and the linked DataTags
 *
 */
class DataFieldDataTagListToLabelMapperHelper {

  private static final String DEFAULT_LANGUAGE = "en";

  /**
   * Evaluates the list of translated data tags to find the right label based on the calling users language.
   * If no label for that language is found, the English (default language) label is returned,
   * otherwise the first data tag. If no user language is available, null is returned.
   *
   * @param dataFieldTranslationList the translated data tags
   * @return the label
   */
  static String getTranslatedDataFieldLabel(final List<DataFieldTDO> dataFieldTranslationList) {
    // Lookup order: user language, then "en", then the first entry. Example: user "de", entries
    // [fr:"A", en:"B"] gives "B"; [fr:"A"] gives "A".
    String result = null;
    String userLanguage = Utils.getUserLanguage();

    if (StringUtils.isEmpty(userLanguage)) {
      // With no user language, null is returned even when translations exist; the "en" fallback is
      // never reached.
      return null;
    }

    // Only the first element is null-checked; a null entry further on makes getLocale() throw in
    // the loops.
    if ((!Utils.isEmpty(dataFieldTranslationList)) && (dataFieldTranslationList.get(0) != null)) {

      // Search for exact locale match first
      for (DataFieldTDO dataFieldTDO : dataFieldTranslationList) {
        // A matching entry whose data tag is null leaves result null, so the search falls through
        // to the "en" step.
        if (userLanguage.equals(dataFieldTDO.getLocale())) {
          result = dataFieldTDO.getDataTag();
          break;
        }
      }

      // If we couldn't find an exact match, we need to fall back to English
      if (result == null) {
        for (DataFieldTDO dataFieldTDO : dataFieldTranslationList) {
          if (DEFAULT_LANGUAGE.equals(dataFieldTDO.getLocale())) {
            result = dataFieldTDO.getDataTag();
            break;
          }
        }
      }

      // If we still can't find the target result take first data tag
      if (result == null) {
        // The first entry's tag may itself be null, in which case null is returned.
        result = dataFieldTranslationList.get(0).getDataTag();
      }
    }
    return result;
  }

  /**
   * Evaluates the list of translated data tags to find the right label based on the calling users language.
   * If no label for that language is found, the English (default language) label is returned,
   * otherwise the first data tag. If no user language is available, null is returned.
   *
   * @param dataFieldListTranslationList the translated data tags
   * @return the label
   */
  static String getTranslatedDataFieldListLabel(final List<DataFieldListTDO> dataFieldListTranslationList) {
    String result = null;
    String userLanguage = Utils.getUserLanguage();

    // Same order as the data-field variant: user language, then "en", then the first entry; no
    // user language returns null.
    if (StringUtils.isEmpty(userLanguage)) {
      return null;
    }

    // Only index 0 is null-checked; later null entries fail inside the loops.
    if ((!Utils.isEmpty(dataFieldListTranslationList)) && (dataFieldListTranslationList.get(0) != null)) {

      // Search for exact locale match first
      for (DataFieldListTDO dataFieldListTDO : dataFieldListTranslationList) {
        if (userLanguage.equals(dataFieldListTDO.getLocale())) {
          result = dataFieldListTDO.getDataTag();
          break;
        }
      }

      // If we couldn't find an exact match, we need to fall back to English
      if (result == null) {
        for (DataFieldListTDO dataFieldListTDO : dataFieldListTranslationList) {
          if (DEFAULT_LANGUAGE.equals(dataFieldListTDO.getLocale())) {
            result = dataFieldListTDO.getDataTag();
            break;
          }
        }
      }

      // If we still can't find the target result take first data tag
      if (result == null) {
        result = dataFieldListTranslationList.get(0).getDataTag();
      }

    }
    return result;
  }

}
