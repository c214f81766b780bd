package com.sap.me.datacollection.impl.mapper;

import com.sap.me.datacollection.DCParameter;
import com.sap.me.datacollection.domain.DcParameterDO;
import com.sap.me.datacollection.domain.DcParameterTDO;
import com.sap.me.frame.Utils;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;

import java.util.List;

/**
 * Maps a DCParameter to a DcParameterDO and vice-versa.
 * 
 *
 */
public class DCParameterBeanMapper extends GenericBeanMapper<Object, Object> {
	static final String DEFAULT_LANGUAGE = "en"; //$NON-NLS-1$

	/* (non-Javadoc)
	 * @see com.zaltero.frame.mapping.bean.GenericBeanMapper#map(java.lang.Object, java.lang.Object, com.zaltero.frame.mapping.bean.BeanMapperFlag[])
	 */
	@Override
	public void map(Object source, Object target, BeanMapperFlag... flags) throws BeanMappingException {
		// Mapping to the domain object needs nothing beyond the generic copy; the prompt is
		// resolved only in the other direction.
		if (source instanceof DCParameter && target instanceof DcParameterDO) {
			super.map(source, target, flags);
		} else if (source instanceof DcParameterDO && target instanceof DCParameter) {
			super.map(source, target, flags);
			DcParameterDO dcParamDO = (DcParameterDO)source;
			// The prompt is overwritten only when translations exist. With a null or empty list
			// the prompt left by the generic copy stays.
			if (!Utils.isEmpty(dcParamDO.getDcParameterTranslationList())) {
				((DCParameter)target).setPrompt(getTranslatedPrompt(dcParamDO.getDcParameterTranslationList()));
			}
		} else {
			// Any other pair of types is rejected, including a null source or target.
			throw new BeanMappingException("The types are not supported by this mapper."); //$NON-NLS-1$
		}
	}

	/**
	 * Gets a translated prompt. If there exists a translation in the user language, the translation
	 * is returned. If not, then the english prompt is returned. If the english prompt is not available
	 * the first translation's prompt is returned.
	 * @param promptTranslationList the translations for the prompt
	 * @return the concrete prompt
	 */
	private String getTranslatedPrompt(List<DcParameterTDO> promptTranslationList) {
		String prompt = null;
		// Lookup order is user language, then DEFAULT_LANGUAGE, then the first entry. For a user
		// in "de": [fr, en] gives the en prompt, and [fr, it] gives the fr prompt.
		String locale = Utils.getUserLanguage();
		if (!Utils.isEmpty(promptTranslationList)) {
			for (DcParameterTDO pt : promptTranslationList) {
				if (locale.equals(pt.getLocale())) {
					prompt = pt.getPrompt();
					break;
				}
			}
			// An entry whose locale matches but whose prompt is null also falls through to the
			// next search.
			if (prompt == null) {
				// Not found so search for default language
				for (DcParameterTDO pt : promptTranslationList) {
					if (DEFAULT_LANGUAGE.equals(pt.getLocale())) {
						prompt = pt.getPrompt();
						break;
					}
				}
			}
			if (prompt == null) {
				// Not found so take the first one
				prompt = promptTranslationList.get(0).getPrompt();
			}
		}
		return prompt;
	}
}
