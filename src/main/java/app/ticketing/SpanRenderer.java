package app.ticketing;

import android.text.SpannableStringBuilder;

import Rg.Pair;

import fh.Function1;

import gh.Intrinsics;

import java.util.Stack;

/**
 * Turns a markdown node tree into styled text. Each open style sits on styleStack together with
 * the text length at which it began.
 */
public final class SpanRenderer {
   public final Function1 linkHandler;
   public final SpannableStringBuilder builder;
   public final Stack<Pair> styleStack;

   public SpanRenderer(Function1 linkHandler) {
      this.linkHandler = linkHandler;
      this.builder = new SpannableStringBuilder();
      this.styleStack = new Stack<>();
   }

   public final void render(ri.s parent) {
      Intrinsics.f(parent, "parent");

      // Walks the direct children in order and recurses into containers. Node types not listed
      // here are dropped together with their children.
      for (ri.s node = parent.c(); node != null; node = node.e()) {
         if (node instanceof ri.x_2) {
            this.render(node);
         } else if (node instanceof ri.C_2) {
            String literal = ((ri.C_2) node).n();
            Intrinsics.e(literal, "getLiteral(...)");
            this.appendText(literal);
         } else if (node instanceof ri.g_2) {
            this.pushStyle(MarkdownStyle.ItalicStyle.INSTANCE);
            this.render(node);
            this.popStyle();
         } else if (node instanceof ri.B_2) {
            this.pushStyle(MarkdownStyle.BoldStyle.INSTANCE);
            this.render(node);
            this.popStyle();
         } else if (node instanceof mi.a_2) {
            this.pushStyle(MarkdownStyle.StrikethroughStyle.INSTANCE);
            this.render(node);
            this.popStyle();
         } else if (node instanceof ri.d_2) {
            // The code literal is appended between push and pop, so the span covers exactly that
            // text. An empty literal yields an empty span.
            this.pushStyle(MarkdownStyle.MonospaceStyle.INSTANCE);
            String literal = ((ri.d_2) node).n();
            Intrinsics.e(literal, "getLiteral(...)");
            this.appendText(literal);
            this.popStyle();
         } else {
            // Both break kinds become a newline.
            if (node instanceof ri.i_2) {
               this.appendText("\n");
               continue;
            }

            if (node instanceof ri.y_2) {
               this.appendText("\n");
               continue;
            }

            if (node instanceof ri.o_2) {
               String destination = ((ri.o_2) node).n();
               Intrinsics.e(destination, "getDestination(...)");
               Function1 handler = this.linkHandler;
               MarkdownStyle style = new MarkdownStyle.LinkStyle(destination, handler);
               this.pushStyle(style);
               this.render(node);
               this.popStyle();
            }
         }
      }

   }

   public final void appendText(String string) {
      Intrinsics.f(string, "string");
      this.builder.append(string);
   }

   public final SpannableStringBuilder getBuilder() {
      return this.builder;
   }

   /**
    * Applies the top style from its recorded start to the current end. Every push must be matched
    * by exactly one pop, and popping an empty stack throws EmptyStackException.
    */
   public final void popStyle() {
      Pair entry = (Pair) this.styleStack.pop();
      int start = ((Number) entry.a()).intValue();
      MarkdownStyle style = (MarkdownStyle) entry.b();
      SpannableStringBuilder text = this.builder;
      style.apply(text, start, text.length());
   }

   public final void pushStyle(MarkdownStyle style) {
      Intrinsics.f(style, "style");
      // Example: a style pushed at length 5 and popped at length 12 covers offsets 5 to 12.
      Pair entry = Rg.x_2.a(this.builder.length(), style);
      this.styleStack.push(entry);
   }
}
