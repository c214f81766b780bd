/*
 * Converts between AnsiSamplePlanRef and the string form of an AnsiSamplePlanBOHandle keyed by
 * inspection type and inspection level. toRef parses a handle string back into those two fields,
 * and toObjectReference wraps the handle value. Equality compares handle strings, so two plans
 * match only when type and level together give the same handle.
 */
package com.sap.me.ws.adapter;

import com.sap.me.common.ObjectReference;
import com.sap.me.sampling.AnsiSamplePlanBOHandle;
import com.sap.xi.me.AnsiSamplePlanRef;

public class AnsiSamplePlanRefAdapter {
    public static String toHandleString(AnsiSamplePlanRef ref) {
        if (ref == null) { return null; }
        // Arguments go in the order inspection type, then inspection level, matching the getters
        // read back in toRef.
        AnsiSamplePlanBOHandle handle = new AnsiSamplePlanBOHandle(ref.getInspectionType(), ref.getInspectionLevel());
        return handle.toString();
    }
    
    public static AnsiSamplePlanRef toRef(String handle) {
        if (handle == null) { return null; }
        AnsiSamplePlanBOHandle h = new AnsiSamplePlanBOHandle(handle);
        AnsiSamplePlanRef ref = new AnsiSamplePlanRef();
        ref.setInspectionType(h.getInspectionType());
        ref.setInspectionLevel(h.getInspectionLevel());
        return ref;
    }
    
    public static ObjectReference toObjectReference(AnsiSamplePlanRef ref) {
        if (ref == null) { return null; }
        AnsiSamplePlanBOHandle h = new AnsiSamplePlanBOHandle(ref.getInspectionType(), ref.getInspectionLevel());
        return new ObjectReference(h.getValue());
    }
    
    public static Boolean equalsTo(String handle, AnsiSamplePlanRef ref) {
        // Null on either side counts as not equal.
        if (handle == null || ref == null) { return false; }
        return handle.equals(toHandleString(ref));
    }

    public static Boolean equalsTo(AnsiSamplePlanRef ref1, AnsiSamplePlanRef ref2) {
        if (ref1 == null || ref2 == null) { return false; }
        // Both refs are non-null here, and the comparison is made on their generated handle
        // strings.
        return toHandleString(ref1).equals(toHandleString(ref2));
    }
}
