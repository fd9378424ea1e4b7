/*
 * An empty screen built on BaseActivity, with no behavior of its own.
 */
package com.ralrarix.eurofresh;

public class ThirdVersionActivity extends BaseActivity {
}
