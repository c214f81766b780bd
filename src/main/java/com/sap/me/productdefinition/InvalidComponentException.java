package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a component or its revision is invalid.
 */
public class InvalidComponentException extends BusinessException {

  private static final long serialVersionUID = 5060080710161647516L;

  /** error code */
  public static final int ERR_CODE = 13652;

  /** the component */
  private String component = "";

  /** the revision */
  private String revision = "";

  /**
   * Constructor.
   */
  protected InvalidComponentException() {

    // Leaves component and revision as empty strings, so the getters return "" rather than null.
    super(ERR_CODE);
  }

  /**
   * Constructor.
   * 
   * @param component
   *          the component
   */
  public InvalidComponentException(String component) {

    super(ERR_CODE);
    this.component = component;
    // Set to "" explicitly. A null component passed in is still stored as null.
    this.revision = "";
  }

  /**
   * Constructor.
   * 
   * @param component
   *          the component
   * @param revision
   *          the revision
   */
  public InvalidComponentException(String component, String revision) {

    super(ERR_CODE);
    this.component = component;
    this.revision = revision;
  }

  /**
   * Gets component
   * 
   * @return component the component
   */
  public String getComponent() {

    return component;
  }

  /**
   * Gets revision
   * 
   * @return revision the revision
   */
  public String getRevision() {

    return revision;
  }
}
