package com.zaltero.model;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * This class represents a DocumentLinkVO.
 */
public class DocumentLinkVO implements Serializable {
  private static final long serialVersionUID = 2327459593380598401L;
  private DocumentRef documentRef;
  private DocContext docContext;
  private BigInteger sequence;

  public DocumentLinkVO() {
  }

  public DocumentLinkVO(DocumentRef documentRef,
                        DocContext docContext,
                        BigInteger sequence) {
    this.documentRef = documentRef;
    this.docContext = docContext;
    this.sequence = sequence;
  }

  /**
   * Gets the DocumentRef associated with this DocumentLinkVO.
   *
   * @return the value for the DocumentRef property.
   */
  public DocumentRef getDocumentRef() {
    return documentRef;
  }

  /**
   * Sets the DocumentRef associated with this DocumentLinkVO.
   *
   * @param documentRef the DocumentRef value.
   */
  public void setDocumentRef(DocumentRef documentRef) {
    this.documentRef = documentRef;
  }

  /**
   * Gets the DocContext associated with this DocumentLinkVO.
   *
   * @return the value for the DocContext property.
   */
  public DocContext getDocContext() {
    return docContext;
  }

  /**
   * Sets the DocContext associated with this DocumentLinkVO.
   *
   * @param docContext the DocContext value.
   */
  public void setDocContext(DocContext docContext) {
    this.docContext = docContext;
  }

  /**
   * Gets the Sequence associated with this DocumentLinkVO.
   *
   * @return the value for the Sequence property.
   */
  public BigInteger getSequence() {
    return sequence;
  }

  /**
   * Sets the Sequence associated with this DocumentLinkVO.
   *
   * @param sequence the Sequence value.
   */
  public void setSequence(BigInteger sequence) {
    this.sequence = sequence;
  }

  /**
   * Sequence is compared by numeric BigInteger value. It separates links of the same document in
   * the same context, which are otherwise equal.
   */
  public synchronized boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }

    if (!(obj instanceof DocumentLinkVO)) {
      return false;
    }

    DocumentLinkVO other = (DocumentLinkVO) obj;

    if (this == obj) {
      return true;
    }

    return ((this.documentRef == null && other.getDocumentRef() == null) ||
        (this.documentRef != null &&
         this.documentRef.equals(other.getDocumentRef()))) &&
        ((this.docContext == null && other.getDocContext() == null) ||
         (this.docContext != null &&
          this.docContext.equals(other.getDocContext()))) &&
        ((this.sequence == null && other.getSequence() == null) ||
         (this.sequence != null && this.sequence.equals(other.getSequence())));
  }

  /**
   * The hash covers the document, the context and the sequence. All null gives 1. A zero sequence
   * adds 0, the same as a null one.
   */
  public synchronized int hashCode() {
    int result = 1;
    if (getDocumentRef() != null) {
      result += getDocumentRef().hashCode();
    }
    if (getDocContext() != null) {
      result += getDocContext().hashCode();
    }
    if (getSequence() != null) {
      result += getSequence().hashCode();
    }

    return result;
  }
}
