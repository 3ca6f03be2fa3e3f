/*
 * Every activity extending this class gets its base context from LanguageStore.wrap before
 * onCreate runs. Strings and layouts then resolve against the context that wrapper returns.
 */
package com.rallavo.libbase.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import localestore.LanguageStore;

/** Base of the app's screens. */
public class BaseActivity extends AppCompatActivity {

    /** Each screen shows the language picked in the language picker. */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageStore.wrap(newBase));
    }
}
