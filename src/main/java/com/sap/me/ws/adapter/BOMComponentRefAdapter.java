/*
 * Converts between BOMComponentRef and a BOMComponentBOHandle made of a BOM handle, a component
 * item handle and a sequence number. Building a handle delegates the BOM part to BOMRefAdapter and
 * the item part to ItemRefAdapter. toRef reads every field back from the parsed component handle
 * and rebuilds the BOMRef and ItemRef directly. Equality compares handle strings, so components
 * match when BOM, item and sequence all agree.
 */
package com.sap.me.ws.adapter;

import com.sap.me.common.ObjectReference;
import com.sap.me.productdefinition.BOMComponentBOHandle;
import com.sap.xi.me.BOMComponentRef;
import com.sap.xi.me.BOMRef;
import com.sap.xi.me.BOMType;
import com.sap.xi.me.ItemRef;
import com.sap.xi.me.SiteRef;
import com.sap.xi.sapglobal.gdt.INTEGERQuantity;

import java.math.BigDecimal;

public class BOMComponentRefAdapter {
    public static String toHandleString(BOMComponentRef ref) {
        if (ref == null) { 
            return null; 
        }
        // The sequence is rendered with toPlainString, so a value stored as 1E+1 becomes "10"
        // rather than scientific notation.
        BOMComponentBOHandle handle = new BOMComponentBOHandle(
            BOMRefAdapter.toHandleString(ref.getBomRef()), ItemRefAdapter.toHandleString(ref.getComponent()),
            ref.getSequence().getValue().toPlainString()
        );
        // Returns getValue(), the same value that toObjectReference wraps.
        return handle.getValue();
    }
    
    public static BOMComponentRef toRef(String handle) {
        if (handle == null) { return null; }
        BOMComponentBOHandle h = new BOMComponentBOHandle(handle);
        
        // create SiteRef for BOM and Item
        SiteRef siteRef = new SiteRef();
        // One SiteRef instance is shared by the rebuilt BOMRef and ItemRef, so changing it through
        // one changes it for the other.
        siteRef.setSite(h.getSite());

        // create BOMRef
        BOMRef bomRef = new BOMRef();
        bomRef.setSiteRef(siteRef);
        bomRef.setBom(h.getBOM());
        // BOMType.fromValue turns the handle's type string back into the enum, reversing the
        // value() call that BOMRefAdapter uses when building.
        bomRef.setBomType(BOMType.fromValue(h.getBOMType()));
        bomRef.setRevision(h.getRevision());
        
        // create ItemRef
        ItemRef itemRef = new ItemRef();
        itemRef.setSiteRef(siteRef);
        itemRef.setItem(h.getBOMComponentItem());
        itemRef.setRevision(h.getBOMComponentRevision());
        
        // create sequence INTEGERQuantity
        INTEGERQuantity bomComponentSequence = new INTEGERQuantity();
        // Parses the sequence string stored in the handle, so "10" becomes 10. This reverses the
        // toPlainString call in toHandleString.
        bomComponentSequence.setValue(new BigDecimal(h.getBOMComponentSequence()));
        
        // create and return BOMComponentRef
        BOMComponentRef ref = new BOMComponentRef();
        ref.setBomRef(bomRef);
        ref.setComponent(itemRef);
        ref.setSequence(bomComponentSequence);
        return ref;
    }
    
    public static ObjectReference toObjectReference(BOMComponentRef ref) {
        if (ref == null) { return null; }
        BOMComponentBOHandle h = new BOMComponentBOHandle(
            BOMRefAdapter.toHandleString(ref.getBomRef()),
            ItemRefAdapter.toHandleString(ref.getComponent()),
            ref.getSequence().getValue().toPlainString()
        );
        return new ObjectReference(h.getValue());
    }
    
    public static Boolean equalsTo(String handle, BOMComponentRef ref) {
        if (handle == null || ref == null) { return false; }
        // Null on either side counts as not equal.
        return handle.equals(toHandleString(ref));
    }

    public static Boolean equalsTo(BOMComponentRef ref1, BOMComponentRef ref2) {
        if (ref1 == null || ref2 == null) { return false; }
        return toHandleString(ref1).equals(toHandleString(ref2));
    }
}
