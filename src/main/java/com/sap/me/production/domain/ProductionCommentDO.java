package com.sap.me.production.domain;

import com.sap.me.common.domain.ContextGbo;
import com.sap.me.common.domain.LockableObject;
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

/**
 * ProductionComment holds a comment entered by a User for a context object.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProductionCommentDO", propOrder = {
	"contextGbo",
	"state",
	"userRef",
	"activity",
	"comments",
	"site",
	"sequence",
	"commentType",
	"reasonCodeRef",
	"txnID"
})
@DataObject(
	name="ProductionCommentBO",
	allowNonUnique=false,
	interfaceClass="com.sap.me.production.ProductionCommentBO",
	custom=false,
	dateValidity=false,
	prefix="ProductionCommentBO"
)
@Table(
	name="PRODUCTION_COMMENT"
)
public class ProductionCommentDO extends LockableObject implements Serializable {
	// Changing this value makes instances serialized under the current value fail to deserialize.
	private static final long serialVersionUID = 1001L;

	// The key order is site, then context, then sequence. Equals checks context first, but the
	// order of the checks does not change its result.
	@XmlElement(required = true)
	@Column(
		name="CONTEXT_GBO",
		keyOrder=2,
		crudType="CONTEXT_GBO",
		globalConstraintName="ContextGbo"
	)
	protected ContextGbo contextGbo;

	// The state is limited to a single character.
	@XmlElement(required = true)
	@MaxLength(1)
	@Column(
		name="STATE",
		crudType="STATE",
		globalConstraintName="string"
	)
	protected String state;

	// This is a required handle to the entering user. It is not part of the key, so it plays no
	// part in equality.
	@XmlElement(required = true)
	@MaxLength(412)
	@Column(
		name="USER_BO",
		parent="UserDO",
		crudType="USER_BO",
		globalConstraintName="Handle"
	)
	protected String userRef;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(20)
	@Column(
		name="ACTIVITY",
		crudType="ACTIVITY",
		globalConstraintName="Activity"
	)
	protected String activity;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(2000)
	@Column(
		name="COMMENTS",
		crudType="COMMENTS",
		globalConstraintName="Comments"
	)
	protected String comments;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(6)
	@Column(
		name="SITE",
		keyOrder=1,
		crudType="SITE",
		globalConstraintName="Site"
	)
	protected String site;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(1215752191)
	@MinLength(0)
	@Column(
		name="SEQUENCE",
		keyOrder=3,
		crudType="SEQUENCE",
		globalConstraintName="Sequence"
	)
	protected BigDecimal sequence;

	@MaxLength(20)
	@Column(
		name="COMMENT_TYPE",
		crudType="COMMENT_TYPE",
		globalConstraintName="string"
	)
	protected String commentType;

	@MaxLength(412)
	@Column(
		name="REASON_CODE_BO",
		parent="ReasonCodeDO",
		crudType="REASON_CODE_BO",
		globalConstraintName="Handle"
	)
	protected String reasonCodeRef;

	@MaxLength(50)
	@Column(
		name="TXN_ID",
		crudType="TXN_ID",
		globalConstraintName="TransactionID"
	)
	protected String txnID;

	/**
	 * Creates a new instance of a ProductionCommentDO without setting 
	 *    the required fields.
	 */
	public ProductionCommentDO() {
	}

	/**
	 * Creates a new instance of a ProductionCommentDO with all
	 *    required fields set.
	 * @param contextGbo
	 *    {@link #getContextGbo() ContextGbo}Required. The context object of the comment.
	 * @param state
	 *    {@link #getState() State}Required. The state.
	 * @param userRef
	 *    {@link #getUserRef() UserRef}Required. The entered User
	 * @param activity
	 *    {@link #getActivity() Activity}Required. The entered UIActivity
	 * @param site
	 *    {@link #getSite() Site}Required. The site.
	 * @param sequence
	 *    {@link #getSequence() Sequence}Required. The sequence number.
	 */
	public ProductionCommentDO(ContextGbo contextGbo, String state, String userRef, String activity, String site, BigDecimal sequence) {
		// Only the six required fields are set. Comments, comment type, reason code and
		// transaction id stay null. No value is checked for null or length here.
		this.contextGbo = contextGbo;
		this.state = state;
		this.userRef = userRef;
		this.activity = activity;
		this.site = site;
		this.sequence = sequence;
	}

	/**
	 * Returns the value of ContextGbo.
	 * Required. The context object of the comment.
	 * @return
	 *    ContextGbo (contextGbo) in ProductionCommentBO.
	 */

	public ContextGbo getContextGbo() {
		return contextGbo;
	}
	
	/**
	 * Sets the value of ContextGbo.
	 * Sets the value of
	 *    {@link #getContextGbo() ContextGbo} in
	 *    ProductionCommentBO. This field is required.
	 * @param value
	 *    Value to assign to ContextGbo.
	 * @see #getContextGbo
	 */

	public void setContextGbo(ContextGbo value) {
		contextGbo = value;
	}

	/**
	 * Returns the value of State.
	 * Required. The state.
	 * @return
	 *    State (state) in ProductionCommentBO.
	 */

	public String getState() {
		return state;
	}
	
	/**
	 * Sets the value of State.
	 * Sets the value of
	 *    {@link #getState() State} in
	 *    ProductionCommentBO. This field is required.
	 * @param value
	 *    Value to assign to State.
	 * @see #getState
	 */

	public void setState(String value) {
		state = value;
	}

	/**
	 * Returns the value of UserRef.
	 * Required. The entered User
	 * @return
	 *    UserRef (userRef) in ProductionCommentBO.
	 */

	public String getUserRef() {
		return userRef;
	}
	
	/**
	 * Sets the value of UserRef.
	 * Sets the value of
	 *    {@link #getUserRef() UserRef} in
	 *    ProductionCommentBO. This field is required.
	 * @param value
	 *    Value to assign to UserRef.
	 * @see #getUserRef
	 */

	public void setUserRef(String value) {
		userRef = value;
	}

	/**
	 * Returns the value of Activity.
	 * Required. The entered UIActivity
	 * @return
	 *    Activity (activity) in ProductionCommentBO.
	 */

	public String getActivity() {
		return activity;
	}
	
	/**
	 * Sets the value of Activity.
	 * Sets the value of
	 *    {@link #getActivity() Activity} in
	 *    ProductionCommentBO. This field is required.
	 * @param value
	 *    Value to assign to Activity.
	 * @see #getActivity
	 */

	public void setActivity(String value) {
		activity = value;
	}

	/**
	 * Returns the value of Comments.
	 * Optional. The entered comment
	 * @return
	 *    Comments (comments) in ProductionCommentBO.
	 */

	public String getComments() {
		return comments;
	}
	
	/**
	 * Sets the value of Comments.
	 * Sets the value of
	 *    {@link #getComments() Comments} in
	 *    ProductionCommentBO. This field is optional.
	 * @param value
	 *    Value to assign to Comments.
	 * @see #getComments
	 */

	public void setComments(String value) {
		comments = value;
	}

	/**
	 * Returns the value of Site.
	 * Required. The site.
	 * @return
	 *    Site (site) in ProductionCommentBO.
	 */

	public String getSite() {
		return site;
	}
	
	/**
	 * Sets the value of Site.
	 * Sets the value of
	 *    {@link #getSite() Site} in
	 *    ProductionCommentBO. This field is required.
	 * @param value
	 *    Value to assign to Site.
	 * @see #getSite
	 */

	public void setSite(String value) {
		site = value;
	}

	/**
	 * Returns the value of Sequence.
	 * Required. The sequence number.
	 * @return
	 *    Sequence (sequence) in ProductionCommentBO.
	 */

	public BigDecimal getSequence() {
		return sequence;
	}
	
	/**
	 * Sets the value of Sequence.
	 * Sets the value of
	 *    {@link #getSequence() Sequence} in
	 *    ProductionCommentBO. This field is required.
	 * @param value
	 *    Value to assign to Sequence.
	 * @see #getSequence
	 */

	public void setSequence(BigDecimal value) {
		sequence = value;
	}

	/**
	 * Returns the value of CommentType.
	 * Optional. The type of the comment.
	 * @return
	 *    CommentType (commentType) in ProductionCommentBO.
	 */

	public String getCommentType() {
		return commentType;
	}
	
	/**
	 * Sets the value of CommentType.
	 * Sets the value of
	 *    {@link #getCommentType() CommentType} in
	 *    ProductionCommentBO. This field is optional.
	 * @param value
	 *    Value to assign to CommentType.
	 * @see #getCommentType
	 */

	public void setCommentType(String value) {
		commentType = value;
	}

	/**
	 * Returns the value of ReasonCodeRef.
	 * Optional. Handle of the ReasonCode.
	 * @return
	 *    ReasonCodeRef (reasonCodeRef) in ProductionCommentBO.
	 */

	public String getReasonCodeRef() {
		return reasonCodeRef;
	}
	
	/**
	 * Sets the value of ReasonCodeRef.
	 * Sets the value of
	 *    {@link #getReasonCodeRef() ReasonCodeRef} in
	 *    ProductionCommentBO. This field is optional.
	 * @param value
	 *    Value to assign to ReasonCodeRef.
	 * @see #getReasonCodeRef
	 */

	public void setReasonCodeRef(String value) {
		reasonCodeRef = value;
	}

	/**
	 * Returns the value of TxnID.
	 * Optional. The transaction identifier.
	 * @return
	 *    TxnID (txnID) in ProductionCommentBO.
	 */

	public String getTxnID() {
		return txnID;
	}
	
	/**
	 * Sets the value of TxnID.
	 * Sets the value of
	 *    {@link #getTxnID() TxnID} in
	 *    ProductionCommentBO. This field is optional.
	 * @param value
	 *    Value to assign to TxnID.
	 * @see #getTxnID
	 */

	public void setTxnID(String value) {
		txnID = value;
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
		if (!(value instanceof ProductionCommentDO)) {
			// The instanceof test lets a subclass instance with the same keys compare equal to a
			// ProductionCommentDO.
			return false;
		}

		/*	Compare the primary keys.
		 */
		ProductionCommentDO compareValue = (ProductionCommentDO)value;
		// Equality of the context key rests on ContextGbo.equals, and the hash on
		// ContextGbo.hashCode. Those two must agree for this class to behave in hashed
		// collections.
		if (contextGbo != null) {
			if (! contextGbo.equals(compareValue.getContextGbo())) {
				return false;
			}
		} else {
			if (compareValue.getContextGbo() != null) {
				return false;
			}
		}
		if (site != null) {
			if (! site.equals(compareValue.getSite())) {
				return false;
			}
		} else {
			if (compareValue.getSite() != null) {
				return false;
			}
		}
		// BigDecimal.equals also compares scale, so a sequence of 1 and one of 1.0 are different
		// keys. BigDecimal.hashCode is scale-aware too, so equals and hashCode stay consistent,
		// but sequences must be built with the same scale to match.
		if (sequence != null) {
			if (! sequence.equals(compareValue.getSequence())) {
				return false;
			}
		} else {
			if (compareValue.getSequence() != null) {
				return false;
			}
		}
		// Only context, site and sequence decide equality. State, user, activity, comments,
		// comment type, reason code and transaction id may all differ between two comments that
		// are equal.
		return true;
	}
	
	/**
	 * Gets the default hash code for comparison through 
	 *    indices and of collections.
	 */
	@Override
	public int hashCode() {
		// The hash is the sum of the hashes of exactly the three fields equals compares, so equal
		// comments always hash alike. A null key adds zero. Because addition ignores order,
		// swapping values between fields cannot change the result.
		int result = 0;

		/*	Add hash codes for key values.
		 */
		if (contextGbo != null) {result += contextGbo.hashCode();}
		if (site != null) {result += site.hashCode();}
		if (sequence != null) {result += sequence.hashCode();}
		return result;
	}
}
