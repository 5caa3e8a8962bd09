/*
 * Converts a commonmark node tree into styled Android text. render walks the children depth-first
 * and appends literal text to one shared builder. Each styled node pushes its start offset and
 * style onto a stack, renders its children, then pops, so the style covers exactly the text
 * appended in between. Nested styles therefore unwind innermost first. Node types that render does
 * not check for add nothing, and neither do their children.
 */
package app.ticketing;

import android.text.SpannableStringBuilder;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Stack;

public final class SpanRenderer {
   public final Function1 linkHandler;
   public final SpannableStringBuilder builder;
   public final Stack<Pair> styleStack;

   public SpanRenderer(Function1 linkHandler) {
      this.linkHandler = linkHandler;
      this.builder = new SpannableStringBuilder();
      this.styleStack = new Stack<>();
   }

   /**
    * Example: for **a *b***, bold is pushed at offset 0 and "a" is appended. Italic is then pushed
    * at 1 and "b" appended, so italic is applied to 1..2 and then bold to 0..2.
    */
   public final void render(org.commonmark.node.Node parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");

      // Offsets are positions in the whole builder, which keeps growing across render calls, so
      // several calls produce one combined text.
      for (org.commonmark.node.Node node = parent.getFirstChild(); node != null; node = node.getNext()) {
         if (node instanceof org.commonmark.node.Paragraph) {
            this.render(node);
         } else if (node instanceof org.commonmark.node.Text) {
            String literal = ((org.commonmark.node.Text) node).getLiteral();
            Intrinsics.checkNotNullExpressionValue(literal, "getLiteral(...)");
            this.appendText(literal);
         } else if (node instanceof org.commonmark.node.Emphasis) {
            this.pushStyle(MarkdownStyle.ItalicStyle.INSTANCE);
            this.render(node);
            this.popStyle();
         } else if (node instanceof org.commonmark.node.StrongEmphasis) {
            this.pushStyle(MarkdownStyle.BoldStyle.INSTANCE);
            this.render(node);
            this.popStyle();
         } else if (node instanceof org.commonmark.ext.gfm.strikethrough.Strikethrough) {
            this.pushStyle(MarkdownStyle.StrikethroughStyle.INSTANCE);
            this.render(node);
            this.popStyle();
         } else if (node instanceof org.commonmark.node.Code) {
            this.pushStyle(MarkdownStyle.MonospaceStyle.INSTANCE);
            // Code has no children, so its literal is appended between push and pop and the
            // monospace span covers exactly that text.
            String literal = ((org.commonmark.node.Code) node).getLiteral();
            Intrinsics.checkNotNullExpressionValue(literal, "getLiteral(...)");
            this.appendText(literal);
            this.popStyle();
         } else {
            // Hard and soft line breaks both become a plain newline.
            if (node instanceof org.commonmark.node.HardLineBreak) {
               this.appendText("\n");
               continue;
            }

            if (node instanceof org.commonmark.node.SoftLineBreak) {
               this.appendText("\n");
               continue;
            }

            if (node instanceof org.commonmark.node.Link) {
               String destination = ((org.commonmark.node.Link) node).getDestination();
               Intrinsics.checkNotNullExpressionValue(destination, "getDestination(...)");
               Function1 handler = this.linkHandler;
               // A null linkHandler makes LinkStyle fall back to a URLSpan instead of app-handled
               // clicks.
               MarkdownStyle style = new MarkdownStyle.LinkStyle(destination, handler);
               this.pushStyle(style);
               this.render(node);
               this.popStyle();
            }
         }
      }

   }

   public final void appendText(String string) {
      Intrinsics.checkNotNullParameter(string, "string");
      this.builder.append(string);
   }

   public final SpannableStringBuilder getBuilder() {
      return this.builder;
   }

   /**
    * Must pair with an earlier pushStyle, or the empty stack throws EmptyStackException. The span
    * runs from the pushed offset to the current end, and a node that added no text gets a
    * zero-length span.
    */
   public final void popStyle() {
      Pair entry = (Pair) this.styleStack.pop();
      int start = ((Number) entry.component1()).intValue();
      MarkdownStyle style = (MarkdownStyle) entry.component2();
      SpannableStringBuilder text = this.builder;
      style.apply(text, start, text.length());
   }

   public final void pushStyle(MarkdownStyle style) {
      Intrinsics.checkNotNullParameter(style, "style");
      Pair entry = kotlin.TuplesKt.to(this.builder.length(), style);
      this.styleStack.push(entry);
   }
}
