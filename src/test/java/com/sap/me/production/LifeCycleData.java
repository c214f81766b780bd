package com.sap.me.production;

import static host.RunningProgram.post;
import static host.RunningProgram.request;

import java.sql.Connection;
import java.sql.DriverManager;

/** Routers, operations and items for the SFC life-cycle tests, written to the running program's database. */
public final class LifeCycleData {

    private LifeCycleData() {
    }

    public static String call(String service, String method, String requests) throws Exception {
        return post(request("com.sap.me.production", service, method, requests));
    }

    /** Statements run on the running program's database. */
    static void sql(String... statements) throws Exception {
        post("");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            for (String statement : statements) {
                db.createStatement().executeUpdate(statement);
            }
        }
    }

    /** A router of the given name whose steps 10, 20, ... run the operations given (current revision A), one after the other. */
    public static String router(String router, String... operations) throws Exception {
        statuses();
        String handle = "RouterBO:1000," + router + ",U,A";
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO ROUTER (HANDLE, SITE, ROUTER, ROUTER_TYPE, REVISION, CURRENT_REVISION, ENTRY_ROUTER_STEP_BO)"
                    + " VALUES ('" + handle + "', '1000', '" + router + "', 'U', 'A', 'true', 'RouterStepBO:" + handle + ",10')");
            for (int i = 0; i < operations.length; i++) {
                String step = "RouterStepBO:" + handle + "," + (i + 1) * 10;
                db.createStatement().executeUpdate("INSERT INTO OPERATION (HANDLE, SITE, OPERATION, REVISION, CURRENT_REVISION) VALUES ('OperationBO:1000,"
                        + operations[i] + ",A', '1000', '" + operations[i] + "', 'A', 'true')");
                db.createStatement().executeUpdate("INSERT INTO ROUTER_STEP (HANDLE, ROUTER_BO, STEP_ID, SEQUENCE) VALUES ('" + step + "', '" + handle
                        + "', '" + (i + 1) * 10 + "', " + (i + 1) + ")");
                db.createStatement().executeUpdate("INSERT INTO ROUTER_OPERATION (HANDLE, ROUTER_STEP_BO, OPERATION_BO) VALUES ('RouterOperationBO:" + step
                        + ",0', '" + step + "', 'OperationBO:1000," + operations[i] + ",#')");
                if (i > 0) {
                    String previous = "RouterStepBO:" + handle + "," + i * 10;
                    db.createStatement().executeUpdate("INSERT INTO ROUTER_NEXT_STEP (HANDLE, ROUTER_STEP_BO, NEXT_STEP_BO, SEQUENCE) VALUES ('RouterNextStepBO:"
                            + previous + "," + step + "', '" + previous + "', '" + step + "', 1)");
                }
            }
        }
        return handle;
    }

    /** The SFC statuses new, in queue, active and done with their meanings: the site's shipped statuses (its initial data). */
    public static void statuses() throws Exception {
        host.RunningProgram.initialData();
    }

    /** An item (revision A, current) made on the router, in lots of the size given. */
    public static void item(String item, String router, int lotSize) throws Exception {
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION, QUANTITY_RESTRICTION, LOT_SIZE, ITEM_TYPE, ROUTER_BO)"
                    + " VALUES ('ItemBO:1000," + item + ",A', '1000', '" + item + "', 'A', 'true', 'A', " + lotSize + ", 'M', '" + router + "')");
        }
    }

    /** A releasable shop order (status 501) of the quantity of the item on the router. */
    public static void shopOrder(String order, String item, String router, int quantity) throws Exception {
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO SHOP_ORDER (HANDLE, SITE, SHOP_ORDER, PLANNED_ITEM_BO, PLANNED_ROUTER_BO, QTY_TO_BUILD, QTY_ORDERED,"
                    + " QTY_RELEASED, QTY_DONE, QTY_SCRAPPED, STATUS_BO) VALUES ('ShopOrderBO:1000," + order + "', '1000', '" + order + "', 'ItemBO:1000,"
                    + item + ",A', '" + router + "', " + quantity + ", " + quantity + ", 0, 0, 0, 'StatusBO:1000,501')");
        }
    }

    /** An activity of the class attached at the hook point of the operation (all revisions) with the sequence and user argument. */
    public static String hook(String activity, String className, String hookPoint, String operation, int sequence, String argument) throws Exception {
        return post("<me:serviceInvocationRequests xmlns:me='http://www.sap.com/me/common' xmlns:a='http://www.sap.com/me/activity'"
                + " xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'><me:serviceInvocationRequest><moduleId>com.sap.me.activity</moduleId>"
                + "<serviceName>ActivityConfigurationService</serviceName><methodName>createActivity</methodName><requests xsi:type='a:ActivityConfiguration'>"
                + "<me:activity>" + activity + "</me:activity><me:description>" + activity + "</me:description><a:enabled>true</a:enabled>"
                + "<a:executionType>JAVA</a:executionType><a:classOrProgram>" + className + "</a:classOrProgram><a:visible>true</a:visible></requests>"
                + "</me:serviceInvocationRequest><me:serviceInvocationRequest><moduleId>com.sap.me.activity</moduleId><serviceName>HookConfigurationService"
                + "</serviceName><methodName>maintainActivityAtHookPoint</methodName><requests xsi:type='a:AssignActivityToHookPointRequest'><a:hookPoint>"
                + hookPoint + "</a:hookPoint><a:contextRef><a:operationRef>OperationBO:1000," + operation + ",#</a:operationRef></a:contextRef>"
                + "<a:hookActivity>" + activity + "</a:hookActivity>" + (argument == null ? "" : "<a:userArgument>" + argument + "</a:userArgument>")
                + "<a:enabled>true</a:enabled><a:sequence>" + sequence + "</a:sequence></requests></me:serviceInvocationRequest></me:serviceInvocationRequests>");
    }

    /** An SFC of the item created in queue at the operation through CreateSfcService. */
    public static String create(String sfc, String item, String operation, int quantity) throws Exception {
        return call("CreateSfcService", "createSfc", "<requests xsi:type='production:CreateSfcRequest'><production:resourceRef>ResourceBO:1000,LC-RES"
                + "</production:resourceRef><production:itemRef>ItemBO:1000," + item + ",A</production:itemRef><production:operationRef>OperationBO:1000,"
                + operation + ",A</production:operationRef><production:sfc>" + sfc + "</production:sfc><production:quantity>" + quantity
                + "</production:quantity></requests>");
    }

    /** A start (or complete: service and method given) of the SFC at the operation on resource LC-RES. */
    public static String atOperation(String service, String method, String type, String sfc, String operation) throws Exception {
        return call(service, method, "<requests xsi:type='production:" + type + "'><production:sfcRef>SFCBO:1000," + sfc + "</production:sfcRef>"
                + "<production:operationRef>OperationBO:1000," + operation + ",A</production:operationRef>"
                + "<production:resourceRef>ResourceBO:1000,LC-RES</production:resourceRef></requests>");
    }
}
