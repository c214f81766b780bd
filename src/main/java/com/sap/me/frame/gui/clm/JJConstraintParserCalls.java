package com.sap.me.frame.gui.clm;

/**
 * Links records through next, each pairing a Token with two int fields.
 */
final class JJConstraintParserCalls {
  int gen;
  Token first;
  int arg;
  JJConstraintParserCalls next;
}
