// Stand-in for the iFlytek speech SDK, which is not served: only what EditProActivity uses.
package com.iflytek.cloud.ui;

/**
 * The speech recognition dialog; the app only declares a field of this type.
 */
public class RecognizerDialog {
}
