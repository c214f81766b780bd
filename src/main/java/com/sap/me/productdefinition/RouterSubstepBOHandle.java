/*
 * Builds and reads handles for a substep on a router step. The handle string is the
 * RouterSubstepBO prefix, a colon, the owning router step handle's full value, then the substep
 * and its id. Because the step handle itself embeds the router handle, every position shifts by
 * one from RouterStepBOHandle: router fields at 3 to 6, step id at 7, substep at 8 and substep id
 * at 9. Static getters and convert reject a wrong prefix with ClassCastException, while the
 * instance getters read positions without checking.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;

public class RouterSubstepBOHandle
    extends BOHandle
{
    public RouterSubstepBOHandle(String handleString)
    {
        super(handleString);
    }

    public RouterSubstepBOHandle(String substep, String substepId, BOHandle routerStepHandle)
    {
        // Example: step handle value T, substep S and id 2 give RouterSubstepBO:T,S,2.
        StringBuilder sb = new StringBuilder(ROUTER_SUBSTEP_BO);
        sb.append(':').append(routerStepHandle.getValue());
        sb.append(',').append(substep);
        sb.append(',').append(substepId);
        setValue(sb.toString());
    }

    public String getRouterSubstep()
    {
        return getComponent(8);
    }

    public static String getRouterSubstep(BOHandle routerSubstepHandle)
    {
        validateRouterSubstepHandle(routerSubstepHandle);
        return routerSubstepHandle.getComponent(8);
    }

    public String getRouterSubstepId()
    {
        return getComponent(9);
    }

    public static String getRouterSubstepId(BOHandle routerSubstepHandle)
    {
        validateRouterSubstepHandle(routerSubstepHandle);
        return routerSubstepHandle.getComponent(9);
    }

    public String getRouterStepId()
    {
        return getComponent(7);
    }

    public static String getRouterStepId(BOHandle routerSubstepHandle)
    {
        validateRouterSubstepHandle(routerSubstepHandle);
        return routerSubstepHandle.getComponent(7);
    }

    static void validateRouterSubstepHandle(BOHandle routerSubstepHandle)
    {
        if (!ROUTER_SUBSTEP_BO.equals(routerSubstepHandle.getComponent(0)))
        {
            throw new ClassCastException(routerSubstepHandle.getValue());
        }
    }

    /**
     * Generate a RouterBOHandle from this Router Substep Handle 
     * 
     * @return RouterBOHandle for the router this substep is from
     */
    public RouterBOHandle getRouterHandleFromSubstepHandle()
    {
        String site = this.getComponent(3);
        String name = this.getComponent(4);
        String type = this.getComponent(5);
        String revision = this.getComponent(6);
        return new RouterBOHandle(site, name, type, revision);
    }

    /**
     * Builds the handle of the router step this substep belongs to.
     * 
     * @return RouterStepBOHandle
     */
    public RouterStepBOHandle getRouterStepHandleBO()
    {
        // Rebuilds the step handle from component 7 and a router handle made from components 3 to
        // 6, rather than copying the embedded text.
        return new RouterStepBOHandle(getRouterStepId(), this.getRouterHandleFromSubstepHandle());
    }

    public static RouterSubstepBOHandle convert(BOHandle handle)
    {
        if (handle == null)
        {
            return null;
        }
        // A null handle yields null; otherwise a new instance is always made and its component 0
        // checked against the prefix.
        RouterSubstepBOHandle newHandle = new RouterSubstepBOHandle(handle.getValue());
        if (ROUTER_SUBSTEP_BO.equals(newHandle.getComponent(0)))
        {
            return newHandle;
        }
        else
        {
            throw new ClassCastException(handle.getValue());
        }
    }

    private static final String ROUTER_SUBSTEP_BO = "RouterSubstepBO";

    private static final long serialVersionUID = 1L;

}
