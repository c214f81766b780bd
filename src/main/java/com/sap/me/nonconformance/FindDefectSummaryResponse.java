package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The response data of the FindDefectSummary maintenance action. *
 *
 *
 * <p>Java class for FindDefectSummaryResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="FindDefectSummaryResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="records" maxOccurs="unbounded" type="{http://www.sap.com/me/nonconformance}DefectSummaryRecord" minOccurs="0"/>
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
    name = "FindDefectSummaryResponse",
    propOrder = {"records"})
public class FindDefectSummaryResponse implements Serializable {

  // Changing this value makes instances serialized earlier unreadable.
  private static final long serialVersionUID = 1001L;

  @CollectionElementType(DefectSummaryRecord.class)
  protected List<DefectSummaryRecord> records;

  /** Default constructor. */
  public FindDefectSummaryResponse() {
    super();
  }

  /** @return the records */
  @CollectionElementType(DefectSummaryRecord.class)
  public List<DefectSummaryRecord> getRecords() {
    // Created on first access, so callers never see null; the returned list is the live field and
    // can be filled directly.
    if (records == null) {
      records = new ArrayList<DefectSummaryRecord>();
    }

    return this.records;
  }

  /** @param records the records to set */
  public void setRecords(List<DefectSummaryRecord> records) {
    // Stores the given list itself; null resets it to a new empty list on the next get.
    this.records = records;
  }
}
