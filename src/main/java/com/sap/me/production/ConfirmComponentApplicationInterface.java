package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * Confirm Component application.
 */
public interface ConfirmComponentApplicationInterface extends ApplicationInterface
{
  /**
   * All three operations take an ApplicationVO and return an ApplicationVO. Any failure surfaces
   * as BasicBOBeanException.
   */
  String _classRevision_ = "$Revision: #1 $";


  /**
   * @param app ApplicationVO in parameter
   * @return ApplicationVO
   */
  ApplicationVO getConfirmComponents(ApplicationVO app) throws BasicBOBeanException;
  /**
   * @param app ApplicationVO in parameter
   * @return ApplicationVO
   */
  ApplicationVO resolveComponentRecord(ApplicationVO app) throws BasicBOBeanException;
  /**
   * @param app ApplicationVO in parameter
   * @return ApplicationVO
   */
  ApplicationVO confirmComponent(ApplicationVO app) throws BasicBOBeanException;
}
