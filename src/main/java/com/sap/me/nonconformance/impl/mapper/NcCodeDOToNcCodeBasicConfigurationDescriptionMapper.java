package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.Utils;
import com.sap.me.nonconformance.NcCodeBasicConfiguration;
import com.sap.me.nonconformance.domain.NcCodeDO;
import com.sap.me.nonconformance.domain.NcCodeTDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;

import java.util.List;

/**
 * Controls the mapping logic between {@link NcCodeDO} and
 * {@link NcCodeBasicConfiguration} objects.
 */
public class NcCodeDOToNcCodeBasicConfigurationDescriptionMapper extends GenericBeanMapper<Object, Object> {
	/**
	 * Fallback locale used when no translation matches the user's language.
	 */
	static final String DEFAULT_LANGUAGE = "en";

	@Override
	public void map(Object source, Object target, final BeanMapperFlag... flags) throws BeanMappingException {
		// Reverse direction is plain property mapping; translations are not touched.
		if (source instanceof NcCodeBasicConfiguration && target instanceof NcCodeDO) {
			super.map(source, target, flags);
		} else if (source instanceof NcCodeDO && target instanceof NcCodeBasicConfiguration) {
			// regular order
			super.map(source, target, flags);
			final NcCodeDO ncCodeDO = (NcCodeDO)source;
			// The description from super.map is only overwritten when translations exist.
			if (!Utils.isEmpty(ncCodeDO.getNcCodeTranslationList())) {
				// description is in NcCodeTDO list so get the one for the
				// user's language
				NcCodeBasicConfiguration ncCodeBasicConfig = (NcCodeBasicConfiguration)target;
				ncCodeBasicConfig.setDescription(getTranslatedDescription(ncCodeDO.getNcCodeTranslationList()));
			}

		} else {
			throw new BeanMappingException("The types are not supported by this mapper.");

		}
	}

	/**
	 * Tries to find the translation for the language of the current user.
	 * If not found tries the description for the locale en, or if not found
	 * then the first description is taken.
	 * If the list is empty null is returned.
	 * 
	 * @param ncCodeTranslationList
	 * @return the translated description
	 */
	private String getTranslatedDescription(final List<NcCodeTDO> ncCodeTranslationList) {
		String description = null;
		final String locale = Utils.getUserLanguage();
		// Lookup order is user language, then "en", then the first entry. Example: user "de" with
		// list [fr, en] gives the en text; with [fr, it] it gives the fr text.
		if (Utils.isEmpty(ncCodeTranslationList) || !(ncCodeTranslationList.get(0) instanceof NcCodeTDO)) {
			return description;
		}

		for (NcCodeTDO ncCodeTDO : ncCodeTranslationList) {
			// Exact string match, and the user language must not be null.
			if (locale.equals(ncCodeTDO.getLocale())) {
				description = ncCodeTDO.getDescription();
				break;
			}
		}
		// try EN

		if (description == null) {
			for (NcCodeTDO ncCodeTDO : ncCodeTranslationList) {
				if (NcCodeDOToNcCodeBasicConfigurationDescriptionMapper.DEFAULT_LANGUAGE.equals(ncCodeTDO.getLocale())) {
					description = ncCodeTDO.getDescription();
					break;
				}
			}
		}
		// A matched entry whose description is null also falls through to the next step.
		if (description == null) {
			description = ncCodeTranslationList.get(0).getDescription();
		}
		return description;
	}
}
