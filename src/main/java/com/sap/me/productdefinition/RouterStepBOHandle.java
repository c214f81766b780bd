/*
 * Builds and reads handles for a router step. The handle string is the RouterStepBO prefix, a
 * colon, the owning router handle's full value, a comma and then the step id. The getters read
 * components by fixed position, so the embedded router handle must fill components 1 to 5 for the
 * step id to land at 6. The static forms and convert check the prefix first and throw
 * ClassCastException when it does not match.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;

public class RouterStepBOHandle
    extends BOHandle
{
    public RouterStepBOHandle(String handleString)
    {
        super(handleString);
    }

    /**
     * Example: step id 10 under a router handle whose value is R gives RouterStepBO:R,10.
     */
    public RouterStepBOHandle(String routerStepId, BOHandle routerHandle)
    {
        StringBuilder sb = new StringBuilder(ROUTER_STEP_BO);
        sb.append(':').append(routerHandle.getValue()).append(',').append(routerStepId);
        setValue(sb.toString());
    }

    /**
     * Unlike the static form, this does not check the prefix before reading position 6.
     */
    public String getRouterStepId()
    {
        return getComponent(6);
    }

    public static String getRouterStepId(BOHandle routerStepHandle)
    {
        validateRouterStepHandle(routerStepHandle);
        return routerStepHandle.getComponent(6);
    }

    static void validateRouterStepHandle(BOHandle routerStepHandle)
    {
        if (!ROUTER_STEP_BO.equals(routerStepHandle.getComponent(0)))
        {
            throw new ClassCastException(routerStepHandle.getValue());
        }
    }

    /**
     * Generate a RouterBOHandle from this Router Step Handle 
     * 
     * @return RouterBOHandle for the router this router step is from
     */
    public RouterBOHandle getRouterHandleFromStepHandle()
    {
        // Positions 2 to 5 hold the embedded router's fields; position 1 is skipped.
        String site = this.getComponent(2);
        String name = this.getComponent(3);
        String type = this.getComponent(4);
        String revision = this.getComponent(5);
        return new RouterBOHandle(site, name, type, revision);
    }

    public static RouterStepBOHandle convert(BOHandle handle)
    {
        if (handle == null)
        {
            return null;
        }
        // Always returns a new instance, even when handle is already a RouterStepBOHandle.
        RouterStepBOHandle newHandle = new RouterStepBOHandle(handle.getValue());
        if (ROUTER_STEP_BO.equals(newHandle.getComponent(0)))
        {
            return newHandle;
        }
        else
        {
            throw new ClassCastException(handle.getValue());
        }
    }

    private static final long serialVersionUID = 1L;

    private static final String ROUTER_STEP_BO = "RouterStepBO";

}
