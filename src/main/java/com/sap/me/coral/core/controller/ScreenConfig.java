package com.sap.me.coral.core.controller;

/**
 * A ScreenConfig entry defines a screen, i.e. an HTML page.
 * A screen name must be unique.
 */

public class ScreenConfig extends BaseConfig {

    /**
   * The version details
   */  
  
  public static String _classRevision = "$Revision: #1 $";
  
  /**
   * Constructor for this class
   * @param screenName
   * @param servletName
   * @param formName
   */
  public ScreenConfig( String screenName, String servletName, String formName) {
    // All three names are fixed at construction; only the init command name can be set later.
    _screenName = screenName;
    _servletName = servletName;
    _formName = formName;    
  }
  
  /**
   * Returns the screen name of this configuration.
   * 
   * @return The screen name of this configuration.
   */
  public String getScreenName() {
    return _screenName;
  }

  /**
   * Returns the name of the servlet for this configuration.
   * 
   * @return The name of the servlet for this configuration.
   */
  public String getServletName() {
    return _servletName;
  }
  
  /**
   * Sets the named value of the init command for the screen conifg.
   * 
   * 
   * @param name The name of the ICommand initializing the screen
   */
  public void setInitCmdName( String name ) {
    // Passing null clears the init command again.
    _initCmdName = name;
  }
  
  /**
   * Returns the command used to initialize the screen. May be null.
   * 
   * @return A command used to initialize the screen
   */
  public String getInitCmdName() {
    return _initCmdName;
  }

  /**
   * Returns the name of the form for this configuration.
   * 
   * @return The name of the form for this configuration.
   */
  public String getFormName() {
    return _formName;
  }

  /**
   * Returns the string representation of this ScreenConfig.
   */
  public String toString() {
      
    // The init command name is not included in this output.
    StringBuffer output = new StringBuffer();
    output.append("{").append(this.getClass().getName()).append( ", ");
    output.append("form=").append(_formName).append(", ");
    output.append("screen=").append(_screenName).append(", ");
    output.append("servlet=").append(_servletName);    
    output.append("}");
    
    return output.toString();
  }
  
  private String _screenName = null;
  private String _servletName = null;
  private String _formName = null;
  private String _initCmdName = null;

}
