package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the fields in propOrder sequence. The MaxLength limits are metadata only, and the
 * setters below do not check them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProductionCommentLogRequest", propOrder = { "context", "reasonCodeRef", "comments", "commentType",
		"state", "productionContextRef" })
public class ProductionCommentLogRequest implements Serializable {
	private static final long serialVersionUID = 1001L;
	// context is the only required element, and it is the only field the one-argument constructor
	// sets.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String context;
	@MaxLength(412)
	protected String reasonCodeRef;
	// comments is written in the common namespace, unlike its sibling fields. Moving the namespace
	// attribute changes the XML element name.
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@MaxLength(2000)
	protected String comments;
	@MaxLength(20)
	protected String commentType;
	// state holds at most one character.
	@MaxLength(1)
	protected String state;
	@MaxLength(412)
	protected String productionContextRef;

	// JAXB needs the no-argument constructor to build instances while unmarshalling.
	public ProductionCommentLogRequest() {
	}

	public ProductionCommentLogRequest(String context) {
		this.context = context;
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
	 * Returns the attribute description for: comments
	 */
	public String getComments() {
		return this.comments;
	}

	/**
	 * Sets the attribute description for: comments
	 */
	public void setComments(String comments) {
		this.comments = comments;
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

}
