/*
 * Orders worklist items by SFC status within the same shop order and step, ranking ACTIVE, then
 * IN_QUEUE, then NEW, then HOLD. Items with no shop order reference rank before those with one.
 * Items of different shop orders or steps compare EQUAL regardless of status.
 */
package com.sap.me.production.impl;

import com.sap.me.production.WorklistItem;

import java.util.Comparator;

/**
 * WorklistSfcStatusComparator compares two WorklistItems of the same
 * shop order and step by their SFC status.
 */
public class WorklistSfcStatusComparator implements Comparator<WorklistItem> {
    public static final int EQUAL          = 0;
    public static final int LESS_THAN     = -1;
    public static final int GREATER_THAN   = 1;

    public int compare(WorklistItem o1, WorklistItem o2) {
        // A null shop order reference ranks lower than a present one; two nulls are EQUAL.
        if(o1.getShopOrderRef() == null) {
            if(o2.getShopOrderRef() == null) {
                return EQUAL;
            } else {
                return LESS_THAN;
            }
        }
        if(o2.getShopOrderRef() == null) {
            return GREATER_THAN;
        }
        // A different shop order or step returns EQUAL without looking at the statuses.
        if(!o1.getShopOrderRef().equals(o2.getShopOrderRef()) || !o1.getStepID().equals(o2.getStepID())) {
            return EQUAL;
        }
        // Nested switches encode the rank. For example, IN_QUEUE against NEW gives LESS_THAN, and
        // NEW against HOLD also gives LESS_THAN.
        switch (o1.getSfcStatus()) {
        case ACTIVE:
            switch (o2.getSfcStatus()) {
            case ACTIVE:
                return EQUAL;
            case IN_QUEUE:
            case HOLD:
            case NEW:
                return LESS_THAN;
            }
            break;
        case IN_QUEUE:
            switch (o2.getSfcStatus()) {
            case ACTIVE:
                return GREATER_THAN;
            case IN_QUEUE:
                return EQUAL;
            case HOLD:
            case NEW:
                return LESS_THAN;
            }
            break;
        case HOLD:
            switch (o2.getSfcStatus()) {
            case ACTIVE:
            case IN_QUEUE:
            case NEW:
                return GREATER_THAN;
            case HOLD:
                return EQUAL;
            }
            break;
        case NEW:
            switch (o2.getSfcStatus()) {
            case ACTIVE:
            case IN_QUEUE:
                return GREATER_THAN;
            case HOLD:
                return LESS_THAN;
            case NEW:
                return EQUAL;
            }
        }
        // Any status pair not covered by the cases above falls through to EQUAL.
        return EQUAL;
    }
}
