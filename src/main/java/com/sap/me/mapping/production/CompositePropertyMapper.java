/*
 * Combines two property mappers so one property is written to Data by both: mapToData runs main
 * and then additional on the same value and result, while mapToVO uses only main.
 */
package com.sap.me.mapping.production;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.PropertyMapper;

import java.beans.PropertyDescriptor;

public class CompositePropertyMapper extends AbstractPropertyMapper {
  public static final String classRevision = "$Revision$";
  PropertyMapper main;
  PropertyMapper additional;

  public CompositePropertyMapper(PropertyMapper main, PropertyMapper additional) {
    this.main = main;
    this.additional = additional;
  }

  public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException {
    main.mapToData(pd, value, originalVO, resultData);
    additional.mapToData(pd, value, originalVO, resultData);

  }

  public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
    main.mapToVO(pd, originalData, resultVO);
  }
  /**
   * Both wrapped mappers get the same parent as this one, so they map in the same context.
   */
  public void setParent(ClassMapper mapper)
  {
    super.setParent(mapper);
    main.setParent(mapper);
    additional.setParent(mapper);
  }

}
