package com.sap.me.demand;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** The customer-order job: orders created through CustomerOrderBO with their lines, found, their status changed. */
public class CustomerOrderServiceTest {

    @BeforeClass
    public static void customerItemsAndStatus() throws Exception {
        host.RunningProgram.initialData();
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO CUSTOMER (HANDLE, SITE, CUSTOMER) VALUES ('CustomerBO:1000,COC', '1000', 'COC')");
            db.createStatement().executeUpdate("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION) VALUES ('ItemBO:1000,CO-PUMP,A', '1000', 'CO-PUMP', 'A', 'true')");
            db.createStatement().executeUpdate("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION) VALUES ('ItemBO:1000,CO-VALVE,A', '1000', 'CO-VALVE', 'A', 'true')");
        }
    }

    static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.demand", "CustomerOrderService", method, requests));
    }

    static String order(String name, String lines) {
        return "<requests xsi:type='demand:CustomerOrderConfiguration'><me:comments>rush</me:comments><demand:priority>300</demand:priority>"
                + "<demand:customerRef>CustomerBO:1000,COC</demand:customerRef><me:customerOrder>" + name + "</me:customerOrder>" + lines + "</requests>";
    }

    static String line(String item, int ordered) {
        return "<demand:customerOrderLineList><demand:itemRef>" + item + "</demand:itemRef><demand:quantityOrdered>" + ordered
                + "</demand:quantityOrdered><demand:quantityToBuild>" + ordered + "</demand:quantityToBuild></demand:customerOrderLineList>";
    }

    @Test
    public void ordersAreCreatedFoundAndChangeStatus() throws Exception {
        String created = call("createCustomerOrder", order("COA", line("ItemBO:1000,CO-PUMP,A", 3) + line("ItemBO:1000,CO-VALVE,A", 5)) + order("COD", ""));
        assertTrue(created, created.contains("<ns3:ref>CustomerOrderBO:1000,COA</ns3:ref>") && created.contains("<ns3:createdBy>Manual</ns3:createdBy>"));
        assertEquals(Arrays.asList("CustomerBO:1000,COC|300|MANUAL"),
                query("SELECT CUSTOMER_BO, CAST(PRIORITY AS INT), CREATED_BY FROM CUSTOMER_ORDER WHERE HANDLE = 'CustomerOrderBO:1000,COA'"));
        assertTrue(created, created.contains("<ns3:ref>CustomerOrderBO:1000,COD</ns3:ref>"));
        assertEquals(Arrays.asList("ItemBO:1000,CO-PUMP,A|3", "ItemBO:1000,CO-VALVE,A|5"), query("SELECT ITEM_BO, CAST(QTY_ORDERED AS INT) "
                + "FROM CUSTOMER_ORDER_LINE WHERE CUSTOMER_ORDER_BO = 'CustomerOrderBO:1000,COA' ORDER BY ITEM_BO"));

        String found = call("findCustomerOrderByOrderName", "<requests xsi:type='demand:FindCustomerOrderByOrderNameRequest'>"
                + "<me:customerOrder>COA</me:customerOrder><demand:nameMask>COA</demand:nameMask></requests>");
        assertTrue(found, found.contains("CustomerOrderBO:1000,COA"));

        String status = call("updateCustomerOrderStatus", "<requests xsi:type='demand:UpdateCustomerOrderStatusRequest'>"
                + "<demand:customerOrderRef>CustomerOrderBO:1000,COA</demand:customerOrderRef><demand:status>Done</demand:status></requests>");
        assertTrue(status, status.startsWith("200 "));
        assertEquals(Arrays.asList("StatusBO:1000,503"), query("SELECT STATUS_BO FROM CUSTOMER_ORDER WHERE HANDLE = 'CustomerOrderBO:1000,COA'"));
    }

    @Test
    public void aSecondOrderOfTheNameOrAnUnknownItemIsRefused() throws Exception {
        call("createCustomerOrder", order("COB", ""));
        String again = call("createCustomerOrder", order("COB", ""));
        assertTrue(again, again.contains("CustomerOrderAlreadyExistsException") && again.contains("Customer order COB already exists"));
        String unknownItem = call("createCustomerOrder", order("COC", line("ItemBO:1000,NONE,A", 1)));
        assertTrue(unknownItem, unknownItem.contains("ItemInCustomerOrderNotFoundException") && unknownItem.contains("Item NONE of customer order COC"));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM CUSTOMER_ORDER WHERE HANDLE = 'CustomerOrderBO:1000,COC'"));
        String unknownOrder = call("updateCustomerOrderStatus", "<requests xsi:type='demand:UpdateCustomerOrderStatusRequest'>"
                + "<demand:customerOrderRef>CustomerOrderBO:1000,NONE</demand:customerOrderRef><demand:status>Done</demand:status></requests>");
        assertTrue(unknownOrder, unknownOrder.contains("<errorCode>15201</errorCode>"));
    }
}
