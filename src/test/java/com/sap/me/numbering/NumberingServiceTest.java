package com.sap.me.numbering;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.me.frame.Data;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.ServiceLocator;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.transaction.UserTransaction;

import org.junit.Test;

/** The next-number jobs (definitions, generated numbers) and the register of used IDs, run through the XML entry. */
public class NumberingServiceTest {

    private static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.numbering", "NumberingService", method, requests));
    }

    /** A definition of the type for the item, item group or all items (ItemBO:1000,*,*) and shop order type, with more elements. */
    private static String definition(String type, String itemRef, String shopOrderTypeRef, String elements) {
        return "<requests xsi:type='numbering:NextNumberConfiguration'>" + elements
                + (elements.contains("sequenceBase>") ? "" : "<numbering:sequenceBase>10</numbering:sequenceBase>")
                + "<numbering:nextNumberContext>" + (itemRef.startsWith("ItemGroupBO:")
                        ? "<numbering:itemGroupRef>" + itemRef + "</numbering:itemGroupRef>" : "<numbering:itemRef>" + itemRef + "</numbering:itemRef>")
                + "</numbering:nextNumberContext>"
                + "<numbering:nextNumberType>" + type + "</numbering:nextNumberType>"
                + "<numbering:shopOrderTypeRef>" + shopOrderTypeRef + "</numbering:shopOrderTypeRef></requests>";
    }

    private static String create(String type, String itemRef, String elements) throws Exception {
        return call("createNextNumberConfiguration", definition(type, itemRef, "ShopOrderTypeBO:1000,*", elements));
    }

    private static String generate(String type, int count, String elements) throws Exception {
        return call("generateNextNumber", "<requests xsi:type='numbering:GenerateNextNumberRequest'><numbering:nextNumberType>" + type
                + "</numbering:nextNumberType><numbering:numberOfValues>" + count + "</numbering:numberOfValues>" + elements + "</requests>");
    }

    private static String ids(String... ids) {
        StringBuilder xml = new StringBuilder();
        for (String id : ids) {
            xml.append("<numbering:id>").append(id).append("</numbering:id>");
        }
        return xml.toString();
    }

    private static void execute(String... statements) throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            for (String statement : statements) {
                db.createStatement().executeUpdate(statement);
            }
        }
    }

    private static String element(String xml, String name) {
        Matcher matcher = Pattern.compile("<(?:\\w+:)?" + name + ">([^<]*)<").matcher(xml);
        return matcher.find() ? matcher.group(1) : null;
    }

    @Test
    public void definitionsAreCreatedFoundUpdatedAndDeleted() throws Exception {
        String created = create("SHOPORDER", "ItemBO:1000,*,*",
                "<numbering:prefix>SO-</numbering:prefix><numbering:currentSequence>1</numbering:currentSequence>");
        assertTrue(created, created.contains("<ns3:ref>NextNumberBO:1000,H,ItemBO:1000,*,*,ShopOrderTypeBO:1000,*</ns3:ref>"));
        create("SHOPORDER", "ItemBO:1000,GEAR,*", "<numbering:prefix>GEAR-</numbering:prefix><numbering:currentSequence>5</numbering:currentSequence>");
        assertEquals(Arrays.asList("ItemBO:1000,*,*,ShopOrderTypeBO:1000,*|SO-|1", "ItemBO:1000,GEAR,*,ShopOrderTypeBO:1000,*|GEAR-|5"),
                query("SELECT DEFINED_BY, PREFIX, CAST(CURRENT_SEQUENCE AS INT) FROM NEXT_NUMBER WHERE NEXT_NUMBER_TYPE = 'H' ORDER BY PREFIX DESC"));

        String byKeys = call("findNextNumberConfigurationsByKeys", "<requests xsi:type='numbering:FindNextNumberDefinitionByKeysRequest'>"
                + "<numbering:nextNumberType>SHOPORDER</numbering:nextNumberType></requests>");
        assertTrue(byKeys, byKeys.contains(">SO-<") && byKeys.contains(">GEAR-<"));
        String byContext = call("findNextNumberConfigurationByContext", "<requests xsi:type='numbering:FindNextNumberDefinitionByContextRequest'>"
                + "<numbering:nextNumberType>SHOPORDER</numbering:nextNumberType><numbering:itemRef>ItemBO:1000,GEAR,B</numbering:itemRef></requests>");
        assertTrue(byContext, byContext.contains("<ns3:ref>NextNumberBO:1000,H,ItemBO:1000,GEAR,*,ShopOrderTypeBO:1000,*</ns3:ref>"));

        String ref = "NextNumberBO:1000,H,ItemBO:1000,GEAR,*,ShopOrderTypeBO:1000,*";
        String read = call("readNextNumberConfiguration", "<requests xsi:type='me:ObjectReference'><ref>" + ref + "</ref></requests>");
        String updated = call("updateNextNumberConfiguration", "<requests xsi:type='numbering:NextNumberFullConfiguration'><numbering:ref>" + ref
                + "</numbering:ref>" + definition("SHOPORDER", "ItemBO:1000,GEAR,*", "ShopOrderTypeBO:1000,*",
                        "<numbering:prefix>G-</numbering:prefix><numbering:currentSequence>50</numbering:currentSequence>")
                        .replaceAll("^<requests[^>]*>|</requests>$", "")
                + "<modifiedDateTime>" + element(read, "modifiedDateTime") + "</modifiedDateTime></requests>");
        assertTrue(updated, updated.startsWith("200 ") && updated.contains(">G-<"));
        assertEquals(Arrays.asList("G-|50"), query("SELECT PREFIX, CAST(CURRENT_SEQUENCE AS INT) FROM NEXT_NUMBER WHERE HANDLE = '" + ref + "'"));

        assertTrue(call("deleteNextNumberConfiguration", "<requests xsi:type='me:ObjectReference'><ref>" + ref + "</ref></requests>").startsWith("200 "));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM NEXT_NUMBER WHERE HANDLE = '" + ref + "'"));
    }

    @Test
    public void numbersAreMadeFromTheDefinitionAndMoveItsSequence() throws Exception {
        create("SFCSERIALIZATION", "ItemBO:1000,VALVE,*", "<numbering:prefix>%ITEM_BO.(2)%-</numbering:prefix><numbering:suffix>X</numbering:suffix>"
                + "<numbering:incrementBy>2</numbering:incrementBy><numbering:sequenceBase>16</numbering:sequenceBase>"
                + "<numbering:currentSequence>10</numbering:currentSequence><numbering:sequenceLength>4</numbering:sequenceLength>");
        String answer = generate("SFCSERIALIZATION", 3, "<numbering:itemRef>ItemBO:1000,VALVE,A</numbering:itemRef>");
        assertTrue(answer, answer.contains("<ns3:currentSequence>16</ns3:currentSequence><ns3:id>VALVE-000AX</ns3:id><ns3:id>VALVE-000CX</ns3:id>"
                + "<ns3:id>VALVE-000EX</ns3:id>"));
        assertEquals(Arrays.asList("16"), query("SELECT CAST(CURRENT_SEQUENCE AS INT) FROM NEXT_NUMBER WHERE NEXT_NUMBER_TYPE = 'N'"));
    }

    @Test
    public void usedIdsAreRecordedCheckedAndSeenArchived() throws Exception {
        assertTrue(call("markIDUsed", "<requests xsi:type='numbering:MarkIDUsedRequest'>" + ids("LOT1", "LOT2")
                + "<numbering:idType>PROCESSLOT</numbering:idType></requests>").startsWith("200 "));
        assertEquals(Arrays.asList("1000|LOT1|P|false", "1000|LOT2|P|false"),
                query("SELECT SITE, ID, ID_TYPE, ARCHIVED FROM ID_USED WHERE ID LIKE 'LOT%' ORDER BY ID"));
        String used = call("checkIDUsed", "<requests xsi:type='numbering:CheckIDUsedRequest'>" + ids("LOT2", "LOT3")
                + "<numbering:idType>PROCESSLOT</numbering:idType></requests>");
        assertTrue(used, used.contains("<ns3:id>LOT2</ns3:id></responses>"));

        execute("UPDATE ID_USED SET ARCHIVED = 'true' WHERE ID = 'LOT1'");
        String archived = call("checkIDArchived", "<requests xsi:type='numbering:CheckIDArchivedRequest'>" + ids("LOT1", "LOT2")
                + "<numbering:idType>PROCESSLOT</numbering:idType></requests>");
        assertTrue(archived, archived.contains("<ns3:id>LOT1</ns3:id></responses>"));
    }

    @Test
    public void theMostSpecificDefinitionApplies() throws Exception {
        create("PROCESSLOT", "ItemBO:1000,*,*", "<numbering:prefix>ALL-</numbering:prefix><numbering:currentSequence>1</numbering:currentSequence>");
        create("PROCESSLOT", "ItemGroupBO:1000,HYDRAULIC", "<numbering:prefix>GROUP-</numbering:prefix><numbering:currentSequence>1</numbering:currentSequence>");
        create("PROCESSLOT", "ItemBO:1000,PISTON,*", "<numbering:prefix>ITEM-</numbering:prefix><numbering:currentSequence>1</numbering:currentSequence>");
        call("createNextNumberConfiguration", definition("PROCESSLOT", "ItemBO:1000,PISTON,*", "ShopOrderTypeBO:1000,REWORK",
                "<numbering:prefix>REWORK-</numbering:prefix><numbering:currentSequence>1</numbering:currentSequence>"));
        execute("INSERT INTO ITEM_GROUP_MEMBER (HANDLE, ITEM_BO, ITEM_GROUP_BO) VALUES ('ItemGroupMemberBO:1', 'ItemBO:1000,HOSE,A', 'ItemGroupBO:1000,HYDRAULIC')");

        assertTrue(generate("PROCESSLOT", 1, "<numbering:itemRef>ItemBO:1000,PISTON,A</numbering:itemRef>"
                + "<numbering:shopOrderTypeRef>ShopOrderTypeBO:1000,REWORK</numbering:shopOrderTypeRef>").contains(">REWORK-1<"));
        assertTrue(generate("PROCESSLOT", 1, "<numbering:itemRef>ItemBO:1000,PISTON,A</numbering:itemRef>").contains(">ITEM-1<"));
        assertTrue(generate("PROCESSLOT", 1, "<numbering:itemRef>ItemBO:1000,HOSE,A</numbering:itemRef>").contains(">GROUP-1<"));
        assertTrue(generate("PROCESSLOT", 1, "<numbering:itemRef>ItemBO:1000,BOLT,A</numbering:itemRef>").contains(">ALL-1<"));

        String none = generate("INCIDENTNUMBER", 1, "");
        assertTrue(none, none.startsWith("500 ") && none.contains("<errorCode>15022</errorCode>"));
    }

    @Test
    public void definitionsAndNumbersKeepTheirLimits() throws Exception {
        String aboveMax = create("RMANUMBER", "ItemBO:1000,*,*", "<numbering:maxSequence>5</numbering:maxSequence><numbering:currentSequence>6</numbering:currentSequence>");
        assertTrue(aboveMax, aboveMax.contains("<errorCode>15028</errorCode>"));
        create("RMANUMBER", "ItemBO:1000,*,*", "<numbering:prefix>%SFC_BO.(2)%/</numbering:prefix><numbering:maxSequence>99</numbering:maxSequence>"
                + "<numbering:warningThreshold>5</numbering:warningThreshold><numbering:currentSequence>90</numbering:currentSequence><numbering:sequenceLength>2</numbering:sequenceLength>");
        String twice = create("RMANUMBER", "ItemBO:1000,*,*", "<numbering:currentSequence>1</numbering:currentSequence>");
        assertTrue(twice, twice.contains("<errorCode>10026</errorCode>"));

        String noToken = generate("RMANUMBER", 1, "");
        assertTrue(noToken, noToken.contains("<errorCode>15901</errorCode>"));
        String warned = generate("RMANUMBER", 6, "<numbering:sfcRef>SFCBO:1000,S7</numbering:sfcRef>");
        assertTrue(warned, warned.contains("<ns3:id>S7/90</ns3:id>") && warned.contains("<ns3:generateWarning>"));
        String pastMax = generate("RMANUMBER", 5, "<numbering:sfcRef>SFCBO:1000,S7</numbering:sfcRef>");
        assertTrue(pastMax, pastMax.contains("<errorCode>15020</errorCode>"));
        assertEquals(Arrays.asList("96"), query("SELECT CAST(CURRENT_SEQUENCE AS INT) FROM NEXT_NUMBER WHERE NEXT_NUMBER_TYPE = 'R'"));

        execute("UPDATE NEXT_NUMBER SET MAX_SEQUENCE = NULL, CURRENT_SEQUENCE = 100 WHERE NEXT_NUMBER_TYPE = 'R'");
        String tooLong = generate("RMANUMBER", 1, "<numbering:sfcRef>SFCBO:1000,S7</numbering:sfcRef>");
        assertTrue(tooLong, tooLong.contains("<errorCode>15902</errorCode>"));
    }

    @Test
    public void aDueResetRestartsAtTheMinimum() throws Exception {
        create("ECO", "ItemBO:1000,*,*", "<numbering:reset>DAILY</numbering:reset><numbering:minSequence>1</numbering:minSequence>"
                + "<numbering:currentSequence>40</numbering:currentSequence>");
        create("CUSTOMERORDER", "ItemBO:1000,*,*", "<numbering:reset>NEVER</numbering:reset><numbering:minSequence>1</numbering:minSequence>"
                + "<numbering:currentSequence>40</numbering:currentSequence>");
        execute("UPDATE NEXT_NUMBER SET MODIFIED_DATE_TIME = DATEADD('DAY', -1, CURRENT_TIMESTAMP) WHERE NEXT_NUMBER_TYPE IN ('E', 'U')");

        assertTrue(generate("ECO", 2, "").contains("<ns3:currentSequence>3</ns3:currentSequence><ns3:id>1</ns3:id><ns3:id>2</ns3:id>"));
        assertTrue(generate("ECO", 1, "").contains("<ns3:id>3</ns3:id>"));
        assertTrue(generate("CUSTOMERORDER", 1, "").contains("<ns3:id>40</ns3:id>"));
    }

    @Test
    public void staleUpdatesAndUnknownDefinitionsAreRefused() throws Exception {
        create("TESTPLANCONFIG", "ItemBO:1000,*,*", "<numbering:currentSequence>1</numbering:currentSequence>");
        String ref = "NextNumberBO:1000,T,ItemBO:1000,*,*,ShopOrderTypeBO:1000,*";
        String stale = call("updateNextNumberConfiguration", "<requests xsi:type='numbering:NextNumberFullConfiguration'><numbering:ref>" + ref
                + "</numbering:ref>" + definition("TESTPLANCONFIG", "ItemBO:1000,*,*", "ShopOrderTypeBO:1000,*", "<numbering:currentSequence>9</numbering:currentSequence>")
                        .replaceAll("^<requests[^>]*>|</requests>$", "")
                + "<modifiedDateTime>2020-01-01T00:00:00.000Z</modifiedDateTime></requests>");
        assertTrue(stale, stale.contains("<errorCode>10006</errorCode>"));
        assertEquals(Arrays.asList("1"), query("SELECT CAST(CURRENT_SEQUENCE AS INT) FROM NEXT_NUMBER WHERE HANDLE = '" + ref + "'"));

        String unknown = call("readNextNumberConfiguration", "<requests xsi:type='me:ObjectReference'><ref>NextNumberBO:1000,T,NONE</ref></requests>");
        assertTrue(unknown, unknown.startsWith("500 ") && unknown.contains("ObjectNotFoundException"));
    }

    @Test
    public void aDefinitionCommittingAtOnceKeepsItsSequenceWhenTheCallerRollsBack() throws Exception {
        create("COMPONENTHOLD", "ItemBO:1000,*,*", "<numbering:commitImmediately>true</numbering:commitImmediately><numbering:currentSequence>1</numbering:currentSequence>");
        create("NCBATCHNUMBER", "ItemBO:1000,*,*", "<numbering:currentSequence>1</numbering:currentSequence>");
        NextNumberBOInterface nextNumberBO = (NextNumberBOInterface) ServiceLocator.getService("NextNumberBO");
        for (String type : new String[] { "Y", "B" }) {
            Data request = new Data("SITE", "1000");
            request.put("NEXT_NUMBER_TYPE", type);
            request.put("NUMBER_OF_VALUES", BigDecimal.valueOf(3));
            UserTransaction transaction = JNDIUtils.getUserTransaction();
            transaction.begin();
            try {
                assertEquals(3, nextNumberBO.makeNextValues(request).size());
            } finally {
                transaction.rollback();
            }
        }
        assertEquals(Arrays.asList("B|1", "Y|4"), query("SELECT NEXT_NUMBER_TYPE, CAST(CURRENT_SEQUENCE AS INT) FROM NEXT_NUMBER WHERE NEXT_NUMBER_TYPE IN ('Y', 'B') ORDER BY 1"));
    }

    @Test
    public void anIdCountsAsUsedOnAnotherSiteOnlyAcrossSitesAndMarkingItAgainFails() throws Exception {
        execute("INSERT INTO ID_USED (HANDLE, SITE, ID, ID_TYPE, ARCHIVED) VALUES ('IDUsedBO:2000,ORD1,H', '2000', 'ORD1', 'H', 'false')");
        String thisSite = call("checkIDUsed", "<requests xsi:type='numbering:CheckIDUsedRequest'>" + ids("ORD1")
                + "<numbering:idType>SHOPORDER</numbering:idType><numbering:allowCrossSite>false</numbering:allowCrossSite></requests>");
        assertTrue(thisSite, !thisSite.contains("<ns3:id>"));
        String anySite = call("checkIDUsed", "<requests xsi:type='numbering:CheckIDUsedRequest'>" + ids("ORD1")
                + "<numbering:idType>SHOPORDER</numbering:idType><numbering:allowCrossSite>true</numbering:allowCrossSite></requests>");
        assertTrue(anySite, anySite.contains("<ns3:id>ORD1</ns3:id>"));

        call("markIDUsed", "<requests xsi:type='numbering:MarkIDUsedRequest'>" + ids("ORD2") + "<numbering:idType>SHOPORDER</numbering:idType></requests>");
        String again = call("markIDUsed", "<requests xsi:type='numbering:MarkIDUsedRequest'>" + ids("ORD3", "ORD2")
                + "<numbering:idType>SHOPORDER</numbering:idType></requests>");
        assertTrue(again, again.contains("<errorCode>13082</errorCode>") && again.contains("ID ORD2 is used already"));
        assertEquals(Arrays.asList(), query("SELECT ID FROM ID_USED WHERE ID = 'ORD3'"));
    }
}
