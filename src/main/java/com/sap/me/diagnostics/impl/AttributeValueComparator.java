package com.sap.me.diagnostics.impl;

import com.sap.me.common.AttributeValue;

import java.util.Comparator;

/**
 * Orders attribute values by attribute, then value, joined with '$' into one string; equal pairs
 * compare as 0, so a TreeSet keeps just one.
 */
class AttributeValueComparator implements Comparator<AttributeValue> {

    public int compare(AttributeValue o1, AttributeValue o2) {
        String avtext1 = new StringBuilder(o1.getAttribute()).append('$').append(o1.getValue()).toString();
        String avtext2 = new StringBuilder(o2.getAttribute()).append('$').append(o2.getValue()).toString();
        return avtext1.compareTo(avtext2);
    }
}
