/*
 * Entry point whose main ignores its arguments and performs no work.
 */
package com.sap.me.ods;

public class ODSBOMExpansion {
  public static String _classRevision_ = "$Revision: #1 $";

  public ODSBOMExpansion() {
  }
  public static void main(String[] args) {

  }
}
