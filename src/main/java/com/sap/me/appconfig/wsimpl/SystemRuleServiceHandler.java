package com.sap.me.appconfig.wsimpl;

import com.sap.me.appconfig.SystemRuleBOHandle;
import com.sap.me.appconfig.SystemRuleBOInterface;
import com.sap.me.appconfig.SystemRuleWebServiceInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.ws.adapter.BasicBOBeanExceptionAdapter;
import com.sap.xi.me.SystemRuleIn;
import com.sap.xi.me.SystemRuleOverrideIn;

/**
 * This class implements the web service methods.
 */
public class SystemRuleServiceHandler implements SystemRuleWebServiceInterface
{
  public static final String _classRevision_ = "$Revision$";

  /**
   * Change the existing System Rule or create a new System Rule
   * Change and Create in Sap Me are both achieved through this method.
   * If the System Rule exists, it is changed. The existing System Rule child data
   * is copied to the full data so the child data is not changed
   * If the System Rule does not exist, it is created.
   */
  public void changeSystemRule(SystemRuleIn systemRule)
    throws BusinessException
  {
    // map the BRT to Data
    ClassMapper systemRuleMapper = MapperFactory.instance().getMapper( SystemRuleIn.class,"WebServiceGenericClassMapper");
    Data in = systemRuleMapper.mapVOToData(systemRule);

    if (Utils.isTraceEnabled(Utils.GENERAL))
      Utils.traceMsg("SystemRuleServiceHandler.changeSystemRule: systemRule to change = "+in);

    // Create the BO
    SystemRuleBOInterface systemRuleBO = (SystemRuleBOInterface)ServiceLocator.getService("SystemRuleBO");
    try
    {
      //
      // If the System Rule being updated exists, its child data is copied
      // into the input so that the import keeps it.
      //
      Data currentRecord = systemRuleBO.dbRead(new Data("SYS_RULE",in.getString("SYS_RULE", null)));
      // When no rule with this SYS_RULE is stored, the input goes to DXImportUpdate unchanged and
      // the rule is created.
      if (currentRecord != null)
      {
        // These three child lists come from the stored record. This call therefore keeps the
        // stored children and does not change them from the input.
        in.copyFrom("SYSTEM_RULE_VALID_SETTING",currentRecord);
        in.copyFrom("SYSTEM_RULE_OVERRIDE",currentRecord);
        in.copyFrom("SYSTEM_RULE_CONTEXT",currentRecord);
        if (Utils.isTraceEnabled(Utils.GENERAL))
          Utils.traceMsg("SystemRuleServiceHandler.changeSystemRule: after getting children, in = "+in);
      }
      systemRuleBO.DXImportUpdate(in,null,true);
    }
    catch (BasicBOBeanException ex)
    {
      throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
    }
  }

  public void overrideSystemRule(SystemRuleOverrideIn systemRuleIn)
    throws BusinessException
  {
    // map the BRT to Data
    ClassMapper systemRuleMapper = MapperFactory.instance().getMapper( SystemRuleOverrideIn.class,"WebServiceGenericClassMapper");
    Data in = systemRuleMapper.mapVOToData(systemRuleIn);

    if (Utils.isTraceEnabled(Utils.GENERAL))
      Utils.traceMsg("SystemRuleServiceHandler.overrideSystemRule: systemRule to override = "+in);

    // Create the BO
    SystemRuleBOInterface systemRuleBO = (SystemRuleBOInterface)ServiceLocator.getService("SystemRuleBO");
    try
    {
      // replace each rule name in the list by its handle
      Data rulesList = (Data)in.get("RULES_LIST");
      // RULES_LIST must be present, since a null list fails here. Each row is rewritten in place,
      // and the name is read before it is cleared.
      for (int i=0; i<rulesList.size(); i++)
      {
        String systemRule = rulesList.getString("SYSTEM_RULE",null,i);
        // The handle replaces the plain name. SYSTEM_RULE is then nulled so each row carries only
        // SYSTEM_RULE_BO.
        rulesList.put("SYSTEM_RULE_BO", new SystemRuleBOHandle(systemRule), i);
        rulesList.put("SYSTEM_RULE",null,i);
        
        // check site override flag
        Data currentRecord = systemRuleBO.dbRead(new Data("SYS_RULE",systemRule));
        // An unknown rule aborts the whole request with error 1204 before anything is saved.
        if (currentRecord == null)
          throw new BasicBOBeanException(1204, new Data("RULE", systemRule)); 
        
        Data settings = (Data)currentRecord.get("SYSTEM_RULE_SETTING");
        // If the stored rule has no setting row for the request's SITE, no overridable check
        // applies and the rule is accepted.
        int row = settings.findRow("SITE", in.getString("SITE",null));
        if (row>-1)
        {
          // A missing flag counts as "false". Only "true", in any case, allows the override, and
          // any other value rejects the request with 16043.
          boolean overridable = "true".equalsIgnoreCase(settings.getString("SYSTEM_RULE_OVERRIDABLE","false",row));
          if (!overridable)
            throw new BasicBOBeanException(16043, new Data("RULE", systemRule)); 
        }
      }
      
      // wrap the overriding GBO reference in a handle
      in.put("OVERRIDING_GBO",new BOHandle(in.getString("OVERRIDING_GBO",null)));
      // The calling user is stored with the overrides.
      in.put("LOGGED_USER_BO",CommonMethods.getUserRef());
      systemRuleBO.saveOverRides(in);
    }
    catch (BasicBOBeanException ex)
    {
      throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
    }
  }
}
