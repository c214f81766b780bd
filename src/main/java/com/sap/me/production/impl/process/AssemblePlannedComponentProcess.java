/*
 * Declares a class with no fields, methods or behaviour of its own.
 */
package com.sap.me.production.impl.process;

public class AssemblePlannedComponentProcess {

}
