package com.sap.me.schedulingstandards.domain;

/** 
 * Records earned standard(s) based on action, trigger and txn 
 * 
 * <p>Java class for EarnedStandardLogDO complex type.
 * 
 * 
 * 
 * 
 * <pre>
 * 
 * &lt;complexType name="EarnedStandardLogDO"&gt;
 * 
 *   &lt;complexContent&gt;
 * 
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 * 
 *       &lt;sequence&gt;
 * 
 *         &lt;element name="earnedStandardRef" type="HandleRef"/&gt;
 * 
 *         &lt;element name="txnId" type="String50"/&gt;
 * 
 *         &lt;element name="claimedSetupTimeMillis" type="IntegerNonNeg" minOccurs="0"/&gt;
 * 
 *         &lt;element name="claimedRunTimeMillis" type="IntegerNonNeg" minOccurs="0"/&gt;
 * 
 *         &lt;element name="earnAction" type="EarnAction"/&gt;
 * 
 *         &lt;element name="claimMode" type="ClaimMode" minOccurs="0"/&gt;
 * 
 *         &lt;element name="earnTrigger" type="EarnTrigger"/&gt;
 * 
 *         &lt;element name="claimedDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 * 
 *         &lt;element name="userRef" type="HandleRef"/&gt;
 * 
 *       &lt;/sequence&gt;
 * 
 *     &lt;/restriction&gt;
 * 
 *   &lt;/complexContent&gt;
 * 
 * &lt;/complexType&gt;
 * 
 * </pre>
 * 
 * 
 * 
 * 
 */

@javax.xml.bind.annotation.XmlAccessorType(value=javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name="EarnedStandardLogDO", propOrder={"earnedStandardRef","txnId","claimedSetupTimeMillis","claimedRunTimeMillis","earnAction","claimMode","earnTrigger","claimedDateTime","userRef"})
@com.zaltero.frame.metadata.ddl.Table(name="EARNED_STANDARD_LOG")
public class EarnedStandardLogDO
   extends com.sap.me.common.domain.DomainObject
   implements java.io.Serializable
{
	private static final long serialVersionUID=1001;

	@javax.xml.bind.annotation.XmlElement(required=true)
	@com.zaltero.frame.metadata.MaxLength(value= 412)
	@com.zaltero.frame.metadata.Generated()
	@com.zaltero.frame.metadata.ddl.Column(name="EARNED_STANDARD_BO", cascade=true, keyOrder= 1, crudType="HANDLE", globalConstraintName="Handle")
	protected java.lang.String earnedStandardRef;

	@javax.xml.bind.annotation.XmlElement(required=true)
	@com.zaltero.frame.metadata.MaxLength(value= 50)
	@com.zaltero.frame.metadata.ddl.Column(name="TXN_ID", keyOrder= 2, crudType="TXN_ID", globalConstraintName="TransactionID")
	protected java.lang.String txnId;

	@com.zaltero.frame.metadata.MinLength(value= 0)
	@com.zaltero.frame.metadata.ddl.Column(name="CLAIMED_SETUP_MILLIS", crudType="CLAIMED_SETUP_MILLIS", globalConstraintName="Integer0Plus")
	protected java.math.BigDecimal claimedSetupTimeMillis;

	@com.zaltero.frame.metadata.MinLength(value= 0)
	@com.zaltero.frame.metadata.ddl.Column(name="CLAIMED_RUN_MILLIS", crudType="CLAIMED_RUN_MILLIS", globalConstraintName="Integer0Plus")
	protected java.math.BigDecimal claimedRunTimeMillis;

	@javax.xml.bind.annotation.XmlElement(required=true)
	@com.zaltero.frame.metadata.ddl.Column(name="EARN_ACTION", crudType="EARN_ACTION", globalConstraintName="EarnAction")
	protected com.sap.me.schedulingstandards.domain.EarnAction earnAction;

	@com.zaltero.frame.metadata.ddl.Column(name="CLAIM_MODE", crudType="CLAIM_MODE", globalConstraintName="ClaimMode")
	protected com.sap.me.schedulingstandards.domain.ClaimMode claimMode;

	@javax.xml.bind.annotation.XmlElement(required=true)
	@com.zaltero.frame.metadata.ddl.Column(name="EARN_TRIGGER", crudType="EARN_TRIGGER", globalConstraintName="EarnTrigger")
	protected com.sap.me.schedulingstandards.domain.EarnTrigger earnTrigger;

	@javax.xml.bind.annotation.XmlElement(type=java.lang.String.class)
	@javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter(value=com.sap.me.common.domain.Adapter1.class)
	@javax.xml.bind.annotation.XmlSchemaType(name="dateTime")
	@com.zaltero.frame.metadata.ddl.Column(name="CLAIMED_DATE_TIME", crudType="CLAIMED_DATE_TIME", globalConstraintName="dateTime")
	protected com.zaltero.globalization.util.DateTimeInterface claimedDateTime;

	@javax.xml.bind.annotation.XmlElement(required=true)
	@com.zaltero.frame.metadata.MaxLength(value= 412)
	@com.zaltero.frame.metadata.ddl.Column(name="USER_BO", crudType="USER_BO", globalConstraintName="Handle")
	protected java.lang.String userRef;

	public EarnedStandardLogDO()
	{
	}

	/**
	 * Constructor with required fields.
	 * 
	 */
	public EarnedStandardLogDO(java.lang.String earnedStandardRef,java.lang.String txnId,com.sap.me.schedulingstandards.domain.EarnAction earnAction,com.sap.me.schedulingstandards.domain.EarnTrigger earnTrigger,java.lang.String userRef)
	{
		this.earnedStandardRef = earnedStandardRef;
		this.txnId = txnId;
		this.earnAction = earnAction;
		this.earnTrigger = earnTrigger;
		this.userRef = userRef;
	}

	public java.lang.String getEarnedStandardRef() { return this.earnedStandardRef;}

	public void  setEarnedStandardRef(java.lang.String value) {
		
		this.earnedStandardRef = value;
	}

	public java.lang.String getTxnId() { return this.txnId;}

	public void  setTxnId(java.lang.String value) {
		
		this.txnId = value;
	}

	public java.math.BigDecimal getClaimedSetupTimeMillis() { return this.claimedSetupTimeMillis;}

	public void  setClaimedSetupTimeMillis(java.math.BigDecimal value) {
		
		this.claimedSetupTimeMillis = value;
	}

	public java.math.BigDecimal getClaimedRunTimeMillis() { return this.claimedRunTimeMillis;}

	public void  setClaimedRunTimeMillis(java.math.BigDecimal value) {
		
		this.claimedRunTimeMillis = value;
	}

	public com.sap.me.schedulingstandards.domain.EarnAction getEarnAction() { return this.earnAction;}

	public void  setEarnAction(com.sap.me.schedulingstandards.domain.EarnAction value) {
		
		this.earnAction = value;
	}

	public com.sap.me.schedulingstandards.domain.ClaimMode getClaimMode() { return this.claimMode;}

	public void  setClaimMode(com.sap.me.schedulingstandards.domain.ClaimMode value) {
		
		this.claimMode = value;
	}

	public com.sap.me.schedulingstandards.domain.EarnTrigger getEarnTrigger() { return this.earnTrigger;}

	public void  setEarnTrigger(com.sap.me.schedulingstandards.domain.EarnTrigger value) {
		
		this.earnTrigger = value;
	}

	public com.zaltero.globalization.util.DateTimeInterface getClaimedDateTime() { return this.claimedDateTime;}

	public void  setClaimedDateTime(com.zaltero.globalization.util.DateTimeInterface value) {
		
		this.claimedDateTime = value;
	}

	public java.lang.String getUserRef() { return this.userRef;}

	public void  setUserRef(java.lang.String value) {
		
		this.userRef = value;
	}

	@Override
	public boolean  equals(Object value)
	{
		if (value == null)
			return false;
		if (!(value instanceof EarnedStandardLogDO))
			return false;

		EarnedStandardLogDO compareValue =(EarnedStandardLogDO)value;

		if (earnedStandardRef != null && !earnedStandardRef.equals(compareValue.getEarnedStandardRef()))
			return false;

		if (earnedStandardRef == null && compareValue.getEarnedStandardRef() != null)
			return false;

		if (txnId != null && !txnId.equals(compareValue.getTxnId()))
			return false;

		if (txnId == null && compareValue.getTxnId() != null)
			return false;

		return true;
	}

	@Override
	public int hashCode()
	{
		int result=0;

		if (earnedStandardRef != null)
			result+=earnedStandardRef.hashCode();

		if (txnId != null)
			result+=txnId.hashCode();

		return result;
	}

}
