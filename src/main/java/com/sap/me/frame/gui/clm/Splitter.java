package com.sap.me.frame.gui.clm;

/**
 * Parses a "left,right" pair of layout expressions (width,height or x,y) into two expression trees.
 * An expression is built of numbers, + - * / and parentheses, and methods: "name.m" is method m of the
 * widget "name", a bare "m" is method m of the parent; method letters are those of ConstraintLayout, in
 * either case. A null string, or a side left empty, gives the constant 0.
 */
public class Splitter
{
	private Node left = null;
	private Node right = null;
	private Token token = null;

	public Splitter(String s) throws ParseException
	{
		token = tokenize(s == null ? "" : s);
		left = side();
		if (isSymbol(","))
		{
			token = token.next;
			right = side();
		}
		else
		{
			right = new ConstantNode(0);
		}
		if (token.kind != Token.EOF)
		{
			throw new ParseException("Unexpected [" + token.image + "] in [" + s + "]");
		}
	}

	public Node getLeft()
	{
		return left;
	}

	public Node getRight()
	{
		return right;
	}

	private Node side() throws ParseException
	{
		return (token.kind == Token.EOF || isSymbol(",")) ? new ConstantNode(0) : expression();
	}

	private Node expression() throws ParseException
	{
		Node n = term();
		while (isSymbol("+") || isSymbol("-"))
		{
			char operator = token.image.charAt(0);
			token = token.next;
			n = new BinaryNode(n, operator, term());
		}
		return n;
	}

	private Node term() throws ParseException
	{
		Node n = factor();
		while (isSymbol("*") || isSymbol("/"))
		{
			char operator = token.image.charAt(0);
			token = token.next;
			n = new BinaryNode(n, operator, factor());
		}
		return n;
	}

	private Node factor() throws ParseException
	{
		Token t = token;
		token = token.next;
		if (t.kind == Token.NUMBER)
		{
			return new ConstantNode(Double.parseDouble(t.image));
		}
		if (t.kind == Token.SYMBOL && t.image.equals("-"))
		{
			return new UnaryNode(factor());
		}
		if (t.kind == Token.SYMBOL && t.image.equals("("))
		{
			Node n = expression();
			if (!isSymbol(")"))
			{
				throw new ParseException("Missing ) before [" + token.image + "]");
			}
			token = token.next;
			return n;
		}
		if (t.kind == Token.NAME)
		{
			String target = "parent";
			String name = t.image.toLowerCase();
			if (isSymbol("."))
			{
				target = name;
				token = token.next;
				if (token.kind != Token.NAME)
				{
					throw new ParseException("Missing method after [" + t.image + ".]");
				}
				name = token.image.toLowerCase();
				token = token.next;
			}
			if (!ConstraintLayout.isValidMethod(name))
			{
				throw new ParseException("Unknown method [" + name + "]");
			}
			return new MethodNode(target, name);
		}
		throw new ParseException("Unexpected [" + t.image + "]");
	}

	private boolean isSymbol(String symbol)
	{
		return token.kind == Token.SYMBOL && token.image.equals(symbol);
	}

	private static Token tokenize(String s) throws ParseException
	{
		Token first = new Token(Token.EOF, "");
		Token last = first;
		int i = 0;
		while (i < s.length())
		{
			char c = s.charAt(i);
			int start = i++;
			Token t;
			if (Character.isWhitespace(c))
			{
				continue;
			}
			else if (Character.isDigit(c) || c == '.' && i < s.length() && Character.isDigit(s.charAt(i)))
			{
				while (i < s.length() && (Character.isDigit(s.charAt(i)) || s.charAt(i) == '.'))
					i++;
				t = new Token(Token.NUMBER, s.substring(start, i));
			}
			else if (Character.isLetter(c) || c == '_')
			{
				while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_'))
					i++;
				t = new Token(Token.NAME, s.substring(start, i));
			}
			else if ("+-*/().,".indexOf(c) >= 0)
			{
				t = new Token(Token.SYMBOL, String.valueOf(c));
			}
			else
			{
				throw new ParseException("Unexpected [" + c + "] in [" + s + "]");
			}
			last.next = t;
			last = t;
		}
		last.next = new Token(Token.EOF, "");
		return first.next;
	}
}
