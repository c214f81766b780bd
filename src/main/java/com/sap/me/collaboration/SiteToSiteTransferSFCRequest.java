/*
 * Carries the inputs for a site-to-site SFC transfer as a serializable JAXB value object, whose
 * fields map to XML elements in the propOrder sequence. The four schema-required fields can be set
 * together through the four-argument constructor, and the optional Boolean flags start at values
 * that match their XML defaults. The class does no checking of its own; the MaxLength annotations
 * record length limits for whatever code reads them.
 */
package com.sap.me.collaboration;

import com.sap.me.common.TransferType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read and write the fields directly, so the getters and setters below
 * play no part in marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SiteToSiteTransferSFCRequest", propOrder = { "transferSite", "sfcRef", "placeOnHold", "placeOnHoldComment", "immediateArchive", "transferType",
        "recieve", "useSecure", "exportTemplate", "messageType" })
public class SiteToSiteTransferSFCRequest implements Serializable {

    private static final long serialVersionUID = 1001L;

    @XmlElement(required = true)
    @MaxLength(6)
    protected String transferSite;

    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;

    // Starts at false to match the XML default, so an object built in Java holds the same value as
    // one unmarshalled without this element; the setter can still set it to null.
    @XmlElement(defaultValue = "false")
    protected Boolean placeOnHold = false;

    @MaxLength(2048)
    protected String placeOnHoldComment;

    // Unlike the other flags, this one defaults to true, both in the XML and in Java.
    @XmlElement(defaultValue = "true")
    protected Boolean immediateArchive = true;

    @XmlElement(required = true)
    protected TransferType transferType;

    // The XML element name comes from this field name, so renaming the field changes the wire
    // format.
    @XmlElement(defaultValue = "false")
    protected Boolean recieve = false;

    @XmlElement(defaultValue = "false")
    protected Boolean useSecure = false;

    @XmlElement(required = true)
    @MaxLength(128)
    protected String exportTemplate;

    @MaxLength(128)
    protected String messageType;

    // JAXB needs a no-argument constructor to unmarshall; objects built this way have every
    // required field null.
    public SiteToSiteTransferSFCRequest() {

    }

    // Sets only the required fields; placeOnHoldComment and messageType stay null, and each flag
    // keeps its initial value.
    public SiteToSiteTransferSFCRequest(String transferSite, String sfcRef, TransferType transferType, String exportTemplate) {
        this.transferSite = transferSite;
        this.sfcRef = sfcRef;
        this.transferType = transferType;
        this.exportTemplate = exportTemplate;
    }

    public String getTransferSite() {
        return transferSite;
    }

    public void setTransferSite(String value) {
        this.transferSite = value;
    }

    public String getSfcRef() {
        return sfcRef;
    }

    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    public Boolean isPlaceOnHold() {
        return placeOnHold;
    }

    public void setPlaceOnHold(Boolean value) {
        this.placeOnHold = value;
    }

    public String getPlaceOnHoldComment() {
        return placeOnHoldComment;
    }

    public void setPlaceOnHoldComment(String value) {
        this.placeOnHoldComment = value;
    }

    public Boolean isImmediateArchive() {
        return immediateArchive;
    }

    public void setImmediateArchive(Boolean value) {
        this.immediateArchive = value;
    }

    public TransferType getTransferType() {
        return transferType;
    }

    public void setTransferType(TransferType value) {
        this.transferType = value;
    }

    public Boolean isRecieve() {
        return recieve;
    }

    public void setRecieve(Boolean value) {
        this.recieve = value;
    }

    public Boolean isUseSecure() {
        return useSecure;
    }

    public void setUseSecure(Boolean value) {
        this.useSecure = value;
    }

    public String getExportTemplate() {
        return exportTemplate;
    }

    public void setExportTemplate(String value) {
        this.exportTemplate = value;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String value) {
        this.messageType = value;
    }

    // Returns the same field as isPlaceOnHold, so both names give the same value, including null.
    public Boolean getPlaceOnHold() {
        return placeOnHold;
    }

    public Boolean getImmediateArchive() {
        return immediateArchive;
    }

    public Boolean getRecieve() {
        return recieve;
    }

    public Boolean getUseSecure() {
        return useSecure;
    }

}
