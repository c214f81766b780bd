package com.zaltero.model;

import java.io.Serializable;
import java.util.Calendar;

/**
 * This class represents a DocumentRef.
 */
public class DocumentRef implements Serializable {
  private static final long serialVersionUID = -450116918158588041L;
  private SiteRef siteRef;
  private String document;
  private Calendar modifiedDateTime;
  private String revision;

  public DocumentRef() {
  }

  /**
   * The Calendar argument is kept as given, not copied.
   */
  public DocumentRef(SiteRef siteRef,
                     String document,
                     Calendar modifiedDateTime,
                     String revision) {
    this.siteRef = siteRef;
    this.document = document;
    this.modifiedDateTime = modifiedDateTime;
    this.revision = revision;
  }

  /**
   * Gets the SiteRef associated with this DocumentRef.
   *
   * @return the value for the SiteRef property.
   */
  public SiteRef getSiteRef() {
    return siteRef;
  }

  /**
   * Sets the SiteRef associated with this DocumentRef.
   *
   * @param siteRef the SiteRef value.
   */
  public void setSiteRef(SiteRef siteRef) {
    this.siteRef = siteRef;
  }

  /**
   * Gets the Document associated with this DocumentRef.
   *
   * @return the value for the Document property.
   */
  public String getDocument() {
    return document;
  }

  /**
   * Sets the Document associated with this DocumentRef.
   *
   * @param document the Document value.
   */
  public void setDocument(String document) {
    this.document = document;
  }

  /**
   * Gets the ModifiedDateTime associated with this DocumentRef.
   *
   * @return the value for the ModifiedDateTime property.
   */
  public Calendar getModifiedDateTime() {
    return modifiedDateTime;
  }

  /**
   * Sets the ModifiedDateTime associated with this DocumentRef.
   *
   * @param modifiedDateTime the ModifiedDateTime value.
   */
  public void setModifiedDateTime(Calendar modifiedDateTime) {
    this.modifiedDateTime = modifiedDateTime;
  }

  /**
   * Gets the Revision associated with this DocumentRef.
   *
   * @return the value for the Revision property.
   */
  public String getRevision() {
    return revision;
  }

  /**
   * Sets the Revision associated with this DocumentRef.
   *
   * @param revision the Revision value.
   */
  public void setRevision(String revision) {
    this.revision = revision;
  }

  /**
   * Calendar.equals compares the instant and also the calendar settings, such as time zone. Refs
   * whose modification times are the same instant in different zones are unequal. The revision
   * must also match exactly.
   */
  public synchronized boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }

    if (!(obj instanceof DocumentRef)) {
      return false;
    }

    DocumentRef other = (DocumentRef) obj;

    if (this == obj) {
      return true;
    }

    return ((this.siteRef == null && other.getSiteRef() == null) ||
        (this.siteRef != null && this.siteRef.equals(other.getSiteRef()))) &&
        ((this.document == null && other.getDocument() == null) ||
         (this.document != null && this.document.equals(other.getDocument()))) &&
        ((this.modifiedDateTime == null && other.getModifiedDateTime() == null) ||
         (this.modifiedDateTime != null &&
          this.modifiedDateTime.equals(other.getModifiedDateTime()))) &&
        ((this.revision == null && other.getRevision() == null) ||
         (this.revision != null && this.revision.equals(other.getRevision())));
  }

  /**
   * The Calendar is stored by reference and its hash depends on its current time and settings.
   * Changing the Calendar after this ref is placed in a hash collection changes the ref's hash.
   */
  public synchronized int hashCode() {
    int result = 1;
    if (getSiteRef() != null) {
      result += getSiteRef().hashCode();
    }
    if (getDocument() != null) {
      result += getDocument().hashCode();
    }
    if (getModifiedDateTime() != null) {
      result += getModifiedDateTime().hashCode();
    }
    if (getRevision() != null) {
      result += getRevision().hashCode();
    }

    return result;
  }
}
