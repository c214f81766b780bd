package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Advanced Datatype
 * 
 * Represents the process lot member data.
 * 
 * 
 * <p>
 * Java class for ProcessLotMember complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessLotMember", propOrder = { "memberContext", "row", "column", "createdDateTime" })
public class ProcessLotMember implements Serializable {

    private static final long serialVersionUID = 1001L;

    // memberContext is the only element the schema requires. row, column and createdDateTime may
    // be absent and stay null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String memberContext;

    // row and column are BigDecimal positions; nothing here limits their scale or sign.
    @MinLength(0)
    protected BigDecimal row;

    @MinLength(0)
    protected BigDecimal column;

    // Uses Adapter2 rather than the Adapter1 of the full configurations, and declares no dateTime
    // schema type. The adapter maps DateTimeInterface to a string.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    protected DateTimeInterface createdDateTime;

    /**
	 * Construct an Instance
	 */
	public ProcessLotMember() {
		 super();
	}
    
	/**
	 * Construct an instance
	 * 
	 * @param memberContext
	 */
	public ProcessLotMember(String memberContext) {
		super();
		this.memberContext = memberContext;
	}

	/**
     * Gets the value of the memberContext property.
     * 
     * 
     */
    public String getMemberContext() {
        return memberContext;
    }

    /**
     * Sets the value of the memberContext property.
     * 
     * 
     */
    public void setMemberContext(String value) {
        this.memberContext = value;
    }

    /**
     * Gets the value of the row property.
     * 
     * 
     */
    public BigDecimal getRow() {
        return row;
    }

    /**
     * Sets the value of the row property.
     * 
     * 
     */
    public void setRow(BigDecimal value) {
        this.row = value;
    }

    /**
     * Gets the value of the column property.
     * 
     * 
     */
    public BigDecimal getColumn() {
        return column;
    }

    /**
     * Sets the value of the column property.
     * 
     * 
     */
    public void setColumn(BigDecimal value) {
        this.column = value;
    }

    /**
     * Gets the value of the createdDateTime property.
     * 
     * 
     */
    public DateTimeInterface getCreatedDateTime() {
        return createdDateTime;
    }

    /**
     * Sets the value of the createdDateTime property.
     * 
     * 
     */
    public void setCreatedDateTime(DateTimeInterface value) {
        this.createdDateTime = value;
    }

}
