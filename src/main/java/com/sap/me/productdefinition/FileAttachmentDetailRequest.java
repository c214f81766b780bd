/*
 * Wraps file content as a string and serves as the input of both the hex-to-Base64 and
 * Base64-to-hex conversions. The XML element is required, but the no-argument constructor still
 * leaves the content null until it is set.
 */
package com.sap.me.productdefinition;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileAttachmentDetailRequest", propOrder = {
    "fileContent"
})
public class FileAttachmentDetailRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    protected String fileContent;

    public FileAttachmentDetailRequest() {
    }

    // Sets the content in one step, which is the usual way to build a conversion input.
    public FileAttachmentDetailRequest(String fileContent) {
        this.fileContent = fileContent;
    }

    public String getFileContent() {
        return fileContent;
    }

    public void setFileContent(String value) {
        this.fileContent = value;
    }

}
