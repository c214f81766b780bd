/*
 * Converts between ControlKeyRef and a generic BOHandle for a control key. toHandleString builds
 * the handle text by hand from the prefix "ErpControlKeyBO:", the current site and the key.
 * toObjectReference instead uses the two-argument BOHandle constructor with the same site and key.
 * toRef reads the site, and the component at index 2, from the parsed handle.
 */
package com.sap.me.ws.adapter;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.service.CommonMethods;
import com.sap.xi.me.ControlKeyRef;
import com.sap.xi.me.SiteRef;

public class ControlKeyRefAdapter {
    public static String toHandleString(ControlKeyRef ref) {
        if (ref == null) { return null; }
        // An empty control key returns an empty string instead of a handle, so equalsTo("", ref)
        // is true for such a ref.
        if ("".equals(ref.getControlKey())) { return ""; }
        StringBuilder controlKeyHandle = new StringBuilder();
        // For example, site "1000" and key "PP01" give "ErpControlKeyBO:1000,PP01".
        controlKeyHandle.append("ErpControlKeyBO:").append(CommonMethods.getSite()).append(",").append(ref.getControlKey());
        BOHandle handle = new BOHandle(controlKeyHandle.toString());
        return handle.toString();
    }
    
    public static ControlKeyRef toRef(String handle) {
        if (handle == null) { return null; }
        BOHandle h = new BOHandle(handle);
        SiteRef siteRef = new SiteRef();
        siteRef.setSite(h.getSite());
        ControlKeyRef ref = new ControlKeyRef();
        ref.setSiteRef(siteRef);
        // The component at index 2 of the parsed handle is taken as the control key.
        ref.setControlKey(h.getComponent(2));
        return ref;
    }
    
    public static ObjectReference toObjectReference(ControlKeyRef ref) {
        if (ref == null) { return null; }
        BOHandle h = new BOHandle(CommonMethods.getSite(), ref.getControlKey());
        return new ObjectReference(h.getValue());
    }
    
    public static Boolean equalsTo(String handle, ControlKeyRef ref) {
        // Null on either side counts as not equal.
        if (handle == null || ref == null) { return false; }
        return handle.equals(toHandleString(ref));
    }

    public static Boolean equalsTo(ControlKeyRef ref1, ControlKeyRef ref2) {
        if (ref1 == null || ref2 == null) { return false; }
        // Two refs with empty control keys both yield "" and so compare equal.
        return toHandleString(ref1).equals(toHandleString(ref2));
    }
}
