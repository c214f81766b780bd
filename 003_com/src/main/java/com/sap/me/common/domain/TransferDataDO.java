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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransferDataDO", propOrder =
{ "exportTemplateRef", "receiveReq", "messageTypeRef", "transferSite", "transferType", "transferParentGbo", "defChoice" })
@Table(name = "TRANSFER_DATA")
public class TransferDataDO extends DomainObject implements Serializable {

    private static final long serialVersionUID = 1001L;
    @MaxLength(412)
    @Column(name = "EXPORT_TEMPLATE_BO", crudType = "EXPORT_TEMPLATE_BO", globalConstraintName = "Handle")
    protected String exportTemplateRef;
    @Column(name = "RECEIVE_REQ", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected boolean receiveReq;
    @MaxLength(412)
    @Column(name = "MESSAGE_TYPE_BO", parent = "MessageTypeDO", crudType = "HANDLE", globalConstraintName = "Handle")
    protected String messageTypeRef;
    @XmlElement(required = true, namespace = "http://www.sap.com/me/common/domain")
    @Column(name = "TRANSFER_SITE", crudType = "TRANSFER_SITE", globalConstraintName = "TransferSite", keyOrder = 3)
    @MaxLength(6)
    protected String transferSite;
    @XmlElement(required = true, namespace = "http://www.sap.com/me/common/domain")
    @Column(name = "TRANSFER_TYPE", crudType = "TRANSFER_TYPE", globalConstraintName = "TransferType", keyOrder = 2)
    protected TransferType transferType;
    @XmlElement(required = true)
    @Generated
    @Column(name = "TRANSFER_PARENT_GBO", crudType = "TRANSFER_PARENT_GBO", globalConstraintName = "TransferParentGbo", cascade = true, keyOrder = 1)
    protected TransferParentGbo transferParentGbo;
    @Column(name = "DEF_CHOICE", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean defChoice;

    public TransferDataDO() {
        super();
    }

    public TransferDataDO(boolean receiveReq, String transferSite, TransferType transferType, TransferParentGbo transferParentGbo) {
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
     */
    public String getExportTemplateRef() {
        return exportTemplateRef;
    }

    /**
     * Sets the value of the exportTemplateRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setExportTemplateRef(String value) {
        this.exportTemplateRef = value;
    }

    /**
     * Gets the value of the receiveReq property.
     */
    public boolean isReceiveReq() {
        return receiveReq;
    }

    /**
     * Sets the value of the receiveReq property.
     */
    public void setReceiveReq(boolean value) {
        this.receiveReq = value;
    }

    /**
     * Gets the value of the messageTypeRef property.
     *
     * @return possible object is {@link String }
     */
    public String getMessageTypeRef() {
        return messageTypeRef;
    }

    /**
     * Sets the value of the messageTypeRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setMessageTypeRef(String value) {
        this.messageTypeRef = value;
    }

    /**
     * Gets the value of the transferSite property.
     *
     * @return possible object is {@link String }
     */
    public String getTransferSite() {
        return transferSite;
    }

    /**
     * Sets the value of the transferSite property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTransferSite(String value) {
        this.transferSite = value;
    }

    /**
     * Gets the value of the transferType property.
     *
     * @return possible object is {@link TransferType }
     */
    public TransferType getTransferType() {
        return transferType;
    }

    /**
     * Sets the value of the transferType property.
     *
     * @param value allowed object is {@link TransferType }
     */
    public void setTransferType(TransferType value) {
        this.transferType = value;
    }

    /**
     * Gets the value of the transferParentGbo property.
     *
     * @return possible object is {@link TransferParentGbo }
     */
    public TransferParentGbo getTransferParentGbo() {
        return transferParentGbo;
    }

    /**
     * Sets the value of the transferParentGbo property.
     *
     * @param value allowed object is {@link TransferParentGbo }
     */
    public void setTransferParentGbo(TransferParentGbo value) {
        this.transferParentGbo = value;
    }

    /**
     * Gets the value of the defChoice property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isDefChoice() {
        return defChoice;
    }

    /**
     * Sets the value of the defChoice property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setDefChoice(Boolean value) {
        this.defChoice = value;
    }

    /**
     * Gets the value of the defChoice property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean getDefChoice() {
        return defChoice;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof TransferDataDO)) {
            return false;
        }
        TransferDataDO compareValue = (TransferDataDO) value;
        if ((transferSite != null) && (!transferSite.equals(compareValue.getTransferSite()))) {
            return false;
        }
        if ((transferSite == null) && (compareValue.getTransferSite() != null)) {
            return false;
        }
        if ((transferType != null) && (!transferType.equals(compareValue.getTransferType()))) {
            return false;
        }
        if ((transferType == null) && (compareValue.getTransferType() != null)) {
            return false;
        }
        if ((transferParentGbo != null) && (!transferParentGbo.equals(compareValue.getTransferParentGbo()))) {
            return false;
        }
        if ((transferParentGbo == null) && (compareValue.getTransferParentGbo() != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (transferSite != null) {
            result += transferSite.hashCode();
        }
        if (transferType != null) {
            result += transferType.hashCode();
        }
        if (transferParentGbo != null) {
            result += transferParentGbo.hashCode();
        }
        return result;
    }
}
