/*
 * Converts between AnsiAcceptanceParameterRef and the string form of an
 * AnsiAcceptanceParameterBOHandle, which is built from a nested sample-size handle plus an
 * acceptance quantity limit. When building a handle, the nested part is delegated to
 * AnsiSampleSizeRefAdapter. toRef instead rebuilds the nested AnsiSampleSizeRef directly from a
 * parsed AnsiSampleSizeBOHandle. Equality is decided by comparing handle strings.
 */
package com.sap.me.ws.adapter;

import com.sap.me.common.ObjectReference;
import com.sap.me.sampling.AnsiAcceptanceParameterBOHandle;
import com.sap.me.sampling.AnsiSampleSizeBOHandle;
import com.sap.xi.me.AnsiAcceptanceParameterRef;
import com.sap.xi.me.AnsiSampleSizeRef;

public class AnsiAcceptanceParameterRefAdapter {
    public static String toHandleString(AnsiAcceptanceParameterRef ref) {
        if (ref == null) { return null; }
        // A null sample-size ref gives a null inner handle string, which is passed to the handle
        // constructor as it is.
        String ansiSampleSizeRef = AnsiSampleSizeRefAdapter.toHandleString(ref.getAnsiSampleSizeRef());
        AnsiAcceptanceParameterBOHandle handle = new AnsiAcceptanceParameterBOHandle(ansiSampleSizeRef, ref.getAcceptanceQtyLimit());
        return handle.toString();
    }
    
    public static AnsiAcceptanceParameterRef toRef(String handle) {
        if (handle == null) { return null; }
        AnsiAcceptanceParameterBOHandle h = new AnsiAcceptanceParameterBOHandle(handle);
        // The parsed handle exposes the sample-size part only as a handle string, so it is parsed
        // a second time to reach its code letter and sample procedure.
        String ansiSampleSizeHandle = h.getAnsiSampleSizeRef();
        AnsiSampleSizeBOHandle ansiSampleSizeBOHandle = new AnsiSampleSizeBOHandle(ansiSampleSizeHandle);
        AnsiSampleSizeRef ansiSampleSizeRef = new AnsiSampleSizeRef();
        ansiSampleSizeRef.setCodeLetter(ansiSampleSizeBOHandle.getCodeLetter());
        ansiSampleSizeRef.setSampleProcedure(ansiSampleSizeBOHandle.getSampleProcedure());
        AnsiAcceptanceParameterRef ref = new AnsiAcceptanceParameterRef();
        ref.setAnsiSampleSizeRef(ansiSampleSizeRef);
        ref.setAcceptanceQtyLimit(h.getAcceptanceQtyLimit());
        return ref;
    }
    
    public static ObjectReference toObjectReference(AnsiAcceptanceParameterRef ref) {
        if (ref == null) { return null; }
        String ansiSampleSizeRef = AnsiSampleSizeRefAdapter.toHandleString(ref.getAnsiSampleSizeRef());
        // Builds the same handle as toHandleString, but returns its getValue() instead of its
        // toString().
        AnsiAcceptanceParameterBOHandle h = new AnsiAcceptanceParameterBOHandle(ansiSampleSizeRef, ref.getAcceptanceQtyLimit());
        return new ObjectReference(h.getValue());
    }
    
    public static Boolean equalsTo(String handle, AnsiAcceptanceParameterRef ref) {
        // Null on either side counts as not equal.
        if (handle == null || ref == null) { return false; }
        return handle.equals(toHandleString(ref));
    }

    public static Boolean equalsTo(AnsiAcceptanceParameterRef ref1, AnsiAcceptanceParameterRef ref2) {
        if (ref1 == null || ref2 == null) { return false; }
        // Two refs match when their sample-size parts and acceptance limits produce the same
        // handle string.
        return toHandleString(ref1).equals(toHandleString(ref2));
    }
}
