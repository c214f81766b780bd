/*
 * Expression node that negates its one child: execute returns minus the child's value, and accept
 * visits this node before the child.
 */
package com.sap.me.frame.gui.clm;

public class UnaryNode extends Node {
  private Node n = null;

  public UnaryNode(Node n) {
    this.n = n;
  }

  public void accept(Visitor v) {
    v.visited(this);
    n.accept(v);
  }

  public String toString() {
    return "-(" + n + ")";
  }

  public double execute(ConstraintLayout layout) {
    return -n.execute(layout);
  }
}
