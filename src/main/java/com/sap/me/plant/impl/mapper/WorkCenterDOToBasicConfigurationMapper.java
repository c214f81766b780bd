/*
 * Maps a work center domain object and WorkCenterBasicConfiguration in either direction through
 * GenericBeanMapper. Toward the configuration, it then replaces the description with one picked
 * from the translation list. The pick tries the user's language first, then the "en" default, then
 * the first translation.
 */
package com.sap.me.plant.impl.mapper;

import com.sap.me.frame.Utils;
import com.sap.me.plant.WorkCenterBasicConfiguration;
import com.sap.me.plant.domain.WorkCenterDO;
import com.sap.me.plant.domain.WorkCenterTDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;

import java.util.List;

/**
 * This class is used to map description from workcenter to
 * WorkCenterBasicConfiguration. Mapping of other values is done by GenericBeanMapper.
 */
public class WorkCenterDOToBasicConfigurationMapper extends GenericBeanMapper<Object, Object>
{
  static final String DEFAULT_LANGUAGE = "en";
  
  public void map (Object objectA,
                   Object objectB,
                   BeanMapperFlag... beanMapperFlags)
      throws BeanMappingException
  {

    if (objectA instanceof WorkCenterBasicConfiguration &&
        objectB instanceof WorkCenterDO)
    {
      // Toward the domain object only the generic copy runs, and the description is not translated
      // back.
      super.map(objectA, objectB, beanMapperFlags);
    }
    else if (objectA instanceof WorkCenterDO &&
             objectB instanceof WorkCenterBasicConfiguration)
    {

      super.map(objectA, objectB, beanMapperFlags);
      
      WorkCenterDO workCenterDO = (WorkCenterDO)objectA;
      // Without translations the description keeps whatever super.map copied.
      if (!Utils.isEmpty(workCenterDO.getWorkCenterTranslationList())) {
        

        WorkCenterBasicConfiguration workCenterBasicConfiguration = (WorkCenterBasicConfiguration)objectB;
	      String translatedDescription = getTranslatedDescription(
	          workCenterDO.getWorkCenterTranslationList());
	      workCenterBasicConfiguration.setDescription(translatedDescription);
      }
    }
    else
    {

      throw new BeanMappingException("The types are not supported by this mapper.");
    }
  }
  
  private String getTranslatedDescription (
      List<WorkCenterTDO> workCenterTranslationList)
  {
    String description = null;
    String locale = Utils.getUserLanguage();

    if (Utils.isEmpty(workCenterTranslationList)
        || !(workCenterTranslationList.get(0) instanceof WorkCenterTDO)) 
        {
          return description;
        } 
    else 
    {
      // For example, with user language "de" and translations for "fr" and "en", no exact match is
      // found and the "en" description is used. With only "fr", the first entry's description is
      // returned.
      for (WorkCenterTDO tdo : workCenterTranslationList) 
      {
        if (locale.equals(tdo.getLocale())) 
          {
            description = tdo.getDescription();
            break;
          }
      }
      
      if (description == null) 
      {
        for (WorkCenterTDO tdo : workCenterTranslationList) 
            {
          if (DEFAULT_LANGUAGE.equals(tdo.getLocale())) 
              {
                description = tdo.getDescription();
                break;
              }
            }
         }
      
      // At this point, we may simply pick the first if it's still null
      if (description == null) 
      {
        // A matched translation whose description is null also falls through to the next pass, and
        // the first entry's description may itself be null.
        description = workCenterTranslationList.get(0).getDescription();
      }
        
      return description;
        }
  }
}
