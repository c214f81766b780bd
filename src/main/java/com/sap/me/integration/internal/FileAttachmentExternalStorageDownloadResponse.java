package com.sap.me.integration.internal;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FileAttachmentExternalStorageDownloadResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="FileAttachmentExternalStorageDownloadResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="fileContent" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileAttachmentExternalStorageDownloadResponse", propOrder = {
    "fileContent"
})
public class FileAttachmentExternalStorageDownloadResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required, with no length cap, unlike the ids. The whole file content is held as a single
    // string.
    @XmlElement(required = true)
    protected String fileContent;

    public FileAttachmentExternalStorageDownloadResponse(){
        super();
    }
    // Sets the content directly; the no-argument constructor remains for JAXB.
    public FileAttachmentExternalStorageDownloadResponse(String fileContent){
        super();
        this.fileContent = fileContent;
    }

    /**
     * Gets the value of the fileContent property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFileContent() {
        return fileContent;
    }

    /**
     * Sets the value of the fileContent property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFileContent(String value) {
        this.fileContent = value;
    }

}
