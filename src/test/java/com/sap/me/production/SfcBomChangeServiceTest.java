package com.sap.me.production;

import static com.sap.me.production.HoldServiceTest.read;
import static com.sap.me.production.HoldServiceTest.sql;
import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Through the XML entry: a component replaced in the BOMs of two SFCs in work (each gets its own
 * BOM, read back with the new component and the component's operation), a done SFC left as it is; a
 * component that no SFC's BOM holds is refused.
 */
public class SfcBomChangeServiceTest {

    private static String change(String oldComponent, String... sfcs) throws Exception {
        StringBuilder list = new StringBuilder();
        for (String sfc : sfcs) {
            list.append("<production:sfcList>").append(sfc).append("</production:sfcList>");
        }
        return post(request("com.sap.me.production", "SfcBomChangeService", "changeSfcBomComponent",
                "<requests xsi:type='production:SfcBomChangeRequest'><production:oldComponentId>" + oldComponent + "</production:oldComponentId><production:oldComponentRev>A</production:oldComponentRev>"
                        + "<production:newComponentId>BC-NEW</production:newComponentId><production:newComponentRev>B</production:newComponentRev>" + list + "</requests>"));
    }

    @Test
    public void aComponentIsChangedInSfcBoms() throws Exception {
        post("");
        sql("MERGE INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION) KEY (HANDLE) VALUES ('ItemBO:1000,BC-NEW,B', '1000', 'BC-NEW', 'B', 'true')",
                "INSERT INTO BOM (HANDLE, SITE, BOM, BOM_TYPE, REVISION) VALUES ('BOMBO:1000,BC-BOM,U,A', '1000', 'BC-BOM', 'U', 'A')",
                "INSERT INTO BOM_COMPONENT (HANDLE, BOM_BO, COMPONENT_GBO, SEQUENCE, QTY) VALUES"
                        + " ('BOMComponentBO:BOMBO:1000,BC-BOM,U,A,ItemBO:1000,BC-OLD,A,10', 'BOMBO:1000,BC-BOM,U,A', 'ItemBO:1000,BC-OLD,A', 10, 2),"
                        + " ('BOMComponentBO:BOMBO:1000,BC-BOM,U,A,ItemBO:1000,BC-KEEP,A,20', 'BOMBO:1000,BC-BOM,U,A', 'ItemBO:1000,BC-KEEP,A', 20, 1)",
                "INSERT INTO BOM_OPERATION (HANDLE, BOM_COMPONENT_BO, OPERATION_BO) VALUES ('BOMOperationBO:BOMComponentBO:BOMBO:1000,BC-BOM,U,A,"
                        + "ItemBO:1000,BC-OLD,A,10,OperationBO:1000,BC-OP,#', 'BOMComponentBO:BOMBO:1000,BC-BOM,U,A,ItemBO:1000,BC-OLD,A,10', 'OperationBO:1000,BC-OP,#')",
                "INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY) VALUES ('SFCBO:1000,BC1', '1000', 'BC1', 'StatusBO:1000,403', 1),"
                        + " ('SFCBO:1000,BC2', '1000', 'BC2', 'StatusBO:1000,402', 1), ('SFCBO:1000,BC3', '1000', 'BC3', 'StatusBO:1000,405', 1)",
                "INSERT INTO SFC_BOM (HANDLE, SFC_BO, BOM_BO) VALUES ('SFCBOMBO:SFCBO:1000,BC1', 'SFCBO:1000,BC1', 'BOMBO:1000,BC-BOM,U,A'),"
                        + " ('SFCBOMBO:SFCBO:1000,BC2', 'SFCBO:1000,BC2', 'BOMBO:1000,BC-BOM,U,A'), ('SFCBOMBO:SFCBO:1000,BC3', 'SFCBO:1000,BC3', 'BOMBO:1000,BC-BOM,U,A')");
        String answer = change("BC-OLD", "BC1", "BC2", "BC3");
        assertTrue(answer, answer.startsWith("200 ") && answer.contains("activeCount>2<") && answer.contains("doneCount>1<"));
        assertEquals("SFCBO:1000,BC1|BOMBO:1000,BC1,S,A;SFCBO:1000,BC2|BOMBO:1000,BC2,S,A;SFCBO:1000,BC3|BOMBO:1000,BC-BOM,U,A",
                read("SELECT SFC_BO, BOM_BO FROM SFC_BOM WHERE SFC_BO LIKE 'SFCBO:1000,BC%' ORDER BY 1"));
        assertEquals("ItemBO:1000,BC-KEEP,A|1;ItemBO:1000,BC-NEW,B|2",
                read("SELECT COMPONENT_GBO, QTY FROM BOM_COMPONENT WHERE BOM_BO = 'BOMBO:1000,BC1,S,A' ORDER BY 1"));
        assertEquals("OperationBO:1000,BC-OP,#", read("SELECT O.OPERATION_BO FROM BOM_OPERATION O JOIN BOM_COMPONENT C"
                + " ON C.HANDLE = O.BOM_COMPONENT_BO WHERE C.BOM_BO = 'BOMBO:1000,BC2,S,A'"));
        assertEquals("ItemBO:1000,BC-OLD,A", read("SELECT COMPONENT_GBO FROM BOM_COMPONENT WHERE BOM_BO = 'BOMBO:1000,BC-BOM,U,A' AND SEQUENCE = 10"));
        String missing = change("BC-NONE", "BC1");
        assertTrue(missing, missing.startsWith("500 ") && missing.contains("<errorCode>18910</errorCode>"));
    }

    /** In SFCs made by the program the component stored at its current revision ("#") is changed. */
    @Test
    public void aComponentAtTheCurrentRevisionIsChanged() throws Exception {
        LifeCycleData.item("BC-IT", LifeCycleData.router("BC-RT", "BC-OP1"), 1);
        sql("MERGE INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION) KEY (HANDLE) VALUES ('ItemBO:1000,BC-CUR,A', '1000', 'BC-CUR', 'A', 'true'),"
                        + " ('ItemBO:1000,BC-NEW,B', '1000', 'BC-NEW', 'B', 'true')",
                "INSERT INTO BOM (HANDLE, SITE, BOM, BOM_TYPE, REVISION) VALUES ('BOMBO:1000,BC-BOM2,U,A', '1000', 'BC-BOM2', 'U', 'A')",
                "INSERT INTO BOM_COMPONENT (HANDLE, BOM_BO, COMPONENT_GBO, SEQUENCE, QTY) VALUES"
                        + " ('BOMComponentBO:BOMBO:1000,BC-BOM2,U,A,ItemBO:1000,BC-CUR,#,10', 'BOMBO:1000,BC-BOM2,U,A', 'ItemBO:1000,BC-CUR,#', 10, 1)",
                "UPDATE ITEM SET BOM_BO = 'BOMBO:1000,BC-BOM2,U,A' WHERE HANDLE = 'ItemBO:1000,BC-IT,A'");
        assertTrue(LifeCycleData.create("BX4", "BC-IT", "BC-OP1", 1).startsWith("200 "));
        assertTrue(LifeCycleData.create("BX5", "BC-IT", "BC-OP1", 1).startsWith("200 "));
        String answer = change("BC-CUR", "BX4", "BX5");
        assertTrue(answer, answer.startsWith("200 ") && answer.contains("activeCount>2<"));
        assertEquals("BOMBO:1000,BX4,S,A|ItemBO:1000,BC-NEW,B;BOMBO:1000,BX5,S,A|ItemBO:1000,BC-NEW,B", read("SELECT B.BOM_BO, C.COMPONENT_GBO"
                + " FROM SFC_BOM B JOIN BOM_COMPONENT C ON C.BOM_BO = B.BOM_BO WHERE B.SFC_BO IN ('SFCBO:1000,BX4', 'SFCBO:1000,BX5') ORDER BY 1"));
    }
}

