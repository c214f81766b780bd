package com.sap.me.dataformat;

import static com.sap.me.dataformat.DataFormatConfigurationServiceTest.create;
import static com.sap.me.dataformat.DataFormatConfigurationServiceTest.error;
import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.me.activity.ActivityOption;
import com.sap.me.activity.impl.ActivityHookDTO;
import com.sap.me.production.ParseComponentHookDTO;
import com.sap.me.production.impl.BarcodeParserHook;
import com.zaltero.frame.service.ext.InvocationContext;
import com.zaltero.frame.service.ext.SecurityContext;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** Parsing a scanned string by its data format, through the XML entry and the production hook. */
public class DataFormatServiceTest {

    @BeforeClass
    public static void createFormats() throws Exception {
        create("SCAN", "10:P:PART", "20:S:SERIAL", "30:Q:QTY", "40:SN:SECOND_SERIAL");
        // the hook's format when its activity names none
        create("06", "10:P:PART", "20:S:SERIAL");
        DataFormatConfigurationServiceTest.call("createDataFormat", "<requests xsi:type='dataformat:DataFormatConfiguration'>"
                + "<dataformat:format>PLAIN</dataformat:format><dataformat:formatType>CSV</dataformat:formatType></requests>");
    }

    static String parse(String format, String data) throws Exception {
        return post(request("com.sap.me.dataformat", "DataFormatService", "parseDataFormat", "<requests xsi:type='dataformat:DataFormatParseRequest'>"
                + "<dataformat:data>" + data + "</dataformat:data><dataformat:format>" + format + "</dataformat:format></requests>"));
    }

    static String member(String field, String value) {
        return "<ns3:dataFormatParsedMemberList><ns3:dataField>" + field + "</ns3:dataField><ns3:value>" + value + "</ns3:value></ns3:dataFormatParsedMemberList>";
    }

    @Test
    public void aScannedStringIsSplitIntoTheFormatsDataFields() throws Exception {
        String answer = parse("SCAN", "[)&gt;{RS}06{GS}PABC-1{GS}S000123{GS}Q5{GS}X9{GS}S777{RS}{EOT}");
        // a token fills the first member whose qualifier it starts with, a data field only once
        assertTrue(answer, answer.contains(member("PART", "ABC-1") + member("SERIAL", "000123") + member("QTY", "5") + "</responses>"));
    }

    @Test
    public void onlyCompliantStringsOfKnownFormatsAreParsed() throws Exception {
        assertEquals("17150", error(parse("SCAN", "PABC-1 S000123")));
        assertEquals("17150", error(parse("SCAN", "[)&gt;{RS}06{GS}PABC-1{GS}")));
        String unknown = parse("NO_SCAN", "[)&gt;{RS}06{GS}PABC{RS}{EOT}");
        assertTrue(unknown, error(unknown).equals("12103") && unknown.contains("NO_SCAN does not exist"));
        // a format type without a parsing strategy parses nothing
        String plain = parse("PLAIN", "[)&gt;{RS}06{GS}PABC{RS}{EOT}");
        assertTrue(plain, plain.startsWith("200 ") && !plain.contains("dataFormatParsedMemberList"));
    }

    @Test
    public void theBarcodeHookParsesWithTheFormatOfItsActivity() throws Exception {
        post(""); // boots the program
        SecurityContext.instance().setSite("1000");
        SecurityContext.instance().setUserId("ADMIN");
        try {
            ParseComponentHookDTO scan = new ParseComponentHookDTO();
            scan.setDataFormatValue("[)>\u001e06\u001dPXYZ\u001dS42\u001dQ7\u001e\u0004");

            BarcodeParserHook hook = new BarcodeParserHook();
            InvocationContext context = new InvocationContext(null, "PARSE_COMPONENT");
            hook.setInvocationContext(context);
            hook.execute(scan);
            DataFormatParseResponse parsed = context.getResult();
            assertEquals(Arrays.asList("PART=XYZ", "SERIAL=42"), values(parsed));

            ActivityOption option = new ActivityOption("DATA_FORMAT");
            option.setSetting("SCAN");
            ActivityHookDTO activity = new ActivityHookDTO();
            activity.setActivityOptions(Arrays.asList(option));
            hook.setHookContext(activity);
            hook.execute(Arrays.asList(scan));
            parsed = context.getResult();
            assertEquals(Arrays.asList("PART=XYZ", "SERIAL=42", "QTY=7"), values(parsed));
        } finally {
            SecurityContext.instance().clear();
        }
    }

    private static java.util.List<String> values(DataFormatParseResponse response) {
        java.util.List<String> result = new java.util.ArrayList<>();
        for (DataFormatParsedMember member : response.getDataFormatParsedMemberList()) {
            result.add(member.getDataField() + "=" + member.getValue());
        }
        return result;
    }
}
