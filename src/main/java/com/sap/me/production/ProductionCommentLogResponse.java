package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Unlike the request, the response has no comments field, so the comment text is not echoed back.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProductionCommentLogResponse", propOrder = { "ref", "context", "reasonCodeRef", "commentType",
		"state", "productionContextRef", "userRef", "sequence" })
public class ProductionCommentLogResponse implements Serializable {
	private static final long serialVersionUID = 1001L;
	@MaxLength(412)
	protected String ref;
	@MaxLength(412)
	protected String context;
	@MaxLength(412)
	protected String reasonCodeRef;
	@MaxLength(20)
	protected String commentType;
	@MaxLength(1)
	protected String state;
	@MaxLength(412)
	protected String productionContextRef;
	@MaxLength(412)
	protected String userRef;
	// sequence is a nullable BigDecimal, and setSequence stores it without checking the annotated
	// bounds.
	@MaxLength(999999999)
	@MinLength(0)
	protected BigDecimal sequence;

	/**
	 * Returns the attribute description for: ref
	 */
	public String getRef() {
		return this.ref;
	}

	/**
	 * Sets the attribute description for: ref
	 */
	public void setRef(String ref) {
		this.ref = ref;
	}

	/**
	 * Returns the attribute description for: context
	 */
	public String getContext() {
		return this.context;
	}

	/**
	 * Sets the attribute description for: context
	 */
	public void setContext(String context) {
		this.context = context;
	}

	/**
	 * Returns the attribute description for: reasonCodeRef
	 */
	public String getReasonCodeRef() {
		return this.reasonCodeRef;
	}

	/**
	 * Sets the attribute description for: reasonCodeRef
	 */
	public void setReasonCodeRef(String reasonCodeRef) {
		this.reasonCodeRef = reasonCodeRef;
	}

	/**
	 * Returns the attribute description for: commentType
	 */
	public String getCommentType() {
		return this.commentType;
	}

	/**
	 * Sets the attribute description for: commentType
	 */
	public void setCommentType(String commentType) {
		this.commentType = commentType;
	}

	/**
	 * Returns the attribute description for: state
	 */
	public String getState() {
		return this.state;
	}

	/**
	 * Sets the attribute description for: state
	 */
	public void setState(String state) {
		this.state = state;
	}

	/**
	 * Returns the attribute description for: productionContextRef
	 */
	public String getProductionContextRef() {
		return this.productionContextRef;
	}

	/**
	 * Sets the attribute description for: productionContextRef
	 */
	public void setProductionContextRef(String productionContextRef) {
		this.productionContextRef = productionContextRef;
	}

	/**
	 * Returns the attribute description for: userRef
	 */
	public String getUserRef() {
		return this.userRef;
	}

	/**
	 * Sets the attribute description for: userRef
	 */
	public void setUserRef(String userRef) {
		this.userRef = userRef;
	}

	/**
	 * Returns the attribute description for: sequence
	 */
	public BigDecimal getSequence() {
		return this.sequence;
	}

	/**
	 * Sets the attribute description for: sequence
	 */
	public void setSequence(BigDecimal sequence) {
		this.sequence = sequence;
	}

	// Equality depends on ref alone. Two responses with the same ref are equal even if every other
	// field differs, and instanceof also admits subclasses.
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (!(obj instanceof ProductionCommentLogResponse))
			return false;
		ProductionCommentLogResponse objComp = (ProductionCommentLogResponse) obj;
		// A non-null ref delegates to String.equals, which also returns false when the other ref
		// is null.
		if ((this.ref != null) && !this.ref.equals(objComp.getRef()))
			return false;
		// A null ref equals only another null ref.
		if ((this.ref == null) && (objComp.getRef() != null))
			return false;

		return true;
	}

	// Derived from ref alone to stay consistent with equals. A null ref hashes to 0, so all
	// responses without a ref share one bucket.
	public int hashCode() {
		int hashCode = 0;
		if (this.ref != null)
			hashCode += this.ref.hashCode();
		return hashCode;
	}
}
