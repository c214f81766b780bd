package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response data of the FindBestNCMatches maintenance action. *
 *
 *
 * <p>Java class for FindBestNCMatchesResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="FindBestNCMatchesResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="matches" maxOccurs="unbounded" type="{http://www.sap.com/me/nonconformance}NCMatch"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "FindBestNCMatchesResponse",
    propOrder = {"matches"})
public class FindBestNCMatchesResponse implements Serializable {

  // Changing this value makes instances serialized earlier unreadable.
  private static final long serialVersionUID = 1001L;

  @XmlElement(required = true)
  @CollectionElementType(NCMatch.class)
  protected List<NCMatch> matches;

  /** Default constructor. */
  public FindBestNCMatchesResponse() {
    super();
  }

  /** @return the matches */
  @CollectionElementType(NCMatch.class)
  public List<NCMatch> getMatches() {
    // Created on first access, so callers never see null; the returned list is the live field and
    // can be filled directly.
    if (matches == null) {
      matches = new ArrayList<NCMatch>();
    }

    return this.matches;
  }

  /** @param matches the matches to set */
  public void setMatches(List<NCMatch> matches) {
    // Stores the given list itself; null resets it to a new empty list on the next get.
    this.matches = matches;
  }
}
