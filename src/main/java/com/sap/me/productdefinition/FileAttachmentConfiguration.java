/*
 * Extends the basic attachment data with an optional FileAttachmentDetail that holds the file
 * content; JAXB writes it after all the inherited elements. Because equals and hashCode are
 * inherited, the detail plays no part in equality.
 */
package com.sap.me.productdefinition;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileAttachmentConfiguration", propOrder = {
    "fileAttachmentDetail"
})
public class FileAttachmentConfiguration
    extends FileAttachmentBasicConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    protected FileAttachmentDetail fileAttachmentDetail;

    public FileAttachmentConfiguration() {
    }

    // Sets only the two required inherited fields, so the detail stays null until it is set.
    public FileAttachmentConfiguration(String fileName, BigDecimal sequence) {
        super(fileName, sequence);
    }

    public FileAttachmentDetail getFileAttachmentDetail() {
        return fileAttachmentDetail;
    }

    public void setFileAttachmentDetail(FileAttachmentDetail value) {
        this.fileAttachmentDetail = value;
    }

}
