/*
 * Builds and parses router handle strings of the form "RouterBO:site,router,routerType,revision",
 * and offers static helpers to build router step and substep handles, extract parts of them,
 * convert a plain BOHandle, and test a handle's kind by its component 0 prefix. The getters and
 * the step helpers rely on this fixed component order, so any change to the layout in the
 * constructor must be made in them as well.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;

/**
 * Handle used to address a Router Data Object.
 */
public class RouterBOHandle extends BOHandle
{
    public static final String _classRevision_ = "$Revision: #1 $";

    /**
     * For example ("S1", "R1", "U", "A") gives "RouterBO:S1,R1,U,A", so getSite returns component
     * 1 and getRevision returns component 4.
     */
    public RouterBOHandle(String site, String router, String routerType, String revision)
    {
        StringBuffer sb = new StringBuffer();
        sb.append("RouterBO").append(':').append(site).append(',');
        sb.append(router).append(',').append(routerType).append(',').append(revision);

        setValue(sb.toString());
    }

    public RouterBOHandle(String handleString)
    {
        super(handleString);
    }

    public String getSite()
    {
        return getComponent(1);
    }

    public String getRouter()
    {
        return getComponent(2);
    }

    public String getRouterType()
    {
        return getComponent(3);
    }

    public String getRevision()
    {
        return getComponent(4);
    }

    public static String getRouterCompType(BOHandle routCompHandle)
    {
        return routCompHandle.getComponent(0);
    }

    /**
     * The step handle is the router handle's string form followed by the step ID, all behind a
     * "RouterStepBO:" prefix.
     */
    public static BOHandle buildStepHandle(BOHandle routerHandle, String stepID)
    {
        return new BOHandle("RouterStepBO:" + routerHandle + "," + stepID);
    }

    public static BOHandle buildSubstepHandle(RouterStepBOHandle routerStepHandle, String substep, String substepId)
    {
        return new RouterSubstepBOHandle(substep, substepId, routerStepHandle);
    }

    /**
     * Step handles are read as: 0 is "RouterStepBO", 1 is the router prefix, 2 to 5 are site,
     * router, type and revision, and 6 is the step ID. Any other prefix throws ClassCastException
     * with the handle value as its message.
     */
    public static String getRouterStepID(BOHandle routerStepHandle)
    {
        if (!"RouterStepBO".equals(routerStepHandle.getComponent(0)))
        {
            throw new ClassCastException(routerStepHandle.getValue());
        }
        return routerStepHandle.getComponent(6);
    }

    public static RouterBOHandle getRouterHandleFromStepHandle(BOHandle routerStepHandle)
    {
        if (!"RouterStepBO".equals(routerStepHandle.getComponent(0)))
        {
            throw new ClassCastException(routerStepHandle.getValue());
        }
        String site = routerStepHandle.getComponent(2);
        String router = routerStepHandle.getComponent(3);
        String routerType = routerStepHandle.getComponent(4);
        String revision = routerStepHandle.getComponent(5);
        return new RouterBOHandle(site, router, routerType, revision);
    }

    /**
     * A null handle returns null; otherwise its value is copied into a new RouterBOHandle and
     * rejected with ClassCastException unless its prefix is "RouterBO".
     */
    public static RouterBOHandle convert(BOHandle handle)
    {
        if (handle == null)
        {
            return null;
        }

        RouterBOHandle newHandle = new RouterBOHandle(handle.getValue());
        if (!"RouterBO".equals(newHandle.getComponent(0)))
        {
            throw new ClassCastException(handle.getValue());
        }
        return newHandle;
    }

    public static boolean isRouterHandle(BOHandle handle)
    {
        if (handle == null)
        {
            return false;
        }
        // A RouterBOHandle instance is accepted without parsing its value.
        if (handle instanceof RouterBOHandle)
        {
            return true;
        }
        return "RouterBO".equals(handle.getComponent(0));
    }

    public static boolean isRouterStepHandle(BOHandle handle)
    {
        if (handle == null)
        {
            return false;
        }
        return "RouterStepBO".equals(handle.getComponent(0));
    }
}
