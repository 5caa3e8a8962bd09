/*
 * Declares a callback that receives a PdfViewArgs object on each update.
 */
package app.callback;

import app.model2.PdfViewArgs;

public interface UpdateCallback {
  void onUpdate(PdfViewArgs args);
}
