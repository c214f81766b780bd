package com.sap.me.frame.gui.clm;

// Visitor for nodes; every visit does nothing unless overridden.
public class Visitor {
  public void visited(ConstantNode n) {}
  public void visited(BinaryNode n) {}
  /**
   * UnaryNode calls this before it visits its operand.
   */
  public void visited(UnaryNode n) {}
  public void visited(MethodNode n) {}
}
