/*
 * Converts between AnsiSampleSizeRef and an AnsiSampleSizeBOHandle keyed by code letter and sample
 * procedure. AnsiAcceptanceParameterRefAdapter calls toHandleString here for the nested
 * sample-size part of its own handle, so a change to this handle format changes that one too.
 * Equality compares handle strings.
 */
package com.sap.me.ws.adapter;

import com.sap.me.common.ObjectReference;
import com.sap.me.sampling.AnsiSampleSizeBOHandle;
import com.sap.xi.me.AnsiSampleSizeRef;

public class AnsiSampleSizeRefAdapter {
    public static String toHandleString(AnsiSampleSizeRef ref) {
        if (ref == null) { return null; }
        // Arguments go in the order code letter, then sample procedure, matching the getters used
        // in toRef.
        AnsiSampleSizeBOHandle handle = new AnsiSampleSizeBOHandle(ref.getCodeLetter(), ref.getSampleProcedure());
        return handle.toString();
    }
    
    public static AnsiSampleSizeRef toRef(String handle) {
        if (handle == null) { return null; }
        AnsiSampleSizeBOHandle h = new AnsiSampleSizeBOHandle(handle);
        AnsiSampleSizeRef ref = new AnsiSampleSizeRef();
        ref.setCodeLetter(h.getCodeLetter());
        ref.setSampleProcedure(h.getSampleProcedure());
        return ref;
    }
    
    public static ObjectReference toObjectReference(AnsiSampleSizeRef ref) {
        if (ref == null) { return null; }
        AnsiSampleSizeBOHandle h = new AnsiSampleSizeBOHandle(ref.getCodeLetter(), ref.getSampleProcedure());
        return new ObjectReference(h.getValue());
    }
    
    public static Boolean equalsTo(String handle, AnsiSampleSizeRef ref) {
        // Null on either side counts as not equal.
        if (handle == null || ref == null) { return false; }
        return handle.equals(toHandleString(ref));
    }

    public static Boolean equalsTo(AnsiSampleSizeRef ref1, AnsiSampleSizeRef ref2) {
        if (ref1 == null || ref2 == null) { return false; }
        return toHandleString(ref1).equals(toHandleString(ref2));
    }
}
