package com.sap.me.demand;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The customer job: customers created, found by name and as manufacturer, read and deleted through the XML entry. */
public class CustomerConfigurationServiceTest {

    static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.demand", "CustomerConfigurationService", method, requests));
    }

    static String customer(String id, String name, String more) {
        return "<requests xsi:type='demand:CustomerConfiguration'><me:customer>" + id + "</me:customer><me:customerName>" + name
                + "</me:customerName>" + more + "</requests>";
    }

    @Test
    public void customersAreCreatedFoundReadAndDeleted() throws Exception {
        String created = call("createCustomer", customer("CT1", "Nordwind Pumps", "<me:city>Kiel</me:city><me:manufacturer>true</me:manufacturer>")
                + customer("CT2", "Nordwind Valves", ""));
        assertTrue(created, created.contains("<ns3:ref>CustomerBO:1000,CT1</ns3:ref>") && created.contains("<ns3:ref>CustomerBO:1000,CT2</ns3:ref>"));
        assertEquals(Arrays.asList("CT1|Kiel|true", "CT2|null|null"),
                query("SELECT CUSTOMER, CITY, IS_MANUFACTURER FROM CUSTOMER WHERE CUSTOMER LIKE 'CT%' ORDER BY CUSTOMER"));

        String byName = call("findCustomersConfigurationByName", "<requests xsi:type='demand:FindCustomerByNameRequest'>"
                + "<demand:customerName>NORDWIND</demand:customerName></requests>");
        assertTrue(byName, byName.contains(">CT1<") && byName.contains(">CT2<"));
        String manufacturer = call("findManufacturerCustomer", "<requests xsi:type='demand:FindManufacturerCustomerRequest'>"
                + "<me:customer>CT1</me:customer></requests>");
        assertTrue(manufacturer, manufacturer.contains(">CT1<"));

        String read = call("readCustomer", "<requests xsi:type='me:ObjectReference'><ref>CustomerBO:1000,CT2</ref></requests>");
        assertTrue(read, read.contains("<ns2:customerName>Nordwind Valves</ns2:customerName>"));

        call("deleteCustomer", "<requests xsi:type='me:ObjectReference'><ref>CustomerBO:1000,CT2</ref></requests>");
        assertEquals(Arrays.asList(), query("SELECT CUSTOMER FROM CUSTOMER WHERE HANDLE = 'CustomerBO:1000,CT2'"));
    }

    @Test
    public void anUnknownCustomerIsNotRead() throws Exception {
        String unknown = call("readCustomer", "<requests xsi:type='me:ObjectReference'><ref>CustomerBO:1000,NONE</ref></requests>");
        assertTrue(unknown, unknown.startsWith("500 "));
        String noName = call("createCustomer", "<requests xsi:type='demand:CustomerConfiguration'><me:customerName>x</me:customerName></requests>");
        assertTrue(noName, noName.contains("<errorCode>12001</errorCode>"));
    }
}
