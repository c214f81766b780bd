/*
 * Carries an attachment's file content as one string. The element is not required, so it may be
 * absent in XML and read back as null.
 */
package com.sap.me.productdefinition;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileAttachmentDetail", propOrder = {
    "fileContent"
})
public class FileAttachmentDetail
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    protected String fileContent;

    public String getFileContent() {
        return fileContent;
    }

    public void setFileContent(String value) {
        this.fileContent = value;
    }

}
