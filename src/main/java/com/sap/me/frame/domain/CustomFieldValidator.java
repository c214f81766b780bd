package com.sap.me.frame.domain;

import com.sap.me.common.domain.CustomFieldDO;
import com.sap.me.common.domain.DomainObject;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.configuration.metadata.MetaRepositoryInterface;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.dao.ActionLogInterface;
import com.sap.me.frame.dao.CustomDefBeanAdapterInterface;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.service.CommonMethods;
import com.zaltero.frame.utils.AppRuntimeException;

import java.util.List;

/**
 * Validate the customField data.  
 *
 * @param <T>
 */
public class CustomFieldValidator<T> implements BusinessValidationInterface<T> {

  /**
   * Custom definition adapter so we can validate the requests.
   */
  CustomDefBeanAdapterInterface customDefAdapter = null;

  @Override
  public void validate(T request) throws BusinessValidationException {
    
    if (request == null ||  request instanceof DomainObject == false )  {
      return;
    }
    //then get the current Custom field data
    List<CustomFieldDO> customFields = ((DomainObject)request).getCustomFieldList();
    //skip validation if the list is not initialized
    if(customFields instanceof ActionLogInterface) {
      ActionLogInterface actionLog = (ActionLogInterface)customFields;
      if(!actionLog.initialized()) return;
    }
    if(customFields==null || customFields.size() == 0) {  //no custom fields so move on
      return;
    }
    String site = getSite();
    MetaRepositoryInterface metaRepository = (MetaRepositoryInterface)ServiceLocator.getService("MetaRepository");
    //need to get the table name
    TemplateDefinition templateDef = metaRepository.getTemplateDefinition(request.getClass().getName());
    if(templateDef == null) {
      throw new AppRuntimeException("Invalid Domain Object class name %s",
          new Object[]{request.getClass().getName()});
    }
    String tableName = templateDef.getTableName();
    customDefAdapter.validateCustomData(site, tableName, customFields);

  }
  
  /**
   * Resolves the current site; if no site information is found then "*" is used.
   * @return the site
   */
  protected String getSite() {
    String site  = ServiceContext.instance().getSite();
    if (site == null) {
      site  = (String) ServiceContext.instance().getProperty("parentSite");
    }
    if (site == null) {
      site = CommonMethods.getSite();
    }
    if(site == null) site = "*";
    return site;
  }
  

  /**
   * @param customDefAdapter The customDefAdapter to set.
   */
  public void setCustomDefAdapter(CustomDefBeanAdapterInterface customDefAdapter) {
    this.customDefAdapter = customDefAdapter;
  }


}
