package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The response data of the FindComponentSFCs maintenance action. *
 *
 *
 * <p>Java class for FindComponentSFCsResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="FindComponentSFCsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcs" maxOccurs="unbounded" type="{http://www.sap.com/me/nonconformance}ComponentSFC" minOccurs="0"/>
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
    name = "FindComponentSFCsResponse",
    propOrder = {"sfcs"})
public class FindComponentSFCsResponse implements Serializable {

  // Changing this value makes instances serialized earlier unreadable.
  private static final long serialVersionUID = 1001L;

  /** If no SFCs then empty collection. */
  @CollectionElementType(ComponentSFC.class)
  protected List<ComponentSFC> sfcs;

  /** Default constructor. */
  public FindComponentSFCsResponse() {
    super();
  }

  /** @return the sfcs */
  @CollectionElementType(ComponentSFC.class)
  public List<ComponentSFC> getSfcs() {
    // Created on first access, so an empty result is an empty list, never null; the returned list
    // is the live field.
    if (sfcs == null) {
      sfcs = new ArrayList<ComponentSFC>();
    }

    return this.sfcs;
  }

  /** @param sfcs the SFCs to set */
  public void setSfcs(List<ComponentSFC> sfcs) {
    // Stores the given list itself; null resets it to a new empty list on the next get.
    this.sfcs = sfcs;
  }
}
