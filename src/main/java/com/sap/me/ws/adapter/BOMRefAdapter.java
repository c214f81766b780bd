/*
 * Converts between BOMRef and a BOMBOHandle made of site, BOM name, BOM type and revision. Handles
 * take the site from CommonMethods.getSite() rather than from the ref's SiteRef, while toRef fills
 * a new SiteRef from the parsed handle. BOMComponentRefAdapter uses toHandleString for the BOM
 * part of component handles.
 */
package com.sap.me.ws.adapter;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.xi.me.BOMRef;
import com.sap.xi.me.BOMType;
import com.sap.xi.me.SiteRef;

public class BOMRefAdapter {
    public static String toHandleString(BOMRef ref) {
        if (ref == null) { return null; }
        // The BOM type is written as its enum value() string, which toRef turns back into the enum
        // with BOMType.fromValue.
        BOMBOHandle handle = new BOMBOHandle(CommonMethods.getSite(), ref.getBom(), ref.getBomType().value(), ref.getRevision());
        return handle.toString();
    }
    
    public static BOMRef toRef(String handle) {
        if (handle == null) { return null; }
        BOMBOHandle h = new BOMBOHandle(handle);
        SiteRef siteRef = new SiteRef();
        siteRef.setSite(h.getSite());
        BOMRef ref = new BOMRef();
        ref.setSiteRef(siteRef);
        ref.setBom(h.getBOM());
        ref.setBomType(BOMType.fromValue(h.getBOMType()));
        ref.setRevision(h.getRevision());
        return ref;
    }
    
    public static ObjectReference toObjectReference(BOMRef ref) {
        if (ref == null) { return null; }
        BOMBOHandle h = new BOMBOHandle(CommonMethods.getSite(), ref.getBom(), ref.getBomType().value(), ref.getRevision());
        return new ObjectReference(h.getValue());
    }
    
    public static Boolean equalsTo(String handle, BOMRef ref) {
        // Null on either side counts as not equal.
        if (handle == null || ref == null) { return false; }
        return handle.equals(toHandleString(ref));
    }

    public static Boolean equalsTo(BOMRef ref1, BOMRef ref2) {
        if (ref1 == null || ref2 == null) { return false; }
        // Refs that differ only in SiteRef compare equal, because the handle uses the current
        // site.
        return toHandleString(ref1).equals(toHandleString(ref2));
    }
}
