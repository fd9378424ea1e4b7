/*
 * An empty screen that takes all its behavior from BaseActivity.
 */
package com.ralrarix.eurofresh;

public class ChooseLanguageActivity extends BaseActivity {
}
