package com.sap.me.integration.internal;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FileAttachmentExternalStorageUploadResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="FileAttachmentExternalStorageUploadResponse">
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
@XmlType(name = "FileAttachmentExternalStorageUploadResponse", propOrder = {
    "externalId"
})
public class FileAttachmentExternalStorageUploadResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required, up to 1024 characters, the same limit externalId has in the download request, so a
    // returned id can be sent back unchanged.
    @XmlElement(required = true)
    @MaxLength(value=1024)	
    protected String externalId;

    public FileAttachmentExternalStorageUploadResponse(){
        super();
    }
    // Sets the id; JAXB still needs the no-argument constructor above.
    public FileAttachmentExternalStorageUploadResponse(String externalId){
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
