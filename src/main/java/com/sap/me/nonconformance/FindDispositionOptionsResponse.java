package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The response data for the FindDispositionOptions maintenance action. *
 *
 *
 * <p>Java class for FindDispositionOptionsResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="FindDispositionOptionsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dispositionOptions" maxOccurs="unbounded" type="{http://www.sap.com/me/nonconformance}DispositionOption" minOccurs="0"/>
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
    name = "FindDispositionOptionsResponse",
    propOrder = {"dispositionOptions"})
public class FindDispositionOptionsResponse implements Serializable {

  // Changing this value makes instances serialized earlier unreadable.
  private static final long serialVersionUID = 1001L;

  @CollectionElementType(DispositionOption.class)
  protected List<DispositionOption> dispositionOptions;

  /** Default constructor. */
  public FindDispositionOptionsResponse() {
    super();
  }

  /** @return the dispositionOptions */
  @CollectionElementType(DispositionOption.class)
  public List<DispositionOption> getDispositionOptions() {
    // Created on first access, so callers never see null; the returned list is the live field and
    // can be filled directly.
    if (dispositionOptions == null) {
      dispositionOptions = new ArrayList<DispositionOption>();
    }
    return this.dispositionOptions;
  }

  /** @param dispositionOptions the dispositionOptions to set */
  public void setDispositionOptions(List<DispositionOption> dispositionOptions) {
    // Stores the given list itself; null resets it to a new empty list on the next get.
    this.dispositionOptions = dispositionOptions;
  }
}
