package com.sap.me.production.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * ProcessLotMember is a member of a ProcessLot's member list, with an
 *    optional row and column position.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessLotMemberDO", propOrder = {
	"processLotRef",
	"memberGbo",
	"createdDateTime",
	"row",
	"column"
})
@DataObject(
	name="ProcessLotBO",
	allowNonUnique=false,
	interfaceClass="com.sap.me.demand.ProcessLotBO",
	custom=false,
	dateValidity=false,
	prefix="ProcessLotMemberBO"
)
@Table(
	name="PROCESS_LOT_MEMBER"
)
public class ProcessLotMemberDO extends DomainObject implements Serializable {
	private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
	@MaxLength(412)
	@Column(
		name="PROCESS_LOT_BO",
		parent="ProcessLotDO",
		keyOrder=1,
		crudType="PROCESS_LOT_BO",
		cascade=true,
		globalConstraintName="Handle"
	)
	@Generated
	protected String processLotRef;

	@XmlElement(required = true)
	@Column(
		name="MEMBER_GBO",
		keyOrder=2,
		crudType="MEMBER_GBO",
		globalConstraintName="MemberGbo"
	)
	protected MemberGbo memberGbo;

	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@Column(
		name="CREATED_DATE_TIME",
		crudType="CREATED_DATE_TIME",
		globalConstraintName="DateTimeType"
	)
	protected DateTimeInterface createdDateTime;

	@MinLength(0)
	@Column(
		name="ROW_NUMBER",
		crudType="INTEGER_0_PLUS",
		globalConstraintName="Integer0Plus"
	)
	protected BigDecimal row;

	@MinLength(0)
	@Column(
		name="COLUMN_NUMBER",
		crudType="INTEGER_0_PLUS",
		globalConstraintName="Integer0Plus"
	)
	protected BigDecimal column;

	/**
	 * Creates a new instance of a ProcessLotMemberDO without setting 
	 *    the required fields.
	 */
	public ProcessLotMemberDO() {
	}

	/**
	 * Creates a new instance of a ProcessLotMemberDO with all
	 *    required fields set.
	 * @param processLotRef
	 *    {@link #getProcessLotRef() ProcessLotRef}Handle to the parent ProcessLot.
	 * @param memberGbo
	 *    {@link #getMemberGbo() MemberGbo}Required. BOId of the member.
	 * @param createdDateTime
	 *    {@link #getCreatedDateTime() CreatedDateTime}Required. Initial create time.
	 */
	public ProcessLotMemberDO(String processLotRef, MemberGbo memberGbo, DateTimeInterface createdDateTime) {
		this.processLotRef = processLotRef;
		this.memberGbo = memberGbo;
		this.createdDateTime = createdDateTime;
	}

	/**
	 * Returns the value of ProcessLotRef.
	 * Handle to the parent ProcessLot.
	 * @return
	 *    ProcessLotRef (processLotRef) in ProcessLotMemberBO.
	 */

	public String getProcessLotRef() {
		return processLotRef;
	}
	
	/**
	 * Sets the value of ProcessLotRef.
	 * Sets the value of
	 *    {@link #getProcessLotRef() ProcessLotRef} in
	 *    ProcessLotMemberBO. This field is required.
	 * @param value
	 *    Value to assign to ProcessLotRef.
	 * @see #getProcessLotRef
	 */

	public void setProcessLotRef(String value) {
		processLotRef = value;
	}

	/**
	 * Returns the value of MemberGbo.
	 * Required. BOId of the member.
	 * @return
	 *    MemberGbo (memberGbo) in ProcessLotMemberBO.
	 */

	public MemberGbo getMemberGbo() {
		return memberGbo;
	}
	
	/**
	 * Sets the value of MemberGbo.
	 * Sets the value of
	 *    {@link #getMemberGbo() MemberGbo} in
	 *    ProcessLotMemberBO. This field is required.
	 * @param value
	 *    Value to assign to MemberGbo.
	 * @see #getMemberGbo
	 */

	public void setMemberGbo(MemberGbo value) {
		memberGbo = value;
	}

	/**
	 * Returns the value of CreatedDateTime.
	 * Required. Initial create time.
	 * @return
	 *    CreatedDateTime (createdDateTime) in ProcessLotMemberBO.
	 */

	public DateTimeInterface getCreatedDateTime() {
		return createdDateTime;
	}
	
	/**
	 * Sets the value of CreatedDateTime.
	 * Sets the value of
	 *    {@link #getCreatedDateTime() CreatedDateTime} in
	 *    ProcessLotMemberBO. This field is required.
	 * @param value
	 *    Value to assign to CreatedDateTime.
	 * @see #getCreatedDateTime
	 */

	public void setCreatedDateTime(DateTimeInterface value) {
		createdDateTime = value;
	}

	/**
	 * Returns the value of Row.
	 * Row position of the member. Starts with 0.
	 *    This element is optional.
	 * @return
	 *    Row (row) in ProcessLotMemberBO.
	 */

	public BigDecimal getRow() {
		return row;
	}
	
	/**
	 * Sets the value of Row.
	 * Sets the value of
	 *    {@link #getRow() Row} in
	 *    ProcessLotMemberBO. This field is optional.
	 * @param value
	 *    Value to assign to Row.
	 * @see #getRow
	 */

	public void setRow(BigDecimal value) {
		row = value;
	}

	/**
	 * Returns the value of Column.
	 * Column position of the member. Starts with 0.
	 *    This element is optional.
	 * @return
	 *    Column (column) in ProcessLotMemberBO.
	 */

	public BigDecimal getColumn() {
		return column;
	}
	
	/**
	 * Sets the value of Column.
	 * Sets the value of
	 *    {@link #getColumn() Column} in
	 *    ProcessLotMemberBO. This field is optional.
	 * @param value
	 *    Value to assign to Column.
	 * @see #getColumn
	 */

	public void setColumn(BigDecimal value) {
		column = value;
	}

	/**
	 * Performs the default equals comparison.
	 */
	@Override
	public boolean equals(Object value) {
		/*	Check for null.
		 */
		if (value == null) {
			return false;
		}

		/*	Check for equivalent class.
		 */
		if (!(value instanceof ProcessLotMemberDO)) {
			return false;
		}

		/*	Compare the primary keys.
		 */
		ProcessLotMemberDO compareValue = (ProcessLotMemberDO)value;
		if (processLotRef != null) {
			if (! processLotRef.equals(compareValue.getProcessLotRef())) {
				return false;
			}
		} else {
			if (compareValue.getProcessLotRef() != null) {
				return false;
			}
		}
		if (memberGbo != null) {
			if (! memberGbo.equals(compareValue.getMemberGbo())) {
				return false;
			}
		} else {
			if (compareValue.getMemberGbo() != null) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Gets the default hash code for comparison through 
	 *    indices and of collections.
	 */
	@Override
	public int hashCode() {
		int result = 0;

		/*	Add hash codes for key values.
		 */
		if (processLotRef != null) {result += processLotRef.hashCode();}
		if (memberGbo != null) {result += memberGbo.hashCode();}
		return result;
	}
}
