/*
 * Prepares router value objects before handing them to the inherited create, update and
 * createOrUpdate persistence calls. Each call first defaults a missing router type. It then fills
 * in a missing revision: a fixed "A" on create, or the router business service's current revision
 * on the update paths. Next it publishes a SITE/ROUTER/ROUTER_TYPE/REVISION handle under the
 * service context property ROUTER_BO. That property is set just before the superclass call and
 * cleared in a finally block, so it holds a value only while that call runs, even when the call
 * throws.
 */
package com.sap.me.productdefinition.wserpimpl.router;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.RouterBOInterface;
import com.sap.me.productdefinition.wserpimpl.productionOrder.ProductionOrderPartPersister;
import com.sap.xi.me.Router;
import com.sap.xi.me.RouterRef;
import com.sap.xi.me.RouterType;
import com.sap.xi.me.SiteRef;

public class RouterVOPersister extends ProductionOrderPartPersister {

    public static final String _classRevision_ =
            "$Revision$";

    public RouterVOPersister() {
        super(Router.class);
    }

    @Override
    public Object create(Object routerVOObj) throws BasicBOBeanException {
        try {
            Router router = (Router) routerVOObj;
            if (router != null) {
                String revision = router.getRevision();
                if (revision == null) {
                    router.setRevision("A");
                }
                // Must run before storeRouterRef, which calls value() on the router type and would
                // fail on a null type.
                setRouterType(router);
                storeRouterRef(router);
            }
            return super.create(routerVOObj);
        } finally {
            // Runs whether the superclass call returns or throws, so the ROUTER_BO handle never
            // outlives this call.
            eraiseRouterRef();
        }
    }
    
    @Override
    public Object update(Object routerVOObj) throws BasicBOBeanException {
        try {
            Router router = (Router) routerVOObj;
            if (routerVOObj != null) {
                setRouterType(router);
                // A missing revision is looked up as the current stored one; setRouterType above
                // guarantees the lookup has a type value to pass.
                if (router.getRevision() == null) {
                    String ver = getRouterCurrentRevision(router);
                    if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
                        Utils.debugMsg("RouterVOPersister.update(): setting default REVISION=" + ver);
                    }
                    router.setRevision(ver);
                }
                storeRouterRef(router);
            }
            return super.update(routerVOObj);
        } finally {
            eraiseRouterRef();
        }
    }
    
    @Override
    public Object createOrUpdate(Object routerVOObj) throws BasicBOBeanException {
        try {
            Router router = (Router) routerVOObj;
            if (routerVOObj != null) {
                setRouterType(router);
                // Same revision defaulting as update, done before storeRouterRef so the published
                // handle carries a revision.
                if (router.getRevision() == null) {
                    String ver = getRouterCurrentRevision(router);
                    if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
                        Utils.debugMsg("RouterVOPersister.createOrUpdate(): setting default REVISION=" + ver);
                    }
                    router.setRevision(ver);
                }
                storeRouterRef(router);
            }
            return super.createOrUpdate(routerVOObj);
        } finally {
            eraiseRouterRef();
        }
    }
    
    public static void storeRouterRef(Router router) {
        // Reads type and revision straight from the router, so callers set both first. The new
        // handle replaces any earlier ROUTER_BO value.
        Data routerBOHandle = new Data();
        String site = getSite(router);
        routerBOHandle.put("SITE", site);
        routerBOHandle.put("ROUTER", router.getRouter());
        routerBOHandle.put("ROUTER_TYPE", router.getRouterType().value());
        routerBOHandle.put("REVISION", router.getRevision());
        ServiceContext.instance().setProperty("ROUTER_BO", routerBOHandle);
    }

    public static void eraiseRouterRef() {
        ServiceContext.instance().setProperty("ROUTER_BO", null);
    }

    /**
     * Returns null for a null reference instead of throwing. Otherwise it delegates with the
     * resolved site, router name and type value; a null router type throws here.
     */
    public static String getRouterCurrentRevision(RouterRef routerRef) throws BasicBOBeanException {
        if (routerRef == null) {
            return null;
        }
        return getRouterCurrentRevision(getSite(routerRef), routerRef.getRouter(), routerRef.getRouterType().value());
    }

    public static String getRouterCurrentRevision(Router router) throws BasicBOBeanException {
        if (router == null) {
            return null;
        }
        return getRouterCurrentRevision(getSite(router), router.getRouter(), router.getRouterType().value());
    }

    /**
     * Each null argument raises error 12001 naming the missing field, checked in the order SITE,
     * ROUTER, ROUTER_TYPE. For example, a router with no stored current revision returns "A", the
     * same default create uses.
     */
    public static String getRouterCurrentRevision(String site, String router, String routerType) throws BasicBOBeanException {
        RouterBOInterface routerBO = (RouterBOInterface) ServiceLocator.getService("RouterBO");
        if (site == null) {
            throw new BasicBOBeanException(12001, new Data("NAME", "SITE"));
        }
        if (router == null) {
            throw new BasicBOBeanException(12001, new Data("NAME", "ROUTER"));
        }
        if (routerType == null) {
            throw new BasicBOBeanException(12001, new Data("NAME", "ROUTER_TYPE"));
        }
        RouterBOHandle routerBOHandle = new RouterBOHandle(site, router, routerType, null);
        String version = routerBO.getCurrentRevision(routerBOHandle);
        if (version == null) {
            version = "A";
        }
        return version;
    }

    /**
     * A site on the router's own site reference wins. A missing reference or a null site falls
     * back to CommonMethods.getSite(); the router itself must not be null.
     */
    public static String getSite(Router router) {
        SiteRef siteRef = router.getSiteRef();
        if (siteRef != null) {
            String site = siteRef.getSite();
            if (site != null) {
                return site;
            }
        }
        return CommonMethods.getSite();
    }

    /**
     * Same resolution as the Router overload, applied to a router reference.
     */
    public static String getSite(RouterRef routerRef) {
        SiteRef siteRef = routerRef.getSiteRef();
        if (siteRef != null) {
            String site = siteRef.getSite();
            if (site != null) {
                return site;
            }
        }
        return CommonMethods.getSite();
    }
        
    /**
     * Only a null type is replaced, with the "U" constant. An existing type or a null router is
     * left untouched.
     */
    public static void setRouterType(Router router) {
        if (router != null) {
            if (router.getRouterType() == null) {
                router.setRouterType(RouterType.valueOf("U"));
            }
        }
    }

}
