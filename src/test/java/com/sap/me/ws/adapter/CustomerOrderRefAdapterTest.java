package com.sap.me.ws.adapter;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The handle of a web-service customer order reference. */
public class CustomerOrderRefAdapterTest {

    @Test
    public void theHandleCarriesTheOrderName() {
        String handle = CustomerOrderRefAdapter.toHandleString(CustomerOrderRefAdapter.toRef("CustomerOrderBO:1000,CO1"));
        assertTrue(handle, handle.startsWith("CustomerOrderBO:") && handle.endsWith(",CO1"));
    }
}
