package com.sap.me.integration.internal;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FileAttachmentExternalStorageDownloadRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="FileAttachmentExternalStorageDownloadRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="externalId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileAttachmentExternalStorageDownloadRequest", propOrder = {
    "externalId"
})
public class FileAttachmentExternalStorageDownloadRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required and capped at 1024 characters, the same limit as externalId in the upload response,
    // so an id returned there fits here.
    @XmlElement(required = true)
    @MaxLength(value=1024)	
    protected String externalId;

    public FileAttachmentExternalStorageDownloadRequest(){
        super();
    }
    // Convenience form; the no-argument constructor above stays because JAXB needs it to create
    // instances.
    public FileAttachmentExternalStorageDownloadRequest(String externalId){
        super();
        this.externalId = externalId;
    }

    /**
     * Gets the value of the externalId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExternalId() {
        return externalId;
    }

    /**
     * Sets the value of the externalId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExternalId(String value) {
        this.externalId = value;
    }

}
