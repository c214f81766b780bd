/*
 * Converts between AssyDataTypeRef and a DataTypeBOHandle whose category is fixed to "ASSEMBLY".
 * Handles are built with the site from CommonMethods.getSite(), not from the ref's own SiteRef.
 * toRef, by contrast, copies the handle's site into a new SiteRef. Equality compares handle
 * strings.
 */
package com.sap.me.ws.adapter;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.production.DataTypeBOHandle;
import com.sap.xi.me.AssyDataTypeRef;
import com.sap.xi.me.SiteRef;
import com.sap.xi.sapglobal.gdt.LEN20Name;

public class AssyDataTypeRefAdapter {
    public static String toHandleString(AssyDataTypeRef ref) {
        if (ref == null) { return null; }
        // The ref's SiteRef is not read, so refs that differ only in SiteRef give equal handle
        // strings under the same current site.
        DataTypeBOHandle handle = new DataTypeBOHandle(CommonMethods.getSite(), "ASSEMBLY", ref.getAssyDataType().getValue());
        return handle.toString();
    }
    
    public static AssyDataTypeRef toRef(String handle) {
        if (handle == null) { return null; }
        DataTypeBOHandle h = new DataTypeBOHandle(handle);
        SiteRef siteRef = new SiteRef();
        siteRef.setSite(h.getSite());
        AssyDataTypeRef ref = new AssyDataTypeRef();
        ref.setSiteRef(siteRef);
        LEN20Name assyDataType = new LEN20Name();
        // Only the data type name is copied back. The "ASSEMBLY" category is not stored on the ref
        // and is supplied again by toHandleString.
        assyDataType.setValue(h.getDataType());
        ref.setAssyDataType(assyDataType);
        return ref;
    }
    
    public static ObjectReference toObjectReference(AssyDataTypeRef ref) {
        if (ref == null) { return null; }
        DataTypeBOHandle h = new DataTypeBOHandle(CommonMethods.getSite(), "ASSEMBLY", ref.getAssyDataType().getValue());
        return new ObjectReference(h.getValue());
    }
    
    public static Boolean equalsTo(String handle, AssyDataTypeRef ref) {
        if (handle == null || ref == null) { return false; }
        // Null on either side counts as not equal.
        return handle.equals(toHandleString(ref));
    }

    public static Boolean equalsTo(AssyDataTypeRef ref1, AssyDataTypeRef ref2) {
        if (ref1 == null || ref2 == null) { return false; }
        return toHandleString(ref1).equals(toHandleString(ref2));
    }
}
