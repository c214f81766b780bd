/*
 * Intercepts rule lookups that take a rule name, a site and a Data of context handles, in that
 * order. It answers from the "SystemRuleBOCache" when the rule is cached. Otherwise it reads the
 * rule through the target's dbRead, caches it and resolves it the same way. extractRule picks a
 * value by trying a matching context override first, then the site's own setting, then the "*"
 * setting. It then converts that value by the rule's value type.
 */
package com.sap.me.appconfig;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BaseObject;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.cache.CacheInterface;
import com.zaltero.frame.proxy.InterceptorInterface;
import com.zaltero.frame.proxy.ProxyContext;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.LocaleContextType;

import java.util.Enumeration;

/**
 * SystemRuleCacheInterceptor
 */


public class SystemRuleCacheInterceptor extends BaseObject implements
    InterceptorInterface {

  public static final String _classRevision_ = "$Revision: #1 $";  //$NON-NLS-1$

  public SystemRuleCacheInterceptor() {
    super();
  }

@SuppressWarnings("unchecked") 
public Object intercept(ProxyContext context) throws BasicBOBeanException {
	    CacheInterface cacher = (CacheInterface)ServiceLocator.getService("SystemRuleBOCache");
	    // Arguments are taken by position: 0 is the rule name, 1 the site and 2 the contexts, so
	    // the intercepted method must keep this order.
	    String strRule = (String)context.getArguments()[0];
	    String strSite = (String)context.getArguments()[1];
	    Data dtaContexts = (Data)context.getArguments()[2];
	    
	    // Entries are keyed by rule name alone and hold the whole rule with all its site and
	    // override rows, so one entry serves every site and context.
	    Data dtaCached = (Data) cacher.read(strRule);
	    
	    if (dtaCached != null) {
	      Object os = extractRule(dtaCached, strSite, dtaContexts);

	      Utils.debugMsg("Reading from Cache");
	      
	      return os;
	    }
	    
	    SystemRuleBOInterface delegate = (SystemRuleBOInterface) context.getTarget();
	    Data dtaDBCatched = delegate.dbRead(new Data("SYS_RULE",strRule));
	    
	    // When the database has no such rule, nothing is cached and null is returned, so later
	    // calls go to the database again.
	    if(dtaDBCatched == null) {
	    	return null;
	    }
	    
	    cacher.write(strRule,dtaDBCatched);
	    Object os = extractRule(dtaDBCatched, strSite, dtaContexts);
	    
	    Utils.debugMsg("Reading from DB");
	      
	    return os;
	  }
  
  
  /**
   * Returns null when no override, site or wildcard row matches, and also when the matched row's
   * setting is null.
   */
  static Object extractRule(Data dtaRule, String strSite, Data dtaContexts) {
	  
	  String strResult = null;
	  String strValueType = null;
	  boolean bDone = false;
	  
	  
	  Data dtaOverRides = (Data)dtaRule.get("SYSTEM_RULE_OVERRIDE");
	  
	  // Contexts are tried in their own order, and each one is checked against every override row.
	  // With contexts A then B and overrides stored for B and for A, A's setting is returned.
	  if (dtaContexts != null && dtaOverRides != null) {
		  int intCount = dtaOverRides.size();
		  Enumeration enumContext = dtaContexts.getElementNames(0);           
		  
		  while(enumContext.hasMoreElements()) {
			  String strName = (String)enumContext.nextElement(); 
			  BOHandle hndlContext = dtaContexts.getHandle(strName);
			  String strContext = hndlContext.getValue();
			  
			  for(int i=0; i < intCount; i++) {
				  
				  String strOContext =  (String) dtaOverRides.get("OVERRIDING_GBO",i);
				  
				  if(strOContext.equals(strContext)) {
					  strResult = (String) dtaOverRides.get("SYSTEM_RULE_SETTING",i);
					  bDone = true;
					  break;
				  }
			  }
			  
			  if(bDone)
				  break;
		  }
	  }
	  
	
	  // All rows are searched for the exact site before the "*" row is considered, so a site row
	  // wins whatever the row order.
	  if(!bDone) {
		  Data dtaSiteSets = (Data)dtaRule.get("SYSTEM_RULE_SETTING");
		  if (dtaSiteSets != null) {
			  int intCount = dtaSiteSets.size();
			  
			  for (int i=0;i < intCount;i++) {	        
				  String strSrSite = (String) dtaSiteSets.get("SITE", i);
				  if (strSrSite.equals(strSite)) {
					  strResult = (String) dtaSiteSets.get("SYSTEM_RULE_SETTING", i);

					  bDone = true;
					  break;
				  }
			  }
			  
			  if(!bDone) {
				  for (int i=0;i < intCount;i++) {
					  String strSrSite = (String) dtaSiteSets.get("SITE", i);
					  if (strSrSite.equals("*")) {
						  strResult = (String) dtaSiteSets.get("SYSTEM_RULE_SETTING", i);
						  
						  bDone = true;
						  break;
					  }
				  }
			  }
		  }
	  }
	 
	  
	  
	  if (!bDone)
	      return null;
	    
	  // "I" parses an Integer and "F" a BigDecimal, both with the invariant locale so stored text
	  // does not depend on the user's locale. "B" gives true only for "true" in any case. Any
	  // other type returns the text as is.
	  strValueType = dtaRule.getString("VALUE_OBJECT_TYPE", null);
	  
	    Object retValue = null;
	    if( null == strResult ) {
	    	retValue = null;
	    } else if( strValueType.equals("I")) {
	      NumberGlobalizationServiceInterface numService =
	          (NumberGlobalizationServiceInterface)GlobalizationService.getService(LocaleContextType.INVARIANT,"com.zaltero.globalization.NumberGlobalizationService");
	      retValue = numService.parseAsInteger(strResult);
	    } else if (strValueType.equals("B")) {
	      retValue = Boolean.valueOf(strResult);
	    } else if (strValueType.equals("F")) {
	      NumberGlobalizationServiceInterface numService =
	          (NumberGlobalizationServiceInterface)GlobalizationService.getService(LocaleContextType.INVARIANT,"com.zaltero.globalization.NumberGlobalizationService");
	      retValue = numService.parseAsBigDecimal(strResult);
	    } else {
	      retValue = strResult;
	    }
	    
	    return retValue;
  }
}
