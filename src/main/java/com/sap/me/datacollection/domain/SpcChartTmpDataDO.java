package com.sap.me.datacollection.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@DataObject(name = "SpcChartTmpDataBO", allowNonUnique = false, interfaceClass = "com.sap.me.datacollection.SpcChartTmpDataBO", custom = false, dateValidity = false, prefix = "SpcChartTmpDataBO")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpcChartTmpDataDO", propOrder = {"dateTimeMsec", "txnId", "data"})
@Table(name = "SPC_CHART_TMP_DATA")
public class SpcChartTmpDataDO
    extends DomainObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @Column(name = "DATE_TIME_MSEC", keyOrder = 1, crudType = "DATE_TIME_MSEC", globalConstraintName = "Integer0Plus")
    @MinLength(value = 0)
    protected BigDecimal dateTimeMsec;
    @XmlElement(required = true)
    @Column(name = "TXN_ID", keyOrder = 2, crudType = "TXN_ID", globalConstraintName = "TransactionID")
    @MaxLength(value = 50)
    protected String txnId;
    @XmlElement(required = true)
    @Column(name = "DATA", crudType = "LONG_COMMENTS", globalConstraintName = "LongComments")
    protected String data;

    /**
     * Default no-arg constructor
     * 
     */
    public SpcChartTmpDataDO() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public SpcChartTmpDataDO(final BigDecimal dateTimeMsec, final String txnId, final String data) {
        // Values are stored as given, with no null or range check.
        this.dateTimeMsec = dateTimeMsec;
        this.txnId = txnId;
        this.data = data;
    }

    /**
     * Gets the value of the dateTimeMsec property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getDateTimeMsec() {
        return dateTimeMsec;
    }

    /**
     * Sets the value of the dateTimeMsec property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setDateTimeMsec(BigDecimal value) {
        this.dateTimeMsec = value;
    }

    /**
     * Gets the value of the txnId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTxnId() {
        return txnId;
    }

    /**
     * Sets the value of the txnId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTxnId(String value) {
        this.txnId = value;
    }

    /**
     * Gets the value of the data property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getData() {
        return data;
    }

    /**
     * Sets the value of the data property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setData(String value) {
        this.data = value;
    }

    // Equality uses only the key columns dateTimeMsec and txnId, so two rows whose data differs
    // still compare equal.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof SpcChartTmpDataDO)) {
            return false;
        }
        SpcChartTmpDataDO compareValue = ((SpcChartTmpDataDO) value);
        // BigDecimal.equals also compares scale, so 1000 and 1000.0 count as different timestamps
        // here.
        if (dateTimeMsec!= null &&! dateTimeMsec.equals(compareValue.getDateTimeMsec())) {
            return false;
        }
        // A null key field matches only a null field on the other object.
        if (dateTimeMsec == null && compareValue.getDateTimeMsec()!= null) {
            return false;
        }
        if (txnId!= null &&! txnId.equals(compareValue.getTxnId())) {
            return false;
        }
        if (txnId == null && compareValue.getTxnId()!= null) {
            return false;
        }
        return true;
    }

    // Must hash the same fields that equals compares, so the data field is left out. A null field
    // adds 0. Because the sum ignores which field a hash came from, different keys can collide,
    // but equal objects always get equal hashes.
    public int hashCode() {
        int result = 0;
        if (dateTimeMsec!= null) {
            result += dateTimeMsec.hashCode();
        }
        if (txnId!= null) {
            result += txnId.hashCode();
        }
        return result;
    }

}
