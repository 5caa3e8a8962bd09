/*
 * Reads a card number and an expiry date from camera frames with ML Kit text recognition, and
 * reports them through a callback. Each frame with an image is processed asynchronously. On
 * success, every recognized line is mapped from look-alike letters to digits, then checked for a
 * Luhn-valid 16-digit number and for a month/year at its start. The first match of each is kept
 * across frames, and once both are held, every successful frame invokes onCCRecognized with a
 * CreditCardScannerResult. The success or failure listener closes the frame's ImageProxy.
 */
package app.camera;

import android.media.Image;

import androidx.camera.core.ImageProxy;

import app.model2.CreditCardScannerResult;

import androidx.camera.core.ImageAnalysis;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import payment.CardUtils;

import com.google.android.gms.tasks.Task;

import kotlin.text.Regex;
import kotlin.text.RegexOption;
import app.compose.bridge.StringsKtBridge;


import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import kotlin.text.MatchResult;

import com.google.mlkit.vision.common.InputImage;

public final class CreditCardAnalyzer implements ImageAnalysis.Analyzer {
    /**
     * First 16-digit line that passed CardUtils.isValidLuhn; it is never cleared, so later frames
     * cannot replace it.
     */
    public String cardNumber;
    /**
     * Removes every non-digit character, e.g. "4111 1111-1111 1111" becomes a 16-digit string.
     */
    public final Regex digitsRegex = new Regex("[^\\d]", RegexOption.IGNORE_CASE);
    /**
     * Stored as "MM/YY" by scanTextBlocks whatever separator the card showed; never cleared.
     */
    public String expiry;
    /**
     * Anchored at the start with an optional slash: "12/27" and "1227" both give groups "12" and
     * "27", while "13/27" and "Exp 12/27" do not match.
     */
    public final Regex expiryRegex;
    /**
     * Once both values are found, this is invoked again for each later successful frame with the
     * same values.
     */
    public final Function1<? super CreditCardScannerResult, Unit> onCCRecognized;
    /** Made at the first frame, once ML Kit is set up, and used for every later one. */
    private TextRecognizer recognizer;

    public CreditCardAnalyzer(Function1<? super CreditCardScannerResult, Unit> onCCRecognized) {
        Intrinsics.checkNotNullParameter(onCCRecognized, "onCCRecognized");
        this.onCCRecognized = onCCRecognized;
        this.expiryRegex = new Regex("^(0[1-9]|1[0-2])/?([0-9]{2})", RegexOption.IGNORE_CASE);
    }

    @Override
    public void analyze(ImageProxy imageProxy) {
        Intrinsics.checkNotNullParameter(imageProxy, "imageProxy");
        Image image = imageProxy.getImage();
        if (image != null) {
            InputImage inputImage = InputImage.fromMediaImage(image, imageProxy.getImageInfo().getRotationDegrees());
            Intrinsics.checkNotNullExpressionValue(inputImage, "fromMediaImage(...)");
            if (this.recognizer == null) {
                this.recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
            }
            // analyze returns at once; the proxy stays open until a listener closes it, and
            // CameraX delivers no new frame to this analyzer until then.
            Task<Text> task = this.recognizer.process(inputImage);
            task.addOnSuccessListener(result -> extractCard(this, imageProxy, result)).addOnFailureListener(it -> onAnalysisError(imageProxy, it));
        }
    }

    /**
     * Runs as the success listener: it scans the text, emits a result when both values are known,
     * then closes the proxy.
     */
    public static final Unit extractCard(CreditCardAnalyzer analyzer, ImageProxy imageProxy, Text text) {
        Intrinsics.checkNotNull(text);
        analyzer.scanTextBlocks(text);
        if (analyzer.cardNumber != null && analyzer.expiry != null) {
            String str = analyzer.expiry;
            Intrinsics.checkNotNull(str);
            // The stored "MM/YY" expiry is split on "/". Only an exact "MM/YY" gives two parts, e.g.
            // "09/27" gives month 9 and year 27.
            List parts = StringsKtBridge.split$default(str, new String[]{"/"}, false, 0, 6, null);
            if (parts.size() == 2) {
                Function1<? super CreditCardScannerResult, Unit> function1 = analyzer.onCCRecognized;
                String str2 = analyzer.cardNumber;
                Intrinsics.checkNotNull(str2);
                // As scanTextBlocks stores it, each part is a two-digit string, so parseInt gets
                // plain digits.
                function1.invoke(new CreditCardScannerResult(str2, Integer.parseInt((String) parts.get(0)), Integer.parseInt((String) parts.get(1))));
            }
        }
        // Closed on every success, whether or not a card was found, so the next frame can arrive.
        imageProxy.close();
        return Unit.INSTANCE;
    }

    /**
     * A value already found is not overwritten, so the first qualifying line in the order ML Kit
     * returns them wins.
     */
    public final void scanTextBlocks(Text visionText) {
        List<Text.TextBlock> blocks = visionText.getTextBlocks();
        Intrinsics.checkNotNullExpressionValue(blocks, "getTextBlocks(...)");
        for (Text.TextBlock block : blocks) {
            List<Text.Line> lines = block.getLines();
            Intrinsics.checkNotNullExpressionValue(lines, "getLines(...)");
            for (Text.Line line : lines) {
                String lineText = line.getText();
                Intrinsics.checkNotNullExpressionValue(lineText, "getText(...)");
                // Map letters that text recognition often mistakes for digits
                String partlyMapped = StringsKtBridge.replace(StringsKtBridge.replace(StringsKtBridge.replace(StringsKtBridge.replace$default(StringsKtBridge.replace$default(StringsKtBridge.replace(StringsKtBridge.replace(lineText, 'O', '0', true), 'C', '0', true), 'D', '0', false, 4, (Object) null), 'G', '0', false, 4, (Object) null), 'L', '1', true), 'I', '1', true), 'S', '5', true);
                String mapped = StringsKtBridge.replace$default(StringsKtBridge.replace$default(StringsKtBridge.replace$default(partlyMapped, 'b', '6', false, 4, (Object) null), 'T', '7', false, 4, (Object) null), 'B', '8', false, 4, (Object) null);
                // A line with extra digits, such as a date beside the number, gives more than 16
                // digits and is skipped.
                String digits = this.digitsRegex.replace(mapped, "");
                if (this.cardNumber == null && digits.length() == 16 && CardUtils.isValidLuhn(digits)) {
                    this.cardNumber = digits;
                }
                // The expiry is matched on the mapped text, not the digits-only string, so the
                // slash is still present.
                if (this.expiry == null && this.expiryRegex.containsMatchIn(mapped)) {
                    MatchResult match = this.expiryRegex.find(mapped, 0);
                    this.expiry = match.getGroupValues().get(1) + "/" + match.getGroupValues().get(2);
                }
            }
        }
    }

    /**
     * Failure listener: it logs and still closes the proxy so analysis continues with the next
     * frame.
     */
    public static final void onAnalysisError(ImageProxy imageProxy, Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Logger.tree.e(it, "something went wrong");
        imageProxy.close();
    }
}
