/*
 * Holds four integer ids in mutable public static fields, which the static initializer sets once
 * when the class loads.
 */
package app.rental.offer;

public abstract class LayoutIds {
   public static int backgroundLayout;
   public static int flow_content_container;
   public static int footer;
   public static int header;

   static {
      backgroundLayout = 2131296406;
      flow_content_container = 2131296616;
      header = 2131296645;
      footer = 2131296619;
   }
}
