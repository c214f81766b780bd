package com.sap.me.integration.internal;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FileAttachmentExternalStorageUploadRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="FileAttachmentExternalStorageUploadRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="fileContent" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="fileMimeType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="fileSize" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="fileName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileAttachmentExternalStorageUploadRequest", propOrder = {
    "fileContent",
    "fileMimeType",
    "fileSize",
    "fileName",
    "description"
})
public class FileAttachmentExternalStorageUploadRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // fileContent, fileMimeType and fileName are required elements; fileSize and description may
    // be omitted and then stay null.
    @XmlElement(required = true)
    protected String fileContent;
    // Mime type is capped at 100 characters; fileName and description allow 1024.
    @XmlElement(required = true)
    @MaxLength(value=100)	
    protected String fileMimeType;
    // Optional, and nothing here derives it from fileContent, so it stays null unless a caller
    // sets it.
    protected BigDecimal fileSize;
    @XmlElement(required = true)
    @MaxLength(value=1024)	
    protected String fileName;
    @MaxLength(value=1024)	
    protected String description;

    // No-argument form used by JAXB; every field starts null.
    public FileAttachmentExternalStorageUploadRequest(){
        super();
    }
    // Fills the three required fields; the mimeType argument goes into fileMimeType. fileSize and
    // description stay null.
    public FileAttachmentExternalStorageUploadRequest(String fileContent, String mimeType, String fileName){
        super();
        this.fileContent = fileContent;
        this.fileMimeType = mimeType;
        this.fileName = fileName;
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

    /**
     * Gets the value of the fileMimeType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFileMimeType() {
        return fileMimeType;
    }

    /**
     * Sets the value of the fileMimeType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFileMimeType(String value) {
        this.fileMimeType = value;
    }

    /**
     * Gets the value of the fileSize property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getFileSize() {
        return fileSize;
    }

    /**
     * Sets the value of the fileSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setFileSize(BigDecimal value) {
        this.fileSize = value;
    }

    /**
     * Gets the value of the fileName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * Sets the value of the fileName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFileName(String value) {
        this.fileName = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

}
