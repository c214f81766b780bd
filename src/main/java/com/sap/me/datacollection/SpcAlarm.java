/*
 * Holds one SPC alarm as a serializable bean of strings plus a posted flag; the constructor runs
 * init, which sets every string to null except outstanding, which becomes "YES", and clears the
 * flag.
 */
package com.sap.me.datacollection;

import java.io.Serializable;

/********************************
* SPC ALARM Class
*
*********************************/

public class SpcAlarm implements Serializable {

  private String  m_sName;
  private String  m_sDesc;
  private String  m_sId;
  private String  m_sCause;
  private String  m_sResolution;
  private String  m_sSeverity;
  private String  m_sOutstanding;
  /**
   * Starts false from init; within this class only setAlreadyPosted changes it.
   */
  private boolean alreadyPosted;
  private String ruleFile;


  public SpcAlarm() {
    init();
  }
  /**
   * Public, so an instance can be reset for reuse; it works through the setters, so a subclass
   * overriding a setter also runs here.
   */
  public void init() {
    setName (null);
    setDescription (null);
    setId (null);
    setCause (null);
    setResolution (null);
    setSeverity (null);
    // Outstanding is a free string, not a boolean, and a fresh alarm starts as "YES".
    setOutstanding ("YES");
    setAlreadyPosted (false);
    setRuleFile(null);
  }

  public void setName (String name) {
    m_sName = name;
  }
  public String getName() {
    return m_sName;
  }

  public void setDescription (String desc) {
    m_sDesc = desc;
  }
  public String getDescription() {
    return m_sDesc;
  }

  public void setId (String id) {
    m_sId = id;
  }
  public String getId() {
    return m_sId;
  }

  public void setCause(String cause) {
    m_sCause = cause;
  }
  public String getCause() {
    return m_sCause;
  }

  public void setResolution (String resolution) {
    m_sResolution = resolution;
  }
  public String getResolution() {
    return m_sResolution;
  }

  public void setSeverity(String severity) {
    m_sSeverity = severity;
  }
  public String getSeverity() {
    return m_sSeverity;
  }

  public void setOutstanding(String outstanding) {
    m_sOutstanding = outstanding;
  }
  public String getOutstanding() {
    return m_sOutstanding;
  }

  public void setAlreadyPosted(boolean ap) {
    alreadyPosted = ap;
  }
  public boolean getAlreadyPosted() {
    return alreadyPosted;
  }

  /**
   * Stores the string only; this class never reads or opens the rule file.
   */
  public void setRuleFile(String rf) {
    ruleFile = rf;
  }
  public String getRuleFile() {
    return ruleFile;
  }
}
