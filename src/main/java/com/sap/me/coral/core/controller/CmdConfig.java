package com.sap.me.coral.core.controller;

/**
 * <code>CmdConfig</code> implements a class used to encapsulate the
 * configuration of a <code>WebCmd</code>. This class is instantiated by the
 * <code>ApplicationLoader</code>.
 *
 */
public class CmdConfig extends BaseConfig {
  // ----------------------------------- PUBLIC ----------------------------------------

  /**
   * Constructs a <code>CmdConfig</code> object with a command name.
   *
   * @param cmdName
   *          the name of the command.
   */
  public CmdConfig(String cmdName) {
    // This name is the key AppConfig stores the command under. A later command with the same name
    // replaces this one.
    _cmdName = cmdName;
  }

  /**
   * Returns the name of the command.
   *
   * @return the name of the command.
   */
  public String getCmdName() {
    return _cmdName;
  }

  /**
   * Set the fully qualified class name of the <code>Java</code> class
   * associated with this <code>CmdConfig</code> object.
   *
   * @param className
   *          the <code>Class</code> name.
   * @see #getClassName
   */
  public void setClassName(String className) {
    _className = className;
  }

  /**
   * This returns the fully qualified class name of the <code>Java</code> class
   * associated with this <code>CmdConfig</code> object.
   *
   * @return the class name of the command.
   * @see #setClassName
   */
  public String getClassName() {
    return _className;
  }

  /**
   * Sets the name of a service jndi used by the command.
   *
   * @param serviceName the name of the session service used by the command for business logic processing. 
   * @see #getEJBName
   */
  public void setServiceName(String serviceName) {
    // The service name is also returned by getEJBName. Both getters read this one field.
    _serviceName = serviceName;
  }

  /**
   * Returns the name of a service jndi for the command.
   *
   * @return the name of a session service jndi for the command for business logic processing. This value 
   * may be <code>null</code> if there is no session service for the command.
   * @see #setServiceName
   */
  public String getServiceName() {
    return _serviceName;
  }

  /**
   * Returns the name of the EJB which services this command.
   *
   * @return the name of the EJB which services this command. This value may be
   *         <code>null</code> if there is no EJB for the command.
   * @see #getServiceName
   */
  public String getEJBName() {
    // This is only an alias for getServiceName and holds no separate value.
    return getServiceName();
  }

  /**
   * Sets the screen name for this command.
   *
   * @param screenName
   *          the name of the screen.
   * @see #getScreenName
   */
  public void setScreenName(String screenName) {
    _screenName = screenName;
  }


  /**
   * For working with web forms, the response target of this command.
   *
   * @return the response target of this command.
   * @see #setScreenName
   */
  public String getScreenName() {
    return _screenName;
  }

  /**
   * Sets the name of the helper class which is instantiated and which can be used
   * by the <code>Command</code> instance.
   *
   * @param helperClass
   *          the class name of a helper class.
   * @see #getHelperClass
   */
  public void setHelperClass(String helperClass) {
    _helperClass = helperClass;
  }

  /**
   * Returns the name of the helper class which is instantiated and which can be
   * used by the <code>Command</code> instance.
   *
   * @return the class name of a helper class.
   * @see #setHelperClass
   */
  public String getHelperClass() {
    return _helperClass;
  }

  /**
   * Sets the transaction timeout value for commands needing a unique transaction
   * timeout value that's different from the default value.
   *
   * @param timeout
   *          the timeout value expressed as a numeric string.
   * @see #getTransactionTimeout
   */
  public void setTransactionTimeout(String timeout) {
    // The value is trimmed before storing, so " 300 " is kept as "300". A null argument throws
    // NullPointerException. The string is not checked to be numeric.
    _txnTimeout = timeout.trim();
  }

  /**
   * Returns the transaction timeout vaule for this command. If no timeout value
   * is specified, the returned string reference will be <code>null</code>.
   *
   * @return the timeout value as a numeric string if one is specified.
   * @see #setTransactionTimeout
   */
  public String getTransactionTimeout() {
    // Null unless setTransactionTimeout was called.
    return _txnTimeout;
  }

  /**
   * Returns a string representation of this <code>CmdConfig</code> object
   * instance.
   *
   * @return a string representation of the <code>CmdConfig</code>.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("{");
    sb.append(this.getClass().getName()).append(", ");
    sb.append("command name=").append(_cmdName).append(", ");
    sb.append("class name=").append(_className).append(", ");
    sb.append("service name=").append(_serviceName).append(", ");
    sb.append("screen name=").append(_screenName).append(", ");
    sb.append("helper class=").append(_helperClass).append(", ");
    sb.append("txn timeout=").append(_txnTimeout);
    sb.append("}");
    return sb.toString();
  }

  // ----------------------------------- PRIVATE ---------------------------------------

  public static String _classRevision = "$Revision: #1 $";

  private String _cmdName = null;        // the command name
  private String _className = null;      // class name of the command
  private String _serviceName = null; // the name of the service jndi which services the command
  private String _screenName = null; // the screen name of the command
  private String _helperClass = null;    // the name of a helper class
  /**
   * This holds the trimmed string form of the timeout, not a parsed number.
   */
  private String _txnTimeout = null;     // command txn timeout value
}
