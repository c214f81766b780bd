/*
 * Converts between the web service ActivityRef, which carries only an activity name, and the
 * string form of an ActivityBOHandle built from that name. toHandleString and toRef go in opposite
 * directions, and toObjectReference wraps the handle's value. Both equalsTo overloads compare
 * handle strings, so two refs match when their activity names give the same handle.
 */
package com.sap.me.ws.adapter;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.common.ObjectReference;
import com.sap.xi.me.ActivityRef;
import com.sap.xi.sapglobal.gdt.LEN20Name;

public class ActivityRefAdapter {
    public static String toHandleString(ActivityRef ref) {
        // A ref that has no activity name yields null rather than a handle.
        if (ref == null || ref.getActivity() == null) { return null; }
        ActivityBOHandle handle = new ActivityBOHandle(ref.getActivity().getValue());
        return handle.toString();
    }
    
    public static ActivityRef toRef(String handle) {
        if (handle == null) { return null; }
        ActivityBOHandle h = new ActivityBOHandle(handle);
        ActivityRef ref = new ActivityRef();
        LEN20Name activityName = new LEN20Name();
        activityName.setValue(h.getActivity());
        ref.setActivity(activityName);
        return ref;
    }
    
    public static ObjectReference toObjectReference(ActivityRef ref) {
        if (ref == null) { return null; }
        ActivityBOHandle h = new ActivityBOHandle(ref.getActivity().getValue());
        return new ObjectReference(h.getValue());
    }

    public static Boolean equalsTo(String handle, ActivityRef ref) {
        // Null on either side counts as not equal, so two null arguments are also unequal.
        if (handle == null || ref == null) { return false; }
        return handle.equals(toHandleString(ref));
    }

    public static Boolean equalsTo(ActivityRef ref1, ActivityRef ref2) {
        if (ref1 == null || ref2 == null) { return false; }
        // If ref1 has no activity name, its handle string is null and the delegated call returns
        // false.
        return equalsTo(toHandleString(ref1), ref2);
    }
}
