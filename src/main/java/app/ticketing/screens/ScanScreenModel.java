/*
 * Contract for screens offering help, a scanner and QR copying.
 */
package app.ticketing.screens;

import content.blocks.Markup;

import app.model2.Scanner;

public interface ScanScreenModel {

    Markup getHelp();

    Scanner getScanner();

    BaseScreen withQrData(String qrData);
}
