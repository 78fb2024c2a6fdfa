/*
 * Android activity that adds nothing of its own, inheriting everything from Capacitor's
 * BridgeActivity.
 */
package com.altetia.backoffice;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
