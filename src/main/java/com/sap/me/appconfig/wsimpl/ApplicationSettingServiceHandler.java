/*
 * Maps an incoming application setting into framework Data and updates the stored record through
 * the ApplicationSettingBO service, turning framework exceptions into BusinessException for the
 * web service caller.
 */
package com.sap.me.appconfig.wsimpl;

import com.sap.me.appconfig.ApplicationSettingBOInterface;
import com.sap.me.appconfig.ApplicationSettingWebServiceInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.ws.adapter.BasicBOBeanExceptionAdapter;
import com.sap.xi.me.ApplicationSettingIn;

public class ApplicationSettingServiceHandler implements ApplicationSettingWebServiceInterface
{
  /**
   * Updates an application setting.
   * If no modified date/time is given, the one of the stored setting is used.
   */
  public void changeSystemRule(ApplicationSettingIn applicationSetting)
    throws BusinessException
  {
    // Create the BO
    ApplicationSettingBOInterface appSettingBO = (ApplicationSettingBOInterface)ServiceLocator.getService("ApplicationSettingBO");

    // map the BRT to Data
    ClassMapper applicationSettingMapper = MapperFactory.instance().getMapper( ApplicationSettingIn.class,"WebServiceGenericClassMapper");
    Data in = applicationSettingMapper.mapVOToData(applicationSetting);

    try
    {
      // When the caller sends no modified time, the stored record's MODIFIED_DATE_TIME is copied
      // into the input before the update; if no record matches the SETTING key, the input goes on
      // without one.
      if (in.getDateTime("MODIFIED_DATE_TIME") == null)
      {
        Data existingSetting = appSettingBO.dbRead( new Data("SETTING",in.get("SETTING")) );

        if (existingSetting != null)
          in.put("MODIFIED_DATE_TIME", existingSetting.getDateTime("MODIFIED_DATE_TIME"));
      }
      if (Utils.isTraceEnabled(Utils.GENERAL))
        Utils.traceMsg("ApplicationSettingServiceHandler.changeSystemRule: applicationSetting to change = "+in);
      appSettingBO.dbUpdate(in);
    }
    catch (BasicBOBeanException ex)
    {
      // Framework errors from either the read or the update reach the caller only as
      // BusinessException.
      throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
    }
  }
}
