package com.sap.me.production;

import static host.RunningProgram.post;
import static host.RunningProgram.request;

import java.sql.Connection;
import java.sql.DriverManager;

import com.sap.me.productdefinition.ProductDefinitionRequests;

/**
 * Rows the assembly tests share, inserted once after the product-definition start data (the
 * releasable status among them): the assembly data type NONE, a parent item AY-ASM
 * with the BOM AY-ASM (component AY-COMP at sequence 10, two per assembly), an operation, a
 * resource and the SFCs AY-1, AY-2 and AY-3 of AY-ASM carrying that BOM.
 */
public final class AssemblyRows {

    public static final String BOM_COMPONENT = "BOMComponentBO:BOMBO:1000,AY-ASM,U,A,ItemBO:1000,AY-COMP,#,10";

    private static boolean done;

    private AssemblyRows() {
    }

    public static synchronized void insert() throws Exception {
        ProductDefinitionRequests.startData();
        if (done) {
            return;
        }
        sql("MERGE INTO DATA_TYPE (HANDLE, SITE, CATEGORY, DATA_TYPE_NAME, DESCRIPTION) KEY (HANDLE) VALUES ('DataTypeBO:1000,ASSEMBLY,NONE', '1000', 'ASSEMBLY', 'NONE', 'None')",
                "INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION, STATUS_BO, ITEM_TYPE, BOM_BO) VALUES"
                        + " ('ItemBO:1000,AY-ASM,A', '1000', 'AY-ASM', 'A', 'true', 'StatusBO:1000,201', 'M', 'BOMBO:1000,AY-ASM,U,A')",
                "INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION, STATUS_BO, ITEM_TYPE, ASSY_DATA_TYPE_BO, MAXIMUM_USAGE) VALUES"
                        + " ('ItemBO:1000,AY-COMP,A', '1000', 'AY-COMP', 'A', 'true', 'StatusBO:1000,201', 'P', 'DataTypeBO:1000,ASSEMBLY,NONE', 1)",
                "INSERT INTO BOM (HANDLE, SITE, BOM, BOM_TYPE, REVISION, CURRENT_REVISION, STATUS_BO) VALUES ('BOMBO:1000,AY-ASM,U,A', '1000', 'AY-ASM', 'U', 'A', 'true', 'StatusBO:1000,201')",
                "INSERT INTO BOM_COMPONENT (HANDLE, BOM_BO, COMPONENT_GBO, SEQUENCE, QTY, ASSY_DATA_TYPE_BO, ENABLED, BOM_COMPONENT_TYPE, ASSEMBLE_AS_REQ, USE_ITEM_DEFAULTS, MAXIMUM_USAGE)"
                        + " VALUES ('" + BOM_COMPONENT + "', 'BOMBO:1000,AY-ASM,U,A', 'ItemBO:1000,AY-COMP,#', 10, 2, 'DataTypeBO:1000,ASSEMBLY,NONE', 'true', 'N', 'false', 'false', 1)",
                "INSERT INTO OPERATION (HANDLE, SITE, OPERATION, REVISION, CURRENT_REVISION, STATUS_BO) VALUES ('OperationBO:1000,AY-OP,A', '1000', 'AY-OP', 'A', 'true', 'StatusBO:1000,201')",
                "INSERT INTO RESRCE (HANDLE, SITE, RESRCE, STATUS_BO) VALUES ('ResourceBO:1000,AY-RES', '1000', 'AY-RES', 'StatusBO:1000,301')",
                "INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY, ITEM_BO) VALUES ('SFCBO:1000,AY-1', '1000', 'AY-1', 'StatusBO:1000,403', 1, 'ItemBO:1000,AY-ASM,A'),"
                        + " ('SFCBO:1000,AY-2', '1000', 'AY-2', 'StatusBO:1000,403', 1, 'ItemBO:1000,AY-ASM,A'),"
                        + " ('SFCBO:1000,AY-3', '1000', 'AY-3', 'StatusBO:1000,403', 1, 'ItemBO:1000,AY-ASM,A')",
                "INSERT INTO SFC_BOM (HANDLE, SFC_BO, BOM_BO) VALUES ('SFCBOMBO:SFCBO:1000,AY-1', 'SFCBO:1000,AY-1', 'BOMBO:1000,AY-ASM,U,A'),"
                        + " ('SFCBOMBO:SFCBO:1000,AY-2', 'SFCBO:1000,AY-2', 'BOMBO:1000,AY-ASM,U,A'),"
                        + " ('SFCBOMBO:SFCBO:1000,AY-3', 'SFCBO:1000,AY-3', 'BOMBO:1000,AY-ASM,U,A')");
        done = true;
    }

    public static void sql(String... statements) throws Exception {
        try (Connection connection = DriverManager.getConnection(
                "jdbc:h2:mem:test;MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1", "sa", "")) {
            for (String statement : statements) {
                connection.createStatement().executeUpdate(statement);
            }
        }
    }

    static String call(String service, String method, String request) throws Exception {
        return post(request("com.sap.me.production", service, method, request));
    }
}
