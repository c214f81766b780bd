/*
 * Describes a table-mapped attachment record that joins a site, a keyId and an AttachedFromGbo
 * source to a list of AttachedDO entries. It also carries an optional quantity and a sequence. The
 * same fields are bound to XML through JAXB. equals and hashCode use only the three fields that
 * carry keyOrder, so quantity, sequence and the attached list do not affect identity.
 */
package com.sap.me.productdefinition.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttachmentDO", propOrder = {
    "qtyReq", "keyId", "attachedFromGbo", "site", "sequence", "attachedList"
})
@DataObject(name = "AttachmentBO", allowNonUnique = false, interfaceClass="com.sap.me.productiondefinition.AttachmentBO", 
            custom = false, dateValidity = false, prefix = "AttachmentBO")
@Table(name = "ATTACHMENT")
public class AttachmentDO extends LockableObject implements Serializable
{	
  private static final long serialVersionUID = 1001L;

	// Optional quantity, not required in XML and left out of equals and hashCode.
	@Column(name = "QTY_REQ", crudType = "QTY_REQ", globalConstraintName = "decimal")
	protected BigDecimal qtyReq;

	// keyId, attachedFromGbo and site carry keyOrder 3, 2 and 1, and exactly these three fields
	// make up equals and hashCode.
	@XmlElement(required = true)
	@Column(name = "KEY_ID", keyOrder = 3, crudType = "KEY_ID" , globalConstraintName = "decimal")
	protected BigDecimal keyId;
	
	@XmlElement(required = true)
	@Column(name="ATTACHED_FROM_GBO", keyOrder = 2, crudType="ATTACHED_FROM_GBO", 
	        globalConstraintName="AttachedFromGbo")
	protected AttachedFromGbo attachedFromGbo;

	// Site element required in XML under the common domain namespace, with a framework length
	// limit of six characters.
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(6)
  @Column(name = "SITE", keyOrder = 1, crudType = "SITE" , globalConstraintName = "Site")
  protected String site;
   
	
  // Required in XML but, like qtyReq, left out of equality and hashing.
  @XmlElement(namespace = "http://www.sap.com/me/common/domain",required = true)
  @MaxLength( 999999999 )
  @MinLength( 0 )
	@Column(name = "SEQUENCE", crudType = "SEQUENCE" , globalConstraintName = "Sequence")
  protected BigDecimal sequence;

	// Required as an XML element yet may be null in memory until getAttachedList or
	// setAttachedList runs.
	@XmlElement(required = true)
	@CollectionElementType(AttachedDO.class)
	protected List< AttachedDO > attachedList;

  // Sets the three identity fields and the sequence. qtyReq stays null and attachedList stays null
  // until first accessed.
  public AttachmentDO( BigDecimal _keyId, AttachedFromGbo _attachedFromGbo, String _site, BigDecimal _sequence ) {
    super();
    this.keyId = _keyId;
    this.attachedFromGbo = _attachedFromGbo;
    this.site = _site;
    this.sequence = _sequence;
  }

  // No-argument constructor used by JAXB and the framework; all fields start null.
  public AttachmentDO() {
	super();
  }

	/**
	 * 
	 * @return qtyReq BigDecimal
	 */
	public BigDecimal getQtyReq() {
		return qtyReq;
	}

	/**
	 * Sets the value of the qtyReq property. 
	 */
	public void setQtyReq(BigDecimal value) {
		this.qtyReq = value;
	}

	/**
	 * 
	 * @return keyId BigDecimal
	 */
	public BigDecimal getKeyId() {
		return keyId;
	}

	/**
	 * Sets the value of the keyId property. 
	 */
	public void setKeyId(BigDecimal value) {
		this.keyId = value;
	}

	/**
	 * attachedFromGbo of type AttachedFromGbo
	 * @return AttachedFromGbo
	 */
	public AttachedFromGbo getAttachedFromGbo() {
		return attachedFromGbo;
	}

	/**
	 * Sets the value of the attachedFromGbo property. 
	 */
	public void setAttachedFromGbo(AttachedFromGbo value) {
		this.attachedFromGbo = value;
	}

	/**
	 * site of type String
	 * @return String 
	 */
	public String getSite() {
		return site;
	}

	/**
	 * Sets the value of the site property. 
	 */
	public void setSite(String value) {
		this.site = value;
	}

	/**
	 * sequence of type BigDecimal
	 * 
	 * @return BigDecimal
	 */
	public BigDecimal getSequence() {
		return sequence;
	}

	/**
	 * Sets the value of the sequence property. 
	 */
	public void setSequence(BigDecimal value) {
		this.sequence = value;
	}

	/**
	 * attachedList of type List of AttachedDO, created empty on first access
	 */
	@CollectionElementType(AttachedDO.class)
	public List< AttachedDO > getAttachedList() {
		// Lazily creates an empty ArrayList on first access, so callers get a list they can add to
		// and never a null.
		if (this.attachedList == null) {
			this.attachedList = new ArrayList< AttachedDO >();
		}
		return this.attachedList;
	}

	/**
	 * The equals method.
	 * 
	 * @return Boolean Value 
	 * @param Object Value 
	 */
	@Override
  public boolean equals(Object value) {
		// Null and non-AttachmentDO arguments are rejected before the cast. Subclasses pass the
		// instanceof check.
		if(value == null) {
			return false;
		}
		if(!(value instanceof AttachmentDO)) {
			return false;
		}
		final AttachmentDO compareValue = (AttachmentDO) value;
		// BigDecimal.equals also compares scale, so a keyId of 1.0 does not equal a keyId of 1.00
		// here even though they are numerically equal.
		if(keyId != null) {
			if(!keyId.equals(compareValue.getKeyId())) {
				return false;
			}
		} else if(compareValue.getKeyId() != null) {
			return false;
		}
		// Delegates to AttachedFromGbo.equals, which compares all five of its references.
		if(attachedFromGbo != null) {
			if(!attachedFromGbo.equals(compareValue.getAttachedFromGbo())) {
				return false;
			}
		} else if(compareValue.getAttachedFromGbo() != null) {
			return false;
		}
		if(site != null) {
			if(!site.equals(compareValue.getSite())) {
				return false;
			}
		} else if(compareValue.getSite() != null) {
			return false;
		}
		return true;
	}

	/**
	 * The hashCode method.
	 * 
	 * @return Integer Value 
	 */
	@Override
  public int hashCode() {

		// Sums the hashes of the non-null identity fields, matching the fields that equals uses.
		// BigDecimal hashes depend on scale just as its equals does.
		int result = 0;
		if(keyId != null) {
			result += keyId.hashCode();
		}
		if(attachedFromGbo != null) {
			result += attachedFromGbo.hashCode();
		}
		if(site != null) {
			result += site.hashCode();
		}
		return result;
	}

	/**
	 * Sets the value of the attachedList property. 
	 */
	public void setAttachedList(List< AttachedDO > attachedList) {
		// Stores the given list reference itself, so later changes to that list show through this
		// object. Passing null makes the next getAttachedList call create a fresh empty list.
		this.attachedList = attachedList;
	}

}
