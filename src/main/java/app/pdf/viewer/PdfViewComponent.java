package app.pdf.viewer;

import android.app.Application;

import app.deeplink.DeeplinkHandler;
import app.device.DeviceInfo;
import app.rating.RatingEventListener;

import at.mobility.shared_screens.screens.pdf.PDFViewActivity;
import at.mobility.shared_screens.screens.pdf.PdfViewFieldInjector;
import at.mobility.shared_screens.screens.pdf.PdfViewModel;

import download.CachedFileDownloader;

/**
 * The activity component's side of the PDF screen: it injects the link handler and the view model's factory, whose
 * view models download the PDF through the app's document cache.
 */
public interface PdfViewComponent extends PdfViewInjector {
    DeeplinkHandler pdfLinkHandler();

    Application pdfApplication();

    DeviceInfo pdfDeviceInfo();

    RatingEventListener pdfDocumentCache();

    @Override
    default void inject(PDFViewActivity activity) {
        PdfViewFieldInjector.injectPrimaryDependency(activity, pdfLinkHandler());
        PdfViewFieldInjector.injectViewModelFactory(activity, (args, handle) ->
                new PdfViewModel(args, handle, pdfDeviceInfo(), pdfApplication(), new CachedFileDownloader(pdfDocumentCache())));
    }
}
