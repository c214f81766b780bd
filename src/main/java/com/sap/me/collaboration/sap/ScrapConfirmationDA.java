/*
 * Scrap confirmation data acquisition that inherits all of ScrapBackflushingDA's behaviour
 * unchanged.
 */
package com.sap.me.collaboration.sap;

public class ScrapConfirmationDA extends ScrapBackflushingDA 
{
  public static final String _classRevision_ = "$Revision$";
   
}
