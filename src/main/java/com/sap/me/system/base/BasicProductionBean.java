package com.sap.me.system.base;

import com.sap.me.appconfig.SystemRuleSOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

public abstract class BasicProductionBean extends ArchivableBOBean {

  static final String _classRevision_ = "$Revision: #1 $";

  public Object getSystemRule(String rule, String site,BOHandle contextHandle) throws BasicBOBeanException{
    Data contexts = new Data();
    // The single handle is keyed by its first component and then passed on as a one-entry context
    // set.
    contexts.put(contextHandle.getComponent(0), contextHandle);
    return getSystemRule(rule, site, contexts);
  }
  
  public Object getSystemRule(String rule, String site,Data contexts) throws BasicBOBeanException{
  //reads the system rule setting for the given contexts
  //rule - rule name
  //site - site value
  //contexts - context handles
  SystemRuleSOInterface sysRuleSO = (SystemRuleSOInterface)this.getEJB("SystemRuleSO");
  // getSetting takes the site before the rule name, which is the reverse of this method's
  // parameter order.
  return sysRuleSO.getSetting(site, rule, contexts);
  }      


}
