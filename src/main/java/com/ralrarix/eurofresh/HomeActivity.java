/*
 * An empty screen; the splash tests expect logged-in users to land here.
 */
package com.ralrarix.eurofresh;

public class HomeActivity extends BaseActivity {
}
