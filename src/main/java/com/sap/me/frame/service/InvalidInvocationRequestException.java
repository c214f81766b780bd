/*
 * Declares a class with no members and no declared supertype.
 */
package com.sap.me.frame.service;

public class InvalidInvocationRequestException 
{

}
