package com.talrolor.aibot.chat;

import com.getcapacitor.BridgeActivity;

/**
 * MainActivity for the app
 */
public class MainActivity extends BridgeActivity {
}
