package com.sap.me.coral.core.controller;

/**
 * A ServiceConfig entry defines a named service, given by its interface
 * name and either an EJB JNDI name or an implementing class name.
 */

public class ServiceConfig extends BaseConfig {


  /**
   * The version details
   */  
  
  public static String _classRevision = "$Revision: #1 $";
  
  /**
   * Only the name is set here. The interface, JNDI and class names stay null until their setters
   * are called.
   */
  public ServiceConfig(String name) {
    _name = name;
	  }

  public String getName() {
	  return _name;
  }

  public void setServiceInterfaceName( String serviceInterfaceName ) {
	  _serviceInterfaceName = serviceInterfaceName;
  }

  public String getServiceInterfaceName() {
	  return _serviceInterfaceName;
  }

  public void setEJBJNDIName( String ejbJNDIName ) {
	  _ejbJNDIName = ejbJNDIName;
  }

  public String getEJBJNDIName() {
	  return _ejbJNDIName;
  }

  public void setClassName( String className ) {
	  _className = className;
  }

  public String getClassName() {
	  return _className;
  }

  /**
   * True only when the JNDI name has at least one non-whitespace character. Null, empty or "  "
   * all give false, which leaves the class name as the way to reach the service.
   */
  public boolean useEJB() {
	  return ( _ejbJNDIName != null && _ejbJNDIName.trim().length() > 0 );
  }

  /**
   * Returns the string representation of this ServiceConfig.
   */
  public String toString() {
      
    StringBuffer output = new StringBuffer();
    output.append("{").append(this.getClass().getName()).append( ", ");
    output.append("service name=").append(_name).append(", ");
    output.append("interface name=").append(_serviceInterfaceName).append(", ");
    output.append("ejb jndi name=").append(_ejbJNDIName).append(", ");
    output.append("class name=").append(_className);
    output.append("}");
    
    return output.toString();
  }
  
  private String _name;
  private String _serviceInterfaceName;
  private String _ejbJNDIName;
  private String _className;

}
