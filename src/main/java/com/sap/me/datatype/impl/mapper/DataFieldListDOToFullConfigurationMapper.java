/*
 * Converts between a DataFieldValidValue and a DataFieldListDO in either direction. The generic
 * bean mapper copies the shared properties, and the valid-value translation list is then rebuilt
 * element by element. Each DataFieldValidValueTranslation becomes a new DataFieldListTDO, and each
 * DataFieldListTDO becomes a new DataFieldValidValueTranslation. When mapping back to the valid
 * value, the label is chosen by the list-label helper: the user's language first, then English,
 * then the first entry.
 */
package com.sap.me.datatype.impl.mapper;

import com.sap.me.datatype.DataFieldValidValue;
import com.sap.me.datatype.DataFieldValidValueTranslation;
import com.sap.me.datatype.domain.DataFieldListDO;
import com.sap.me.datatype.domain.DataFieldListTDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;

import java.util.ArrayList;
import java.util.List;

/** This bean mapper is used to convert instances of <tt>DataFieldValidValue</tt> to
 * <tt>DataFieldListDO</tt> or vice versa.
 */
public class DataFieldListDOToFullConfigurationMapper extends GenericBeanMapper<Object, Object> {

  /**
   * {@inheritDoc}
   */
  @SuppressWarnings("deprecation")
  @Override
  public void map(Object source, Object target, BeanMapperFlag... flags) throws BeanMappingException {
    // Map DataFieldValidValue to DataFieldListDO
    if (source instanceof DataFieldValidValue && target instanceof DataFieldListDO) {
      // The generic mapping runs first; the translation list assigned after the loop overrides
      // anything it copied.
      super.map(source, target, flags);
      DataFieldValidValue dataFieldValidValue = (DataFieldValidValue) source;
      List<DataFieldValidValueTranslation> dataFieldTranslationList = dataFieldValidValue.getValidValueTranslationList();
      // This list is freshly allocated, so the domain object does not share list instances with
      // the source.
      List<DataFieldListTDO> dataFieldListTDOList = new ArrayList<DataFieldListTDO>();
      for (DataFieldValidValueTranslation translation : dataFieldTranslationList) {
        DataFieldListTDO dataFieldListTDO = new DataFieldListTDO();
        // Properties are copied per entry onto a new TDO, and the source order is preserved.
        BeanMappingUtils.map(translation, dataFieldListTDO);
        dataFieldListTDOList.add(dataFieldListTDO);
      }
      ((DataFieldListDO) target).setDataFieldListTranslationList(dataFieldListTDOList);
    // Map DataFieldListDO to DataFieldValidValue
    } else if (source instanceof DataFieldListDO && target instanceof DataFieldValidValue) {
      super.map(source, target, flags);
      DataFieldListDO dataFieldListDO = (DataFieldListDO) source;
      // The label is taken from this domain list. For example, entries fr "Rouge" and en "Red"
      // with user language fr give "Rouge"; an empty list gives null.
      List<DataFieldListTDO> dataFieldListDOList = dataFieldListDO.getDataFieldListTranslationList();
      List<DataFieldValidValueTranslation> dataFieldListTranslationList = new ArrayList<DataFieldValidValueTranslation>();
      for (DataFieldListTDO dataFieldListTDO : dataFieldListDOList) {
        DataFieldValidValueTranslation dataFieldListTranslation = new DataFieldValidValueTranslation();
        // Each TDO is copied into a new valid-value translation, in the same order.
        BeanMappingUtils.map(dataFieldListTDO, dataFieldListTranslation);
        dataFieldListTranslationList.add(dataFieldListTranslation);
      }
      ((DataFieldValidValue) target).setValidValueTranslationList(dataFieldListTranslationList);
      ((DataFieldValidValue) target).setLabel(
          DataFieldDataTagListToLabelMapperHelper.getTranslatedDataFieldListLabel(dataFieldListDO.getDataFieldListTranslationList()));
    } else {
      // Thrown for a null argument or for any type pair that is not one of the two supported
      // directions.
      throw new BeanMappingException("The types are not supported by this mapper.");
    }
  }
}
