/*
 * Wraps an SFC substep handle string and reads its parts by fixed component positions. The convert
 * method turns a generic handle into this type. The other accessors rebuild the SFC handle or
 * router handle from these components, or return single fields.
 */
package com.sap.me.production;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.productdefinition.RouterBOHandle;

public class SfcSubstepBOHandle extends BOHandle
{

    private static final long serialVersionUID = 1L;

    public SfcSubstepBOHandle(String handle)
    {
        super(handle);
    }

    public static SfcSubstepBOHandle convert(BOHandle handle)
    {
        if(handle == null)
            return null;
        // The value is wrapped first and checked afterwards: null input returns null, and a handle
        // whose component 0 is not "SFCSubstepBO" raises ClassCastException carrying the raw
        // value.
        SfcSubstepBOHandle newHandle = new SfcSubstepBOHandle(handle.getValue());
        if(!"SFCSubstepBO".equals(newHandle.getComponent(0)))
            throw new ClassCastException(handle.getValue());
        return newHandle;
    }

    public String getSubstep()
    {
        return getComponent(22);
    }

    public RouterBOHandle getRouterHandle()
    {
        // Components 8 through 11 are passed to the RouterBOHandle constructor in order: site,
        // router, type, revision.
        String site = getComponent(8);
        String router = getComponent(9);
        String routerType = getComponent(10);
        String revision = getComponent(11);
        return new RouterBOHandle(site, router, routerType, revision);
    }

    public SFCBOHandle getSfcHandle()
    {
        // Site sits at component 5 and the SFC at component 6, the same index getSfc reads.
        String site = getComponent(5);
        String sfc = getComponent(6);
        return new SFCBOHandle(site, sfc);
    }

    public String getSfc()
    {
        return getComponent(6);
    }

    public String getStepId()
    {
        return getComponent(13);
    }

    public String getSubstepId()
    {
        return getComponent(23);
    }
}
