/*
 * Maps between a work instruction domain object and its basic configuration, using
 * GenericBeanMapper for the property copy. When going from the domain object to the configuration,
 * it then replaces the description with one picked from the translation list. The pick tries the
 * user's language first, then the default language, then the first translation.
 */
package com.sap.me.productdefinition.impl.mapper;

import com.sap.me.frame.Utils;
import com.sap.me.productdefinition.WorkInstructionBasicConfiguration;
import com.sap.me.productdefinition.domain.WorkInstructionDO;
import com.sap.me.productdefinition.domain.WorkInstructionTDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;

import java.util.List;

public class WorkInstructionDOToBasicConfigurationMapper extends GenericBeanMapper<Object, Object> {

    /**
     * The fallback locale, tried only when no translation matches the user's language.
     */
    final static String DEFAULT_LANGUAGE = "en";

    @Override
    public void map(Object objectA, Object objectB, BeanMapperFlag... beanMapperFlags) throws BeanMappingException {

        if (objectA instanceof WorkInstructionBasicConfiguration && objectB instanceof WorkInstructionDO) {
            // In the configuration-to-domain direction nothing beyond super.map happens, and the
            // translations are not touched.
            super.map(objectA, objectB, beanMapperFlags);
        } else if (objectA instanceof WorkInstructionDO && objectB instanceof WorkInstructionBasicConfiguration) {
            super.map(objectA, objectB, beanMapperFlags);

            // handle translation
            WorkInstructionDO workInstruction = (WorkInstructionDO)objectA;
            // The description is overwritten only when Utils.isEmpty reports the translation list
            // as non-empty. Otherwise the value super.map copied stays.
            if (!Utils.isEmpty(workInstruction.getWorkInstructionTranslationList())) {
                WorkInstructionBasicConfiguration workInstructionDTO = (WorkInstructionBasicConfiguration)objectB;
                workInstructionDTO.setDescription(getTranslatedDescription(workInstruction.getWorkInstructionTranslationList()));
            }

        } else {
            throw new BeanMappingException("The types are not supported by this mapper.");
        }
    }

    /**
     * Get the Work Instruction description according to the translation list provided.
     *
     * @param workInstructionTranslationList
     * @return The description
     */
    private String getTranslatedDescription(List<WorkInstructionTDO> workInstructionTranslationList) {

        String description = null;
        String locale = Utils.getUserLanguage();

        // This guard returns null. The caller only reaches here with a non-empty list, so the
        // branch matters just for other callers.
        if (Utils.isEmpty(workInstructionTranslationList) ||
                !(workInstructionTranslationList.get(0) instanceof WorkInstructionTDO)) {
            return description;
        }

        for (WorkInstructionTDO wid : workInstructionTranslationList) {
            if (locale.equals(wid.getLocale())) {
                description = wid.getDescription();
                break;
            }
        }

        // For example, with user language "de" and translations [fr:"A", en:"B"], no entry matches
        // "de", so the loop below finds "en" and returns "B". With [fr:"A"], neither loop matches
        // and the first entry gives "A".
        if (description == null) {
            for (WorkInstructionTDO wid : workInstructionTranslationList) {
                if (WorkInstructionDOToBasicConfigurationMapper.DEFAULT_LANGUAGE.equals(wid.getLocale())) {
                    description = wid.getDescription();
                    break;
                }
            }
        }

        // This can still yield null if the first translation's description is null.
        if (description == null) {
            description = workInstructionTranslationList.get(0).getDescription();
        }

        return description;
    }

}
