package com.sap.me.productdefinition.wserpimpl.bom;

import static com.sap.me.plant.wsimpl.WorkCenterServiceHandlerTest.status;
import static com.sap.me.plant.wsimpl.WorkCenterServiceHandlerTest.statusRef;
import static com.sap.me.webservice.WebServices.callErp;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.List;

import org.junit.Test;

/**
 * ERP BOMs created and updated through the ERP BOM web service (persister and part handler): a second import is
 * compared with the stored BOM, and a field whose ERP configuration says UPDATE is changed in place; a BOM's components
 * are its BOM_COMPONENT rows, their reference designators BOM_REF_DES rows.
 */
public class BOMServiceHandlerAdapterTest {

    /**
     * The ERP configuration the tests import with (read once, as the first import of its object meets it): the BOM's
     * status and components and the shop order's build quantity are updated in place.
     */
    public static void erpConfiguration() throws Exception {
        erpFields("BOM", "statusRef", "I", "bomComponentList", "I");
        erpFields("SHOP_ORDER", "quantityToBuild", "I", "shopOrderSFCPlanList", "I", "shopOrderInspectionLotList", "I");
    }

    /** the ERP configuration of an object: its fields and their significance (I: update, S: new revision) */
    private static void erpFields(String table, String... fieldsAndSignificance) throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            String object = "ErpMeObjectBO:1000," + table;
            db.createStatement().executeUpdate("MERGE INTO ERP_ME_OBJECT (HANDLE, SITE, TABLE_NAME) KEY (HANDLE) VALUES ('" + object + "', '1000', '" + table + "')");
            for (int i = 0; i < fieldsAndSignificance.length; i += 2) {
                db.createStatement().executeUpdate("MERGE INTO ERP_FIELDS_DETAIL (HANDLE, ERP_ME_OBJECT_BO, FIELD_NAME, SIGNIFICANCE) KEY (HANDLE) VALUES ('ErpFieldsDetailBO:"
                        + object + "," + fieldsAndSignificance[i] + "', '" + object + "', '" + fieldsAndSignificance[i] + "', '" + fieldsAndSignificance[i + 1] + "')");
            }
        }
    }

    private static String bom(String bom, String status) {
        return "<updateBOM><bom>" + bom + "</bom><siteRef><site>1000</site></siteRef>" + statusRef(status) + "</updateBOM>";
    }

    @Test
    public void bomsAreCreatedAndTheirConfiguredFieldsUpdated() throws Exception {
        status("272");
        status("273");
        erpConfiguration();
        String created = callErp("BOMWebService", bom("WSERPB1", "272"));
        assertTrue(created, created.startsWith("200") && created.contains("CREATE"));
        assertTrue(callErp("BOMWebService", bom("WSERPB2", "272")).contains("CREATE"));
        String updated = callErp("BOMWebService", bom("WSERPB1", "273"));
        assertTrue(updated, updated.startsWith("200") && updated.contains("UPDATE"));
        assertEquals(List.of("BOMBO:1000,WSERPB1,U,A|StatusBO:1000,273|true", "BOMBO:1000,WSERPB2,U,A|StatusBO:1000,272|true"),
                query("SELECT HANDLE, STATUS_BO, CURRENT_REVISION FROM BOM WHERE BOM LIKE 'WSERPB%' ORDER BY 1"));

        String found = callErp("BOMWebService", "<findBOMByBasicData><bom>WSERPB1</bom><bomType>U</bomType><revision>A</revision>"
                + "<siteRef><site>1000</site></siteRef></findBOMByBasicData>");
        assertTrue(found, found.contains("<value>273</value>"));
    }

    /** a component of the BOM; with an operation, the component is used at that operation */
    private static String component(String item, int sequence, String quantity, String operation) {
        return "<bomComponent><component><item>" + item + "</item><revision>A</revision></component><sequence><value>" + sequence
                + "</value></sequence><quantity>" + quantity + "</quantity>" + (operation == null ? "" : "<bomOperation><operationRef><operation>"
                + operation + "</operation><revision>A</revision></operationRef><quantity><value>" + quantity + "</value></quantity></bomOperation>")
                + "</bomComponent>";
    }

    @Test
    public void aBomsComponentsAreItsRowsAndTheirQuantityIsUpdatedInPlace() throws Exception {
        status("272");
        erpConfiguration();
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO OPERATION (HANDLE, SITE, OPERATION, REVISION, CURRENT_REVISION) VALUES ('OperationBO:1000,WSERPOP,A', '1000', 'WSERPOP', 'A', 'true')");
        }
        for (String item : List.of("WSERPC1", "WSERPC2")) {
            assertTrue(callErp("ItemWebService", "<createItem><item>" + item + "</item><siteRef><site>1000</site></siteRef><itemType>P</itemType>"
                    + "<lotSize>1</lotSize>" + statusRef("272") + "</createItem>").startsWith("200"));
        }
        String bom = "<updateBOM><bom>WSERPB3</bom><siteRef><site>1000</site></siteRef>" + statusRef("272") + "<bomComponentList>";
        String second = component("WSERPC2", 20, "3.5", "WSERPOP") + "</bomComponentList></updateBOM>";
        assertTrue(callErp("BOMWebService", bom + component("WSERPC1", 10, "2", null) + second).contains("CREATE"));
        String rows = "SELECT COMPONENT_GBO, CAST(SEQUENCE AS INT), QTY FROM BOM_COMPONENT WHERE BOM_BO = 'BOMBO:1000,WSERPB3,U,A' ORDER BY 2";
        assertEquals(List.of("ItemBO:1000,WSERPC1,A|10|2", "ItemBO:1000,WSERPC2,A|20|3.5"), query(rows));

        String updated = callErp("BOMWebService", bom + component("WSERPC1", 10, "4", null) + second);
        assertTrue(updated, updated.contains("UPDATE"));
        assertEquals(List.of("ItemBO:1000,WSERPC1,A|10|4", "ItemBO:1000,WSERPC2,A|20|3.5"), query(rows));
        assertEquals(List.of("BOMBO:1000,WSERPB3,U,A"), query("SELECT HANDLE FROM BOM WHERE BOM = 'WSERPB3'"));
        assertEquals(List.of("BOMComponentBO:BOMBO:1000,WSERPB3,U,A,ItemBO:1000,WSERPC2,A,20|3.5"),
                query("SELECT BOM_COMPONENT_BO, QTY FROM BOM_OPERATION WHERE OPERATION_BO = 'OperationBO:1000,WSERPOP,A'"));

        assertTrue(callErp("BOMWebService", "<deleteBOM><bom>WSERPB3</bom><bomType>U</bomType><revision>A</revision><siteRef><site>1000</site></siteRef></deleteBOM>")
                .startsWith("200"));
        assertEquals(List.of(), query(rows));
        assertEquals(List.of(), query("SELECT HANDLE FROM BOM_OPERATION WHERE OPERATION_BO = 'OperationBO:1000,WSERPOP,A'"));
    }

    /** a component the ERP adds to a stored BOM is stored with the others */
    @Test
    public void aComponentAddedByAnUpdateIsStored() throws Exception {
        status("272");
        erpConfiguration();
        for (String item : List.of("WSERPAD1", "WSERPAD2")) {
            assertTrue(callErp("ItemWebService", "<createItem><item>" + item + "</item><siteRef><site>1000</site></siteRef><itemType>P</itemType>"
                    + "<lotSize>1</lotSize>" + statusRef("272") + "</createItem>").startsWith("200"));
        }
        String bom = "<updateBOM><bom>WSERPAD</bom><siteRef><site>1000</site></siteRef>" + statusRef("272") + "<bomComponentList>"
                + component("WSERPAD1", 10, "2", null);
        assertTrue(callErp("BOMWebService", bom + "</bomComponentList></updateBOM>").contains("CREATE"));
        String updated = callErp("BOMWebService", bom + component("WSERPAD2", 20, "1", null) + "</bomComponentList></updateBOM>");
        assertTrue(updated, updated.contains("UPDATE"));
        assertEquals(List.of("ItemBO:1000,WSERPAD1,A|10|2", "ItemBO:1000,WSERPAD2,A|20|1"),
                query("SELECT COMPONENT_GBO, CAST(SEQUENCE AS INT), QTY FROM BOM_COMPONENT WHERE BOM_BO = 'BOMBO:1000,WSERPAD,U,A' ORDER BY 2"));
    }

    /** a component the ERP replaces by another item at the same sequence keeps none of the old one's alternates */
    @Test
    public void aComponentReplacedAtItsSequenceTakesNothingOfTheOldOne() throws Exception {
        status("272");
        erpConfiguration();
        for (String item : List.of("WSERPRP1", "WSERPRP2", "WSERPRP3")) {
            assertTrue(callErp("ItemWebService", "<createItem><item>" + item + "</item><siteRef><site>1000</site></siteRef><itemType>P</itemType>"
                    + "<lotSize>1</lotSize>" + statusRef("272") + "</createItem>").startsWith("200"));
        }
        String bom = "<updateBOM><bom>WSERPRP</bom><siteRef><site>1000</site></siteRef>" + statusRef("272") + "<bomComponentList>";
        assertTrue(callErp("BOMWebService", bom + component("WSERPRP1", 10, "2", null).replace("</bomComponent>", "<alternateComponentList>"
                + alternate("WSERPRP3", true) + "</alternateComponentList></bomComponent>") + "</bomComponentList></updateBOM>").contains("CREATE"));
        String updated = callErp("BOMWebService", bom + component("WSERPRP2", 10, "2", null) + "</bomComponentList></updateBOM>");
        assertTrue(updated, updated.contains("UPDATE"));
        assertEquals(List.of("ItemBO:1000,WSERPRP2,A|10"),
                query("SELECT COMPONENT_GBO, CAST(SEQUENCE AS INT) FROM BOM_COMPONENT WHERE BOM_BO = 'BOMBO:1000,WSERPRP,U,A'"));
        assertEquals(List.of(), query("SELECT A.HANDLE FROM BOM_COMPONENT C JOIN ALTERNATE_COMPONENT A ON A.BOM_COMPONENT_BO = C.HANDLE"
                + " WHERE C.BOM_BO = 'BOMBO:1000,WSERPRP,U,A'"));
    }

    @Test
    public void aComponentsReferenceDesignatorsAreItsRowsAndTheBomIsUpdatedAgain() throws Exception {
        status("272");
        erpConfiguration();
        assertTrue(callErp("ItemWebService", "<createItem><item>WSERPRC4</item><siteRef><site>1000</site></siteRef><itemType>P</itemType>"
                + "<lotSize>1</lotSize>" + statusRef("272") + "</createItem>").startsWith("200"));
        String bom = "<updateBOM><bom>WSERPRD4</bom><siteRef><site>1000</site></siteRef>" + statusRef("272") + "<bomComponentList>"
                + component("WSERPRC4", 10, "2", null).replace("</bomComponent>", "<bomRefDesList>" + refDes("R1", 1) + refDes("R2", 2)
                + "</bomRefDesList></bomComponent>") + "</bomComponentList></updateBOM>";
        String created = callErp("BOMWebService", bom);
        assertTrue(created, created.contains("CREATE"));
        String rows = "SELECT CAST(C.SEQUENCE AS INT), C.QTY, R.REF_DES, R.QTY FROM BOM_COMPONENT C JOIN BOM_REF_DES R"
                + " ON R.BOM_REF_DES_PARENT_GBO = C.HANDLE WHERE C.BOM_BO = 'BOMBO:1000,WSERPRD4,U,A' ORDER BY 1";
        assertEquals(List.of("10|1|R1|1", "20|1|R2|1"), query(rows));
        // Each stored component keeps the ERP's sequence of its component and designator, which a routing allocates by
        String erpSequences = "SELECT CAST(C.SEQUENCE AS INT), CAST(C.ERP_SEQUENCE AS INT), CAST(R.ERP_REF_DES_SEQUENCE AS INT)"
                + " FROM BOM_COMPONENT C JOIN BOM_REF_DES R ON R.BOM_REF_DES_PARENT_GBO = C.HANDLE WHERE C.BOM_BO = 'BOMBO:1000,WSERPRD4,U,A' ORDER BY 1";
        assertEquals(List.of("10|10|1", "20|10|2"), query(erpSequences));

        String updated = callErp("BOMWebService", bom.replace("R2</refDes><quantity>1", "R2</refDes><quantity>2"));
        assertTrue(updated, updated.startsWith("200") && updated.contains("UPDATE"));
        assertEquals(List.of("10|1|R1|1", "20|2|R2|2"), query(rows));
        assertEquals(List.of("10|10|1", "20|10|2"), query(erpSequences));
        assertEquals(List.of("2"), query("SELECT COUNT(*) FROM BOM_REF_DES WHERE BOM_REF_DES_PARENT_GBO LIKE '%WSERPRD4%'"));
    }

    /** a component the ERP sends without a sequence is numbered like the others */
    @Test
    public void aComponentWithoutASequenceIsNumbered() throws Exception {
        status("272");
        erpConfiguration();
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION) VALUES ('ItemBO:1000,WSERPSC9,A', '1000', 'WSERPSC9', 'A', 'true')");
        }
        String created = callErp("BOMWebService", "<updateBOM><bom>WSERPSQ9</bom><siteRef><site>1000</site></siteRef>" + statusRef("272") + "<bomComponentList>"
                + component("WSERPSC9", 10, "1", null).replace("<sequence><value>10</value></sequence>", "") + "</bomComponentList></updateBOM>");
        assertTrue(created, created.contains("CREATE"));
        assertEquals(List.of("10"), query("SELECT CAST(SEQUENCE AS INT) FROM BOM_COMPONENT WHERE BOM_BO = 'BOMBO:1000,WSERPSQ9,U,A'"));
    }

    private static String refDes(String refDes, int sequence) {
        return "<bomRefDes><sequence><value>" + sequence + "</value></sequence><refDes>" + refDes + "</refDes><quantity>1</quantity></bomRefDes>";
    }

    /** a component used at an operation keeps its reference designator there (under its BOM_OPERATION) through an update */
    @Test
    public void theReferenceDesignatorOfAComponentUsedAtAnOperationIsTheOperations() throws Exception {
        status("272");
        erpConfiguration();
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO OPERATION (HANDLE, SITE, OPERATION, REVISION, CURRENT_REVISION) VALUES ('OperationBO:1000,WSERPOP5,A', '1000', 'WSERPOP5', 'A', 'true')");
        }
        assertTrue(callErp("ItemWebService", "<createItem><item>WSERPRC5</item><siteRef><site>1000</site></siteRef><itemType>P</itemType>"
                + "<lotSize>1</lotSize>" + statusRef("272") + "</createItem>").startsWith("200"));
        String bom = "<updateBOM><bom>WSERPRD5</bom><siteRef><site>1000</site></siteRef>" + statusRef("272") + "<bomComponentList>"
                + component("WSERPRC5", 10, "1", "WSERPOP5").replace("</bomComponent>", "<bomRefDesList>" + refDes("R5", 1)
                + "</bomRefDesList></bomComponent>") + "</bomComponentList></updateBOM>";
        assertTrue(callErp("BOMWebService", bom).contains("CREATE"));
        String rows = "SELECT C.QTY, R.REF_DES, R.QTY FROM BOM_COMPONENT C JOIN BOM_OPERATION O ON O.BOM_COMPONENT_BO = C.HANDLE"
                + " JOIN BOM_REF_DES R ON R.BOM_REF_DES_PARENT_GBO = O.HANDLE WHERE C.BOM_BO = 'BOMBO:1000,WSERPRD5,U,A'";
        assertEquals(List.of("1|R5|1"), query(rows));

        assertTrue(callErp("BOMWebService", bom.replace("<quantity>1</quantity>", "<quantity>2</quantity>")).contains("UPDATE"));
        assertEquals(List.of("2|R5|2"), query(rows));
    }

    /** A component's alternates and selection rules are its ALTERNATE_COMPONENT and BOM_COMP_SEL_RULE rows, kept through an update */
    @Test
    public void aComponentsAlternatesAndSelectionRulesAreItsRows() throws Exception {
        status("272");
        erpConfiguration();
        for (String item : List.of("WSERPAC6", "WSERPAA6", "WSERPAB6")) {
            assertTrue(callErp("ItemWebService", "<createItem><item>" + item + "</item><siteRef><site>1000</site></siteRef><itemType>P</itemType>"
                    + "<lotSize>1</lotSize>" + statusRef("272") + "</createItem>").startsWith("200"));
        }
        String bom = "<updateBOM><bom>WSERPAL6</bom><siteRef><site>1000</site></siteRef>" + statusRef("272") + "<bomComponentList>"
                + component("WSERPAC6", 10, "1", null).replace("</bomComponent>", "<alternateComponentList>" + alternate("WSERPAA6", true)
                + alternate("WSERPAB6", false) + "</alternateComponentList><selectionRuleList><selectionRuleDetail><selectionRule>PLANT=1000"
                + "</selectionRule></selectionRuleDetail><selectionRuleDetail><selectionRule>COLOR=RED</selectionRule></selectionRuleDetail>"
                + "</selectionRuleList></bomComponent>") + "</bomComponentList></updateBOM>";
        String created = callErp("BOMWebService", bom);
        assertTrue(created, created.contains("CREATE"));
        String alternates = "SELECT A.ITEM_BO, A.SUBSTITUTE FROM BOM_COMPONENT C JOIN ALTERNATE_COMPONENT A ON A.BOM_COMPONENT_BO = C.HANDLE"
                + " WHERE C.BOM_BO = 'BOMBO:1000,WSERPAL6,U,A' ORDER BY 1";
        String rules = "SELECT R.SELECTION_RULE FROM BOM_COMPONENT C JOIN BOM_COMP_SEL_RULE R ON R.BOM_COMPONENT_BO = C.HANDLE"
                + " WHERE C.BOM_BO = 'BOMBO:1000,WSERPAL6,U,A' ORDER BY 1";
        assertEquals(List.of("ItemBO:1000,WSERPAA6,A|true", "ItemBO:1000,WSERPAB6,A|false"), query(alternates));
        assertEquals(List.of("COLOR=RED", "PLANT=1000"), query(rules));
        // an update changing only a selection rule is written
        assertTrue(callErp("BOMWebService", bom.replace("COLOR=RED", "COLOR=GREEN")).contains("UPDATE"));
        assertEquals(List.of("COLOR=GREEN", "PLANT=1000"), query(rules));

        String updated = callErp("BOMWebService", bom.replace("<quantity>1</quantity>", "<quantity>2</quantity>")
                .replace("<substitute>false", "<substitute>true").replace("COLOR=RED", "COLOR=BLUE"));
        assertTrue(updated, updated.startsWith("200") && updated.contains("UPDATE"));
        assertEquals(List.of("ItemBO:1000,WSERPAA6,A|true", "ItemBO:1000,WSERPAB6,A|true"), query(alternates));
        assertEquals(List.of("COLOR=BLUE", "PLANT=1000"), query(rules));

        // a stored component without alternates or rules gets them by an update
        String plain = bom.replaceAll("<alternateComponentList>.*</selectionRuleList>", "").replace("WSERPAL6", "WSERPAL7");
        assertTrue(callErp("BOMWebService", plain).contains("CREATE"));
        String added = callErp("BOMWebService", bom.replace("WSERPAL6", "WSERPAL7").replace("<quantity>1</quantity>", "<quantity>2</quantity>"));
        assertTrue(added, added.startsWith("200") && added.contains("UPDATE"));
        assertEquals(List.of("ItemBO:1000,WSERPAA6,A|true", "ItemBO:1000,WSERPAB6,A|false"), query(alternates.replace("WSERPAL6", "WSERPAL7")));
        assertEquals(List.of("COLOR=RED", "PLANT=1000"), query(rules.replace("WSERPAL6", "WSERPAL7")));

        // an update changing only an alternate is written
        assertTrue(callErp("BOMWebService", bom.replace("WSERPAL6", "WSERPAL8")).contains("CREATE"));
        assertTrue(callErp("BOMWebService", bom.replace("WSERPAL6", "WSERPAL8").replace("<substitute>false", "<substitute>true")).contains("UPDATE"));
        assertEquals(List.of("ItemBO:1000,WSERPAA6,A|true", "ItemBO:1000,WSERPAB6,A|true"), query(alternates.replace("WSERPAL6", "WSERPAL8")));
    }

    private static String alternate(String item, boolean substitute) {
        return "<alternateComponent><itemRef><item>" + item + "</item><revision>A</revision></itemRef><substitute>" + substitute + "</substitute></alternateComponent>";
    }
}
