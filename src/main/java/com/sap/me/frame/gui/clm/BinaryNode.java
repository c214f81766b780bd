/*
 * Interior expression node that combines two subtrees with one of the operators +, -, * or /.
 */
package com.sap.me.frame.gui.clm;

public class BinaryNode extends Node
{
	private Node left = null;
	private char operator = (char) 0;
	private Node right = null;

	public BinaryNode(Node left, char operator, Node right)
	{
		this.left = left;
		this.operator = operator;
		this.right = right;
	}
	
	public void accept(Visitor v)
	{
		// Pre-order walk: the visitor sees this node before its left and right subtrees.
		v.visited(this);
		left.accept(v);
		right.accept(v);
	}

	public String toString()
	{
		return "(" + left + operator + right + ")";
	}

	public double execute(ConstraintLayout layout)
	{
		double value1 = left.execute(layout);
		double value2 = right.execute(layout);
		
		// Any other operator leaves the left value as the result. Division is floating point, so
		// dividing by zero gives an infinity or NaN.
		switch(operator)
		{
			case '+' : value1 = value1 + value2; break;
			case '-' : value1 = value1 - value2; break;
			case '*' : value1 = value1 * value2; break;
			case '/' : value1 = value1 / value2; break;
		}
		
		return value1;
	}
}
