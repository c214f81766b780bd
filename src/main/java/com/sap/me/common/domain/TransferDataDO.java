package com.sap.me.common.domain;

import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** Binds an export template to transfer data based on site, transfer type and transfer parent keys **/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransferDataDO", propOrder = { "exportTemplateRef", "receiveReq", "messageTypeRef", "transferSite", "transferType", "transferParentGbo", "defChoice" })
@Table(name = "TRANSFER_DATA")
public class TransferDataDO extends DomainObject implements Serializable {

    private static final long serialVersionUID = 1001L;
    /**
     * service:ExportTemplate//Handle This is the export template associated with this host data.
     *
     **/
    @MaxLength(412)
    @Column(name = "EXPORT_TEMPLATE_BO", parent = "ExportTemplateDO",
            crudType = "EXPORT_TEMPLATE_BO", globalConstraintName = "Handle")
    protected String exportTemplateRef;
    /**
     * Boolean	Whether or not it can be received
     *
     **/
    @Column(name = "RECEIVE_REQ", crudType = "BOOLEAN",
            globalConstraintName = "Boolean")
    protected boolean receiveReq;
    /**
     * service:MessageType//Handle This is the message type associated with this host data.
     *
     **/
    @MaxLength(412)
    @Column(name = "MESSAGE_TYPE_BO", parent = "MessageTypeDO",
            crudType = "HANDLE", globalConstraintName = "Handle")
    protected String messageTypeRef;
    /**
     * The site.
     *
     **/
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "TRANSFER_SITE", keyOrder = 3, crudType = "TRANSFER_SITE",
            globalConstraintName = "TransferSite")
    protected String transferSite;
    /**
     * The transfer type. Possible values are 'C', 'S' and 'N'.
     *
     **/
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @Column(name = "TRANSFER_TYPE", keyOrder = 2, crudType = "TRANSFER_TYPE",
            globalConstraintName = "TransferType")
    protected TransferType transferType;
    /**
     * Identifier for specifying the shop order, item or item group to be
     * transferred
     *
     **/
    @Generated
    @XmlElement(required = true)
    @Column(name = "TRANSFER_PARENT_GBO", cascade = true, keyOrder = 1, crudType = "TRANSFER_PARENT_GBO",
            globalConstraintName = "TransferParentGbo")
    protected TransferParentGbo transferParentGbo;
    /**
     * Boolean	Whether or not it is a default choice
     *
     **/
    @Column(name = "DEF_CHOICE", crudType = "BOOLEAN",
            globalConstraintName = "Boolean")
    protected Boolean defChoice;

    /** Default constructor to conform to JavaBean specification. **/
    public TransferDataDO() {
        super();
    }

    /**
     * Helper constructor intended for developer usage as well to initialize the mandatory/key fields during the creation.
     *
     * @param receiveReq
     * @param transferSite
     * @param transferType
     * @param transferParentGbo
     **/
    public TransferDataDO(final boolean receiveReq, final String transferSite, final TransferType transferType, final TransferParentGbo transferParentGbo) {
        super();
        this.receiveReq = receiveReq;
        this.transferSite = transferSite;
        this.transferType = transferType;
        this.transferParentGbo = transferParentGbo;
    }

    /**
     * Gets the value of the exportTemplateRef property.
     *
     * @return possible object is {@link String }
     *
     **/
    public String getExportTemplateRef() {
        return exportTemplateRef;
    }

    /**
     * Sets the value of the exportTemplateRef property.
     *
     * @param value allowed object is {@link String }
     *
     **/
    public void setExportTemplateRef(final String value) {
        this.exportTemplateRef = value;
    }

    /**
     * Gets the value of the receiveReq property.
     *
     * @return the value of the receiveReq property
     *
     **/
    public boolean isReceiveReq() {
        return receiveReq;
    }

    /**
     * Sets the value of the receiveReq property.
     *
     * @param value the new value of the receiveReq property
     *
     **/
    public void setReceiveReq(final boolean value) {
        this.receiveReq = value;
    }

    /**
     * Gets the value of the messageTypeRef property.
     *
     * @return possible object is {@link String }
     *
     **/
    public String getMessageTypeRef() {
        return messageTypeRef;
    }

    /**
     * Sets the value of the messageTypeRef property.
     *
     * @param value allowed object is {@link String }
     *
     **/
    public void setMessageTypeRef(final String value) {
        this.messageTypeRef = value;
    }

    /**
     * Gets the value of the transferSite property.
     *
     * @return possible object is {@link String }
     *
     **/
    public String getTransferSite() {
        return transferSite;
    }

    /**
     * Sets the value of the transferSite property.
     *
     * @param value allowed object is {@link String }
     *
     **/
    public void setTransferSite(final String value) {
        this.transferSite = value;
    }

    /**
     * Gets the value of the transferType property.
     *
     * @return possible object is {@link TransferType }
     *
     **/
    public TransferType getTransferType() {
        return transferType;
    }

    /**
     * Sets the value of the transferType property.
     *
     * @param value allowed object is {@link TransferType }
     *
     **/
    public void setTransferType(final TransferType value) {
        this.transferType = value;
    }

    /**
     * Gets the value of the transferParentGbo property.
     *
     * @return possible object is {@link TransferParentGbo }
     *
     **/
    public TransferParentGbo getTransferParentGbo() {
        return transferParentGbo;
    }

    /**
     * Sets the value of the transferParentGbo property.
     *
     * @param value allowed object is {@link TransferParentGbo }
     *
     **/
    public void setTransferParentGbo(final TransferParentGbo value) {
        this.transferParentGbo = value;
    }

    /**
     * Gets the value of the defChoice property.
     *
     * @return possible object is {@link Boolean }
     *
     **/
    public Boolean isDefChoice() {
        return defChoice;
    }

    /**
     * Sets the value of the defChoice property.
     *
     * @param value allowed object is {@link Boolean }
     *
     **/
    public void setDefChoice(final Boolean value) {
        this.defChoice = value;
    }

    /**
     * Gets the value of the defChoice property.
     *
     * @return possible object is {@link Boolean }
     *
     **/
    public Boolean getDefChoice() {
        return defChoice;
    }

    /**
     * Override the default <code>equals</code> method.
     *
     * @param value The other instance of this class used for comparison.
     *
     **/
    @Override
    public boolean equals(final Object value) {
        if(value == null) {
            return false;
        }
        if(!(value instanceof TransferDataDO)) {
            return false;
        }
        final TransferDataDO compareValue = (TransferDataDO)value;

        // Compare dataKeyValue for key fields
        if(transferSite != null && !transferSite.equals(compareValue.getTransferSite())) {
            return false;
        }
        if(transferSite == null && compareValue.getTransferSite() != null) {
            return false;
        }
        // Compare dataKeyValue for key fields
        if(transferType != null && !transferType.equals(compareValue.getTransferType())) {
            return false;
        }
        if(transferType == null && compareValue.getTransferType() != null) {
            return false;
        }
        // Compare dataKeyValue for key fields
        if(transferParentGbo != null && !transferParentGbo.equals(compareValue.getTransferParentGbo())) {
            return false;
        }
        if(transferParentGbo == null && compareValue.getTransferParentGbo() != null) {
            return false;
        }
        return true;
    }

    /** Override the default implementation for correct behavior. **/
    @Override
    public int hashCode() {
        int result = 0;
        if(transferSite != null) {
            result += transferSite.hashCode();
        }
        if(transferType != null) {
            result += transferType.hashCode();
        }
        if(transferParentGbo != null) {
            result += transferParentGbo.hashCode();
        }
        return result;
    }

}
