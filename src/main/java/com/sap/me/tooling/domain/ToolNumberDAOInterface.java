/*
 * Declares the operations the tool number DAO offers: create, read, update, delete and search of
 * ToolNumberDTOs, a site-scoped lookup by custom field value, property reads by handle, and a
 * key/value store for extra fields sent with collaboration messages.
 */
package com.sap.me.tooling.domain;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BaseDAOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.DTOListInterface;
import com.sap.me.frame.Data;
import com.sap.me.tooling.ToolNumberDTO;

public interface ToolNumberDAOInterface extends BaseDAOInterface
{
  ToolNumberDTO create(ToolNumberDTO dto) throws BasicBOBeanException;
  ToolNumberDTO read(ToolNumberDTO dto) throws BasicBOBeanException;
  ToolNumberDTO update(ToolNumberDTO dto) throws BasicBOBeanException;
  int delete(ToolNumberDTO dto) throws BasicBOBeanException;
  DTOListInterface find(ToolNumberDTO dto) throws BasicBOBeanException;

  /**
   * Values stored with setCollaborationInfo are read back here by the same key.
   */
  Object getCollaborationInfo(String key);
  void setCollaborationInfo(String key, Object value);

  Data getProperties(BOHandle handle, String propertyName) throws BasicBOBeanException;

  public DTOListInterface findByCustomField(String site, String attribute, String value) throws BasicBOBeanException;
}
