/*
 * Android activity that adds nothing to Capacitor's BridgeActivity, inheriting its behaviour
 * unchanged.
 */
package com.lordetia;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
