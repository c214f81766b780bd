package com.sap.me.frame.mapping.data;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationVO;

import java.util.List;

/**
 * Maps one bean class to and from Data and application VOs; nested mappers resolve data keys
 * through their parent.
 */
public interface ClassMapper {
  final String _classRevision_ = "$Revision: #1 $";

  Data mapVOToData(Object original) throws MappingException;

  Object mapDataToVO(Data original) throws MappingException;

  /**
   * Maps a VO into an application VO.
   * 
   * @param original
   * @param resultAppVO Application VO that is being mapped to
   * @return output VO
   * @throws BasicBOBeanException
   */
  ApplicationVO mapVOToAppVO(Object original, ApplicationVO resultAppVO) throws BasicBOBeanException;

  /**
   * Maps several beans into one application VO; ArrayPropertyMapper relies on this to map all
   * array elements in a single call.
   */
  ApplicationVO mapVOToAppVO(List original, ApplicationVO resultAppVO) throws BasicBOBeanException;

  /**
   * Maps an application VO back into a VO.
   * 
   * @param original
   * @return output VO
   * @throws BasicBOBeanException
   */
  Object mapAppVOToVO(ApplicationVO original) throws BasicBOBeanException;

  Class getBeanClass();

  void setBeanClass(Class beanClass);

  /**
   * Turns a bean field name into its key in Data.
   */
  String getDataKey(String fieldKey);

  ClassMapper getParent();

  void setParent(ClassMapper mapper);
}
