package com.zaltero.model;

/**
 * Transfer settings: the parent, transfer type, transferSite string, alarm type config and export
 * template refs, and two flags.
 */
public class TransferDataVO  implements java.io.Serializable {
    /**
     * Changing this value breaks deserialization of previously serialized instances.
     */
    private static final long serialVersionUID = 5506919266672463329L;

    private TransferParent transferParent;

    /**
     * TransferType.equals compares identity. That holds here only because its instances are
     * canonical, including after deserialization.
     */
    private TransferType transferType;

    private String transferSite;

    private AlarmTypeConfigRef alarmTypeConfigRef;

    /**
     * Primitive flags default to false with the no-argument constructor and, unlike the other
     * fields, can never be null.
     */
    private boolean defChoice;

    private ExportTemplateRef exportTemplateRef;

    private boolean receiveReq;

    public TransferDataVO() {
    }

    public TransferDataVO(
           TransferParent transferParent,
           TransferType transferType,
           String transferSite,
           AlarmTypeConfigRef alarmTypeConfigRef,
           boolean defChoice,
           ExportTemplateRef exportTemplateRef,
           boolean receiveReq) {
           this.transferParent = transferParent;
           this.transferType = transferType;
           this.transferSite = transferSite;
           this.alarmTypeConfigRef = alarmTypeConfigRef;
           this.defChoice = defChoice;
           this.exportTemplateRef = exportTemplateRef;
           this.receiveReq = receiveReq;
    }


    /**
     * Gets the transferParent value for this TransferDataVO.
     * 
     * @return transferParent
     */
    public TransferParent getTransferParent() {
        return transferParent;
    }


    /**
     * Sets the transferParent value for this TransferDataVO.
     * 
     * @param transferParent
     */
    public void setTransferParent(TransferParent transferParent) {
        this.transferParent = transferParent;
    }


    /**
     * Gets the transferType value for this TransferDataVO.
     * 
     * @return transferType
     */
    public TransferType getTransferType() {
        return transferType;
    }


    /**
     * Sets the transferType value for this TransferDataVO.
     * 
     * @param transferType
     */
    public void setTransferType(TransferType transferType) {
        this.transferType = transferType;
    }


    /**
     * Gets the transferSite value for this TransferDataVO.
     * 
     * @return transferSite
     */
    public String getTransferSite() {
        return transferSite;
    }


    /**
     * Sets the transferSite value for this TransferDataVO.
     * 
     * @param transferSite
     */
    public void setTransferSite(String transferSite) {
        this.transferSite = transferSite;
    }


    /**
     * Gets the alarmTypeConfigRef value for this TransferDataVO.
     * 
     * @return alarmTypeConfigRef
     */
    public AlarmTypeConfigRef getAlarmTypeConfigRef() {
        return alarmTypeConfigRef;
    }


    /**
     * Sets the alarmTypeConfigRef value for this TransferDataVO.
     * 
     * @param alarmTypeConfigRef
     */
    public void setAlarmTypeConfigRef(AlarmTypeConfigRef alarmTypeConfigRef) {
        this.alarmTypeConfigRef = alarmTypeConfigRef;
    }


    /**
     * Gets the defChoice value for this TransferDataVO.
     * 
     * @return defChoice
     */
    public boolean isDefChoice() {
        return defChoice;
    }


    /**
     * Sets the defChoice value for this TransferDataVO.
     * 
     * @param defChoice
     */
    public void setDefChoice(boolean defChoice) {
        this.defChoice = defChoice;
    }


    /**
     * Gets the exportTemplateRef value for this TransferDataVO.
     * 
     * @return exportTemplateRef
     */
    public ExportTemplateRef getExportTemplateRef() {
        return exportTemplateRef;
    }


    /**
     * Sets the exportTemplateRef value for this TransferDataVO.
     * 
     * @param exportTemplateRef
     */
    public void setExportTemplateRef(ExportTemplateRef exportTemplateRef) {
        this.exportTemplateRef = exportTemplateRef;
    }


    /**
     * Gets the receiveReq value for this TransferDataVO.
     * 
     * @return receiveReq
     */
    public boolean isReceiveReq() {
        return receiveReq;
    }


    /**
     * Sets the receiveReq value for this TransferDataVO.
     * 
     * @param receiveReq
     */
    public void setReceiveReq(boolean receiveReq) {
        this.receiveReq = receiveReq;
    }

    /**
     * A null ref or string field equals only null, and the two flags are compared with ==. This
     * locks only this object; the other object's getters are called without its lock.
     */
    public synchronized boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof TransferDataVO)) return false;
        TransferDataVO other = (TransferDataVO) obj;
        if (this == obj) return true;
        return (
            ((this.transferParent==null && other.getTransferParent()==null) || 
             (this.transferParent!=null &&
              this.transferParent.equals(other.getTransferParent())))
            &&
            ((this.transferType==null && other.getTransferType()==null) || 
             (this.transferType!=null &&
              this.transferType.equals(other.getTransferType())))
            &&
            ((this.transferSite==null && other.getTransferSite()==null) || 
             (this.transferSite!=null &&
              this.transferSite.equals(other.getTransferSite())))
            &&
            ((this.alarmTypeConfigRef==null && other.getAlarmTypeConfigRef()==null) || 
             (this.alarmTypeConfigRef!=null &&
              this.alarmTypeConfigRef.equals(other.getAlarmTypeConfigRef())))
            &&
            this.defChoice == other.isDefChoice()
            &&
            ((this.exportTemplateRef==null && other.getExportTemplateRef()==null) || 
             (this.exportTemplateRef!=null &&
              this.exportTemplateRef.equals(other.getExportTemplateRef())))
            &&
            this.receiveReq == other.isReceiveReq()
        );
    }

    /**
     * Starts at 1 and adds the hash of each non-null field. Each flag always adds Boolean's hash,
     * 1231 for true or 1237 for false. Default-constructed: 1 + 1237 + 1237 = 2475.
     */
    public synchronized int hashCode() {
        int _hashCode = 1;
        if (getTransferParent() != null) {
            _hashCode += getTransferParent().hashCode();
        }
        if (getTransferType() != null) {
            _hashCode += getTransferType().hashCode();
        }
        if (getTransferSite() != null) {
            _hashCode += getTransferSite().hashCode();
        }
        if (getAlarmTypeConfigRef() != null) {
            _hashCode += getAlarmTypeConfigRef().hashCode();
        }
        _hashCode += (isDefChoice() ? Boolean.TRUE : Boolean.FALSE).hashCode();
        if (getExportTemplateRef() != null) {
            _hashCode += getExportTemplateRef().hashCode();
        }
        _hashCode += (isReceiveReq() ? Boolean.TRUE : Boolean.FALSE).hashCode();
        return _hashCode;
    }


}
