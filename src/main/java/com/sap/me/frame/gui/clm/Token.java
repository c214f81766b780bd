package com.sap.me.frame.gui.clm;

/**
 * A token of a layout expression: its kind, its text, and the token after it.
 */
public class Token
{
	public static final int EOF = 0;
	public static final int NUMBER = 1;
	public static final int NAME = 2;
	public static final int SYMBOL = 3;

	public int kind;
	public String image;
	public Token next;

	public Token(int kind, String image)
	{
		this.kind = kind;
		this.image = image;
	}
}
