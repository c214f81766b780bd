package com.sap.me.dataformat;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The data-format jobs, run through the program's XML entry. */
public class DataFormatConfigurationServiceTest {

    static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.dataformat", "DataFormatConfigurationService", method, requests));
    }

    /** A data format request of format type ISO15434; members are "sequence:qualifier:data field". */
    static String format(String xsiType, String format, String extra, String... members) {
        StringBuilder xml = new StringBuilder("<requests xsi:type='dataformat:").append(xsiType).append("'>").append(extra)
                .append("<dataformat:format>").append(format).append("</dataformat:format><dataformat:formatType>ISO15434</dataformat:formatType>");
        for (String member : members) {
            String[] m = member.split(":");
            xml.append("<dataformat:dataFormatMemberList><dataformat:formatRef>DataFormatBO:1000,").append(format)
                    .append("</dataformat:formatRef><dataformat:sequence>").append(m[0]).append("</dataformat:sequence><dataformat:dataQualifier>")
                    .append(m[1]).append("</dataformat:dataQualifier><dataformat:dataField>").append(m[2]).append("</dataformat:dataField></dataformat:dataFormatMemberList>");
        }
        return xml.append("</requests>").toString();
    }

    static String create(String name, String... members) throws Exception {
        return call("createDataFormat", format("DataFormatConfiguration", name, "", members));
    }

    static String ref(String method, String ref) throws Exception {
        return call(method, "<requests xsi:type='me:ObjectReference'><ref>" + ref + "</ref></requests>");
    }

    static String error(String answer) {
        return answer.startsWith("500 ") ? answer.replaceAll("(?s).*<errorCode>(\\d+)</errorCode>.*", "$1") : answer;
    }

    @Test
    public void createStoresFormatsWithMembersAndFindsThemByName() throws Exception {
        String answer = create("TAG", "10:P:PART", "20:S:SERIAL");
        assertTrue(answer, answer.startsWith("200 ") && answer.contains("<ns3:ref>DataFormatBO:1000,TAG</ns3:ref>"));
        assertTrue(create("TAG2", "10:1P:PART").startsWith("200 "));
        assertEquals(Arrays.asList("TAG|ISO15434", "TAG2|ISO15434"), query("SELECT FORMAT, FORMAT_TYPE FROM DATA_FORMAT WHERE FORMAT LIKE 'TAG%' ORDER BY FORMAT"));
        assertEquals(Arrays.asList("10|P|PART", "20|S|SERIAL"), query("SELECT CAST(SEQUENCE AS INT), DATA_QUALIFIER, DATA_FIELD"
                + " FROM DATA_FORMAT_MEMBER WHERE DATA_FORMAT_BO = 'DataFormatBO:1000,TAG' ORDER BY SEQUENCE"));

        String found = call("findDataFormats", "<requests xsi:type='dataformat:DataFormatSearchRequest'><dataformat:format>TAG</dataformat:format></requests>");
        assertTrue(found, found.indexOf("DataFormatBO:1000,TAG<") > 0 && found.indexOf("DataFormatBO:1000,TAG2<") > found.indexOf("DataFormatBO:1000,TAG<"));
        String none = call("findDataFormats", "<requests xsi:type='dataformat:DataFormatSearchRequest'><dataformat:format>NO_TAG</dataformat:format></requests>");
        assertTrue(none, none.startsWith("200 ") && !none.contains("<responses"));
    }

    @Test
    public void updateReplacesTheMembersAndDeleteRemovesTheFormat() throws Exception {
        create("BOX", "10:P:PART");
        String read = ref("readDataFormat", "DataFormatBO:1000,BOX");
        String modified = read.replaceAll("(?s).*(<modifiedDateTime>.*</modifiedDateTime>).*", "$1");
        String update = format("DataFormatFullConfiguration", "BOX", "<dataformat:ref>DataFormatBO:1000,BOX</dataformat:ref><dataformat:description>Box label</dataformat:description>",
                "10:P:PART", "20:Q:QTY").replace("</requests>", modified + "</requests>");
        assertTrue(call("updateDataFormat", update).startsWith("200 "));
        assertEquals(Arrays.asList("Box label|P|PART", "Box label|Q|QTY"), query("SELECT F.DESCRIPTION, M.DATA_QUALIFIER, M.DATA_FIELD FROM DATA_FORMAT F"
                + " JOIN DATA_FORMAT_MEMBER M ON M.DATA_FORMAT_BO = F.HANDLE WHERE F.FORMAT = 'BOX' ORDER BY M.SEQUENCE"));

        assertTrue(ref("deleteDataFormat", "DataFormatBO:1000,BOX").startsWith("200 "));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM DATA_FORMAT WHERE FORMAT = 'BOX'"
                + " UNION SELECT HANDLE FROM DATA_FORMAT_MEMBER WHERE DATA_FORMAT_BO = 'DataFormatBO:1000,BOX'"));
    }

    @Test
    public void unknownFormatsAreNotFound() throws Exception {
        String unknown = ref("readDataFormat", "DataFormatBO:1000,NO_FORMAT");
        assertTrue(unknown, error(unknown).equals("12103") && unknown.contains("NO_FORMAT does not exist"));
        assertEquals("12103", error(ref("deleteDataFormat", "DataFormatBO:1000,NO_FORMAT")));
    }
}
