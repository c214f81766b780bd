/*
 * Decides whether the system itself authors a given routing for a site by consulting two system
 * rule settings. isMeAuthorsRouting first checks the ERP integration setting, then builds a router
 * handle from either an ErpRoutingIn or a RouterRef and passes it as context to the routing rule
 * lookup. Both collaborating services are resolved lazily from ServiceLocator on first use unless
 * they were injected through the setters beforehand.
 */
package com.sap.me.productdefinition.wserpimpl.utils;

import com.sap.me.appconfig.SystemRuleSOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.RouterBOInterface;
import com.sap.xi.me.RouterRef;
import com.sap.xi.meint.ErpRoutingIn;

public class MeAuthorsRoutingSystemRuleCheck {
    /**
     * Filled on first call of getRouterBOService when no instance was set; it is needed only when
     * a revision must be resolved.
     */
    private RouterBOInterface routerBOService;

    
    private SystemRuleSOInterface meAuthorsRoutingRuleService;
    private static final String CURRENT_REVISION = "#";
    public static final String ERP_INTEGRATION = "ERP_INTEGRATION";
    public static final String ME_AUTHORS_ROUTING = "ME_AUTHORS_ROUTING";
    public static final String ROUTER_BO = "ROUTER_BO";
    static final String ROUTER_BO_SERVICE_NAME = "RouterBO";
    public static final String  SYSTEM_RULE_SERVICE_NAME ="SystemRuleSO";


    public void setMeAuthorsRoutingRuleService(SystemRuleSOInterface ruleService) {
        this.meAuthorsRoutingRuleService = ruleService;
    }

    public SystemRuleSOInterface getMeAuthorsRoutingRuleService() {
        if(meAuthorsRoutingRuleService == null) {
            meAuthorsRoutingRuleService = (SystemRuleSOInterface)ServiceLocator.getService(SYSTEM_RULE_SERVICE_NAME);
        }
        return meAuthorsRoutingRuleService;
    }

    public RouterBOInterface getRouterBOService() {
        if(routerBOService == null) {
            routerBOService = (RouterBOInterface)ServiceLocator.getService(ROUTER_BO_SERVICE_NAME);
        }
        return routerBOService;
    }
    
    public void setRouterBOService(RouterBOInterface routerBOService) {
        this.routerBOService = routerBOService;
    }

    public Boolean isMeAuthorsRouting(String site, Object routerIn) throws BasicBOBeanException {  
         // The routing rule is read only when the ERP integration setting is true; the rule values
         // "Y" and "YC" yield true, and any other value, including null, yields false.
         if((Boolean)getMeAuthorsRoutingRuleService().getSetting(site, ERP_INTEGRATION, null)){ 
             String meAuthorsRoutingValue = 
                 (String)getMeAuthorsRoutingRuleService().getSetting(site, ME_AUTHORS_ROUTING, new Data(ROUTER_BO, buildRouterHandle(site, routerIn)) );
             if ("Y".equals(meAuthorsRoutingValue) || "YC".equals(meAuthorsRoutingValue) )
                return true;
         }
         return false;
    }
    
    /**
     * Returns null for any input that is neither an ErpRoutingIn nor a RouterRef, and also when no
     * revision can be resolved.
     */
    RouterBOHandle buildRouterHandle(String site, Object routerIn) throws BasicBOBeanException {  
        String routing = null; 
        String revision = null;
        String routerType = null;
        
         if(routerIn instanceof ErpRoutingIn) {
             ErpRoutingIn erpRoutingIn = (ErpRoutingIn)routerIn;
             
             routing = erpRoutingIn.getRouterIn().getRouter();
             revision = erpRoutingIn.getRouterIn().getRevision();
             routerType = erpRoutingIn.getRouterIn().getRouterType().value();
         }else if (routerIn instanceof RouterRef){
             RouterRef routerRef = (RouterRef)routerIn;
             
             routing = routerRef.getRouter();
             revision = routerRef.getRevision();
             routerType = routerRef.getRouterType().value();
         }else {
             return null;
         }
         
        //check the revision
        if( Utils.isEmpty(revision) || "#".equals(revision)  ) {
            RouterBOHandle tempHandle = new RouterBOHandle(site, routing, routerType,  CURRENT_REVISION);
            revision = getRouterBOService().getCurrentRevision(tempHandle);
        }//end check revision 
        
        return (revision==null) ? null :  new RouterBOHandle(site, routing, routerType,  revision);
   }
}
