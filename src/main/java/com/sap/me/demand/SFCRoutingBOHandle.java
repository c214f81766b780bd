package com.sap.me.demand;

import com.sap.me.frame.BOHandle;
import com.sap.me.productdefinition.RouterBOHandle;

/**
 * Handle for an SFC's routing, with static builders and parsers for the nested router, step and
 * in-work handles. The parsers cut at commas, so any builder layout and its parser must change
 * together.
 */
public class SFCRoutingBOHandle extends BOHandle {
    public static final String _classRevision_ = "$Revision: #1 $";

    /**
     * Creates a new instance of SFCRoutingBOHandle for the specified SFC handle.
     * 
     * @param sfcHandle
     *            the SFC handle
     */
    public SFCRoutingBOHandle(BOHandle sfcHandle) {
        // String Buffer usage to avoid concatenation of strings of this BOHandle creation
        StringBuffer sb = new StringBuffer();
        // The value is SFCRoutingBO: followed by the whole SFC handle text.
        sb.append("SFCRoutingBO").append(':').append(sfcHandle);
        setValue(sb.toString());
    }

    /**
     * Creates a new instance of SFCRoutingBOHandle with the specified handle string.
     * 
     * @param handleString
     *            the string handle
     */
    public SFCRoutingBOHandle(String handleString) {
        // The string is stored as given; convert checks the type prefix.
        super(handleString);
    }

    /**
     * Constructor for SFCRouterBO BO handle
     */
    static public BOHandle buildSFCRouterHandle(BOHandle sfcRoutingHandle, // Handle of SFC Routing Business Object
            BOHandle routerHandle, // Handle of the router
            int sequence) // Index of router in routing
    {
        // The int sequence is written in decimal: 3 becomes "3".
        return buildSFCRouterHandle(sfcRoutingHandle, routerHandle.toString(), sequence + "");
    }

    /**
     * Constructor for SFCRouterBO BO handle
     */
    static public BOHandle buildSFCRouterHandle(BOHandle sfcRoutingHandle, // Handle of SFC Routing Business Object
            String routerHandle, // Handle of the router
            String sequence) // Index of router in routing
    {
        // String Buffer usage to avoid concatenation of strings of this BOHandle creation
        StringBuffer sb = new StringBuffer();
        // Layout is SFCRouterBO:<routing>,<router>,<sequence>. The sequence must stay last and
        // hold no comma, because the extractors cut at the last comma.
        sb.append("SFCRouterBO").append(":").append(sfcRoutingHandle).append(',');
        sb.append(routerHandle).append(',').append(sequence);
        return new BOHandle(sb.toString());
    }

    /**
     * Constructor for SFCStepBO BO handle
     */
    static public BOHandle buildSFCStepHandle(BOHandle sfcRouterHandle, // Handle of SFC Router Business Object
            String stepID) // Step ID
    {
        // String Buffer usage to avoid concatenation of strings of this BOHandle creation
        StringBuffer sb = new StringBuffer();
        // Layout is SFCStepBO:<sfc router>,<step ID>. A comma inside the step ID would shift every
        // last-comma cut below.
        sb.append("SFCStepBO").append(":").append(sfcRouterHandle).append(',');
        sb.append(stepID);
        return new BOHandle(sb.toString());
    }

    /**
     * Constructor for SFCInWorkBO BO handle
     */
    static public BOHandle buildSFCInWorkHandle(BOHandle sfcStepHandle, // Handle of SFC Step Business Object
            BOHandle ownerGBO)// Owner handle
    {
        // String Buffer usage to avoid concatenation of strings of this BOHandle creation
        StringBuffer sb = new StringBuffer();
        // Layout is SFCInWorkBO:<sfc step>,<owner>; extractSFCFromInWork relies on this nesting.
        sb.append("SFCInWorkBO").append(":").append(sfcStepHandle).append(',');
        sb.append(ownerGBO);
        return new BOHandle(sb.toString());
    }

    /**
     * Retrives the Step ID from the SFC Step Handle
     */
    static public String getStepID(BOHandle sfcStepHandle) {
        // The fixed index 12 depends on how many components the nested SFC, routing, router and
        // step parts produce. Changing any of those layouts moves it.
        return sfcStepHandle.getComponent(12);
    }

    /**
     * Casts the BOHandle into an SFCRoutingBOHandle object
     * 
     * @param handle
     *            the handle to convert
     * @return an SFCRoutingBOHandle
     * @throws java.lang.ClassCastException
     */
    static public SFCRoutingBOHandle convert(BOHandle handle) {
        // A null handle passes through as null.
        if (handle == null) {
            return null;
        }

        // An instance of the right class is returned unchanged, not copied.
        if (handle instanceof SFCRoutingBOHandle) {
            return (SFCRoutingBOHandle) handle;
        }

        SFCRoutingBOHandle newHandle = new SFCRoutingBOHandle(handle.getValue());

        // Only values whose first component is SFCRoutingBO are accepted. Anything else raises
        // ClassCastException carrying the raw value.
        if (!"SFCRoutingBO".equals(newHandle.getComponent(0))) {
            throw new ClassCastException(handle.getValue());
        }

        return newHandle;
    }

    /**
     * Extracts a RouterBOHandle from an SFCRouterHandle
     * 
     * @param sfcRouterHandle
     *            the SFC router handle
     * @return the RouterBOHandle object
     */
    static public RouterBOHandle extractRouterFromSFCRouterHandle(BOHandle sfcRouterHandle) {
        if (sfcRouterHandle == null) {
            return null;
        }

        String s = sfcRouterHandle.toString();
        // The router part starts at the first ",RouterBO:". No match means the value is not an SFC
        // router handle.
        int l = s.indexOf(",RouterBO:");

        if (l < 0) {
            throw new ClassCastException(sfcRouterHandle.getValue());
        }

        // Skip the comma, then drop the trailing sequence. For example, X,RouterBO:R,2 becomes
        // RouterBO:R.
        s = s.substring(l + 1);
        l = s.lastIndexOf(",");
        s = s.substring(0, l);

        return RouterBOHandle.convert(new BOHandle(s));
    }

    /**
     * Extracts a RouterBOHandle from an SFCStepHandle
     * 
     * @param sfcStepHandle
     *            the SFC Step handle
     * @return the RouterBOHandle object
     */
    static public RouterBOHandle extractRouterFromStep(BOHandle sfcStepHandle) {
        if (sfcStepHandle == null) {
            return null;
        }

        String s = sfcStepHandle.toString();
        int l = s.indexOf(",RouterBO:");

        if (l < 0) {
            throw new ClassCastException(sfcStepHandle.getValue());
        }

        // A step handle has two trailing parts, sequence and step ID, so two cuts are needed. For
        // example, X,RouterBO:R,2,10 becomes RouterBO:R.
        s = s.substring(l + 1);
        l = s.lastIndexOf(",");
        s = s.substring(0, l);
        l = s.lastIndexOf(",");
        s = s.substring(0, l);

        return RouterBOHandle.convert(new BOHandle(s));
    }

    /**
     * Extracts a SFCRouterBOHandle from an SFCStepHandle
     * 
     * @param sfcStepHandle
     *            the SFC Step handle
     * @return the SFCRouterBOHandle object
     */
    static public BOHandle extractSFCRouterFromStep(BOHandle sfcStepHandle) {
        if (sfcStepHandle == null) {
            return null;
        }

        String s = sfcStepHandle.toString();
        int l = s.indexOf("SFCRouterBO:");

        if (l < 0) {
            throw new ClassCastException(sfcStepHandle.getValue());
        }

        // The result keeps the SFCRouterBO: prefix and drops only the step ID. For example,
        // SFCStepBO:SFCRouterBO:X,2,10 becomes SFCRouterBO:X,2.
        s = s.substring(l);
        l = s.lastIndexOf(",");
        s = s.substring(0, l);

        return new BOHandle(s);
    }

    /**
     * Extracts a SFCBOHandle from an InWorkHandle
     * 
     * @param sfcStepHandle
     *            the InWork handle
     * @return the SFCBOHandle object
     */
    static public BOHandle extractSFCFromInWork(BOHandle sfcStepHandle) {
        if (sfcStepHandle == null) {
            return null;
        }

        String s = sfcStepHandle.toString();
        int l = s.indexOf("SFCBO:");

        if (l < 0) {
            throw new ClassCastException(sfcStepHandle.getValue());
        }

        // The cut ends one character before the last RouterBO:, which removes the comma in front
        // of it. For example, ...SFCBO:S,RouterBO:R,2,10,U gives SFCBO:S.
        s = s.substring(l);
        l = s.lastIndexOf("RouterBO:");
        s = s.substring(0, l - 1);

        return new BOHandle(s);
    }
    
    /**
     * Extracts a Step ID from BO handle(SFC Step handle)
     * 
     * @param sfcStepHandle
     *            (SFC Step handle)
     * @return the Step id
     */
    static public String extractStepFromSFCStepHandle(BOHandle sfcStepHandle) {
        if (sfcStepHandle == null) {
            return null;
        }
        
        // Returns the text after the last comma, or null if there is none. A step handle ending in
        // ,2,10 gives 10.
        String s = sfcStepHandle.getValue();        
        int l= s.lastIndexOf(",");
        if(l < 0){
        	return null;
        }
        s=s.substring(l+1);        
        return s;
    }
    
    /**
     * Same last-comma cut for an SFC router handle: ...,RouterBO:R,2 gives 2. A null input or a
     * value without a comma gives null.
     */
    static public String extractSFCRouterSequenceFromSFCRouter(BOHandle sfcRouterHandle){
    	if (sfcRouterHandle == null) {
            return null;
        }
        
        String s = sfcRouterHandle.getValue();        
        int l= s.lastIndexOf(",");
        if(l < 0){
        	return null;
        }
        s=s.substring(l+1);        
        return s;
    }

}
