package com.sap.me.diagnostics;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CreateTransactionLogSqlRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CreateTransactionLogSqlRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="transactionLogRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="sql" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="executionTime" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateTransactionLogSqlRequest", propOrder = {
    "transactionLogRef",
    "sql",
    "executionTime"
})
public class CreateTransactionLogSqlRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Same 412 length limit as the ref of CreateTransactionLogResponse.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String transactionLogRef;
    // No length limit is declared, so the full SQL text is carried.
    @XmlElement(required = true)
    protected String sql;
    // BigDecimal, so the timing keeps its decimal precision through XML. The unit is not fixed by
    // this class.
    @XmlElement(required = true)
    protected BigDecimal executionTime;

    /**
     * Sets the default values.
     * 
     */
    public CreateTransactionLogSqlRequest() {
        super();
    }

    /**
     * Sets required and defaulted values.
     * 
     * @param sql
     * @param transactionLogRef
     * @param executionTime
     */
    public CreateTransactionLogSqlRequest(final String transactionLogRef, final String sql, final BigDecimal executionTime) {
        super();
        this.transactionLogRef = transactionLogRef;
        this.sql = sql;
        this.executionTime = executionTime;
    }

    /**
     * Gets the value of the transactionLogRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTransactionLogRef() {
        return transactionLogRef;
    }

    /**
     * Sets the value of the transactionLogRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTransactionLogRef(final String value) {
        this.transactionLogRef = value;
    }

    /**
     * Gets the value of the sql property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSql() {
        return sql;
    }

    /**
     * Sets the value of the sql property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSql(final String value) {
        this.sql = value;
    }

    /**
     * Gets the value of the executionTime property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getExecutionTime() {
        return executionTime;
    }

    /**
     * Sets the value of the executionTime property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setExecutionTime(final BigDecimal value) {
        this.executionTime = value;
    }

}
