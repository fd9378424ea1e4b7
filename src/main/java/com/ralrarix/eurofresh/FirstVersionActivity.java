/*
 * An empty screen; the splash tests expect fresh installs to land here.
 */
package com.ralrarix.eurofresh;

public class FirstVersionActivity extends BaseActivity {
}
