package com.sap.me.productdefinition;

import static com.sap.me.productdefinition.ProductDefinitionRequests.call;
import static com.sap.me.productdefinition.ProductDefinitionRequests.reference;
import static com.sap.me.productdefinition.ProductDefinitionRequests.requests;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

/** The file-attachment jobs (files kept in the program's database), run through the program's XML entry. */
public class FileAttachmentConfigurationServiceTest {

    @BeforeClass
    public static void startData() throws Exception {
        ProductDefinitionRequests.startData();
    }

    private static String create(String fileName, String content, String more) throws Exception {
        return create("ShopOrderBO:1000,FA_ORDER", fileName, content, more);
    }

    private static String create(String point, String fileName, String content, String more) throws Exception {
        return call("FileAttachmentConfigurationService", "createFileAttachment", requests("FileAttachmentConfiguration",
                "<productdefinition:fileName> " + fileName + " </productdefinition:fileName><productdefinition:storageType>INTERNAL</productdefinition:storageType>"
                        + "<productdefinition:fileAttachmentPoint>" + point + "</productdefinition:fileAttachmentPoint><productdefinition:sequence>10</productdefinition:sequence>" + more
                        + "<productdefinition:fileAttachmentDetail><productdefinition:fileContent>" + content
                        + "</productdefinition:fileContent></productdefinition:fileAttachmentDetail>"));
    }

    @Test
    public void filesAreStoredWithTheirContentAndRead() throws Exception {
        String answer = create("hello.txt", "48656C6C6F", "");
        assertTrue(answer, answer.startsWith("200 "));
        create("bye.txt", "427965", "");
        assertEquals(Arrays.asList("bye.txt|3|Bye", "hello.txt|5|Hello"), query("SELECT F.FILE_NAME, CAST(F.FILE_SIZE AS INT), D.FILE_CONTENT"
                + " FROM FILE_ATTACHMENT F JOIN FILE_ATTACHMENT_DETAIL D ON D.FILE_ATTACHMENT_BO = F.HANDLE WHERE F.ATTACHED_TO_GBO = 'ShopOrderBO:1000,FA_ORDER'"
                + " ORDER BY F.FILE_NAME"));
        String ref = query("SELECT HANDLE FROM FILE_ATTACHMENT WHERE FILE_NAME = 'hello.txt'").get(0);
        String read = call("FileAttachmentConfigurationService", "readFileAttachment", reference(ref));
        assertTrue(read, read.contains("48656C6C6F"));
    }

    /** A search limited to one row answers the newest file. */
    @Test
    public void aSearchOfOneRowFindsTheNewestFile() throws Exception {
        create("ShopOrderBO:1000,FA_LAST", "older.txt", "4F6C64", "");
        Thread.sleep(1100); // the created time is kept to the second
        create("ShopOrderBO:1000,FA_LAST", "newest.txt", "4E6577", "");
        String found = call("FileAttachmentConfigurationService", "findFileAttachmentBasicDataByFilters",
                requests("FindFileAttachmentByFiltersRequest", "<productdefinition:rowsNumber>1</productdefinition:rowsNumber>"));
        assertTrue(found, found.contains("newest.txt") && !found.contains("older.txt"));
    }

    @Test
    public void aFileLargerThanTheRuleAllowsIsRefused() throws Exception {
        String answer = create("big.bin", "00", "<productdefinition:fileSize>2000000</productdefinition:fileSize>");
        assertTrue(answer, answer.contains("FileSizeExceededException"));
        assertEquals(Collections.emptyList(), query("SELECT HANDLE FROM FILE_ATTACHMENT WHERE FILE_NAME = 'big.bin'"));
    }

    @Test
    public void anEmptyFileIsRefusedWithItsOwnText() throws Exception {
        String answer = create("empty.txt", "", "<productdefinition:fileSize>0</productdefinition:fileSize>");
        assertTrue(answer, answer.contains("The file attachment has no content (Error 15584)"));
        assertEquals(Collections.emptyList(), query("SELECT HANDLE FROM FILE_ATTACHMENT WHERE FILE_NAME = 'empty.txt'"));
    }
}
