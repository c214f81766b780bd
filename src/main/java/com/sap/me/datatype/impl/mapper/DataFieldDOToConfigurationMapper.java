/*
 * Converts between a DataFieldConfiguration and a DataFieldDO in either direction. The generic
 * bean mapper copies the shared properties first, and the translation list is then rebuilt by
 * hand, one element at a time. Toward the domain object, each DataFieldTranslation becomes a new
 * DataFieldTDO; back toward the configuration, each DataFieldTDO becomes a new
 * DataFieldTranslation. On the way back, the label is chosen from the stored translations by the
 * label helper. Any other pair of types is rejected with a BeanMappingException.
 */
package com.sap.me.datatype.impl.mapper;

import com.sap.me.datatype.DataFieldBasicConfiguration;
import com.sap.me.datatype.DataFieldConfiguration;
import com.sap.me.datatype.DataFieldTranslation;
import com.sap.me.datatype.domain.DataFieldDO;
import com.sap.me.datatype.domain.DataFieldTDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;

import java.util.ArrayList;
import java.util.List;

/** This bean mapper is used to convert instances of <tt>DataFieldConfiguration</tt> to
 * <tt>DataFieldDO</tt> or vice versa.
 */
@SuppressWarnings("deprecation")
public class DataFieldDOToConfigurationMapper extends GenericBeanMapper<Object, Object> {

  /**
   * {@inheritDoc}
   */
  @Override
  public void map(Object source, Object target, BeanMapperFlag... flags) throws BeanMappingException {
    // Map DataFieldConfiguration to DataFieldDO
    if (source instanceof DataFieldConfiguration && target instanceof DataFieldDO) {
      // The generic mapping runs first, so the translation list set after the loop replaces
      // whatever the generic step may have left on the target.
      super.map(source, target, flags);
      DataFieldConfiguration dataFieldConfiguration = (DataFieldConfiguration) source;
      List<DataFieldTranslation> dataFieldTranslationList = dataFieldConfiguration.getDataFieldTranslationList();
      // A new list is built so the target holds its own TDO objects, not the source's translation
      // instances.
      List<DataFieldTDO> dataFieldTDOList = new ArrayList<DataFieldTDO>();
      for (DataFieldTranslation translation : dataFieldTranslationList) {
        DataFieldTDO dataFieldTDO = new DataFieldTDO();
        // Each translation's properties are copied onto a fresh TDO, and the list keeps the source
        // order.
        BeanMappingUtils.map(translation, dataFieldTDO);
        dataFieldTDOList.add(dataFieldTDO);
      }
      ((DataFieldDO) target).setDataFieldTranslationList(dataFieldTDOList);
    // Map DataFieldDO to DataFieldConfiguration
    } else if (source instanceof DataFieldDO && target instanceof DataFieldConfiguration) {
      // This branch is entered only for a DataFieldConfiguration target, since the setters below
      // cast it to DataFieldConfiguration.
      super.map(source, target, flags);
      DataFieldDO dataFieldDO = (DataFieldDO) source;
      // The label set at the end is computed from this TDO list, not from the converted list. For
      // example, translations de "Gewicht" and en "Weight" with user language fr give "Weight". It
      // is null when no user language is set.
      List<DataFieldTDO> dataFieldDOList = dataFieldDO.getDataFieldTranslationList();
      List<DataFieldTranslation> dataFieldTranslationList = new ArrayList<DataFieldTranslation>();
      for (DataFieldTDO dataFieldTDO : dataFieldDOList) {
        DataFieldTranslation dataFieldTranslation = new DataFieldTranslation();
        // Each stored TDO is copied into a new API translation object, in the same order as
        // stored.
        BeanMappingUtils.map(dataFieldTDO, dataFieldTranslation);
        dataFieldTranslationList.add(dataFieldTranslation);
      }
      ((DataFieldConfiguration) target).setDataFieldTranslationList(dataFieldTranslationList);
      ((DataFieldConfiguration) target).setLabel(
          DataFieldDataTagListToLabelMapperHelper.getTranslatedDataFieldLabel(dataFieldDO.getDataFieldTranslationList()));
    } else {
      // Reached for a null source or target, or for any pair of types other than the two handled
      // above.
      throw new BeanMappingException("The types are not supported by this mapper.");
    }
  }
}
