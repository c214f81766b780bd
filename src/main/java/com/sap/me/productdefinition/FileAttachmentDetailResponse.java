/*
 * Wraps the converted file content returned by both conversion methods. The XML element is
 * required, yet an instance built with the no-argument constructor holds null until the content is
 * set.
 */
package com.sap.me.productdefinition;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileAttachmentDetailResponse", propOrder = {
    "fileContent"
})
public class FileAttachmentDetailResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    protected String fileContent;

    public FileAttachmentDetailResponse() {
    }

    // Sets the converted content in one step when building the result.
    public FileAttachmentDetailResponse(String fileContent) {
        this.fileContent = fileContent;
    }

    public String getFileContent() {
        return fileContent;
    }

    public void setFileContent(String value) {
        this.fileContent = value;
    }

}
