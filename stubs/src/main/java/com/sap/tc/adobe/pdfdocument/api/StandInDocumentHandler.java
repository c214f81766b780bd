package com.sap.tc.adobe.pdfdocument.api;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

/** Stand-in (see PDFDocumentFactory): both creation contexts and the documents they make. */
class StandInDocumentHandler implements IPDFDocumentHandler, IPDFCreationContext, IPDLCreationContext {

    private byte[] data = new byte[0];
    private int templateSize;
    private PDLDestination destination;
    private String xdc;

    public IPDFCreationContext getPDFCreationContext() {
        return this;
    }

    public IPDLCreationContext getPDLCreationContext() {
        return this;
    }

    public Object getExecutionEnvironment() {
        return null;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setTemplate(ByteArrayOutputStream template) {
        templateSize = template.size();
    }

    public void setInteractive(boolean interactive) {
    }

    public void setPrintFormat(PDLDestination destination) {
        this.destination = destination;
    }

    public void setXDC(String xdcFileName) {
        xdc = xdcFileName;
    }

    public IPDFDocument execute(Object environment) throws Exception {
        final byte[] rendered = destination == null ? pdf() : pdl();
        return new IPDFDocument() {
            public InputStream getPDFAsStream() {
                return new ByteArrayInputStream(rendered);
            }

            public IPDLDocument getPDLDocument() {
                return () -> new ByteArrayInputStream(rendered);
            }
        };
    }

    private byte[] pdl() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write((destination + " " + xdc + " template " + templateSize + " bytes\n").getBytes(StandardCharsets.UTF_8));
        out.write(data);
        return out.toByteArray();
    }

    private byte[] pdf() throws IOException {
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage();
            document.addPage(page);
            try (PDPageContentStream text = new PDPageContentStream(document, page)) {
                text.beginText();
                text.setFont(PDType1Font.COURIER, 8);
                text.setLeading(10);
                text.newLineAtOffset(30, page.getMediaBox().getHeight() - 30);
                for (String line : new String(data, StandardCharsets.UTF_8).split("\\R")) {
                    text.showText(line.replaceAll("[^\\x20-\\x7e]", "?"));
                    text.newLine();
                }
                text.endText();
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            document.save(out);
            return out.toByteArray();
        }
    }
}
