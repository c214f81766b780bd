package com.sap.me.datatype.impl.mapper;

import com.sap.me.datatype.DataFieldBasicConfiguration;
import com.sap.me.datatype.domain.DataFieldDO;
import com.sap.me.frame.Utils;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;

/** This bean mapper is used to convert instances of <tt>DataFieldBasicConfiguration</tt> to
 * <tt>DataFieldDO</tt> or vice versa.
 */
@SuppressWarnings("deprecation")
public class DataFieldDOToBasicConfigurationMapper extends GenericBeanMapper<Object, Object> {

  /**
   * {@inheritDoc}
   */
  @Override
  public void map(Object source, Object target, BeanMapperFlag... flags) throws BeanMappingException {
    // Map DataFieldBasicConfiguration to DataFieldDO
    if (source instanceof DataFieldBasicConfiguration && target instanceof DataFieldDO) {
      // Generic property copy; this direction adds nothing beyond it.
      super.map(source, target, flags);
    // Map DataFieldDO to DataFieldBasicConfiguration
    } else if (source instanceof DataFieldDO && target instanceof DataFieldBasicConfiguration) {
      // The generic copy must run first so the target's name is set before the label fallback
      // below reads getName().
      super.map(source, target, flags);
      // With an empty translation list the label falls back to the name. With translations present
      // the helper returns null when no user language is set, so the label can end up null.
      DataFieldDO dataFieldDO = (DataFieldDO) source;
      // Get the translated label out of the translation list
      if (!Utils.isEmpty(dataFieldDO.getDataFieldTranslationList())) {
        ((DataFieldBasicConfiguration) target).setLabel(
            DataFieldDataTagListToLabelMapperHelper.getTranslatedDataFieldLabel(dataFieldDO.getDataFieldTranslationList()));
      } else {
        ((DataFieldBasicConfiguration) target).setLabel(((DataFieldBasicConfiguration) target).getName());
      }
    } else {
      // Any other type pairing lands here, including a null source or target, since instanceof is
      // false for null.
      throw new BeanMappingException("The types are not supported by this mapper.");
    }
  }
}
